package com.sydabex.maitreeeducation.parentsapp.models;

/**
 * A tracked position of a bus; the bus list only names the type.
 */
public class BusTrackingBean {
}

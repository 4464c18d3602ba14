/*
 * An empty public class with no fields, methods or behavior.
 */
package com.sydabex.maitreeeducation.parentsapp;

public class DataBindingInfo {
}

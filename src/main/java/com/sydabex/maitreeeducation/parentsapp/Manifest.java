/*
 * Holds two permission names, each built from the app package name plus a permission suffix.
 */
package com.sydabex.maitreeeducation.parentsapp;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.sydabex.maitreeeducation.parentsapp.permission.C2D_MESSAGE";
    public static final String MAPS_RECEIVE="com.sydabex.maitreeeducation.parentsapp.permission.MAPS_RECEIVE";
  }
}

/*
 * Keeps the signed-in student's ids and the chosen bus as strings in one private preferences file,
 * reached through a single shared instance. The public constants are key names, not values, and
 * are meant to be passed to getData and saveData.
 */
package com.sydabex.maitreeeducation.parentsapp.support;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in student's ids and the chosen bus, kept in the app's SharedPreferences.
 */
public class SharedValues {
    public static final String schoolId = "schoolId";
    public static final String branchId = "branchId";
    public static final String yearId = "yearId";
    public static final String studentId = "studentId";
    public static final String classId = "classId";
    public static final String divisionId = "divisionId";
    public static final String BusId = "BusId";
    public static final String BusNo = "BusNo";
    public static final String BusRouteRelid = "BusRouteRelid";
    public static final String Routeid = "Routeid";
    public static final String Routename = "Routename";

    private static SharedValues sharedValues;
    private final SharedPreferences preferences;

    private SharedValues(Context context) {
        // Uses the application context, so the preferences do not depend on which screen first
        // called getInstance.
        preferences = context.getApplicationContext().getSharedPreferences("ParentsApp", Context.MODE_PRIVATE);
    }

    public static synchronized SharedValues getInstance(Context context) {
        if (sharedValues == null) {
            sharedValues = new SharedValues(context);
        }
        return sharedValues;
    }

    /** Returns the stored value, or "" when none is stored. */
    public String getData(String key) {
        return preferences.getString(key, "");
    }

    public void saveData(String key, String value) {
        // apply updates the in-memory values at once and writes to disk later, so a getData right
        // after a save already sees the new value, as BusListActivityTest relies on.
        preferences.edit().putString(key, value).apply();
    }
}

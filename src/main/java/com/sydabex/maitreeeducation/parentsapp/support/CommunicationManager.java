package com.sydabex.maitreeeducation.parentsapp.support;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Knows the school server's address and whether the device is online.
 */
public class CommunicationManager {
    /** Base address of the school server; by default the stand-in on this machine. */
    public static String finalUrl = "http://127.0.0.1:18080/";

    private final ConnectivityManager connectivityManager;

    public CommunicationManager(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public boolean isOnline(Context context) {
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}

/*
 * Wraps one ProgressDialog per screen that the back key cannot close. Every showDialog therefore
 * needs a matching dismissDialog on each result path.
 */
package com.sydabex.maitreeeducation.parentsapp.support;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The "please wait" dialog shown while a screen waits for the server.
 */
public class CustomProgressBar {
    private final ProgressDialog progressDialog;

    public CustomProgressBar(Context context) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
    }

    public void showDialog() {
        progressDialog.show();
    }

    public void dismissDialog() {
        // Because of the isShowing check, a second dismiss, or one made before any show, does
        // nothing.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}

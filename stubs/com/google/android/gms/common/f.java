// Stand-in for the Play services availability helper: its error dialog for services missing, outdated or disabled.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public class f {
    private static final String[] PROBLEMS = {"Google Play services are missing.",
            "Google Play services must be updated.", "Google Play services are disabled."};

    public static Dialog a(int errorCode, Activity activity, int requestCode) {
        if (errorCode < 1 || errorCode > PROBLEMS.length) {
            return null;
        }
        return new AlertDialog.Builder(activity)
                .setMessage(PROBLEMS[errorCode - 1])
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}

/*
 * Static helpers for a failed connection. They either call result.a(activity, requestCode) when
 * result.a() is true, or show the dialog returned by f.a, with a plain message dialog as the
 * fallback.
 */
package com.vellarix.banglamath.b;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.IntentSender;

import com.google.android.gms.common.a_2;
import com.google.android.gms.common.api.e;
import com.google.android.gms.common.f;

public class PlayServicesHelper {

    public static void showErrorDialog(Activity activity, String message) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setNeutralButton(android.R.string.ok, null)
                .create().show();
    }

    public static boolean resolveConnectionFailure(Activity activity, e apiClient, a_2 result, int requestCode, String fallbackErrorMessage) {
        boolean resolving = false;
        // Returns true only when result.a(activity, requestCode) completes without throwing. On
        // SendIntentException, apiClient.b() is called and false is returned.
        if (result.a()) {
            try {
                result.a(activity, requestCode);
                resolving = true;
            } catch (IntentSender.SendIntentException ex) {
                apiClient.b();
            }
        } else {
            Dialog errorDialog = f.a(result.c(), activity, requestCode);
            // If f.a returns null, the fallback message is shown instead. Either way this branch
            // returns false.
            if (errorDialog != null) {
                errorDialog.show();
            } else {
                showErrorDialog(activity, fallbackErrorMessage);
            }
        }
        return resolving;
    }
}

// Stand-in for the Play services connection result: an error code and, maybe, the screen that resolves it.
package com.google.android.gms.common;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

public class a_2 {
    private final int errorCode;
    private final Intent resolution;

    public a_2(int errorCode, Intent resolution) {
        this.errorCode = errorCode;
        this.resolution = resolution;
    }

    public boolean a() {
        return resolution != null;
    }

    public void a(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        // Library resolutions are PendingIntents, not plain Intents.
        activity.startActivityForResult(resolution, requestCode);
    }

    public int c() {
        return errorCode;
    }
}

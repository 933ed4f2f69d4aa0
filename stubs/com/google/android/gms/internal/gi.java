// Stand-in for the ads library's log.
package com.google.android.gms.internal;

import android.util.Log;

final class gi {
    static void c(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }
}

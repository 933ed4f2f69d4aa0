/*
 * Handles a map with a "height" entry. A non-empty value is parsed as an integer; if it differs
 * from owner.x, it is stored there and owner.requestLayout() is called.
 */
package com.google.android.gms.internal;

import android.text.TextUtils;

import java.util.Map;

final class ll implements apq {
    private lk owner;

    ll(lk owner) {
        this.owner = owner;
    }

    @Override
    public final void a(kw webView, Map<String, String> map) {
        if (map != null) {
            String heightStr = map.get("height");
            if (!TextUtils.isEmpty(heightStr)) {
                try {
                    // A non-numeric value such as "12px" throws NumberFormatException, which is
                    // caught below and passed to gi.c; owner is left unchanged.
                    int height = Integer.parseInt(heightStr);
                    synchronized (this.owner.b) {
                        // The comparison runs under the lock on owner.b and skips the layout pass
                        // when the value repeats, for example "120" arriving twice.
                        if (this.owner.x != height) {
                            this.owner.x = height;
                            this.owner.requestLayout();
                        }
                    }
                } catch (Exception e) {
                    gi.c("Exception occurred while getting webview content height", e);
                }
            }
        }
    }
}

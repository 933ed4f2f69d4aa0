// Stand-in for the ads library's interstitial ad: loads at once, and shows a plain dialog.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Context context;
    private AdListener listener;
    private Bundle extras;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Reports the ad loaded on the main looper; "npa" = "1" in the extras asks for non-personalized ads. */
    public void loadAd(Bundle extras) {
        // The library's loadAd takes an AdRequest, not a Bundle.
        this.extras = extras;
        new Handler(Looper.getMainLooper()).post(listener::onAdLoaded);
    }

    public void show() {
        boolean nonPersonalized = "1".equals(extras.getString("npa"));
        new AlertDialog.Builder(context)
                .setMessage(nonPersonalized ? "A non-personalized ad" : "A personalized ad")
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}

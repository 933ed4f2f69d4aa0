package com.vellarix.banglamath.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Loads one interstitial ad, non-personalized when the stored consent says so, and shows it once
 * loaded.
 */
public class InterstitialAds {

    public InterstitialAds(Context context) {
        final InterstitialAd interstitialAd = new InterstitialAd(context);
        // Showing from the load callback means that constructing this object is enough to put an
        // ad on screen.
        interstitialAd.setAdListener(interstitialAd::show);
        Bundle extras = new Bundle();
        // Only a stored NON_PERSONALIZED adds "npa"; PERSONALIZED and UNKNOWN request personalized
        // ads.
        if (ConsentInformation.a(context).getConsentStatus() == ConsentStatus.NON_PERSONALIZED) {
            extras.putString("npa", "1");
        }
        interstitialAd.loadAd(extras);
    }
}

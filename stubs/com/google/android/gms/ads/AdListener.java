// Stand-in for the ads library's ad listener.
package com.google.android.gms.ads;

/**
 * The library's AdListener is an abstract class.
 */
public interface AdListener {
    void onAdLoaded();
}

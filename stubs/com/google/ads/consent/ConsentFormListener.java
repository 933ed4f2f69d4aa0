// Stand-in for the ad consent library's consent form listener.
package com.google.ads.consent;

public interface ConsentFormListener {
    void a();

    void b();

    void a(ConsentStatus consentStatus, Boolean userPrefersAdFree);

    void a(String errorDescription);
}

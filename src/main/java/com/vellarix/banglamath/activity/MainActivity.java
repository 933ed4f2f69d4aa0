/*
 * The main activity. On creation it sets its layout and the back-arrow state, issues an
 * asynchronous consent-status request, and constructs InterstitialAds. The request listener writes
 * a PERSONALIZED or NON_PERSONALIZED status back unchanged. For UNKNOWN, it builds a consent form
 * when e() returns true and sets PERSONALIZED when it returns false. The form is shown from the
 * form listener's a() callback, not from onCreate. The title and back-arrow helpers both go
 * through g() and do nothing when it returns null.
 */
package com.vellarix.banglamath.activity;

import android.os.Bundle;
import android.support.v4.a.n;
import android.util.Log;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.vellarix.banglamath.a.TitleListener;
import com.vellarix.banglamath.b.GamesActivity;
import com.vellarix.banglamath.ads.InterstitialAds;
import com.vellarix.banglamath.fragments.MainFragment;
import com.vellarix.math.R;

import java.net.MalformedURLException;
import java.net.URL;

public class MainActivity extends GamesActivity implements n.b, TitleListener{

    /**
     * A field, not a local, because showConsentForm runs later from the form listener, after the
     * builder chain in onCreate has finished.
     */
    ConsentForm form;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        f().a(this);
        // Sets the back arrow once at startup; p_() repeats the same update later.
        updateBackButton();
        ConsentInformation consentInformation = ConsentInformation.a(this);
        String[] publisherIds = {"pub-0000000000000000"};
        consentInformation.a(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void a(ConsentStatus consentStatus) {
                Log.d("MainActivity ----- : ", "onConsentInfoUpdated");
                switch (consentStatus){
                    case PERSONALIZED:
                        Log.d("MainActivity ----- : ", "PERSONALIZED");
                        // A status that is already decided is written back unchanged through
                        // a(ConsentStatus).
                        ConsentInformation.a(MainActivity.this).a(
                                ConsentStatus.PERSONALIZED);
                        break;
                    case NON_PERSONALIZED:
                        Log.d("MainActivity ----- : ", "NON_PERSONALIZED");
                        ConsentInformation.a(MainActivity.this).a(
                                ConsentStatus.NON_PERSONALIZED);
                        break;
                    case UNKNOWN:
                        Log.d("MainActivity ----- : ", "UNKNOWN");

                        // A form is built only when e() returns true. Otherwise the else branch
                        // sets PERSONALIZED directly.
                        boolean isEea = ConsentInformation.a(MainActivity.this).e();
                        if (isEea) {
                            URL privacyUrl = null;
                            try {
                                // If the URL constructor threw, privacyUrl would stay null and
                                // still be passed to the builder, because the exception is only
                                // printed.
                                privacyUrl = new URL("https://privacy.example/policy");
                            } catch (MalformedURLException e) {
                                e.printStackTrace();
                            }
                            form = new ConsentForm.Builder(MainActivity.this, privacyUrl)
                                    .a(new ConsentFormListener() {
                                        @Override
                                        public void a() {
                                            Log.d("MainActivity ----- : ", "onConsentFormLoaded");
                                            // The form is shown from this callback rather than
                                            // right after form.a(), so display waits until this
                                            // callback runs.
                                            showConsentForm();
                                        }

                                        @Override
                                        public void b() {
                                            Log.d("MainActivity ----- : ", "onConsentFormOpened");
                                        }

                                        @Override
                                        public void a(ConsentStatus
                                                              consentStatus, Boolean userPrefersAdFree) {
                                            // The returned status and ad-free choice are not
                                            // stored; only a log entry is written.
                                            Log.d("MainActivity ----- : ", "onConsentFormClosed");
                                            // Consent form was closed.

                                        }

                                        @Override
                                        public void a(String errorDescription) {
                                            Log.d("MainActivity ----- : ", "onConsentFormError");
                                            Log.d("MainActivity ----- : ", errorDescription);
                                        }
                                    })
                                    .a()
                                    .b()
                                    .c();
                            form.a();
                        } else {
                            Log.d("MainActivity ----- : ", "PERSONALIZED else");
                            ConsentInformation.a(MainActivity.this).a(
                                    ConsentStatus.PERSONALIZED);
                        }

                        break;
                }
            }

            @Override
            public void a(String errorDescription) {
                // On failure only log entries are written. No status is set and no form is built.
                Log.d("MainActivity ----- : ", "onFailedToUpdateConsentInfo");
                Log.d("MainActivity ----- : ", errorDescription);
            }
        });


        // Constructed right after the consent request is issued, without waiting for its result.
        // The instance is not kept in a field.
        new InterstitialAds(this);
    }

    private void showConsentForm(){

        // Does nothing if the field has not been assigned yet.
        if (form != null){
            Log.d("MainActivity ----- : ", "show ok");
            form.b();}
    }

    @Override
    public void b() {
        super.b();
        // A MainFragment is added only when the lookup by container id returns null, so running
        // b() again with content already present adds nothing.
        if (f().a(R.id.fragemnt_container) == null) {
            f().a()
                    .a(R.id.fragemnt_container, new MainFragment())
                    .b();
        }
    }

    @Override
    public void setTitle2(String title) {
        // Titles are dropped when g() returns null.
        if (g() != null) {
            g().a(title);
        }
    }

    @Override
    public void p_() {
        updateBackButton();
    }

    public void updateBackButton() {
        // The arrow is enabled only when f().d() is above zero; for example, 0 hides it and 2
        // shows it.
        boolean canback = f().d() > 0;
        if (g() != null) {
            g().a(canback);
        }
    }

    @Override
    public boolean h() {
        // Calls f().b() and always returns true.
        f().b();
        return true;
    }


}

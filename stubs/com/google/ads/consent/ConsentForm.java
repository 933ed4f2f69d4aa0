// Stand-in for the ad consent library's consent form: an AlertDialog with a button for each offered option.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;

import java.net.URL;

public class ConsentForm {
    private final Builder builder;
    private boolean loaded;

    private ConsentForm(Builder builder) {
        this.builder = builder;
    }

    /**
     * Reports loaded at once, fetching nothing; the library's form loads its page asynchronously
     * before reporting.
     */
    public void a() {
        if (builder.privacyUrl == null) {
            builder.listener.a("No privacy policy URL.");
        } else {
            loaded = true;
            builder.listener.a();
        }
    }

    public void b() {
        if (!loaded) {
            builder.listener.a("The consent form has not loaded.");
            return;
        }
        // A plain dialog with one button per chosen option, where the library shows its web
        // consent form.
        AlertDialog.Builder dialog = new AlertDialog.Builder(builder.context)
                .setMessage("Ads consent. Privacy policy: " + builder.privacyUrl)
                .setCancelable(false);
        if (builder.personalized) {
            dialog.setPositiveButton("Personalized ads", (d, which) -> choose(ConsentStatus.PERSONALIZED));
        }
        if (builder.nonPersonalized) {
            dialog.setNegativeButton("Non-personalized ads", (d, which) -> choose(ConsentStatus.NON_PERSONALIZED));
        }
        dialog.show();
        builder.listener.b();
    }

    private void choose(ConsentStatus status) {
        ConsentInformation.a(builder.context).a(status);
        builder.listener.a(status, false);
    }

    public static class Builder {
        private final Context context;
        private final URL privacyUrl;
        private ConsentFormListener listener;
        private boolean personalized;
        private boolean nonPersonalized;

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
            this.privacyUrl = privacyUrl;
        }

        public Builder a(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder a() {
            personalized = true;
            return this;
        }

        public Builder b() {
            nonPersonalized = true;
            return this;
        }

        public ConsentForm c() {
            return new ConsentForm(this);
        }
    }
}

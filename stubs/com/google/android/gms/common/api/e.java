// Stand-in for the Play services API client: signed in when the device has a Google account.
package com.google.android.gms.common.api;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.common.a_2;

public class e {
    private final a builder;
    private boolean connected;

    private e(a builder) {
        this.builder = builder;
    }

    /** Connects; the service answers later, on the main looper. */
    public void b() {
        // Any Google account on the device counts as signed in; the library needs a Play Games
        // sign-in.
        boolean signedIn = AccountManager.get(builder.context).getAccountsByType("com.google").length > 0;
        new Handler(Looper.getMainLooper()).post(() -> {
            connected = signedIn;
            if (signedIn) {
                builder.connectionCallbacks.a(null);
            } else {
                Intent addAccount = new Intent(Settings.ACTION_ADD_ACCOUNT)
                        .putExtra(Settings.EXTRA_ACCOUNT_TYPES, new String[]{"com.google"});
                builder.failedListener.a(new a_2(4, addAccount));
            }
        });
    }

    public void c() {
        connected = false;
    }

    public boolean d() {
        return connected;
    }

    public static class a {
        private final Context context;
        private b connectionCallbacks;
        private c failedListener;

        public a(Context context) {
            this.context = context;
        }

        public a a(b callbacks) {
            connectionCallbacks = callbacks;
            return this;
        }

        public a a(c listener) {
            failedListener = listener;
            return this;
        }

        /** Adds an API or a scope: the stand-in has all. */
        public a a(String apiOrScope) {
            return this;
        }

        public e b() {
            return new e(this);
        }
    }

    public interface b {
        void a(Bundle connectionHint);

        void a_(int cause);
    }

    public interface c {
        void a(a_2 result);
    }
}

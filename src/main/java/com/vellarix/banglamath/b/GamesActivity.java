/*
 * A base activity that owns googleApiClient. It calls the client's b() in onStart and its c() in
 * onStop when d() is true. GameCallbacks is implemented on top of isSignedIn. After a(Bundle), it
 * copies scores fetched from three leaderboards into default shared preferences. Connection
 * failures are passed to PlayServicesHelper only for the first failure or after a signed-out
 * leaderboard request, using request code 9001, which onActivityResult checks.
 */
package com.vellarix.banglamath.b;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.gms.common.a_2;
import com.google.android.gms.common.api.e;
import com.google.android.gms.common.api.j;
import com.google.android.gms.games.c_2;
import com.vellarix.banglamath.a.BaseActivity;
import com.vellarix.math.R;

public class GamesActivity extends BaseActivity implements e.b, e.c, GameCallbacks {

    private e googleApiClient;
    /**
     * True while the resolution started through PlayServicesHelper is pending. Further failures
     * are ignored until onActivityResult clears it.
     */
    private boolean isResolving = false;
    /**
     * Set by showLeaderboard when signed out, so the failure after the retry that follows is
     * resolved.
     */
    private boolean signInRequested = false;
    /**
     * Starts true so the first failure is resolved automatically. Once cleared, failures without a
     * leaderboard request are only logged.
     */
    private boolean shouldResolve = true;
    SharedPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        googleApiClient = new e.a(this)
                .a((e.b) this)
                .a((e.c) this)
                .a(c_2.c)
                .a(c_2.b).b();
    }

    @Override
    protected void onStart() {
        super.onStart();
        googleApiClient.b();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (googleApiClient.d())
            googleApiClient.c();
    }

    public boolean isSignedIn() {
        return googleApiClient != null && googleApiClient.d();
    }

    public void showLeaderboard(int leaderboardResource) {
        if (isSignedIn()) {
            // Request code 5001 is not checked in onActivityResult, so this screen's result is
            // ignored.
            startActivityForResult(c_2.h
                    .a(googleApiClient, getString(leaderboardResource)), 5001);
        } else {
            signInRequested = true;
            googleApiClient.b();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent intent) {
        super.onActivityResult(requestCode, responseCode, intent);
        if (requestCode == 9001) {
            signInRequested = false;
            isResolving = false;
            // Both flags are reset whatever the response, but b() is retried only on RESULT_OK.
            if (responseCode == RESULT_OK) {
                googleApiClient.b();
            }
        }
    }

    @Override
    public void submitScore(int score, int leaderboardResource) {
        // Scores submitted while isSignedIn is false are dropped, not queued.
        if (isSignedIn())
            c_2.h.a(googleApiClient, getString(leaderboardResource), score);
    }

    @Override
    public void a(Bundle connectionHint) {
        Log.d("", "onConnected() called. Sign in successful!");
        c_2.l.a(googleApiClient);
        // Each call pairs a leaderboard string id with the preference key its fetched score is
        // saved under.
        syncLeaderboardScore(R.string.leaderboard_medium, R.string.preference_score_medium);
        syncLeaderboardScore(R.string.leaderboard_easy, R.string.preference_score_easy);
        syncLeaderboardScore(R.string.leaderboard_hard, R.string.preference_score_hard);
    }

    private void syncLeaderboardScore(int leaderboardResource, final int preferenceKeyResource) {
        c_2.h.b(googleApiClient, getString(leaderboardResource),
                2, 0).a(new j<com.google.android.gms.games.c.j.b>() {
            @Override
            public void a(com.google.android.gms.games.c.j.b result) {
                if (isScoreValid(result)) {
                    // The cast narrows whatever e() returns to int. A result that fails
                    // isScoreValid leaves the stored preference untouched.
                    int score = (int) result.c().e();
                    saveBestScore(score, preferenceKeyResource);
                }
            }
        });
    }

    public void saveBestScore(int score, int preferenceResource) {
        // Overwrites the stored value without comparing it to the old one; apply() writes
        // asynchronously.
        preferences.edit()
                .putInt(getString(preferenceResource), score)
                .apply();
    }

    private boolean isScoreValid(com.google.android.gms.games.c.j.b result) {
        // Requires a non-null result, b().d() equal to 0 and a non-null c(), so c() cannot be null
        // where the score is read.
        return result != null && result.b().d() == 0
                && result.c() != null;
    }

    @Override
    public void a_(int cause) {
        // Calls b() again, the same call that onStart makes.
        googleApiClient.b();
    }

    @Override
    public void a(a_2 result) {
        Log.d("MainActivity", "onConnectionFailed() called, result: " + result);
        if (isResolving) {
            Log.d("MainActivity", "onConnectionFailed() ignoring connection failure; already resolving.");
        } else if (signInRequested || shouldResolve) {
            shouldResolve = false;
            signInRequested = false;
            isResolving =
                    PlayServicesHelper.resolveConnectionFailure(this,
                            googleApiClient, result,
                            9001, getString(R.string.signin_other_error));
        }
    }

    @Override
    public void onLeaderboardRequested(int leaderboardResource) {
        showLeaderboard(leaderboardResource);
    }
}

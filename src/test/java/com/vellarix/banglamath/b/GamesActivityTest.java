/*
 * Tests the activity's Play Games side against the Play services stubs. It covers score submission
 * and best-score sync when signed in, the single sign-in prompt when signed out, and the error
 * dialogs for failures that have no resolution. The stub client answers on the main looper, so
 * tests idle it before checking.
 */
package com.vellarix.banglamath.b;

import static com.vellarix.banglamath.activity.MainActivityTest.lastDialogMessage;
import static com.vellarix.banglamath.activity.MainActivityTest.signIn;
import static com.vellarix.banglamath.activity.MainActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.common.a_2;
import com.vellarix.banglamath.activity.MainActivity;
import com.vellarix.math.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class GamesActivityTest {

    private static int stored(GamesActivity activity, int key) {
        // The default of -1 tells a missing key apart from a stored score of 0.
        return activity.preferences.getInt(activity.getString(key), -1);
    }

    @Test
    public void signedInScoresAreSubmittedSyncedAndShown() {
        signIn();
        MainActivity activity = start();
        activity.submitScore(7, R.string.leaderboard_hard);
        activity.submitScore(5, R.string.leaderboard_hard);
        // After `a_(1)` and an idle, the stored hard best is 7, the higher of the two scores,
        // because the leaderboard stub keeps the maximum.
        activity.a_(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(7, stored(activity, R.string.preference_score_hard));

        activity.onLeaderboardRequested(R.string.leaderboard_hard);
        // The leaderboard screen opens for a result, with the leaderboard id as the extra the
        // leaderboard stub puts in.
        IntentForResult shown = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(5001, shown.requestCode);
        assertEquals(activity.getString(R.string.leaderboard_hard), shown.intent.getStringExtra("leaderboardId"));
    }

    @Test
    public void signedOutPlayerIsAskedToSignInOnce() {
        MainActivity activity = start();
        assertFalse(activity.isSignedIn());
        // With no account the stub client fails with a resolution intent that opens the
        // add-account screen, and the activity starts it for a result.
        IntentForResult signInScreen = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(9001, signInScreen.requestCode);
        assertEquals(Settings.ACTION_ADD_ACCOUNT, signInScreen.intent.getAction());

        // While the sign-in screen is open, a new request's failure is ignored; a score is dropped.
        activity.onLeaderboardRequested(R.string.leaderboard_medium);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        activity.submitScore(9, R.string.leaderboard_medium);

        signIn();
        // With an account added, RESULT_OK leads to a connection; the score dropped earlier leaves
        // the medium key unset.
        activity.onActivityResult(9001, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isSignedIn());
        assertEquals(-1, stored(activity, R.string.preference_score_medium));
        // Stopping the activity ends the connection, so `isSignedIn` turns false.
        activity.onStop();
        assertFalse(activity.isSignedIn());
    }

    @Test
    public void failuresWithoutResolutionShowTheServicesDialogOrSignInError() {
        MainActivity activity = start();
        // Canceling the sign-in screen that `start` opened ends the wait, so the following
        // failures are reported instead of ignored.
        activity.onActivityResult(9001, Activity.RESULT_CANCELED, null);
        activity.onLeaderboardRequested(R.string.leaderboard_easy);
        // With no resolution, code 2 selects the second message of the availability stub's dialog.
        activity.a(new a_2(2, null));
        assertEquals("Google Play services must be updated.", lastDialogMessage());

        activity.onLeaderboardRequested(R.string.leaderboard_easy);
        // Code 8 is outside the availability stub's range of 1 to 3, so it gives no dialog and the
        // activity shows its own sign-in error instead.
        activity.a(new a_2(8, null));
        assertEquals(activity.getString(R.string.signin_other_error), lastDialogMessage());
    }
}

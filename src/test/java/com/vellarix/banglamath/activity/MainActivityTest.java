/*
 * Robolectric tests of MainActivity's startup, action bar and ad consent. The helpers `start`,
 * `signIn` and `lastDialogMessage` are also imported by the other test classes. `start` builds the
 * activity through setup and then idles the main looper. The consent, ad and Play services stubs
 * post their answers to that looper, so they have run before any assertion.
 */
package com.vellarix.banglamath.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.vellarix.banglamath.fragments.MainFragment;
import com.vellarix.math.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    public static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    public static void signIn() {
        // The Play services stub counts any com.google account as signed in when it connects, so
        // call this before `start()`.
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication()))
                .addAccount(new Account("player@example.com", "com.google"));
    }

    public static String lastDialogMessage() {
        // Needs the newest dialog to have a message view, as the ad and error dialogs built by the
        // stubs do.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static boolean upShown(MainActivity activity) {
        return (activity.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    @Test
    public void startShowsTheQuizWithTitleAndBackArrow() {
        MainActivity activity = start();
        MainFragment fragment = (MainFragment) activity.getFragmentManager().findFragmentById(R.id.fragemnt_container);
        // Running the post-resume hook `b()` again must still leave a single fragment.
        activity.b();
        assertEquals(1, activity.getFragmentManager().getFragments().size());
        fragment.setTitle2("Round");
        assertEquals("Round", activity.getActionBar().getTitle());
        assertFalse(upShown(activity));

        // An empty transaction on the back stack is enough to show the up arrow, and popping it
        // hides the arrow again.
        activity.getFragmentManager().beginTransaction().addToBackStack(null).commit();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(upShown(activity));
        assertTrue(activity.onNavigateUp());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(upShown(activity));

        // Home acts as back, which Robolectric's activity answers by finishing.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(activity.isFinishing());

        // A recreated activity must still react to back stack changes, so the up arrow appears
        // there too.
        MainActivity recreated = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        recreated.getFragmentManager().beginTransaction().addToBackStack(null).commit();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(upShown(recreated));
    }

    @Test
    public void consentOutsideTheEeaIsPersonalizedAndStoredStatusKept() {
        MainActivity activity = start();
        // Robolectric's default locale has country US, which is not in the consent stub's EEA
        // list, so the status is set to PERSONALIZED without a form and the ad says so.
        assertEquals(ConsentStatus.PERSONALIZED, ConsentInformation.a(activity).getConsentStatus());
        assertEquals("A personalized ad", lastDialogMessage());

        // A stored status is kept on the next start; the ad then carries the "npa" extra and comes
        // out non-personalized.
        ConsentInformation.a(activity).a(ConsentStatus.NON_PERSONALIZED);
        activity = start();
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.a(activity).getConsentStatus());
        assertEquals("A non-personalized ad", lastDialogMessage());
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void consentInsideTheEeaComesFromTheForm() {
        MainActivity activity = start();
        // The de-rDE locale is in the EEA list, so the first shown dialog is the consent form,
        // opened with the status still UNKNOWN; its negative button is the non-personalized
        // choice.
        AlertDialog form = (AlertDialog) ShadowDialog.getShownDialogs().get(0);
        assertEquals(ConsentStatus.UNKNOWN, ConsentInformation.a(activity).getConsentStatus());
        form.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.a(activity).getConsentStatus());
    }
}

/*
 * Plays one easy round through the views of a started, signed-in activity, giving six right
 * answers and four wrong ones. It then checks the shown score and the saved best, and that the
 * best comes back after the key is removed and `a_(1)` runs. It also checks which leaderboard the
 * button opens before and after a level is picked.
 */
package com.vellarix.banglamath.fragments;

import static com.vellarix.banglamath.activity.MainActivityTest.signIn;
import static com.vellarix.banglamath.activity.MainActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.TextView;

import com.vellarix.banglamath.activity.MainActivity;
import com.vellarix.math.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {

    /**
     * Handles only + and -, the two operators easy uses; "7 - 2", for example, gives 5.
     */
    private static int solve(String question) {
        String[] parts = question.split(" ");
        int first = Integer.parseInt(parts[0]);
        int second = Integer.parseInt(parts[2]);
        return parts[1].equals("+") ? first + second : first - second;
    }

    private static String leaderboardShown(MainActivity activity) {
        // The leaderboard extra of the started screen names the board for the fragment's current
        // level.
        activity.findViewById(R.id.leaderboard).performClick();
        return shadowOf(activity).getNextStartedActivityForResult().intent.getStringExtra("leaderboardId");
    }

    @Test
    public void anEasyRoundScoresKeepsTheBestAndSubmits() {
        signIn();
        MainActivity activity = start();
        // No level has been picked yet, so `level` is 0 and the button opens the easy board.
        assertEquals(activity.getString(R.string.leaderboard_easy), leaderboardShown(activity));

        activity.findViewById(R.id.easy).performClick();
        TextView question = activity.findViewById(R.id.question);
        EditText answer = activity.findViewById(R.id.answer);
        TextView score = activity.findViewById(R.id.score);
        assertEquals("Best: 0", score.getText().toString());
        // Checking with an empty answer only sets an error and does not use up a question.
        activity.findViewById(R.id.check).performClick();
        assertNotNull(answer.getError());
        for (int i = 0; i < 10; i++) {
            // The first six answers are right and the last four are off by one, which gives 6 of
            // 10.
            answer.setText(String.valueOf(solve(question.getText().toString()) + (i < 6 ? 0 : 1)));
            activity.findViewById(R.id.check).performClick();
        }
        assertEquals("Score: 6 of 10. Best: 6", score.getText().toString());
        assertFalse(activity.findViewById(R.id.check).isEnabled());

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        String key = activity.getString(R.string.preference_score_easy);
        assertEquals(6, preferences.getInt(key, 0));
        // With the key removed, `a_(1)` writes 6 back from the leaderboard stub, which kept the
        // submitted score.
        preferences.edit().remove(key).commit();
        activity.a_(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, preferences.getInt(key, 0));

        activity.findViewById(R.id.hard).performClick();
        assertEquals(activity.getString(R.string.leaderboard_hard), leaderboardShown(activity));
    }
}

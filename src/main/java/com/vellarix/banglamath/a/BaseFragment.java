/*
 * A fragment base. When a(Context) runs, it keeps typed references to the context if it is a
 * BaseActivity, MainActivity or GamesActivity. It then forwards title and leaderboard calls to
 * them. Each forward checks for null first, so a fragment attached to any other context ignores
 * these calls.
 */
package com.vellarix.banglamath.a;

import android.content.Context;
import android.support.v4.a.i;

import com.vellarix.banglamath.activity.MainActivity;
import com.vellarix.banglamath.b.GameCallbacks;
import com.vellarix.banglamath.b.GamesActivity;

public class BaseFragment extends i implements ActivityCallbacks, TitleListener, GameCallbacks {

    protected ActivityCallbacks activityCallbacks;
    protected TitleListener titleCallback;
    private GameCallbacks gameCallbacks;

    @Override
    public void a(Context activity) {
        super.a(activity);
        // These checks are separate rather than else-if. A MainActivity is also a GamesActivity
        // and a BaseActivity, so it fills all three fields.
        if (activity instanceof BaseActivity) {
            activityCallbacks = (BaseActivity) activity;
        }
        if (activity instanceof MainActivity) {
            titleCallback = (MainActivity) activity;
        }
        if (activity instanceof GamesActivity) {
            gameCallbacks = (GamesActivity) activity;
        }
    }

    @Override
    public void setTitle2(String title) {
        if (titleCallback != null) {
            titleCallback.setTitle2(title);
        }
    }

    @Override
    public void onLeaderboardRequested(int leaderboardResource) {
        if (gameCallbacks != null) {
            gameCallbacks.onLeaderboardRequested(leaderboardResource);
        }
    }

    @Override
    public void submitScore(int score, int leaderboardResource) {
        if (gameCallbacks != null) {
            gameCallbacks.submitScore(score, leaderboardResource);
        }
    }
}

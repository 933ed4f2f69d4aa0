/*
 * Lets fragments submit scores and open leaderboards, each named by a string resource id.
 */
package com.vellarix.banglamath.b;

public interface GameCallbacks {
    void submitScore(int score, int leaderboardResource);
    void onLeaderboardRequested(int leaderboardResource);
}

// Stand-in for the Play games leaderboards: keeps each leaderboard's best score while the app runs.
package com.google.android.gms.games.c;

import android.content.Intent;

import com.google.android.gms.common.api.e;
import com.google.android.gms.common.api.g;

import java.util.HashMap;
import java.util.Map;

public class j {
    private final Map<String, Long> bestScores = new HashMap<>();

    public Intent a(e client, String leaderboardId) {
        return new Intent("com.google.android.gms.games.VIEW_LEADERBOARD")
                .putExtra("leaderboardId", leaderboardId);
    }

    public synchronized void a(e client, String leaderboardId, long score) {
        // Keeps each board's highest score in memory only, while the library submits scores to the
        // Play Games servers.
        bestScores.merge(leaderboardId, score, Math::max);
    }

    /**
     * Ignores client, span and collection and always reports status 0 with the in-memory score.
     */
    public synchronized g<b> b(e client, String leaderboardId, int span, int collection) {
        Long best = bestScores.get(leaderboardId);
        return new g<>(new b(new Status(0), best == null ? null : new Score(best)));
    }

    public static class b {
        private final Status status;
        private final Score score;

        b(Status status, Score score) {
            this.status = status;
            this.score = score;
        }

        public Status b() {
            return status;
        }

        public Score c() {
            return score;
        }
    }

    public static class Status {
        private final int code;

        Status(int code) {
            this.code = code;
        }

        public int d() {
            return code;
        }
    }

    public static class Score {
        private final long rawScore;

        Score(long rawScore) {
            this.rawScore = rawScore;
        }

        public long e() {
            return rawScore;
        }
    }
}

// Stand-in for the Play games entry points: the games API and scope, leaderboards and players.
package com.google.android.gms.games;

import com.google.android.gms.common.api.e;
import com.google.android.gms.games.c.j;

public class c_2 {
    public static final String b = "https://www.googleapis.com/auth/games";
    public static final String c = "Games.API";
    public static final j h = new j();
    public static final Players l = new Players();

    public static class Players {
        /** Called once connected; the stand-in keeps no player state. */
        public void a(e client) {
        }
    }
}

// Stand-in for Play Games' client factory: every client shares this one local player, signed out
// until sign-in; a test or run sets the player with setPlayer.
package com.google.android.gms.games;

import android.app.Activity;

public final class PlayGames {
    /**
     * Every client returns this one player; Play Games returns the signed-in account's.
     */
    static Player player = new Player("local_player", "Player");
    static boolean signedIn;

    public static void setPlayer(String playerId, String displayName) {
        player = new Player(playerId, displayName);
    }

    public static GamesSignInClient getGamesSignInClient(Activity activity) {
        return new GamesSignInClient();
    }

    public static PlayersClient getPlayersClient(Activity activity) {
        return new PlayersClient();
    }

    public static AchievementsClient getAchievementsClient(Activity activity) {
        return new AchievementsClient();
    }

    public static LeaderboardsClient getLeaderboardsClient(Activity activity) {
        return new LeaderboardsClient();
    }
}

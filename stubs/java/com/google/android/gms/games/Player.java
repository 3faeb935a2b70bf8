// Stand-in for Play Games' player.
package com.google.android.gms.games;

/**
 * Holds only an id and name.
 */
public class Player {
    final String playerId;
    private final String displayName;

    Player(String playerId, String displayName) {
        this.playerId = playerId;
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}

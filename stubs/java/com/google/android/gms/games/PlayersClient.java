// Stand-in for Play Games' players client: the local player, once signed in.
package com.google.android.gms.games;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PlayersClient {
    public Task<String> getCurrentPlayerId() {
        return PlayGames.signedIn ? Tasks.forResult(PlayGames.player.playerId) : notSignedIn();
    }

    public Task<Player> getCurrentPlayer() {
        return PlayGames.signedIn ? Tasks.forResult(PlayGames.player) : notSignedIn();
    }

    private static <T> Task<T> notSignedIn() {
        // Fails with IllegalStateException; Play Games reports an ApiException instead.
        return Tasks.forException(new IllegalStateException("Not signed in"));
    }
}

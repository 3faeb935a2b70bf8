// Stand-in for Play Games' achievements client: keeps the unlocked achievement ids.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashSet;
import java.util.Set;

public class AchievementsClient {
    public static final Set<String> unlocked = new HashSet<>();

    public void unlock(String achievementId) {
        // Kept locally only; Play Games sends unlocks to its servers.
        unlocked.add(achievementId);
    }

    public Task<Intent> getAchievementsIntent() {
        return Tasks.forResult(new Intent("com.google.android.gms.games.SHOW_ACHIEVEMENTS"));
    }
}

/*
 * Resets every static that the app and the library classes keep, so each Robolectric test starts
 * as a new process would. process clears state before a test. settle drives the main looper and
 * the billing client's executor in turn, so work that hops between them finishes.
 */
package org.cocos2dx.cpp;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getStaticField;
import static org.robolectric.util.ReflectionHelpers.setStaticField;

import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.PlayGames;
import com.talralin.ads.RewardedAd;
import com.unity3d.ads.UnityAds;

import java.util.Set;

import m5.b_2;

import org.cocos2dx.game.NativeCalls;

/** Static state outlives a test in Robolectric's sandbox: each test starts as a new process would. */
final class Fresh {
    static void process() {
        b_2 client = billingClient();
        // shutdownNow stops the last test's executor so its queued tasks cannot run during the
        // next test.
        if (client != null && client.w != null) {
            client.w.shutdownNow();
        }
        // Fields are set by name through reflection, so renaming one in ParadisoBillingManager
        // fails only when the tests run, not when they compile.
        for (String field : new String[] {"billManager", "billingClient", "activity", "productList", "currentPurchase"}) {
            setStaticField(ParadisoBillingManager.class, field, null);
        }
        b_2.products.clear();
        b_2.owned.clear();
        setStaticField(b_2.class, "approveNext", false);
        setStaticField(PlayGames.class, "signedIn", false);
        AchievementsClient.unlocked.clear();
        LeaderboardsClient.scores.clear();
        setStaticField(GPGSManager.class, "achievementMap", null);
        // pid and nickname go back to empty strings rather than null, the values the getters
        // return before any sign-in.
        setStaticField(GPGSManager.class, "pid", "");
        setStaticField(GPGSManager.class, "nickname", "");
        ParadisoRewardedAd._Ads = null;
        ParadisoRewardedAd._rewardedAd = null;
        RewardedAd.failNextLoad = false;
        RewardedAd.skipNextReward = false;
        setStaticField(ParadisoUnityAds.class, "_Ads", null);
        setStaticField(UnityAds.class, "initialized", false);
        ((Set<?>) getStaticField(UnityAds.class, "loaded")).clear();
        UnityAds.failNextLoad = false;
        UnityAds.failNextShow = false;
        UnityAds.skipNextAd = false;
        // Tests compare NativeCalls.calls to exact lists, so the log must begin empty.
        NativeCalls.calls.clear();
    }

    static b_2 billingClient() {
        return getStaticField(ParadisoBillingManager.class, "billingClient");
    }

    /** Runs what is posted to the main looper and what waits on the billing client's executor. */
    static void settle() throws Exception {
        // The looper and the executor are alternated a fixed three times; a chain of work that
        // passes between them more often than that would be left unrun.
        for (int round = 0; round < 3; round++) {
            shadowOf(getMainLooper()).idle();
            b_2 client = billingClient();
            // A shut-down executor would reject submit, so it is skipped. Waiting on an empty task
            // blocks until the executor reaches it, and get() rethrows only a failure of that
            // empty task.
            if (client != null && client.w != null && !client.w.isShutdown()) {
                client.w.submit(() -> { }).get();
            }
        }
    }
}

/*
 * Tests ParadisoRewardedAd's static game calls after a real AppActivity start-up. RewardedAd's
 * test switches force a failed load or a show without reward, and the native-call log shows what
 * the game was told.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.talralin.ads.RewardedAd;

import java.util.List;

import org.cocos2dx.game.NativeCalls;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ParadisoRewardedAdTest {
    private ActivityController<AppActivity> app;

    @Before
    public void start() throws Exception {
        Fresh.process();
        app = Robolectric.buildActivity(AppActivity.class).setup();
        Fresh.settle();
        NativeCalls.calls.clear();
    }

    @Test
    public void loadMakesAnAdReady() {
        // No ad is ready until Load is called; start-up alone does not load one.
        assertFalse(ParadisoRewardedAd.IsReady());
        ParadisoRewardedAd.Load();
        assertTrue(ParadisoRewardedAd.IsReady());
    }

    @Test
    public void aShownAdTellsTheGameWhetherTheRewardWasEarned() {
        ParadisoRewardedAd.Load();
        // Here the shown ad rewards and closes at once, so both calls arrive in order and the ad
        // is used up.
        ParadisoRewardedAd.Show();
        assertEquals(List.of("RewardedAdComplete()", "EndAd()"), NativeCalls.calls);
        assertFalse(ParadisoRewardedAd.IsReady());

        NativeCalls.calls.clear();
        ParadisoRewardedAd.Load();
        // With no reward the close sends CancelADX, so the first show's reward flag must have been
        // cleared before this one.
        RewardedAd.skipNextReward = true;
        ParadisoRewardedAd.Show();
        assertEquals(List.of("CancelADX()", "EndAd()"), NativeCalls.calls);
    }

    @Test
    public void showWithNoAdLoadedCompletes() {
        // Show with nothing loaded reports RewardedAdComplete but no EndAd.
        ParadisoRewardedAd.Show();
        assertEquals(List.of("RewardedAdComplete()"), NativeCalls.calls);
    }

    @Test
    public void aFailedLoadIsLoadedAgainOnCheck() {
        RewardedAd.failNextLoad = true;
        ParadisoRewardedAd.Load();
        assertFalse(ParadisoRewardedAd.IsReady());

        // The failed load set IsNeedToReload, so the check loads again, and the success clears
        // both flags.
        ParadisoRewardedAd.CheckNeedToReloadAd();
        assertTrue(ParadisoRewardedAd.IsReady());
        assertFalse(ParadisoRewardedAd._Ads.IsNeedToReload);
        assertFalse(ParadisoRewardedAd._Ads.requestedLoadAd);
    }

    @Test
    public void gainRewardCompleteLoadsTheNextAd() {
        ParadisoRewardedAd.Load();
        ParadisoRewardedAd.Show();

        // Finishing the reward starts the next load, so an ad is ready again.
        ParadisoRewardedAd.GainRewardComplete();
        assertTrue(ParadisoRewardedAd.IsReady());
    }

    @Test
    public void teardownLeavesNoAdReadyAndANewStartLoadsAgain() {
        ParadisoRewardedAd.Load();
        app.destroy();
        assertFalse(ParadisoRewardedAd.IsReady());

        // A fresh start sets up new ad state, and loading works again after teardown.
        Robolectric.buildActivity(AppActivity.class).setup();
        ParadisoRewardedAd.Load();
        assertTrue(ParadisoRewardedAd.IsReady());
    }
}

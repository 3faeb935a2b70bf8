/*
 * Tests ParadisoUnityAds' static calls after a real AppActivity start-up, which runs
 * UnityAds.initialize. UnityAds' test switches make a load or a show fail or skip the view, and
 * the tests read the ready, complete and state flags afterwards.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.unity3d.ads.UnityAds;

import java.util.List;

import org.cocos2dx.game.NativeCalls;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParadisoUnityAdsTest {
    @Before
    public void start() throws Exception {
        Fresh.process();
        Robolectric.buildActivity(AppActivity.class).setup();
        Fresh.settle();
        NativeCalls.calls.clear();
    }

    @Test
    public void loadMakesAnAdReady() {
        ParadisoUnityAds.Load();
        assertTrue(ParadisoUnityAds.IsReady());
    }

    @Test
    public void aCompletedViewRewards() {
        ParadisoUnityAds.Load();
        // A completed view sends UnityAdsComplete, sets both flags and uses up the loaded ad.
        ParadisoUnityAds.Show();

        assertEquals(List.of("UnityAdsComplete()"), NativeCalls.calls);
        assertTrue(ParadisoUnityAds.IsAdsComplete());
        assertTrue(ParadisoUnityAds.GetAdsState());
        assertFalse(ParadisoUnityAds.IsReady());
    }

    @Test
    public void aSkippedViewEndsWithoutReward() {
        ParadisoUnityAds.Load();
        // A skipped view sends nothing and leaves complete false, but GetAdsState still turns
        // true.
        UnityAds.skipNextAd = true;
        ParadisoUnityAds.Show();

        assertTrue(NativeCalls.calls.isEmpty());
        assertFalse(ParadisoUnityAds.IsAdsComplete());
        assertTrue(ParadisoUnityAds.GetAdsState());
    }

    @Test
    public void aFailedShowLeavesTheStateAsItWas() {
        ParadisoUnityAds.Load();
        // A failed show changes nothing: the ad stays ready and both flags stay false.
        UnityAds.failNextShow = true;
        ParadisoUnityAds.Show();

        assertTrue(ParadisoUnityAds.IsReady());
        assertFalse(ParadisoUnityAds.IsAdsComplete());
        assertFalse(ParadisoUnityAds.GetAdsState());
    }

    @Test
    public void aFailedLoadLeavesNoAdReady() {
        UnityAds.failNextLoad = true;
        ParadisoUnityAds.Load();
        assertFalse(ParadisoUnityAds.IsReady());
    }

    @Test
    public void gainRewardCompleteLoadsAgainOnceAfterACompletedView() {
        ParadisoUnityAds.Load();
        ParadisoUnityAds.Show();

        // After a completed view GainRewardComplete reloads and clears the complete flag.
        ParadisoUnityAds.GainRewardComplete();
        assertTrue(ParadisoUnityAds.IsReady());
        assertFalse(ParadisoUnityAds.IsAdsComplete());

        // The second call, with a failing load, leaves the ad still ready, so no new load was
        // attempted once the complete flag was cleared.
        UnityAds.failNextLoad = true;
        ParadisoUnityAds.GainRewardComplete();
        assertTrue(ParadisoUnityAds.IsReady());
    }
}

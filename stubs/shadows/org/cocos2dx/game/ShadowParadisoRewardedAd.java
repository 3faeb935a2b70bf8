// Stand-in for the game's native side of ParadisoRewardedAd: records each call in NativeCalls.
package org.cocos2dx.game;

import org.cocos2dx.cpp.ParadisoRewardedAd;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Records each native ad callback and returns a fixed 0 from each.
 */
@Implements(ParadisoRewardedAd.class)
public class ShadowParadisoRewardedAd {
    @Implementation
    protected static int RewardedAdComplete() {
        NativeCalls.record("RewardedAdComplete");
        return 0;
    }

    @Implementation
    protected static int EndAd() {
        NativeCalls.record("EndAd");
        return 0;
    }

    @Implementation
    protected static int CancelADX() {
        NativeCalls.record("CancelADX");
        return 0;
    }
}

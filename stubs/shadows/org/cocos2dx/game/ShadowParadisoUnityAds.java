// Stand-in for the game's native side of ParadisoUnityAds: records each call in NativeCalls.
package org.cocos2dx.game;

import org.cocos2dx.cpp.ParadisoUnityAds;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ParadisoUnityAds.class)
public class ShadowParadisoUnityAds {
    @Implementation
    protected static int UnityAdsComplete() {
        NativeCalls.record("UnityAdsComplete");
        return 0;
    }
}

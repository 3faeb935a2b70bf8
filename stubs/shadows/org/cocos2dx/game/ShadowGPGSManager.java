// Stand-in for the game's native side of GPGSManager: records each call in NativeCalls.
package org.cocos2dx.game;

import org.cocos2dx.cpp.GPGSManager;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(GPGSManager.class)
public class ShadowGPGSManager {
    @Implementation
    protected static void OnMyScore(int cnt) {
        NativeCalls.record("OnMyScore", cnt);
    }
}

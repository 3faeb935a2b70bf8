// Stand-in for the game's native side of ScreenResolution: records each call in NativeCalls.
package org.cocos2dx.game;

import org.cocos2dx.cpp.ScreenResolution;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ScreenResolution.class)
public class ShadowScreenResolution {
    @Implementation
    protected static void setResolution(int height, int width) {
        NativeCalls.record("setResolution", height, width);
    }
}

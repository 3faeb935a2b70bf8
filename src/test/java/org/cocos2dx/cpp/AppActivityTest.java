/*
 * Checks what AppActivity.onCreate leaves behind: the content view type and the first call made
 * into the game.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.DisplayMetrics;
import android.view.ViewGroup;

import org.cocos2dx.game.NativeCalls;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Before
    public void freshProcess() {
        // Static state from earlier tests would otherwise leak into this one, including the
        // recorded native calls.
        Fresh.process();
    }

    @Test
    public void startsInDeferredResizeLayoutAndReportsTheScreen() throws Exception {
        AppActivity activity = Robolectric.setupActivity(AppActivity.class);
        // Work that onCreate posted to the looper or to the billing executor runs before the
        // checks.
        Fresh.settle();

        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof DeferredResizeLayout);
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Index 0 means setResolution must come before every other native call made during
        // start-up.
        assertEquals("setResolution(" + metrics.heightPixels + ", " + metrics.widthPixels + ")",
                NativeCalls.calls.get(0));
    }
}

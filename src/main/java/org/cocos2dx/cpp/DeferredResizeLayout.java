/*
 * Holds back the first real layout pass. The first onLayout call that reports a change is dropped
 * and a fresh layout is posted. After that, every call goes to the superclass.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.util.AttributeSet;

import org.cocos2dx.lib.ResizeLayout;

public class DeferredResizeLayout extends ResizeLayout {
    private boolean mHasDoneFirstLayout = false;

    public DeferredResizeLayout(Context context) {
        super(context);
    }

    public DeferredResizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mHasDoneFirstLayout) {
            super.onLayout(changed, l, t, r, b);
            return;
        }

        // The first changed layout is skipped and requested again on the next pass.
        if (changed) {
            mHasDoneFirstLayout = true;
            // Posting lets the current pass finish first; the new pass then runs with the flag
            // already set.
            post(() -> requestLayout());
        } else {
            super.onLayout(changed, l, t, r, b);
        }
    }
}

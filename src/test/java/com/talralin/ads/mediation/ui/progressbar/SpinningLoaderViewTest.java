/*
 * Tests SpinningLoaderView's drawing and animation. ArcCanvas records the arc that onDraw asks
 * for, so the test can read the oval and angles without rendering. The view's private animator is
 * taken by reflection and moved to chosen play times, and each move is followed by a fresh draw to
 * read the resulting start angle.
 */
package com.talralin.ads.mediation.ui.progressbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SpinningLoaderViewTest {
    /** Keeps the last arc drawn on it. */
    static class ArcCanvas extends Canvas {
        RectF oval;
        float startAngle;
        float sweepAngle;

        @Override
        public void drawArc(RectF oval, float startAngle, float sweepAngle, boolean useCenter, Paint paint) {
            // A copy is kept so that later changes to the passed rectangle cannot alter what the
            // test compares.
            this.oval = new RectF(oval);
            this.startAngle = startAngle;
            this.sweepAngle = sweepAngle;
        }
    }

    private static ArcCanvas draw(SpinningLoaderView view) {
        ArcCanvas canvas = new ArcCanvas();
        // onDraw is called directly, with no invalidation or bitmap, so each call yields exactly
        // one recorded arc.
        view.onDraw(canvas);
        return canvas;
    }

    @Test
    public void drawsAnInsetArcThatTurnsEachSecondWhileAttached() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        SpinningLoaderView view = new SpinningLoaderView(activity);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(view, new ViewGroup.LayoutParams(100, 100));
        // An explicit 100 by 100 layout gives the size the inset below is measured against.
        view.layout(0, 0, 100, 100);

        ArcCanvas arc = draw(view);
        // The oval is inset 12 pixels on each side of the 100-pixel view, so it is 76 pixels
        // across.
        assertEquals(new RectF(12, 12, 88, 88), arc.oval);
        // The sweep stays at 270 degrees while the start angle turns.
        assertEquals(270f, arc.sweepAngle, 0f);
        assertEquals(0f, arc.startAngle, 0f);

        // Robolectric's clock runs a looper's animations to their end, so the animator is driven by hand.
        ValueAnimator animator = ReflectionHelpers.getField(view, "animator");
        // At 250 ms the start is 90 degrees and at 750 ms it is 270, a quarter turn per 250 ms. At
        // 1250 ms it is back at 90, so the animation repeats every 1000 ms.
        animator.setCurrentPlayTime(250);
        assertEquals(90f, draw(view).startAngle, 0.01f);
        animator.setCurrentPlayTime(750);
        assertEquals(270f, draw(view).startAngle, 0.01f);
        animator.setCurrentPlayTime(1250);
        assertEquals(90f, draw(view).startAngle, 0.01f);

        // Detaching must stop the animator and reattaching must start it again, so no turning goes
        // on while the view is off screen.
        content.removeView(view);
        assertFalse(animator.isStarted());
        content.addView(view, new ViewGroup.LayoutParams(100, 100));
        assertTrue(animator.isStarted());
    }
}

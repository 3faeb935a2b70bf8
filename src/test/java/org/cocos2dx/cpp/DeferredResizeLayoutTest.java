/*
 * Tests that DeferredResizeLayout drops its first layout pass when the bounds changed and asks for
 * another, and that an unchanged first pass lays the children out at once.
 */
package org.cocos2dx.cpp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeferredResizeLayoutTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final DeferredResizeLayout layout = new DeferredResizeLayout(activity);
    private final View child = new View(activity);

    {
        // JUnit makes a new test object for each test, so every test starts with a layout that is
        // measured at 100 by 100 but not yet laid out.
        layout.addView(child);
        int exactly = MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY);
        layout.measure(exactly, exactly);
    }

    @Test
    public void theFirstChangedLayoutIsSkippedAndAskedForAgain() {
        // This is the first pass with changed bounds, so the child gets no layout and its width
        // stays 0.
        layout.layout(0, 0, 100, 100);
        assertEquals(0, child.getWidth());

        DeferredResizeLayout shown = new DeferredResizeLayout(activity);
        View shownChild = new View(activity);
        shown.addView(shownChild);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Attaching to the activity's content lets the layout that was asked for again actually
        // run when the looper idles.
        content.addView(shown);
        shadowOf(getMainLooper()).idle();
        // After the second pass the child fills the layout's full width.
        assertTrue(shown.getWidth() > 0);
        assertEquals(shown.getWidth(), shownChild.getWidth());
    }

    @Test
    public void anUnchangedFirstLayoutGoesStraightThrough() {
        // Calling onLayout with changed false skips the deferral, so the child gets the full 100
        // pixels immediately.
        layout.onLayout(false, 0, 0, 100, 100);
        assertEquals(100, child.getWidth());
    }
}

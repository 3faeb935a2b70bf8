/*
 * Draws a continuously rotating open arc as a loading indicator. A ValueAnimator moves startAngle
 * from 0 to 360 once per second, forever, and each update invalidates the view. onDraw then paints
 * a fixed 270-degree arc from the current angle. The animator is cancelled when the view leaves
 * its window and restarted when it returns.
 */
package com.talralin.ads.mediation.ui.progressbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class SpinningLoaderView extends View {
    private Paint paint;
    private float sweepAngle;
    private float startAngle;
    private ValueAnimator animator;
    private int spinnerColor;

    public SpinningLoaderView(Context context) {
        super(context);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sweepAngle = 270f;
        startAngle = 0f;

        spinnerColor = Color.parseColor("#FF4081");

        // init reads spinnerColor, so both constructors must set it before this call.
        init();
    }

    public SpinningLoaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sweepAngle = 270f;
        startAngle = 0f;

        spinnerColor = Color.parseColor("#FF4081");

        init();
    }

    private void init() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8);
        paint.setColor(spinnerColor);

        animator = ValueAnimator.ofFloat(0, 360);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            startAngle = (float) animation.getAnimatedValue();
            invalidate();
        });

        // The spinner runs from construction, even before the view is attached, so
        // onAttachedToWindow starts it only when it is not already started.
        animator.start();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Spinning again after a detach cancelled it.
        if (animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Insets the oval by 12 px on each side so the 8 px stroke, centred on the oval's edge,
        // stays inside the view; a 100x100 view gives the rect 12,12 to 88,88.
        RectF rectF = new RectF(
                12,
                12,
                getWidth() - 12,
                getHeight() - 12
        );

        canvas.drawArc(rectF, startAngle, sweepAngle, false, paint);
    }
}

/*
 * Draws spreading ripples. While the view is running, mCreateCircle records a start time every
 * SPEED ms and reposts itself. onDraw turns each start time into progress, elapsed time divided by
 * mDuration, and passes it through the interpolator. It then draws a circle at the view centre
 * whose radius grows from mInitialRadius to mMaxRadius while its alpha falls from the paint's
 * alpha to zero. Finished circles are dropped, and redrawing repeats every 10 ms only while
 * circles remain.
 */
package com.torlatec.jycar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Circles that keep spreading from the centre: each grows from the initial to the max radius over
 * the duration while fading out; a new one starts every SPEED ms while running.
 */
public class CircleWaveView extends View {

    private static final int SPEED = 500;

    private float mInitialRadius;
    private float mMaxRadius;
    private long mDuration = 2000;
    private boolean mIsRunning;
    private Interpolator mInterpolator = new LinearInterpolator();
    /**
     * Start times in milliseconds, oldest first, since each new one is appended.
     */
    private final List<Long> mCircleStarts = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Runnable mCreateCircle = new Runnable() {
        @Override
        public void run() {
            if (mIsRunning) {
                mCircleStarts.add(System.currentTimeMillis());
                invalidate();
                postDelayed(this, SPEED);
            }
        }
    };

    public CircleWaveView(Context context) {
        super(context);
    }

    public CircleWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    public void setStyle(Paint.Style style) {
        mPaint.setStyle(style);
    }

    public void setInitialRadius(float radius) {
        mInitialRadius = radius;
    }

    public void setMaxRadius(float maxRadius) {
        mMaxRadius = maxRadius;
    }

    public void setDuration(long duration) {
        mDuration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        mInterpolator = interpolator;
    }

    public void start() {
        if (!mIsRunning) {
            mIsRunning = true;
            // Running the task directly makes the first circle appear at once; it then reposts
            // itself every SPEED ms.
            mCreateCircle.run();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing the flag stops any run already in flight, removing the callback drops the
        // pending post, and start() can begin again later.
        mIsRunning = false;
        removeCallbacks(mCreateCircle);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        long now = System.currentTimeMillis();
        // The base alpha is saved here and restored after the loop, so the alpha set for each
        // circle does not carry over into the next frame.
        int baseAlpha = mPaint.getAlpha();
        Iterator<Long> iterator = mCircleStarts.iterator();
        while (iterator.hasNext()) {
            // With duration 2000 and elapsed 500, percent is 0.25. The linear interpolator then
            // gives a radius a quarter of the way to max and 75% of the base alpha. New circles
            // every 500 ms live for 2000 ms, so about four show at once.
            float percent = (now - iterator.next()) * 1.0f / mDuration;
            if (percent >= 1f) {
                iterator.remove();
                continue;
            }
            float value = mInterpolator.getInterpolation(percent);
            mPaint.setAlpha((int) (baseAlpha * (1f - value)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f,
                    mInitialRadius + (mMaxRadius - mInitialRadius) * value, mPaint);
        }
        mPaint.setAlpha(baseAlpha);
        if (!mCircleStarts.isEmpty()) {
            // The 10 ms redraw keeps the animation moving while circles remain and stops once the
            // list is empty.
            postInvalidateDelayed(10);
        }
    }
}

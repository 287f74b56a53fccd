/*
 * Clips the drawn picture to a circle centred in the view, recomputed each time the view draws.
 */
package com.torlatec.jycar.commons.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view that shows its picture clipped to a circle, used for avatars.
 */
public class ZQImageViewRoundOval extends AppCompatImageView {

    private final Path clipPath = new Path();

    public ZQImageViewRoundOval(Context context) {
        super(context);
    }

    public ZQImageViewRoundOval(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        clipPath.reset();
        // The radius is half the shorter side. For example, 200 x 120 gives a circle of radius 60
        // centred at (100, 60).
        clipPath.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
        // save and restore keep the clip to this view's own drawing, so later drawing on the
        // canvas is not clipped.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}

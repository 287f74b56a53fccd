/*
 * Shows a solid black dot over its text to mask one entered character. drawPwd sets the flag and
 * radius and clearPwd clears the flag; both call invalidate so onDraw repaints with or without the
 * dot centred in the view.
 */
package com.torlatec.jycar.personal.presentation.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class PwdTextView extends AppCompatTextView {
    private boolean hasPwd;
    private float radius;

    public PwdTextView(Context context) {
        this(context, null);
    }

    public PwdTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PwdTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (hasPwd) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
        }
    }

    /**
     * 清除绘制
     */
    public void clearPwd() {
        hasPwd = false;
        invalidate();
    }

    /**
     * 画一个实心大黑点
     */
    public void drawPwd(float radius) {
        hasPwd = true;
        if(radius == 0){
            // A radius of 0 falls back to a quarter of the current width using integer division,
            // so width 81 gives 20. Before layout the width is 0, and so is the dot.
            this.radius = getWidth() / 4;
        } else{
            this.radius = radius;
        }
        invalidate();
    }
}

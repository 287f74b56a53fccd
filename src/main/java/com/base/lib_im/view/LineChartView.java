/*
 * Draws one polyline per LineData, spread evenly across the view's width and scaled to its height.
 * refreshData() swaps in the list and requests a redraw, and draw() then plots each series in its
 * own color on the shared Paint. Values up to 1 are drawn as fractions of the height, while a
 * series whose largest value exceeds 1 is first divided by that maximum.
 */
package com.base.lib_im.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class LineChartView extends View {
    private Paint paint = new Paint();
    private ArrayList<LineData> srcDatas;

    public LineChartView(Context context) {
        super(context);
        initPaint();
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public LineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public LineChartView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaint();
    }

    public static class LineData {
        public String name = "line";
        public int color = Color.BLACK;
        public ArrayList<Float> datas = new ArrayList<>();
    }

    private void initPaint() {
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(3);
    }

    public void refreshData(ArrayList<LineData> lineDatas) {
        srcDatas = lineDatas;
        // postInvalidate() can be called from a non-UI thread, and the new list is drawn on the
        // next frame.
        postInvalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (srcDatas == null || srcDatas.size() == 0) {
            return;
        }
        // Iterates a shallow copy, so adding or removing entries in the passed list does not
        // disturb this loop; the LineData objects themselves are still shared.
        ArrayList<LineData> lineDatas = (ArrayList<LineData>) srcDatas.clone();
        int h = getHeight() - 10; // 保证一个5px的边距
        for (LineData lineData : lineDatas) {
            String lineName = lineData.name;
            int color = lineData.color;
            ArrayList<Float> datas = lineData.datas;
            paint.setColor(color);
            // A single point has no segment to draw and would divide the width by zero.
            if (datas.size() <= 1) {
                continue;
            }
            // This is float division. For a width of 101 and 4 points, w is about 33.67, so the
            // last point lands at x=101.
            float w = (float) getWidth() / (datas.size() - 1);
            // Starting at 1 keeps a series whose values are all at or below 1 on the plain
            // fraction scale.
            float max = 1;
            for (int i = 1; i < datas.size(); i++) {
                max = Math.max(max, Math.max(datas.get(i), datas.get(i - 1)));
            }
            // With a height of 110 (h=100), a value of 0.25 gives y=100*0.75+5=80. With max 4, a
            // value of 2 gives y=100*(1-0.5)+5=55.
            if (max <= 1) {
                for (int i = 0; i < datas.size() - 1; i++) {
                    canvas.drawLine(w * i, h * (1 - datas.get(i)) + 5, w *
                            (i + 1), h * (1 - datas.get(i + 1)) + 5, paint);
                }
            } else {
                for (int i = 0; i < datas.size() - 1; i++) {
                    canvas.drawLine(w * i, h * (1 - datas.get(i) / max) + 5,
                            w * (i + 1), h * (1 - datas.get(i + 1) / max) + 5, paint);
                }
            }
        }
    }
}

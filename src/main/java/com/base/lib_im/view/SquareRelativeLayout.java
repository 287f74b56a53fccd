/*
 * A RelativeLayout whose height is measured under the same spec as its width.
 */
package com.base.lib_im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout {

    public SquareRelativeLayout(Context context) {
        super(context);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    //设置为等比缩放也就是正方形
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing widthMeasureSpec twice makes the height follow the width's constraints, so an
        // exact width of 200 px is measured as 200 by 200.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}

/*
 * A ViewPager with a flag, false by default, that decides whether it takes touch events away from
 * its pages. It can be changed at any time through setSlide.
 */
package com.torlatec.jycar.trip.presentation.view.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerSlide extends ViewPager {
    private boolean isSlide = false;

    public ViewPagerSlide(Context context) {
        super(context);
    }


    public ViewPagerSlide(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置ViewPager可滑动 true或不可滑动 false
     */
    public void setSlide(boolean slide) {
        isSlide = slide;
    }

    /**
     * true==返回ture是Viewpager自身消费了事件  false==上一层消费
     */

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With true, every event is intercepted, including the first touch, so child views get
        // none. With false, nothing is intercepted and gestures go to the child views first.
        if (isSlide){
            return true;
        }else {
            return false;
        }
    }
}

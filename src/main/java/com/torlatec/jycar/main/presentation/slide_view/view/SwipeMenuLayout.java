/*
 * A horizontal ViewGroup whose menu lies past its right edge and is revealed by scrolling.
 * onMeasure sizes the content to the full row width and adds the menu children's widths into
 * mMenuWidth, and onLayout places all children side by side. The touch methods turn horizontal
 * drags into a scrollX held between 0 and mMenuWidth and, on release, snap it fully open or
 * closed.
 */
package com.torlatec.jycar.main.presentation.slide_view.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Row that slides left to show its menu: the first child fills the row, the other children (the
 * menu buttons) sit to its right. A drag past half the menu width opens it, less closes it.
 */
public class SwipeMenuLayout extends ViewGroup {

    private final int mTouchSlop;
    private boolean isSwipeEnable = true;
    /**
     * Sum of the measured widths of the visible menu children, recomputed on every measure. It is
     * the upper bound of scrollX.
     */
    private int mMenuWidth;
    private float mDownX;
    private float mLastX;
    private boolean isDragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Clickable so that super.onTouchEvent consumes ACTION_DOWN, which keeps the following
        // move and up events coming to this view.
        setClickable(true);
    }

    public void setSwipeEnable(boolean swipeEnable) {
        isSwipeEnable = swipeEnable;
        if (!swipeEnable) {
            // Turning swipe off also snaps an open menu shut.
            scrollTo(0, 0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        mMenuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (i == 0) {
                measureChild(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            } else {
                // AT_MOST lets each button take its own width, up to the row width. Their widths
                // together make up mMenuWidth.
                measureChild(child, MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), heightMeasureSpec);
                mMenuWidth += child.getMeasuredWidth();
            }
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
        int exactHeight = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        // This second pass gives every menu child exactly the row's final height, so the buttons
        // fill the row even when they are shorter than the content.
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY), exactHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Children start at x = 0 and follow one another. With a 1080 px row and two 200 px
            // buttons, the buttons sit at 1080–1280 and 1280–1480 and come fully into view once
            // scrollX reaches 400.
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isSwipeEnable) return false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only a horizontal move past the touch slop is taken over, and taps and smaller
                // moves stay with the children. Once the drag is taken, the parent is told not to
                // intercept, so it can't take the gesture away.
                if (Math.abs(ev.getX() - mDownX) > mTouchSlop) {
                    isDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isSwipeEnable) return super.onTouchEvent(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving left raises scrollX. For example, scrollX 100, mLastX 500 and a
                // new x of 450 give 150, which is then clamped into 0..mMenuWidth.
                int scroll = (int) (getScrollX() + mLastX - ev.getX());
                scrollTo(Math.max(0, Math.min(mMenuWidth, scroll)), 0);
                mLastX = ev.getX();
                isDragging = true;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isDragging) {
                    // Snaps at half the menu width. With mMenuWidth 400, a scrollX of 250 opens to
                    // 400, and 200 closes to 0, since 200 is not above 400 / 2.
                    scrollTo(getScrollX() > mMenuWidth / 2 ? mMenuWidth : 0, 0);
                    isDragging = false;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}

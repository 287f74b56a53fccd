// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): wraps one content view.
// Pulling the content down from its top past 60 dp starts a refresh, pulling it up from its
// bottom starts a load; the content follows the finger at half speed and springs back on release.
// No header or footer is drawn. A refresh or load lasts until finishRefresh()/finishLoadmore().
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int TRIGGER_DP = 60;

    private final int mTouchSlop;
    private final float mTrigger;
    private OnRefreshLoadmoreListener mListener;
    private boolean mRefreshing;
    private boolean mLoading;
    private float mDownY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTrigger = TRIGGER_DP * context.getResources().getDisplayMetrics().density;
    }

    public SmartRefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        mRefreshing = false;
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        mLoading = false;
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View content = getChildAt(0);
        if (content == null || mRefreshing || mLoading) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = event.getY() - mDownY;
            return (dy > mTouchSlop && !content.canScrollVertically(-1))
                    || (dy < -mTouchSlop && !content.canScrollVertically(1));
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = getChildAt(0);
        if (content == null) {
            return false;
        }
        float pulled = (event.getY() - mDownY) / 2;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                content.setTranslationY(pulled);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The content goes back to rest even when a refresh or load starts, whereas the
                // library keeps its header or footer open until finishRefresh() or
                // finishLoadmore().
                content.setTranslationY(0);
                if (event.getActionMasked() == MotionEvent.ACTION_UP && mListener != null && !mRefreshing && !mLoading) {
                    if (pulled > mTrigger) {
                        mRefreshing = true;
                        mListener.onRefresh(this);
                    } else if (pulled < -mTrigger) {
                        mLoading = true;
                        mListener.onLoadmore(this);
                    }
                }
                return true;
            default:
                return true;
        }
    }
}

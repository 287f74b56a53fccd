package com.jq.android.component.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Holds a PullableRecyclerView. Pulling the list down past a threshold while it is at its top
 * asks the listener to refresh; pulling it up while it is at its bottom asks it to load more.
 * The list follows the finger by half the distance and springs back on release.
 */
public class PullToRefreshLayout extends RelativeLayout {

    /**
     * Distance to pull, in dp, before a release starts a refresh or a load.
     */
    private static final int PULL_DISTANCE_DP = 60;

    private OnPullListener mOnPullListener;

    private final float mPullDistance;

    private float mDownY;

    private float mPullY;

    private boolean mBusy;

    private PullableRecyclerView mPullableView;

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPullDistance = PULL_DISTANCE_DP * context.getResources().getDisplayMetrics().density;
    }

    public void setOnPullListener(OnPullListener listener) {
        mOnPullListener = listener;
    }

    /**
     * Ends the running refresh or load; the result code is 0 for success.
     */
    public void refreshFinish(int refreshResult) {
        mBusy = false;
        setPullY(0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        PullableRecyclerView view = pullableView();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                setPullY(0);
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (mBusy || view == null) {
                    break;
                }
                if ((dy > 0 && view.canPullDown()) || (dy < 0 && view.canPullUp())) {
                    setPullY(dy);
                } else {
                    setPullY(0);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float pulled = mPullY;
                setPullY(0);
                if (mBusy || mOnPullListener == null) {
                    break;
                }
                if (pulled >= mPullDistance) {
                    mBusy = true;
                    mOnPullListener.onRefresh(this);
                } else if (pulled <= -mPullDistance) {
                    mBusy = true;
                    mOnPullListener.onLoadMore(this);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void setPullY(float pullY) {
        mPullY = pullY;
        PullableRecyclerView view = pullableView();
        if (view != null) {
            view.setTranslationY(pullY / 2);
        }
    }

    private PullableRecyclerView pullableView() {
        if (mPullableView == null) {
            mPullableView = findPullable(this);
        }
        return mPullableView;
    }

    private static PullableRecyclerView findPullable(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof PullableRecyclerView) {
                return (PullableRecyclerView) child;
            }
            if (child instanceof ViewGroup) {
                PullableRecyclerView found = findPullable((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public interface OnPullListener {

        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }
}

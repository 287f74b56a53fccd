/*
 * Slides a row's view_content left by up to the width of its tv_remove button when a drag is
 * mostly horizontal. onInterceptTouchEvent records the row under the down event, closes any other
 * open row and claims horizontal moves. onTouchEvent then moves the content and, on release, snaps
 * it open or shut. At most one row is open at a time, held in mOpenView.
 */
package com.torlatec.jycar.address.presentation.view.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.torlatec.jycar.R;
import com.torlatec.jycar.address.presentation.view.adapter.CommonLeftAdapter;

/**
 * ListView whose rows (CommonLeftAdapter rows) slide left to show their remove button.
 */
public class LeftSlideRemoveListView extends ListView {

    private int mTouchSlop;
    /**
     * The gesture's down point and the row's translation at that moment, so dragging a row that is
     * already open continues from its open offset.
     */
    private float mDownX, mDownY, mStartX;
    private boolean mSliding;
    private View mSlideView;
    private View mOpenView;
    private CommonLeftAdapter.OnItemRemoveListener mRemoveListener;

    public LeftSlideRemoveListView(Context context) {
        this(context, null);
    }

    public LeftSlideRemoveListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public LeftSlideRemoveListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // The remove button closes the open row before the listener sees the position.
        ((CommonLeftAdapter) adapter).mListener = new CommonLeftAdapter.OnItemRemoveListener() {
            @Override
            public void onItemRemove(int position) {
                // A view left translated would keep its offset when the list reuses it for another
                // item after the removal.
                close();
                if (mRemoveListener != null) {
                    mRemoveListener.onItemRemove(position);
                }
            }
        };
    }

    public void setOnItemRemoveListener(CommonLeftAdapter.OnItemRemoveListener listener) {
        mRemoveListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
            mSliding = false;
            // pointToPosition gives an adapter position, and subtracting the first visible
            // position turns it into a child index. For example, position 12 with 10 as the first
            // visible position is child 2.
            int position = pointToPosition((int) mDownX, (int) mDownY);
            View row = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
            mSlideView = row == null ? null : row.findViewById(R.id.view_content);
            if (mOpenView != null && mOpenView != mSlideView) {
                close();
            }
            mStartX = mSlideView == null ? 0 : mSlideView.getTranslationX();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && isHorizontalMove(ev)) {
            mSliding = true;
            // Claiming the move cancels the children's touch, and later events go to onTouchEvent.
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (!mSliding && isHorizontalMove(ev)) {
                    mSliding = true;
                    // The list drops the press and scroll it started on ACTION_DOWN.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (mSliding) {
                    // The offset is the start translation plus the drag, clamped to the range from
                    // -removeWidth to 0. With a 200 px button, a closed row dragged 120 px left
                    // sits at -120, and dragged 300 px it stops at -200.
                    float x = Math.min(0, Math.max(-removeWidth(), mStartX + ev.getX() - mDownX));
                    mSlideView.setTranslationX(x);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mSliding) {
                    mSliding = false;
                    // Snaps at the halfway point. With a 200 px button, an offset of -120 opens to
                    // -200 and an offset of -80 closes to 0.
                    if (mSlideView.getTranslationX() < -removeWidth() / 2f) {
                        mSlideView.setTranslationX(-removeWidth());
                        mOpenView = mSlideView;
                    } else {
                        mSlideView.setTranslationX(0);
                    }
                    return true;
                }
                break;
            default:
        }
        return super.onTouchEvent(ev);
    }

    private boolean isHorizontalMove(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - mDownX);
        // Needs a row under the finger, travel beyond the touch slop, and more horizontal than
        // vertical travel. For example, dx 30 and dy 20 with a slop of 16 counts as horizontal.
        return mSlideView != null && dx > mTouchSlop && dx > Math.abs(ev.getY() - mDownY);
    }

    private int removeWidth() {
        // tv_remove is looked up beside view_content in the same row. Before layout its width is
        // 0, which holds the slide at 0.
        return ((View) mSlideView.getParent()).findViewById(R.id.tv_remove).getWidth();
    }

    /**
     * Slides the open row back.
     */
    private void close() {
        if (mOpenView != null) {
            mOpenView.setTranslationX(0);
            mOpenView = null;
        }
    }
}

/*
 * Extends ListView so that each row is wrapped in a MenuLayout, which scrolls left to reveal
 * buttons built by a SwipeMenuCreator. A vertical drag that ends past a fixed distance calls
 * onRefresh or onLoadMore. A touch runs through touchDown on ACTION_DOWN and then touchMove on
 * each move, which picks a swipe or a pull once the finger passes the touch slop. The up or cancel
 * branch of onTouchEvent then settles a swiped row or hands a pull to pulled. mLoading blocks
 * further pulls until the caller calls complete, and mOpenRow remembers the row left open so that
 * a later touch elsewhere closes it.
 */
package com.torlatec.jycar.message.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

/**
 * A list whose rows open a menu (from the SwipeMenuCreator) when swiped to the left; pulling
 * down at the top asks for a refresh and pulling up at the end for more, as the mode allows.
 */
public class RefreshSwipeMenuListView extends ListView {

    /** 下拉刷新 */
    public static final int HEADER = 0;
    /** 上拉加载 */
    public static final int FOOTER = 1;
    /** 上拉和下拉 */
    public static final int BOTH = 2;

    /**
     * Gesture kinds, decided once per touch: none until the finger passes the slop, then either a
     * horizontal row swipe or a vertical pull.
     */
    private static final int TOUCH_NONE = 0;
    private static final int TOUCH_SWIPE = 1;
    private static final int TOUCH_PULL = 2;

    public interface OnRefreshListener {
        void onRefresh();

        void onLoadMore();
    }

    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    /**
     * Which pulls are acted on. Any value other than HEADER or FOOTER lets both through, because
     * pulled only rules out FOOTER for refresh and HEADER for load-more.
     */
    private int mMode = BOTH;
    private OnRefreshListener mOnRefreshListener;
    private SwipeMenuCreator mMenuCreator;
    private OnMenuItemClickListener mOnMenuItemClickListener;
    /**
     * Set when a refresh or load-more starts; until complete clears it, pulled ignores every pull.
     */
    private boolean mLoading;

    private int mTouchSlop;
    /**
     * 60 dp in pixels, the vertical distance a pull must exceed; for example 180 px at density 3.
     */
    private int mPullDistance;
    private int mTouchState = TOUCH_NONE;
    private float mDownX;
    private float mDownY;
    /**
     * Whether the list could not scroll further up, or further down, at ACTION_DOWN. A pull counts
     * only from the edge where it began.
     */
    private boolean mAtTop;
    private boolean mAtBottom;
    /**
     * Scroll offset of the touched row at ACTION_DOWN, so a swipe on a row that is already open
     * continues from where it is.
     */
    private int mSwipeStart;
    /**
     * Row under the finger at ACTION_DOWN, or null when the touch is not on a MenuLayout.
     */
    private MenuLayout mTouchRow;
    private MenuLayout mOpenRow;

    public RefreshSwipeMenuListView(Context context) {
        super(context);
        init();
    }

    public RefreshSwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RefreshSwipeMenuListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        mPullDistance = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The caller's adapter is wrapped so that each row gets a MenuLayout; the list itself
        // holds the wrapper, and getWrappedAdapter gives back the original.
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    public void setListViewMode(int mode) {
        mMode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    public void setMenuCreator(SwipeMenuCreator creator) {
        mMenuCreator = creator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mOnMenuItemClickListener = listener;
    }

    /**
     * Ends a refresh or load-more, so the next pull is taken again.
     */
    public void complete() {
        mLoading = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // ACTION_DOWN is recorded here as well as in onTouchEvent, because when a child row
        // consumes the down, onTouchEvent never sees it. Once touchMove reports a swipe, returning
        // true takes the rest of the gesture away from the child.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchDown(ev);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && touchMove(ev)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDown(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (touchMove(ev)) {
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The state is read and reset first, so the next gesture starts clean whichever
                // branch returns.
                int state = mTouchState;
                mTouchState = TOUCH_NONE;
                if (state == TOUCH_SWIPE) {
                    // Snaps the swiped row fully open or closed and keeps it as mOpenRow if it is
                    // open. Returning here skips the list's own handling of the release.
                    mTouchRow.settle();
                    mOpenRow = mTouchRow.isOpen() ? mTouchRow : null;
                    return true;
                }
                // A cancelled pull does nothing. dy is positive when the finger moved down.
                if (state == TOUCH_PULL && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    pulled(ev.getY() - mDownY);
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void touchDown(MotionEvent ev) {
        mDownX = ev.getX();
        mDownY = ev.getY();
        mTouchState = TOUCH_NONE;
        // canScrollVertically(-1) being false means the list is at its top. Both edges are
        // captured at the down, so a pull is judged from where it began.
        mAtTop = !canScrollVertically(-1);
        mAtBottom = !canScrollVertically(1);
        // pointToPosition gives an adapter position, and subtracting the first visible position
        // turns it into a child index. INVALID_POSITION gives a negative index, for which
        // getChildAt returns null; that case, or a child that is not a MenuLayout, leaves
        // mTouchRow null.
        View child = getChildAt(pointToPosition((int) mDownX, (int) mDownY) - getFirstVisiblePosition());
        mTouchRow = child instanceof MenuLayout ? (MenuLayout) child : null;
        mSwipeStart = mTouchRow == null ? 0 : mTouchRow.getScrollX();
        // Touching any other row closes the open one. Touching the open row keeps it open, so the
        // swipe continues from mSwipeStart.
        if (mOpenRow != null && mOpenRow != mTouchRow) {
            mOpenRow.close();
            mOpenRow = null;
        }
    }

    /**
     * True while the finger swipes a row.
     */
    private boolean touchMove(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        // The gesture kind is decided once per touch. Horizontal movement past the slop that is
        // larger than the vertical movement, on a row with a menu, becomes a swipe; otherwise
        // vertical movement past the slop becomes a pull. For example, with a slop of 24, dx -30
        // and dy 5 is a swipe.
        if (mTouchState == TOUCH_NONE) {
            if (mTouchRow != null && mTouchRow.hasMenu() && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                mTouchState = TOUCH_SWIPE;
                // the list stops its own press and scroll handling
                MotionEvent cancel = MotionEvent.obtain(ev);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();
            } else if (Math.abs(dy) > mTouchSlop) {
                mTouchState = TOUCH_PULL;
            }
        }
        if (mTouchState == TOUCH_SWIPE) {
            // Moving left gives a negative dx, so mSwipeStart - dx grows. On a closed row (offset
            // 0), a 50 px drag to the left scrolls the row to 50, which swipeTo clamps to the menu
            // width.
            mTouchRow.swipeTo((int) (mSwipeStart - dx));
            return true;
        }
        return false;
    }

    private void pulled(float dy) {
        // A pull is ignored while a load is running or when there is no listener. A pull that is
        // too short, or that began away from the matching edge, also does nothing.
        if (mLoading || mOnRefreshListener == null) {
            return;
        }
        // Example with mPullDistance 180: a 200 px drag down that began at the top calls onRefresh
        // unless the mode is FOOTER. A 200 px drag up (dy -200) from the bottom calls onLoadMore
        // unless the mode is HEADER.
        if (dy > mPullDistance && mAtTop && mMode != FOOTER) {
            mLoading = true;
            mOnRefreshListener.onRefresh();
        } else if (-dy > mPullDistance && mAtBottom && mMode != HEADER) {
            mLoading = true;
            mOnRefreshListener.onLoadMore();
        }
    }

    /**
     * Wraps each row of the caller's adapter in a MenuLayout.
     */
    private class MenuAdapter implements WrapperListAdapter {
        /**
         * Everything except getView is delegated to this adapter, so counts, ids, view types and
         * observers are all the caller's.
         */
        private final ListAdapter mAdapter;

        MenuAdapter(ListAdapter adapter) {
            mAdapter = adapter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled MenuLayout is reused, and its old content view goes to the caller's
            // adapter as convertView so that adapter can recycle it too; a new row passes null.
            MenuLayout row = convertView instanceof MenuLayout ? (MenuLayout) convertView : new MenuLayout(getContext());
            row.setContent(mAdapter.getView(position, row.mContent, parent));
            // A new SwipeMenu is built on every getView call, and the creator is not told the
            // position. With no creator, the row gets no menu and cannot be swiped.
            SwipeMenu menu = null;
            if (mMenuCreator != null) {
                menu = new SwipeMenu(getContext());
                mMenuCreator.create(menu);
            }
            // setMenu also closes the row, so a recycled row never shows the open menu of the row
            // it held before.
            row.setMenu(menu, position);
            return row;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return mAdapter;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return mAdapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return mAdapter.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            mAdapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            mAdapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return mAdapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return mAdapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return mAdapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return mAdapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return mAdapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return mAdapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return mAdapter.isEmpty();
        }
    }

    /**
     * A row: the caller's view, and right of it the menu that scrolling the row brings in.
     */
    private class MenuLayout extends ViewGroup {
        private View mContent;
        private final LinearLayout mMenuView;
        private SwipeMenu mMenu;
        /**
         * Adapter position the row was last bound to; it is the position reported to the menu
         * click listener.
         */
        private int mPosition;
        /**
         * Sum of the item widths. It is also the largest scroll offset, and it is 0 when there is
         * no menu.
         */
        private int mMenuWidth;

        MenuLayout(Context context) {
            super(context);
            mMenuView = new LinearLayout(context);
            mMenuView.setOrientation(LinearLayout.HORIZONTAL);
            addView(mMenuView);
        }

        void setContent(View content) {
            // The caller's adapter returned the same view, so it is left in place instead of being
            // removed and added again.
            if (content == mContent) {
                return;
            }
            if (mContent != null) {
                removeView(mContent);
            }
            mContent = content;
            // onMeasure reads the content's layout params height, so a view that has none is given
            // full width and wrap-content height.
            if (content.getLayoutParams() == null) {
                content.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            addView(content, 0);
        }

        void setMenu(SwipeMenu menu, int position) {
            mMenu = menu;
            mPosition = position;
            // The old buttons are dropped and the width is counted again from zero, because the
            // row may be recycled from another position.
            mMenuView.removeAllViews();
            mMenuWidth = 0;
            if (menu != null) {
                for (int i = 0; i < menu.getMenuItems().size(); i++) {
                    SwipeMenuItem item = menu.getMenuItems().get(i);
                    TextView view = new TextView(getContext());
                    view.setGravity(Gravity.CENTER);
                    view.setBackground(item.getBackground());
                    view.setText(item.getTitle());
                    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
                    view.setTextColor(item.getTitleColor());
                    // Copied to a final local for the click listener, which reports the button's
                    // index in the menu's order.
                    final int index = i;
                    view.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The row closes and is cleared as the open row before the listener
                            // runs.
                            close();
                            mOpenRow = null;
                            if (mOnMenuItemClickListener != null) {
                                mOnMenuItemClickListener.onMenuItemClick(mPosition, mMenu, index);
                            }
                        }
                    });
                    mMenuView.addView(view, new LinearLayout.LayoutParams(item.getWidth(), LayoutParams.MATCH_PARENT));
                    mMenuWidth += item.getWidth();
                }
            }
            close();
        }

        boolean hasMenu() {
            return mMenuWidth > 0;
        }

        boolean isOpen() {
            // Any scroll to the left, even a partial one, counts as open; after settle the offset
            // is either 0 or mMenuWidth.
            return getScrollX() > 0;
        }

        void swipeTo(int x) {
            // Clamps to 0..mMenuWidth. With a 300 px menu, 400 gives 300 and -20 gives 0, so a row
            // cannot be dragged to the right or past its menu.
            scrollTo(Math.max(0, Math.min(x, mMenuWidth)), 0);
        }

        /**
         * Opens the menu when more than half of it shows, else closes it.
         */
        void settle() {
            // With a 300 px menu, an offset of 160 opens it fully and 150 closes it, because only
            // an offset above 150 counts.
            scrollTo(getScrollX() > mMenuWidth / 2 ? mMenuWidth : 0, 0);
        }

        void close() {
            scrollTo(0, 0);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The content decides the row's height. The menu is then measured at exactly its total
            // width and that height, so its buttons fill the row's height.
            mContent.measure(widthMeasureSpec, getChildMeasureSpec(heightMeasureSpec, 0, mContent.getLayoutParams().height));
            // With an unspecified width the row takes the content's own width; otherwise it takes
            // the width the list offers.
            int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                    ? mContent.getMeasuredWidth() : MeasureSpec.getSize(widthMeasureSpec);
            int height = mContent.getMeasuredHeight();
            mMenuView.measure(MeasureSpec.makeMeasureSpec(mMenuWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int width = r - l;
            mContent.layout(0, 0, width, b - t);
            // The menu is laid out just past the right edge, so it stays off screen until scrollX
            // moves the row left by up to mMenuWidth.
            mMenuView.layout(width, 0, width + mMenuWidth, b - t);
        }
    }
}

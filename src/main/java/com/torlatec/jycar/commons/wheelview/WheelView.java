/*
 * WheelView is a vertical picker that draws, rather than hosts, a private vertical LinearLayout of
 * item views from a WheelViewAdapter. Its state is currentItem, firstItem (the adapter index of
 * the layout's first child) and scrollingOffset (how far, in pixels, the rows are drawn from
 * rest). Touches go to a WheelScroller, which feeds pixel deltas to scrollingListener and then
 * doScroll. doScroll turns whole item heights into changes of currentItem and keeps the rest as
 * the offset. When motion stops, the scroller's justify animates the offset back to 0. Adapter
 * changes, setCyclic and setCurrentItem set itemsDirty, so buildItems rebuilds the rows at the
 * next measure or draw.
 */
package com.torlatec.jycar.commons.wheelview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torlatec.jycar.commons.wheelview.adapter.WheelViewAdapter;
import com.torlatec.jycar.commons.wheelview.listener.OnWheelScrollListener;
import com.torlatec.jycar.commons.wheelview.listener.ScrollingListener;

import java.util.LinkedList;
import java.util.List;

/**
 * Vertical wheel picker. The adapter supplies one view per item; the wheel shows a few of them
 * around the current item, scrolls them by drag or fling and always comes to rest on an item.
 */
public class WheelView extends View {

    /** Top and bottom shadows fade from white to transparent */
    private static final int[] SHADOWS_COLORS = new int[]{0xEFFFFFFF, 0xCFFFFFFF, 0x3FFFFFFF};
    /**
     * Number of rows on screen. It also sets the height when the height is not exact, and its half
     * marks the middle row.
     */
    private static final int DEF_VISIBLE_ITEMS = 5;
    /** Left and right padding of the items */
    private static final int PADDING = 10;
    /**
     * Colour of the two lines that frame the selected row.
     */
    private static final int CENTER_LINE_COLOR = 0xFFDDDDDD;

    private int currentItem = 0;
    private int visibleItems = DEF_VISIBLE_ITEMS;
    /**
     * Stays 0 until an item has been measured; getItemHeight covers that case.
     */
    private int itemHeight = 0;
    private boolean isCyclic = false;

    private WheelViewAdapter viewAdapter;
    private final WheelScroller scroller;
    /**
     * True between onStarted and onFinished, so scroll-finished listeners fire only after a start.
     */
    private boolean isScrollingPerformed;
    /**
     * Pixels the rows are drawn away from rest; positive moves them down.
     * scrollingListener.onScroll keeps it within plus or minus the view height.
     */
    private int scrollingOffset;

    /** Views of the items firstItem .. firstItem + childCount - 1 */
    private LinearLayout itemsLayout;
    /**
     * Adapter index of child 0. It can be negative or past the last item; such slots hold empty
     * items.
     */
    private int firstItem;
    private boolean itemsDirty = true;

    private GradientDrawable topShadow;
    private GradientDrawable bottomShadow;
    private final Paint centerPaint = new Paint();

    private final List<OnWheelScrollListener> scrollingListeners = new LinkedList<>();

    /**
     * Any adapter change or invalidation rebuilds and re-lays out the wheel.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            invalidateWheel();
        }

        @Override
        public void onInvalidated() {
            invalidateWheel();
        }
    };

    private final ScrollingListener scrollingListener = new ScrollingListener() {
        @Override
        public void onStarted() {
            isScrollingPerformed = true;
            for (OnWheelScrollListener listener : scrollingListeners) {
                listener.onScrollingStarted(WheelView.this);
            }
        }

        @Override
        public void onScroll(int distance) {
            doScroll(distance);
            int height = getHeight();
            // Clamping to one view height and stopping the scroller keeps a fast fling from
            // carrying the offset far past the rows built.
            if (scrollingOffset > height) {
                scrollingOffset = height;
                scroller.stopScrolling();
            } else if (scrollingOffset < -height) {
                scrollingOffset = -height;
                scroller.stopScrolling();
            }
        }

        @Override
        public void onFinished() {
            if (isScrollingPerformed) {
                isScrollingPerformed = false;
                for (OnWheelScrollListener listener : scrollingListeners) {
                    listener.onScrollingFinished(WheelView.this);
                }
            }
            // The offset is reset at the end even if justify left a pixel or less, so the rows
            // come to rest exactly.
            scrollingOffset = 0;
            invalidate();
        }

        @Override
        public void onJustify() {
            // Offsets of 1 px or less are left for onFinished to zero. Larger ones animate back to
            // 0 over the default 400 ms; for example, an offset of 30 produces deltas summing to
            // -30.
            if (Math.abs(scrollingOffset) > WheelScroller.MIN_DELTA_FOR_SCROLLING) {
                scroller.scroll(scrollingOffset, 0);
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new WheelScroller(context, scrollingListener);
        centerPaint.setColor(CENTER_LINE_COLOR);
        centerPaint.setStrokeWidth(2);
    }

    /**
     * A cyclic wheel runs on from the last item to the first and back.
     */
    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        invalidateWheel();
    }

    /**
     * Replaces the items. The current index is kept, moved back to the last item when the new
     * list is shorter.
     */
    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        // The old adapter is unregistered so its changes no longer rebuild this wheel.
        if (this.viewAdapter != null) {
            this.viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        this.viewAdapter = viewAdapter;
        if (this.viewAdapter != null) {
            this.viewAdapter.registerDataSetObserver(dataObserver);
            int count = viewAdapter.getItemsCount();
            // For example, current item 7 with a new count of 5 becomes 4. A count of 0 leaves the
            // index unchanged.
            if (count > 0 && currentItem >= count) {
                currentItem = count - 1;
            }
        }
        scrollingOffset = 0;
        invalidateWheel();
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Moves to the item without animation. On a cyclic wheel an index out of range wraps around;
     * otherwise it is ignored.
     */
    public void setCurrentItem(int index) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        int itemCount = viewAdapter.getItemsCount();
        if (index < 0 || index >= itemCount) {
            if (isCyclic) {
                // For example, with 5 items, -7 becomes -2 and then 3, and 12 becomes 2.
                while (index < 0) {
                    index += itemCount;
                }
                index %= itemCount;
            } else {
                return;
            }
        }
        // The same index does nothing, so any scroll offset in progress is kept.
        if (index != currentItem) {
            scrollingOffset = 0;
            currentItem = index;
            invalidateWheel();
        }
    }

    /**
     * A view showing the item at index, built by the adapter (index wraps on a cyclic wheel); the
     * adapter's empty item for an index outside a non-cyclic wheel, null without items.
     */
    public View getItemView(int index) {
        return createItemView(index, null);
    }

    private View createItemView(int index, ViewGroup parent) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return null;
        }
        int count = viewAdapter.getItemsCount();
        // On a non-cyclic wheel, indexes outside the list get the adapter's empty item, which pads
        // rows above the first item and below the last.
        if (!isValidItemIndex(index)) {
            return viewAdapter.getEmptyItem(null, parent);
        }
        // For example, with 5 items, -1 becomes 4 and 6 becomes 1.
        while (index < 0) {
            index += count;
        }
        index %= count;
        return viewAdapter.getItem(index, null, parent);
    }

    private boolean isValidItemIndex(int index) {
        return viewAdapter != null && viewAdapter.getItemsCount() > 0
                && (isCyclic || index >= 0 && index < viewAdapter.getItemsCount());
    }

    private void invalidateWheel() {
        itemsDirty = true;
        requestLayout();
        invalidate();
    }

    /**
     * The fallback of height / visibleItems, with a minimum of 1, keeps the divisions in doScroll
     * from dividing by zero before anything is measured.
     */
    private int getItemHeight() {
        if (itemHeight != 0) {
            return itemHeight;
        }
        if (itemsLayout != null && itemsLayout.getChildAt(0) != null) {
            itemHeight = itemsLayout.getChildAt(0).getMeasuredHeight();
            if (itemHeight != 0) {
                return itemHeight;
            }
        }
        return Math.max(getHeight() / visibleItems, 1);
    }

    /**
     * Fills the items layout with the items on screen, plus one on each side and those the
     * current scroll offset uncovers.
     */
    private void buildItems() {
        if (itemsLayout == null) {
            itemsLayout = new LinearLayout(getContext());
            itemsLayout.setOrientation(LinearLayout.VERTICAL);
        }
        // Whole items the offset covers. For example, an offset of 130 with item height 50 gives 2
        // extra rows on each side.
        int extra = itemHeight == 0 ? 0 : Math.abs(scrollingOffset) / itemHeight;
        // For example, current item 10, 5 visible and no extra gives first 7 and count 7, so items
        // 7 to 13 are built.
        int first = currentItem - visibleItems / 2 - 1 - extra;
        int count = visibleItems + 2 + 2 * extra;
        // The rebuild is skipped when nothing changed and the same window of items is already in
        // the layout.
        if (!itemsDirty && first == firstItem && itemsLayout.getChildCount() == count) {
            return;
        }
        itemsLayout.removeAllViews();
        firstItem = first;
        for (int i = first; i < first + count; i++) {
            View view = createItemView(i, itemsLayout);
            if (view == null) {
                // Keeps positions aligned when the adapter has no empty item.
                view = new View(getContext());
            }
            // A view that still has a parent cannot be added to another ViewGroup, so it is
            // detached first.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            itemsLayout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        itemsDirty = false;
    }

    private void measureItems(int width) {
        // The width is exact less the side padding; the unspecified height lets the layout take
        // the natural total height of its rows.
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(Math.max(width - 2 * PADDING, 0), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // With no extra rows, this child is the current item. Its height becomes itemHeight, which
        // every row is then treated as sharing.
        View first = itemsLayout.getChildAt(visibleItems / 2 + 1);
        if (first != null && first.getMeasuredHeight() > 0) {
            itemHeight = first.getMeasuredHeight();
        }
        // itemsLayout has no parent here, so it is laid out by hand to give its children positions
        // before drawing.
        itemsLayout.layout(0, 0, itemsLayout.getMeasuredWidth(), itemsLayout.getMeasuredHeight());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Items are built first so a non-exact width can come from their natural width.
        buildItems();
        int width;
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            itemsLayout.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            width = Math.max(itemsLayout.getMeasuredWidth() + 2 * PADDING, getSuggestedMinimumWidth());
            if (widthMode == MeasureSpec.AT_MOST) {
                width = Math.min(width, widthSize);
            }
        }
        measureItems(width);

        int height;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            // For example, an item height of 40 and 5 visible rows ask for 200 px.
            height = Math.max(itemHeight * visibleItems, getSuggestedMinimumHeight());
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, heightSize);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Rows and lines are drawn only when there are items; the shadows are drawn in every case.
        if (viewAdapter != null && viewAdapter.getItemsCount() > 0) {
            buildItems();
            measureItems(getWidth());
            drawItems(canvas);
            drawCenterLines(canvas);
        }
        drawShadows(canvas);
    }

    private void drawItems(Canvas canvas) {
        canvas.save();
        int itemHeight = getItemHeight();
        // For example, current 10, first 7, item height 50 and view height 250 give top = 150 -
        // 100 = 50. The current row, at 150 to 200 in the layout, then lands at 100 to 150,
        // centred in the view.
        int top = (currentItem - firstItem) * itemHeight + (itemHeight - getHeight()) / 2;
        canvas.translate(PADDING, -top + scrollingOffset);
        itemsLayout.draw(canvas);
        canvas.restore();
    }

    private void drawCenterLines(Canvas canvas) {
        int center = getHeight() / 2;
        int offset = getItemHeight() / 2;
        canvas.drawLine(0, center - offset, getWidth(), center - offset, centerPaint);
        canvas.drawLine(0, center + offset, getWidth(), center + offset, centerPaint);
    }

    private void drawShadows(Canvas canvas) {
        if (topShadow == null) {
            topShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, SHADOWS_COLORS);
            bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, SHADOWS_COLORS);
        }
        // Each shadow covers one and a half rows at the top and at the bottom.
        int height = (int) (1.5 * getItemHeight());
        topShadow.setBounds(0, 0, getWidth(), height);
        topShadow.draw(canvas);
        bottomShadow.setBounds(0, getHeight() - height, getWidth(), getHeight());
        bottomShadow.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Events are still consumed when disabled or without an adapter, so they do not pass to
        // views beneath.
        if (!isEnabled() || viewAdapter == null) {
            return true;
        }
        // Once a drag moves, parents such as scrolling containers are kept from taking over the
        // gesture.
        if (event.getAction() == MotionEvent.ACTION_MOVE && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return scroller.onTouchEvent(event);
    }

    /**
     * Applies a scroll of delta pixels: whole items passed move the current item, the rest stays
     * as the drawing offset.
     */
    private void doScroll(int delta) {
        scrollingOffset += delta;

        int itemHeight = getItemHeight();
        // Java division truncates toward zero, so count is the whole items passed in the offset's
        // direction.
        int count = scrollingOffset / itemHeight;
        int pos = currentItem - count;
        int itemCount = viewAdapter.getItemsCount();

        int fixPos = scrollingOffset % itemHeight;
        // A remainder over half an item rounds to the next item. For example, with item height 50,
        // current 5 and offset 80: count is 1 and fixPos is 30, so pos becomes 3, count 2 and the
        // offset -20.
        if (Math.abs(fixPos) <= itemHeight / 2) {
            fixPos = 0;
        }
        if (isCyclic && itemCount > 0) {
            if (fixPos > 0) {
                pos--;
                count++;
            } else if (fixPos < 0) {
                pos++;
                count--;
            }
            while (pos < 0) {
                pos += itemCount;
            }
            pos %= itemCount;
        } else {
            // At the ends, the move stops at the first or last item and the overshoot stays in the
            // offset. For example, current 1 with offset 150 gives pos 0, count 1 and an offset of
            // 100, which justify later animates back.
            if (pos < 0) {
                count = currentItem;
                pos = 0;
            } else if (pos >= itemCount) {
                pos = Math.max(itemCount - 1, 0);
                count = currentItem - pos;
            } else if (pos > 0 && fixPos > 0) {
                pos--;
                count++;
            } else if (pos < itemCount - 1 && fixPos < 0) {
                pos++;
                count--;
            }
        }

        int offset = scrollingOffset;
        if (pos != currentItem) {
            currentItem = pos;
            // Marking the items dirty makes buildItems rebuild the window around the new current
            // item.
            itemsDirty = true;
        }
        scrollingOffset = offset - count * itemHeight;
        if (scrollingOffset > getHeight()) {
            scrollingOffset = scrollingOffset % getHeight() + getHeight();
        }
        invalidate();
    }
}

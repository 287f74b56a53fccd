// Stand-in for IndexableRecyclerView (me.yokeyword.indexablerv): a list of items grouped by the
// first letter of their pinyin, with an index bar on the right; tapping an index scrolls to its
// group and, with the centre overlay on, shows the index in the middle for a moment.
package me.yokeyword.indexablerv;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class IndexableLayout extends FrameLayout {

    private static final String ALL_LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";
    private static final long OVERLAY_SHOWN = 500;

    private final RecyclerView mRecyclerView;
    private final LinearLayout mIndexBar;
    private TextView mOverlay;
    private final List<IndexableHeaderAdapter<Object>> mHeaders = new ArrayList<>();
    private IndexableAdapter<?> mAdapter;
    private RealAdapter<?> mRealAdapter;
    private boolean mShowAllLetter = true;
    /** 0: by first letter only, items keep their order within a letter; 1: by the whole pinyin. */
    private int mCompareMode = 0;

    private final Runnable mHideOverlay = new Runnable() {
        @Override
        public void run() {
            mOverlay.setVisibility(GONE);
        }
    };

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndexBar = new LinearLayout(context);
        mIndexBar.setOrientation(LinearLayout.VERTICAL);
        mIndexBar.setGravity(Gravity.CENTER);
        addView(mIndexBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    /** True: the bar lists A to Z and #; false: only the indexes that have rows. */
    public void showAllLetter(boolean show) {
        mShowAllLetter = show;
        refresh();
    }

    public <T extends IndexableEntity> void setAdapter(IndexableAdapter<T> adapter) {
        mAdapter = adapter;
        adapter.attach(this);
        refresh();
    }

    @SuppressWarnings("unchecked")
    public void addHeaderAdapter(IndexableHeaderAdapter adapter) {
        mHeaders.add(adapter);
        refresh();
    }

    public void setOverlayStyle_Center() {
        if (mOverlay != null) {
            return;
        }
        int size = dp(70);
        mOverlay = new TextView(getContext());
        mOverlay.setGravity(Gravity.CENTER);
        mOverlay.setTextColor(Color.WHITE);
        mOverlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
        mOverlay.setBackgroundColor(0x99000000);
        mOverlay.setVisibility(GONE);
        addView(mOverlay, new LayoutParams(size, size, Gravity.CENTER));
    }

    public void setCompareMode(int mode) {
        mCompareMode = mode;
        refresh();
    }

    void refresh() {
        if (mAdapter == null) {
            return;
        }
        mRealAdapter = newRealAdapter(mAdapter);
        mRecyclerView.setAdapter(mRealAdapter);
        mIndexBar.removeAllViews();
        List<String> indexes = new ArrayList<>(mRealAdapter.getIndexes());
        if (mShowAllLetter) {
            for (char c : ALL_LETTERS.toCharArray()) {
                if (!indexes.contains(String.valueOf(c))) {
                    indexes.add(String.valueOf(c));
                }
            }
        }
        for (final String index : indexes) {
            if (index.isEmpty()) {
                continue;
            }
            TextView view = new TextView(getContext());
            view.setText(index);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            view.setTextColor(0xFF6F6F6F);
            view.setGravity(Gravity.CENTER);
            view.setPadding(dp(6), dp(1), dp(6), dp(1));
            // Only a tap on a letter scrolls here; the library's index bar also follows a finger
            // sliding along it.
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    scrollTo(index);
                }
            });
            mIndexBar.addView(view);
        }
    }

    private <T extends IndexableEntity> RealAdapter<T> newRealAdapter(IndexableAdapter<T> adapter) {
        return new RealAdapter<>(adapter, mHeaders, mCompareMode);
    }

    private void scrollTo(String index) {
        int position = mRealAdapter.positionOf(index);
        if (position >= 0) {
            RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
            } else {
                mRecyclerView.scrollToPosition(position);
            }
        }
        if (mOverlay != null) {
            mOverlay.setText(index);
            mOverlay.setVisibility(VISIBLE);
            removeCallbacks(mHideOverlay);
            postDelayed(mHideOverlay, OVERLAY_SHOWN);
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}

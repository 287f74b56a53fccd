package com.jq.android.component.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The list inside a PullToRefreshLayout: pulling down from its top refreshes, pulling up from
 * its bottom loads more.
 */
public class PullableRecyclerView extends RecyclerView {

    public PullableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    boolean canPullDown() {
        return !canScrollVertically(-1);
    }

    boolean canPullUp() {
        return !canScrollVertically(1);
    }
}

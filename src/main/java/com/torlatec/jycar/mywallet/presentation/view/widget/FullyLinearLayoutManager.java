package com.torlatec.jycar.mywallet.presentation.view.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical layout manager whose own scrolling can be switched off, for a list inside a scrolling
 * page.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    private boolean isScrollEnabled = true;

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean flag) {
        isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollEnabled && super.canScrollVertically();
    }
}

package com.jq.android.base.presentation.view.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical list layout used by the app's RecyclerViews.
 */
public class DefaultLayoutManager extends LinearLayoutManager {

    public DefaultLayoutManager(Context context) {
        super(context);
    }
}

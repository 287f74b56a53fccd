/*
 * Caches each child view the first time get asks for it, so that rebinding a recycled row skips
 * findViewById.
 */
package com.torlatec.jycar.commons.recyclerpinnedheader.holder;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder that looks up child views by id once and keeps them.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public View get(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            // A missing id stores null, so the lookup runs again on the next call for that id.
            mViews.put(viewId, view);
        }
        return view;
    }
}

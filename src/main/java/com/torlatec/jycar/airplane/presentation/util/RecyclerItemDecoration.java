/*
 * Adds spacing between grid items: every item gets itemSpace below it, and every item except the
 * first of each row of itemNum gets itemSpace on its left.
 */
package com.torlatec.jycar.airplane.presentation.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerItemDecoration extends RecyclerView.ItemDecoration {

    private int itemSpace;

    /*每行多少个显示*/
    private int itemNum;

    public RecyclerItemDecoration(int itemSpace, int itemNum) {
        this.itemSpace = itemSpace;
        this.itemNum = itemNum;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = itemSpace;

        // A position divisible by itemNum starts a row. With itemNum 3, positions 0, 3 and 6 get
        // no left gap and the others get itemSpace. itemNum must not be zero, or the modulo
        // throws.
        if (parent.getChildLayoutPosition(view) % itemNum == 0) {
            outRect.left = 0;
        } else {
            outRect.left = itemSpace;
        }

    }
}

/*
 * Shared grid helpers for the grid strategies: the total item count from the adapter, a child's
 * layout position, the span count from the GridLayoutManager, and ceiling-division row arithmetic.
 */
package com.solviza.widget.direction;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GridDecoration implements DecorationDirection {

    /**
     * Counts every adapter item, not only the attached children, and needs an adapter to be set.
     */
    public int getChildCount(RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return adapter.getItemCount();
    }

    public int getItemPosition(View child) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
        return layoutParams.getViewLayoutPosition();
    }

    /**
     * Gives the 1-based row of a position as ceil((position + 1) / spanCount); position 4 with
     * spanCount 3 gives 5 / 3 = 1 remainder 2, so row 2.
     */
    public int currRows(int position, int spanCount) {
        int currRows;
        int remainder = (position + 1) % spanCount;
        int result = (position + 1) / spanCount;
        if (remainder != 0) {
            currRows = result + 1;
        } else {
            currRows = result;
        }

        return currRows;
    }

    /**
     * Casts without a check, so any other layout manager throws ClassCastException here.
     */
    public int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        return ((GridLayoutManager) layoutManager).getSpanCount();
    }

    /**
     * Gives ceil(childCount / spanCount): 7 items in 3 spans gives 2 remainder 1, so 3 rows; a
     * spanCount of 0 throws ArithmeticException.
     */
    public int rows(int childCount, int spanCount) {
        int rows;
        int remainder = childCount % spanCount;
        int result = childCount / spanCount;
        if (remainder != 0) {
            rows = result + 1;
        } else {
            rows = result;
        }
        return rows;
    }
}

/*
 * Adds even grid spacing around RecyclerView items. Each item's horizontal share is taken from its
 * column, so gaps between columns always equal spacing. With includeEdge, the outer edges and top
 * row get spacing too.
 */
package com.solviza.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class MarginDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public MarginDecoration(Context context, int spanCount, boolean includeEdge) {
        this.spacing = SizeUtils.dp2px(8);
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    public MarginDecoration(Context context, int spanCount, boolean includeEdge, int spacing) {
        this.spacing = spacing;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;

    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view);
        // The column comes from the adapter position, which assumes every item takes one span.
        int column = position % spanCount;

        if (includeEdge) {
            // With spanCount 3 and spacing 24, the columns get left/right 24/8, 16/16 and 8/24, so
            // each inner gap is 8+16=24.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // With the same numbers, the columns get 0/16, 8/8 and 16/0; only rows after the first
            // get top spacing.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }

    }
}

/*
 * Lays out grid spacing with gaps on all four sides. apply pads the RecyclerView by half a divider
 * on the left and right and gives each cell half-divider side offsets, so column gaps and outer
 * edges come out one divider wide. The first row gets a full divider on top, the last row a full
 * divider below, and rows between get half-divider tops and bottoms. draw fills these gaps using
 * paints[0] to paints[3] for left, right, top and bottom.
 */
package com.solviza.widget.direction;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridLeftRightTopBottomDecoration extends GridDecoration {
    @Override
    public void apply(Rect outRect, View child, RecyclerView parent, int dividerHeight) {
        // Checked before getSpanCount casts, so any other layout manager fails with this message.
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
            throw new RuntimeException("GridLayoutManager专用,别瞎搞~");
        }

        final int spanCount = getSpanCount(parent);
        final int childCount = getChildCount(parent);
        final int position = getItemPosition(child);
        // Odd heights lose a pixel to the halving: 9 gives value 4, which leaves an 8-pixel gap
        // between rows.
        final int value = dividerHeight / 2;
        // Reapplied on each offset query; padding 5 plus an outer cell's offset 5 gives a 10-pixel
        // edge for dividerHeight 10.
        parent.setPadding(value, parent.getPaddingTop(), value, parent.getPaddingBottom());

        // Treats each item as one span wide: 10 items at spanCount 4 give rows = 3.
        final int remainder = childCount % spanCount;
        int rows = childCount / spanCount;
        if (remainder != 0) {
            rows += 1;
        }

        // Position 9 with spanCount 4 gives 10 / 4 = 2 remainder 2, so currRows is 3, the last
        // row.
        final int currRemainder = (position + 1) % spanCount;
        int currRows = (position + 1) / spanCount;
        if (currRemainder != 0) {
            currRows += 1;
        }

        // With only one row, the first branch also matches currRows == rows and gives a full
        // divider on both top and bottom.
        if (currRows == 1) {
            if (currRows == rows) {
                outRect.set(value, dividerHeight, value, dividerHeight);
            } else {
                outRect.set(value, dividerHeight, value, value);
            }
        } else {
            if (currRows == rows) {
                outRect.set(value, value, value, dividerHeight);
            } else {
                outRect.set(value, value, value, value);
            }
        }

    }

    @Override
    public void draw(Canvas canvas, RecyclerView parent, int dividerHeight, Paint... paints) {

        final int childCount = parent.getChildCount();
        final int value = dividerHeight / 2;
        // Even-rounded divider used for the width or height of every band below.
        final int mDivider = value + value;

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            child.getTop();
            child.getBottom();
        }

        // drawpadding
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final int left = child.getTop();
            final int top = child.getRight();
            final int right = child.getTop();
            final int bottom = child.getBottom();
            final int spanCount = getSpanCount(parent);
            final int currRows = getChildCount(parent);
            final int position = getItemPosition(child);

            // Leftmost-column children get a band from x 0 to their left edge, as tall as the
            // child; left holds the child's top here.
            if (position % spanCount == 0) {
                canvas.drawRect(0, left, child.getLeft(), left + child.getHeight(), paints[0]);
            }
        }

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final int left = child.getTop();
            final int right = child.getRight();
            final int top = child.getTop();
            final int bottom = child.getBottom();
            // Right band after every attached child, mDivider wide.
            canvas.drawRect(right, left, right + mDivider, left + child.getHeight(), paints[1]);
        }

        // top
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final int left = child.getTop();
            final int right = child.getRight();
            // A band mDivider tall sits just above each child, from x 0 to one divider past its
            // right edge.
            final int top = child.getTop() - mDivider;
            final int bottom = child.getBottom();
            canvas.drawRect(0, top, right + mDivider, top + mDivider, paints[2]);
        }

        //bottom
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final int left = child.getTop();
            final int right = child.getRight();
            final int top = child.getTop();
            final int bottom = child.getBottom();

            final int spanCount = getSpanCount(parent);
            final int childCount1 = getChildCount(parent);
            final int position1 = getItemPosition(child);
            final int remainder1 = childCount1 % spanCount;
            int rows1 = childCount1 / spanCount;
            if (remainder1 != 0) {
                rows1 += 1;
            }
            final int currRemiander1 = (position1 + 1) % spanCount;
            int currRows1 = (position1 + 1) / spanCount;
            if (currRemiander1 != 0) {
                currRows1 += 1;
            }

            // Last-row children also get a band below them, covering the full bottom offset that
            // apply gave that row.
            if (currRows1 == rows1) {
                canvas.drawRect(0, bottom, right + mDivider, bottom + mDivider, paints[3]);
            }
        }
    }
}

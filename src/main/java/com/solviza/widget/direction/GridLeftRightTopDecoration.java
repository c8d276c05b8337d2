/*
 * Lays out grid spacing with left, right and top gaps. apply pads the RecyclerView sides by half a
 * divider and gives each cell half-divider side offsets. The first row gets a full divider above
 * it, rows between get half dividers, and the last row gets no bottom offset. draw fills the
 * left-column, right and top gaps, starting the left and top bands at the parent's left padding,
 * and also draws a band under the last row.
 */
package com.solviza.widget.direction;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridLeftRightTopDecoration extends GridDecoration {

    @Override
    public void apply(Rect outRect, View child, RecyclerView parent, int dividerHeight) {
        // Any other layout manager fails here with this message before getSpanCount casts.
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
            throw new RuntimeException("GridLayoutManager专用,别瞎搞~");
        }

        final int spanCount = getSpanCount(parent);
        final int childCount = getChildCount(parent);
        final int position = getItemPosition(child);
        final int value = dividerHeight / 2;
        // Half-divider side padding plus each outer cell's half-divider offset makes the outer
        // edges one full divider.
        parent.setPadding(value, parent.getPaddingTop(), value, parent.getPaddingBottom());

        // Rows come from the adapter count with one span per item: 4 items at spanCount 2 give 2
        // rows.
        final int remainder = childCount % spanCount;
        int rows = childCount / spanCount;
        if (remainder != 0) {
            rows += 1;
        }

        // Position 3 with spanCount 2 gives 4 / 2 = 2 remainder 0, so currRows is 2, equal to
        // rows.
        final int currRemainder = (position + 1) % spanCount;
        int currRows = (position + 1) / spanCount;
        if (currRemainder != 0) {
            currRows += 1;
        }

        // A one-row grid takes the first branch: a full divider on top and a bottom of 0.
        if (currRows == 1) {
            if (currRows == rows) {
                outRect.set(value, dividerHeight, value, 0);
            } else {
                outRect.set(value, dividerHeight, value, value);
            }
        } else {
            // The last row gets a bottom of 0, so the grid ends flush with its last items.
            if (currRows == rows) {
                outRect.set(value, value, value, 0);
            } else {
                outRect.set(value, value, value, value);
            }
        }
    }

    @Override
    public void draw(Canvas canvas, RecyclerView parent, int dividerHeight, Paint... paints) {

        final int childCount = parent.getChildCount();
        final int value = dividerHeight / 2;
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

            // The leftmost-column band starts at the parent's left padding instead of x 0 and runs
            // to the child's left edge; left holds the child's top.
            if (position % spanCount == 0) {
                canvas.drawRect(parent.getPaddingLeft(), left, child.getLeft(), left + child.getHeight(), paints[0]);
            }
        }

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final int left = child.getTop();
            final int right = child.getRight();
            final int top = child.getTop();
            final int bottom = child.getBottom();
            // Right band after every attached child, mDivider wide and as tall as the child.
            canvas.drawRect(right, left, right + mDivider, left + child.getHeight(), paints[1]);
        }

        // top
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final int left = child.getTop();
            final int right = child.getRight();
            final int top = child.getTop() - mDivider;
            final int bottom = child.getBottom();
            // The top band spans from the parent's left padding to one divider past the child's
            // right edge.
            canvas.drawRect(parent.getPaddingLeft(), top, right + mDivider, top + mDivider, paints[2]);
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

            // Children in the last row get a band below them that starts at x 0.
            if (currRows1 == rows1) {
                canvas.drawRect(0, bottom, right + mDivider, bottom + mDivider, paints[3]);
            }
        }
    }
}

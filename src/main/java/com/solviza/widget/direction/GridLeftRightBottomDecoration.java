/*
 * Lays out grid spacing with gaps at the sides and bottom but none on top. apply gives each cell
 * half a divider on the left and right and pads the RecyclerView by the same half, so inner column
 * gaps and outer edges both come out one divider wide. Rows get half-divider tops and bottoms,
 * except that the first row's top is zero and the last row's bottom is a full divider. draw then
 * fills these gaps with bands, reading paints[0] to paints[3] as left, right, top and bottom.
 */
package com.solviza.widget.direction;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridLeftRightBottomDecoration extends GridDecoration {
    @Override
    public void apply(Rect outRect, View child, RecyclerView parent, int dividerHeight) {
        // Checked first so that any other layout manager fails with this message before
        // getSpanCount casts.
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
            throw new RuntimeException("GridLayoutManager专用,别瞎搞~");
        }

        final int spanCount = getSpanCount(parent);
        final int childCount = getChildCount(parent);
        final int position = getItemPosition(child);
        // Integer halving drops an odd pixel: dividerHeight 7 gives value 3, so two facing halves
        // leave a 6-pixel gap.
        final int value = dividerHeight / 2;
        // Runs on every offset query; side padding of value plus an outer cell's own value offset
        // makes the outer edge one full divider, e.g. 5 + 5 = 10 for dividerHeight 10.
        parent.setPadding(value, parent.getPaddingTop(), value, parent.getPaddingBottom());

        // The row arithmetic treats each item as one span wide; 7 items at spanCount 3 give rows =
        // 3.
        final int remainder = childCount % spanCount;
        int rows = childCount / spanCount;
        if (remainder != 0) {
            rows += 1;
        }

        // 1-based row of this child: position 6 gives 7 / 3 = 2 remainder 1, so currRows is 3, the
        // last row.
        final int currRemainder = (position + 1) % spanCount;
        int currRows = (position + 1) / spanCount;
        if (currRemainder != 0) {
            currRows += 1;
        }

        // A single-row grid takes the first branch with currRows == rows, so it gets top 0 and a
        // full bottom divider.
        if (currRows == 1) {
            if (currRows == rows) {
                outRect.set(value, 0, value, dividerHeight);
            } else {
                outRect.set(value, 0, value, value);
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

        // Counts only the attached children, unlike the adapter-based count used for the row
        // arithmetic.
        final int childCount = parent.getChildCount();
        final int value = dividerHeight / 2;
        // Twice the truncated half, so an odd dividerHeight draws bands one pixel thinner: 7
        // becomes 6.
        final int mDivider = value + value;

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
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

            // First-column children (position % spanCount == 0) get a band from x 0 to their left
            // edge, as tall as the child; the local named left holds the child's top.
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
            // Every attached child gets a band from its right edge that is mDivider wide and as
            // tall as the child.
            canvas.drawRect(right, left, right + mDivider, left + child.getHeight(), paints[1]);
        }

        // top
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final int left = child.getTop();
            final int right = child.getRight();
            // The band sits directly above each child, mDivider tall, and runs from x 0 to one
            // divider past the child's right edge.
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

            // Only children in the last adapter row get a band below them, matching the full
            // bottom offset that apply gives that row.
            if (currRows1 == rows1) {
                canvas.drawRect(0, bottom, right + mDivider, bottom + mDivider, paints[3]);
            }
        }
    }
}

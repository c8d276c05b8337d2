/*
 * Spaces grid columns only. Each cell gets a right offset equal to the divider rounded down to
 * even, and the RecyclerView gets the same left padding and no right padding; draw fills each
 * cell's right gap with paints[1].
 */
package com.solviza.widget.direction;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridLeftRightDecoration extends GridDecoration {

    @Override
    public void apply(Rect outRect, View child, RecyclerView parent, int dividerHeight) {

        // Any other layout manager fails here with this message instead of in the cast inside
        // getSpanCount.
        if (!(parent.getLayoutManager() instanceof GridLayoutManager)) {
            throw new RuntimeException("GridLayoutManager专用,别瞎搞~");
        }

        final int spanCount = getSpanCount(parent);
        final int childCount = getChildCount(parent);
        final int position = getItemPosition(child);
        final int value = dividerHeight / 2;
        // dividerHeight rounded down to even: 5 gives 4.
        final int mDivider = value + value;
        // The left padding matches the right offsets, so the first column's outer gap equals the
        // inner gaps; right padding is zero because the last column's own right offset forms that
        // edge.
        parent.setPadding(mDivider, parent.getPaddingTop(), 0, parent.getPaddingBottom());
        outRect.set(0, 0, mDivider, 0);
    }

    @Override
    public void draw(Canvas canvas, RecyclerView parent, int dividerHeight, Paint... paints) {

        final int childCount = parent.getChildCount();
        final int value = dividerHeight / 2;
        final int mDivider = value + value;

        for (int i = 0; i < childCount; i++) {
            final View view = parent.getChildAt(i);
            view.getTop();
            view.getBottom();
        }

        //right
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
            final int left = child.getTop();
            final int right = child.getRight();
            final int top = child.getTop();
            final int bottom = child.getBottom();
            // Band from the child's right edge, mDivider wide and as tall as the child; left here
            // holds the child's top.
            canvas.drawRect(right, left, right + mDivider, left + child.getHeight(), paints[1]);
        }
    }
}

/*
 * Spaces list items with a divider on the left, top and right of each one; only the last adapter
 * item also gets one below, so consecutive items are separated by a single divider. draw paints
 * side bands and a top band for each attached child, plus a bottom band under the last item.
 */
package com.solviza.widget.direction;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LinLeftRightTopBottomDecoration implements DecorationDirection {

    @Override
    public void apply(Rect outRect, View child, RecyclerView parent, int dividerHeight) {
        // Finds the last item by comparing the layout position with the adapter count minus one;
        // with 5 items, only position 4 gets the bottom offset.
        final int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        final int count = adapter.getItemCount();
        if (position != count - 1) {
            outRect.set(dividerHeight, dividerHeight, dividerHeight, 0);
        } else {
            outRect.set(dividerHeight, dividerHeight, dividerHeight, dividerHeight);
        }
    }

    @Override
    public void draw(Canvas canvas, RecyclerView parent, int dividerHeight, Paint... paints) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
            final int left = child.getTop();
            final int right = child.getRight();
            // top is one divider above the child, where the band fills the top offset that apply
            // set.
            final int top = child.getTop() - dividerHeight;
            final int bottom = child.getBottom();

            //left
            canvas.drawRect(0, left, child.getLeft(), left + child.getHeight(), paints[0]);
            //right
            canvas.drawRect(right, left, right + dividerHeight, left + child.getHeight(), paints[1]);
            //top
            canvas.drawRect(0, top, right + dividerHeight, top + dividerHeight, paints[2]);
            //end
            if (position == parent.getAdapter().getItemCount() - 1) {
                // Checked per child against the adapter count, so the bottom band appears only
                // while the last item is laid out.
                canvas.drawRect(0, bottom, right + dividerHeight, bottom + dividerHeight, paints[3]);
            }


        }
    }
}

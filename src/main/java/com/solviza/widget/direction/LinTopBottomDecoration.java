/*
 * Puts a divider above every item and one more below the last adapter item, and paints those bands
 * with paints[2] and paints[3].
 */
package com.solviza.widget.direction;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LinTopBottomDecoration implements DecorationDirection {

    @Override
    public void apply(Rect outRect, View child, RecyclerView parent, int dividerHeight) {
        // Compares the position with the item count minus one: with 3 items, positions 0 and 1 get
        // a top only, and position 2 gets both top and bottom.
        final int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        final int count = adapter.getItemCount();
        if (position != count - 1) {
            outRect.set(0, dividerHeight, 0, 0);
        } else {
            outRect.set(0, dividerHeight, 0, dividerHeight);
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
            // One divider above the child, matching the top offset.
            final int top = child.getTop() - dividerHeight;
            final int bottom = child.getBottom();

            //top
            canvas.drawRect(0, top, right + dividerHeight, top + dividerHeight, paints[2]);
            //end
            if (position == parent.getAdapter().getItemCount() - 1) {
                // Draws a band under the last item only, spanning from x 0 to one divider past the
                // child's right edge.
                canvas.drawRect(0, bottom, right + dividerHeight, bottom + dividerHeight, paints[3]);
            }


        }
    }
}

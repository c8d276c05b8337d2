/*
 * Adds one divider below every item, including the last, and paints that gap from x 0 to the
 * child's right edge with paints[3].
 */
package com.solviza.widget.direction;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LinOnlyBottomDecoration implements DecorationDirection {
    @Override
    public void apply(Rect outRect, View child, RecyclerView parent, int dividerHeight) {
        // Offsets only the bottom, leaving no left, top or right space.
        outRect.set(0, 0, 0, dividerHeight);
    }

    @Override
    public void draw(Canvas canvas, RecyclerView parent, int dividerHeight, Paint... paints) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
            final int left = child.getTop();
            final int right = child.getRight();
            final int top = child.getTop();
            // bottom is the child's lower edge, where the band of dividerHeight begins.
            final int bottom = child.getBottom();

            //bottom
            canvas.drawRect(0, bottom, right, bottom + dividerHeight, paints[3]);
        }
    }
}

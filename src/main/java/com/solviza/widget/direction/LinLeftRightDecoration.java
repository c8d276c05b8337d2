/*
 * Gives every item a divider-wide offset on the left and right and paints both side gaps; it works
 * with any layout manager because it never checks the type.
 */
package com.solviza.widget.direction;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LinLeftRightDecoration implements DecorationDirection {


    @Override
    public void draw(Canvas canvas, RecyclerView parent, int dividerHeight, Paint... paints) {

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition();
            // left holds the child's top. Both bands span the child's height: one from x 0 to the
            // child's left edge, the other from its right edge one divider outward.
            final int left = child.getTop();
            final int right = child.getRight();
            final int top = child.getTop();
            final int bottom = child.getBottom();

            //left
            canvas.drawRect(0, left, child.getLeft(), left + child.getHeight(), paints[0]);
            //right
            canvas.drawRect(right, left, right + dividerHeight, left + child.getHeight(), paints[1]);


        }
    }

    @Override
    public void apply(Rect outRect, View child, RecyclerView parent, int dividerHeight) {
        // A full divider on both sides of every item, with no top or bottom offset.
        outRect.set(dividerHeight, 0, dividerHeight, 0);
    }
}

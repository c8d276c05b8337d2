/*
 * Reserves room for each divider in getItemOffsets and paints it in onDraw, so the two must agree:
 * both read the same orientation and the same last-item rule, and the rectangle drawn fills
 * exactly the strip that was reserved. The setters return this for chaining and are read on every
 * pass, so a change shows at the next layout and draw.
 */
package com.solviza.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A plain coloured divider line between list rows. The orientation is that of the line:
 * LinearLayoutManager.HORIZONTAL draws a horizontal line below each row of a vertical list,
 * VERTICAL a vertical line right of each item of a horizontal list. Left/right paddings inset a
 * horizontal line; the last item's divider can be left out.
 */
public class RecycleViewDivider2 extends RecyclerView.ItemDecoration {

    private final int mOrientation;
    private final int mDividerHeight;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mPaddingLeft;
    private int mPaddingRight;
    /**
     * True by default, so every item, the last included, gets a divider until
     * setDrawLastItemDivider(false) is called.
     */
    private boolean mDrawLastItemDivider = true;

    public RecycleViewDivider2(Context context, int orientation, int dividerHeight, @ColorInt int dividerColor) {
        // Only the two LinearLayoutManager constants pass; any other value throws when the
        // decoration is built instead of drawing nothing later.
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
        mDividerHeight = dividerHeight;
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public RecycleViewDivider2 setPaddingLeft(int paddingLeft) {
        mPaddingLeft = paddingLeft;
        return this;
    }

    public RecycleViewDivider2 setPaddingRight(int paddingRight) {
        mPaddingRight = paddingRight;
        return this;
    }

    public RecycleViewDivider2 setDrawLastItemDivider(boolean drawLastItemDivider) {
        mDrawLastItemDivider = drawLastItemDivider;
        return this;
    }

    /**
     * Compares the adapter position, not the child index, with the adapter's last index; a view
     * with no adapter position, or a list with no adapter, counts as not last and keeps its
     * divider.
     */
    private boolean isLastItem(View view, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(view);
        return adapter != null && position != RecyclerView.NO_POSITION && position == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // With the last divider off, the last item gets no offset at all, so no empty strip is
        // left after it.
        if (!mDrawLastItemDivider && isLastItem(view, parent)) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            // A horizontal line reserves dividerHeight px below the item; a vertical line reserves
            // the same number of px as width on its right.
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only attached children are walked, so lines are drawn for the items currently laid out.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (!mDrawLastItemDivider && isLastItem(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.HORIZONTAL) {
                int left = parent.getPaddingLeft() + mPaddingLeft;
                // Both insets shrink the line: in a 1080px list with no padding and 16px insets
                // each side, the line runs from 16 to 1064.
                int right = parent.getWidth() - parent.getPaddingRight() - mPaddingRight;
                // The line begins after the child's bottom margin, inside the strip reserved
                // above: a child ending at 200 with an 8px margin and a 2px divider gets a line
                // from 208 to 210.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(left, top, right, top + mDividerHeight, mPaint);
            } else {
                // A vertical line spans the list's full inner height, not just the child's,
                // padding excluded.
                int top = parent.getPaddingTop();
                int bottom = parent.getHeight() - parent.getPaddingBottom();
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, top, left + mDividerHeight, bottom, mPaint);
            }
        }
    }
}

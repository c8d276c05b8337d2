/*
 * Reserves mSize pixels after every item except the last in getItemOffsets. onDraw then paints the
 * divider drawable into exactly those gaps, beneath the items. Both methods skip the same
 * positions, so the reserved space and the drawing stay in step.
 */
package com.solviza.argc.archives.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表分割线：相邻两项之间留出 size 像素（最后一项之后不留），并在这段空隙里画分割线 drawable
 * （默认取主题的 listDivider，设为透明即只留间距）。orientation 为 {@link RecyclerView#HORIZONTAL}（0）
 * 时分割线在项的右侧，为 {@link RecyclerView#VERTICAL}（1）时在项的下方。
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Only RecyclerView.HORIZONTAL places the gap on the right. Any other value is treated as
     * vertical.
     */
    private final int mOrientation;
    private final int mSize;
    private Drawable mDivider;

    public DividerItemDecoration(Context context, int orientation, int size) {
        this.mOrientation = orientation;
        this.mSize = size;
        // Reads the theme's listDivider. If it resolves to null, onDraw draws nothing, but the
        // gaps are still reserved.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    /**
     * Replaces the theme divider. Only the drawing changes; the gap size stays mSize.
     */
    public void setDrawable(@NonNull Drawable drawable) {
        this.mDivider = drawable;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // Example: with 5 items, positions 0 to 3 get the gap and position 4 gets none. A view
        // with NO_POSITION, such as one being removed, gets no offset.
        if (position == RecyclerView.NO_POSITION || position >= count - 1) {
            outRect.setEmpty();
            return;
        }
        if (mOrientation == RecyclerView.HORIZONTAL) {
            outRect.set(0, 0, mSize, 0);
        } else {
            outRect.set(0, 0, 0, mSize);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With no drawable, or a size of zero or less, there is nothing to draw.
        if (mDivider == null || mSize <= 0) {
            return;
        }
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= count - 1) {
                continue;
            }
            if (mOrientation == RecyclerView.HORIZONTAL) {
                // Adding the translation keeps the divider attached to an item that is moving
                // during an animation.
                int left = child.getRight() + Math.round(child.getTranslationX());
                mDivider.setBounds(left, child.getTop(), left + mSize, child.getBottom());
            } else {
                int top = child.getBottom() + Math.round(child.getTranslationY());
                mDivider.setBounds(child.getLeft(), top, child.getRight(), top + mSize);
            }
            mDivider.draw(c);
        }
    }
}

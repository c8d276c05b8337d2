/*
 * onMeasure and onLayout walk the children in the same order with the same wrap test, both
 * skipping GONE children, so the rows counted when measuring match where the children are placed.
 * Each child added gets a click listener that looks up its index when it is clicked.
 */
package com.solviza.widget.autoFlow;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

/**
 * Lays its children out in rows, left to right, starting a new row when the next child doesn't
 * fit. A tap on a child goes to the item listener with the child's position.
 */
public class AutoFlowLayout extends ViewGroup {

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    private final int mHorizontalSpacing;
    private final int mVerticalSpacing;
    @Nullable
    private OnItemClickListener mListener;

    public AutoFlowLayout(Context context) {
        this(context, null);
    }

    public AutoFlowLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // 8dp turned into px at the display's density, used for both gaps; at density 3.0 that is
        // 24px.
        mHorizontalSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        mVerticalSpacing = mHorizontalSpacing;
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // This replaces any click listener the child already had; the index is found at click
        // time, so it follows later additions and removals and counts GONE children too.
        child.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemClick(indexOfChild(v), v);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With an unspecified width the wrap test is skipped and all children go on one row.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int lineWidth = 0;
        int lineHeight = 0;
        int totalHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // A row breaks only when it already holds a child, so a child wider than the row gets
            // a row of its own. lineWidth carries a trailing gap after each child: with 300px
            // free, 24px gaps and 120px children, the second fits (144 + 120 = 264), the third
            // does not (288 + 120 = 408), and the row's width is 288 - 24 = 264.
            if (!unbounded && lineWidth > 0 && lineWidth + w > maxWidth) {
                widest = Math.max(widest, lineWidth - mHorizontalSpacing);
                totalHeight += lineHeight + mVerticalSpacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w + mHorizontalSpacing;
            lineHeight = Math.max(lineHeight, h);
        }
        // Closes the last row; with no visible children lineWidth is 0 and widest stays 0.
        widest = Math.max(widest, lineWidth - mHorizontalSpacing);
        totalHeight += lineHeight;
        // resolveSize honours an exact or at-most spec from the parent and uses the content size
        // otherwise.
        int width = resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right bound in this view's own coordinates, in which children are placed.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // x past the left padding means the row already holds a child; x already includes the
            // gap after the previous child, as lineWidth does in onMeasure.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mVerticalSpacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + mHorizontalSpacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}

/*
 * A RecyclerView that caps its measured size: after normal measuring, width and height are clamped
 * to optional maxima set in dp.
 */
package com.solviza.argc.land.creator.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 最大尺寸的RecyclerView
 */
public class MaxSizeRecyclerView extends RecyclerView {

    /**
     * Limits in pixels; the default -1 means no limit in that dimension.
     */
    protected int maxWidth = -1;
    protected int maxHeight = -1;

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // For example, maxHeight 600 px and a measured height of 900 px give 600, while any
        // negative limit keeps the measured size.
        width = maxWidth >= 0 ? Math.min(maxWidth, width) : width;
        height = maxHeight >= 0 ? Math.min(maxHeight, height) : height;

        setMeasuredDimension(width, height);
    }

    public void setMaxHeight(float maxHeight) {
        // Stored in pixels after conversion from dp; the cap applies from the next measure pass.
        this.maxHeight = SizeUtils.dp2px(maxHeight);
    }

    public void setMaxWidth(float maxWidth) {
        this.maxWidth = SizeUtils.dp2px(maxWidth);
    }

    public MaxSizeRecyclerView(@NonNull Context context) {
        super(context);
    }

    public MaxSizeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxSizeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

/*
 * Wraps the zoom PhotoView with a zoomable flag that onTouchEvent checks on every event: while
 * set, touches go to the parent class's gestures, and while cleared they are handled here so only
 * clicks remain.
 */
package com.solviza.argc.common.view.zoom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

/**
 * 可缩放的图片控件（双指缩放、拖动、双击放大/还原），即 {@link com.common.zoom.PhotoView}，
 * 以组件布局使用的类名提供。可关闭缩放（setZoomable(false)）：关闭时还原为适配大小，手势交给父布局（如翻页）。
 */
public class PhotoView extends com.common.zoom.PhotoView {

    private boolean zoomable = true;

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        if (!zoomable) {
            // Only turning zoom off resets the scale; turning it back on starts from the fitted
            // size.
            resetZoom();
        }
    }

    public boolean isZoomable() {
        return zoomable;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (zoomable) {
            return super.onTouchEvent(event);
        }
        // 不可缩放时只保留点击
        if (event.getActionMasked() == MotionEvent.ACTION_UP && isClickable()) {
            performClick();
        }
        // A non-clickable view returns false on the down event, so parents get the whole gesture;
        // a clickable one consumes it to receive the up.
        return isClickable();
    }
}

package com.solviza.argc.common.view.zoom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * 可缩放的图片控件（双指缩放、拖动、双击放大/还原），即 {@link com.common.zoom.PhotoView}，
 * 以组件布局使用的类名提供。
 */
public class PhotoView extends com.common.zoom.PhotoView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

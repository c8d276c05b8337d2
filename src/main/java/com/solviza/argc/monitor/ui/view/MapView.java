/*
 * Adds no behavior to InterceptMapView. Each of the three constructors forwards its arguments
 * unchanged, so a layout that names this class gets the parent's behavior under this package's
 * class name.
 */
package com.solviza.argc.monitor.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.solviza.fertilizer.control.ui.view.InterceptMapView;

/**
 * 预警卡片里的地图：高德地图视图（{@link com.solviza.map.impl.AmapView}，含 MapManager），
 * setIntercept(true) 时只作预览、不响应手势，即 {@link InterceptMapView}，以监测组件布局使用的类名提供。
 */
public class MapView extends InterceptMapView {

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * The map view (a GL surface in the SDK). The stand-in draws the map with a canvas. Forward the host's lifecycle to
 * onCreate/onResume/onPause/onDestroy/onSaveInstanceState; {@link AMap.OnMapLoadedListener} hears
 * onMapLoaded once after onCreate (or attachment).
 */
public class MapView extends FrameLayout {

    private final MapViewCore core;

    public MapView(Context context) {
        this(context, (AttributeSet) null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        core = new MapViewCore(this, null);
    }

    public MapView(Context context, AMapOptions options) {
        super(context);
        core = new MapViewCore(this, options);
    }

    public AMap getMap() {
        return core.map;
    }

    public final void onCreate(Bundle savedInstanceState) {
        core.onCreate(savedInstanceState);
    }

    public final void onResume() {
        invalidate();
    }

    public final void onPause() {
    }

    public final void onDestroy() {
        core.onDestroy();
    }

    public final void onLowMemory() {
    }

    public final void onSaveInstanceState(Bundle outState) {
        core.onSaveInstanceState(outState);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    public void loadWorldVectorMap(boolean load) {
        MapsInitializer.loadWorldVectorMap(load);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        core.onAttached();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        core.onCameraChanged();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        core.draw(canvas);
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return core.onTouchEvent(event) || super.onTouchEvent(event);
    }
}

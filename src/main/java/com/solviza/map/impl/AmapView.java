package com.solviza.map.impl;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

import com.solviza.map.compat.IMapView;

/**
 * 地图控件
 * <p>
 * Layout-friendly holder of the map: it builds the provider map view through MapViewCreator, shows
 * it full size, and forwards the host's lifecycle calls to it. The host must call onCreate,
 * onResume, onPause, onSaveInstanceState, onLowMemory and onDestroy like on an AMap MapView.
 */
public class AmapView extends FrameLayout {

    protected final IMapView mMapView;

    public AmapView(Context context) {
        this(context, null);
    }

    public AmapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AmapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMapView = MapViewCreator.create(context);
        View view = mMapView.getView();
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        init();
    }

    /**
     * Called once at the end of construction, after the provider map view is in place; subclasses
     * set up their map here.
     */
    protected void init() {
    }

    /**
     * Null after onDestroy.
     */
    public MapManager getMapManager() {
        return mMapView.getMapManager();
    }

    /**
     * Hands the host's lifecycle to the map manager, for hosts that are not the view's context
     * (fragments). Does nothing after onDestroy.
     */
    public void setLifecycle(Lifecycle lifecycle) {
        MapManager mapManager = getMapManager();
        if (mapManager != null) {
            mapManager.setLifecycle(lifecycle);
        }
    }

    /**
     * The provider's own map view (AMap's TextureMapView by default).
     */
    public View getView() {
        return mMapView.getView();
    }

    public void onCreate(Bundle savedInstanceState) {
        mMapView.onCreate(savedInstanceState);
    }

    public void onResume() {
        mMapView.onResume();
    }

    public void onPause() {
        mMapView.onPause();
    }

    public void onLowMemory() {
        mMapView.onLowMemory();
    }

    public void onSaveInstanceState(Bundle outState) {
        mMapView.onSaveInstanceState(outState);
    }

    public void onDestroy() {
        mMapView.onDestroy();
    }
}

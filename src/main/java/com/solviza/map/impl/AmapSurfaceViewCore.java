/*
 * Builds and owns an AMap MapView and the library objects layered on it. Construction wraps the
 * view's AMap through createMap, installs an AmapInfoWindowAdapter, creates a MapManager through
 * createMapManager and gives it the context's Lifecycle when there is one. Lifecycle calls go to
 * the MapView.
 */
package com.solviza.map.impl;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.solviza.map.compat.IMapView;
import com.solviza.map.core.IMap;

public class AmapSurfaceViewCore implements IMapView {
    protected final Context context;
    protected MapManager mapManager;
    protected IMap mMapProxy;
    protected MapView mMapView;

    public AmapSurfaceViewCore(Context context) {
        this.context = context;
        // Runs from the constructor, so overrides of createMap or createMapManager execute before
        // a subclass's own fields are set.
        init();
    }

    private void init() {
        mMapView = new MapView(context);
        mMapProxy = createMap(mMapView.getMap());
        mMapProxy.setInfoWindowAdapter(new AmapInfoWindowAdapter(context));

        mapManager = createMapManager(context, mMapProxy);

        if (context instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) context).getLifecycle();
            mapManager.setLifecycle(lifecycle);
        }
    }

    @Override
    public void onDestroy() {
        // With the default createMap this is AmapProxy's own monitor; nulling mapManager makes
        // repeat calls no-ops.
        synchronized (mMapProxy) {
            if (mapManager != null) {
                mMapProxy.onDestroy();
                mapManager.onDestroy();

                mMapView.onDestroy();
                mMapView.removeAllViews();
                mapManager = null;
            }
        }
    }

    protected IMap createMap(AMap map) {
        return new AmapProxy(map);
    }

    protected MapManager createMapManager(Context context, IMap map) {
        return new MapManager(context, map);
    }

    @Override
    public MapManager getMapManager() {
        return mapManager;
    }

    @Override
    public View getView() {
        return mMapView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mMapView.onCreate(savedInstanceState);
    }

    @Override
    public void onLowMemory() {
        mMapView.onLowMemory();
    }

    @Override
    public void onPause() {
        mMapView.onPause();
    }

    @Override
    public void onResume() {
        mMapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        mMapView.onSaveInstanceState(outState);
    }
}

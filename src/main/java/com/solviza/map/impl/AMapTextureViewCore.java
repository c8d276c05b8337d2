/*
 * Builds a TextureMapView, wraps its AMap in an IMap proxy and gives that proxy the default info
 * window adapter. It then creates a MapManager for the proxy. Subclasses can swap the proxy or the
 * manager by overriding createMap and createMapManager. Host lifecycle calls go straight to the
 * map view, and onDestroy tears everything down only once.
 */
package com.solviza.map.impl;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.solviza.map.compat.IMapView;
import com.solviza.map.core.IMap;

/**
 * 地图 View 及 MapManager 创建、生命周期管理
 * <p>
 * 此类的主要作用是将地图相关 API 与底层分离，方便进行扩展（如使用其他地图服务商进行重实现）
 */
public class AMapTextureViewCore implements IMapView {
    protected final Context context;
    protected TextureMapView mMapView;
    protected IMap mMapProxy;
    protected MapManager mapManager;

    public AMapTextureViewCore(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        this.mMapView = new TextureMapView(context);

        // Called from the constructor, so an override runs before the subclass's own field
        // initializers have run.
        this.mMapProxy = createMap(mMapView.getMap());
        final AmapInfoWindowAdapter infoWindowAdapter =
                new AmapInfoWindowAdapter(context);
        mMapProxy.setInfoWindowAdapter(infoWindowAdapter);

        // Created after the proxy has its info window adapter, so the manager receives a fully
        // set-up proxy.
        this.mapManager = createMapManager(context, mMapProxy);

        // 监听宿主的生命周期
        if (context instanceof LifecycleOwner) {
            // Only done when the context is a LifecycleOwner, such as an AndroidX activity. With
            // any other context the manager gets no lifecycle.
            Lifecycle lifecycle = (((LifecycleOwner) context).getLifecycle());
            mapManager.setLifecycle(lifecycle);
        }
    }

    @Override
    public void onDestroy() {
        // The null check makes any call after the first do nothing.
        synchronized (mMapProxy) {
            if (mapManager != null) {
                mMapProxy.onDestroy();
                mapManager.onDestroy();
                mMapView.onDestroy();
                mMapView.removeAllViews();
                // After teardown, getMapManager returns null.
                mapManager = null;
            }
        }
    }

    protected IMap createMap(AMap map) {
        return new AmapProxy(map);
    }

    protected MapManager createMapManager(Context context, IMap mapProxy) {
        return new MapManager(context, mapProxy);
    }

    public Context getContext() {
        return context;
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
    public void onCreate(Bundle state) {
        mMapView.onCreate(state);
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
    public void onSaveInstanceState(Bundle bundle) {
        mMapView.onSaveInstanceState(bundle);
    }
}

/*
 * Abstract base activity that drives an AmapView, which each subclass supplies through
 * getMapView(), from the activity lifecycle. Resume, pause, save-state, low-memory and destroy
 * callbacks are passed on to the view after the superclass call. onPostCreate sets the map up
 * once: it registers the shared location observer on the view's MapManager and turns off tilt,
 * rotate and zoom controls. Every forwarding method calls getMapView() again instead of caching
 * the view, so it must keep returning the same view.
 */
package com.solviza.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.UiSettings;
import com.solviza.base.activity.BaseActivity;
import com.solviza.map.DefaultLocationFun;
import com.solviza.map.impl.AmapView;
import com.solviza.map.impl.MapManager;

public abstract class BaseMapActivity extends BaseActivity {

    /**
     * One location observer per activity, created with the activity so it already exists when
     * onPostCreate registers it.
     */
    protected DefaultLocationFun mDefaultLocFun = new DefaultLocationFun();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Map setup runs in onPostCreate, after a subclass's onCreate has set its content view
        // (so getMapView() can find it) and before onResume.
            AmapView mapView = getMapView();
            mapView.onCreate(savedInstanceState);
            MapManager mapManager = mapView.getMapManager();
            // Without a MapManager the view has still received onCreate, but the observer,
            // marker-click clamping and gesture settings are all skipped.
            if (mapManager == null)
                return;
            else {
                mapManager.addObserver(mDefaultLocFun);
                mapManager.setClampMapOnMarkerClick(true);
                UiSettings uiSettings = mapManager.getMapFunctions().getUiSettings();
                uiSettings.setTiltGesturesEnabled(false);
                uiSettings.setZoomControlsEnabled(false);
                uiSettings.setRotateGesturesEnabled(false);
            }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view is torn down after the superclass, so getMapView() must still return it at
        // this point.
        getMapView().onDestroy();
    }

    @NonNull
    protected abstract AmapView getMapView();

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        getMapView().onLowMemory();
    }

    @Override
    protected void onPause() {
        super.onPause();
        getMapView().onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getMapView().onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getMapView().onSaveInstanceState(outState);
    }

}

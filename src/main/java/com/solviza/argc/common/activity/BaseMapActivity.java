/*
 * Activity base that forwards the lifecycle callbacks to the AmapView returned by getMapView(),
 * skipping each one while that view is null. Creation is deferred: onCreate watches the content
 * view and calls the map's onCreate with the saved state on the first added child seen once
 * getMapView() is non-null. This lets a subclass set its layout after super.onCreate.
 */
package com.solviza.argc.common.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.solviza.map.impl.AmapView;

public abstract class BaseMapActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ViewGroup content = findViewById(android.R.id.content);
        content.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                AmapView mapView = getMapView();
                if (mapView != null) {
                    // Removing the listener first means the map's onCreate runs at most once, even
                    // if more children are added later.
                    content.setOnHierarchyChangeListener(null);
                    mapView.onCreate(savedInstanceState);
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
    }

    public abstract AmapView getMapView();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AmapView mapView = getMapView();
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        AmapView mapView = getMapView();
        if (mapView != null) {
            mapView.onLowMemory();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        AmapView mapView = getMapView();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        AmapView mapView = getMapView();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        AmapView mapView = getMapView();
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }
}

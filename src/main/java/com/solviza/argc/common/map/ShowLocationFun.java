/*
 * Shows one fixed, named place as a titled marker and manages its info window. onAttach adds the
 * marker only when there is a non-empty name, a non-null position and a non-zero icon resource;
 * otherwise it updates the existing marker, and onDetach removes it. Clicking this marker toggles
 * its info window, while clicking another marker or empty map hides it. showLocation centres the
 * camera on the place, with or without animation.
 */
package com.solviza.argc.common.map;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.solviza.map.core.IMapFunctions;
import com.solviza.map.observer.IMapClickObserver;
import com.solviza.map.observer.IMapInfoWindowClickObserver;
import com.solviza.map.observer.IMapMarkerClickObserver;

public class ShowLocationFun implements IMapClickObserver, IMapMarkerClickObserver, IMapInfoWindowClickObserver {

    private IMapFunctions map;
    private String name;
    private int markerIconRes;
    private boolean markerVisible = true;

    private Marker mMarker;
    private LatLng latLng;

    public ShowLocationFun(String name, LatLng latLng, @DrawableRes int markerIcon) {
        this.name = name;
        this.latLng = latLng;
        this.markerIconRes = markerIcon;
    }

    @Override
    public void onAttach(@NonNull IMapFunctions map, Context context) {
        this.map = map;
        // For example, an empty name, a null position or an icon resource of 0 means no marker is
        // added.
        boolean necessary = !TextUtils.isEmpty(name) && latLng != null;
        if (necessary && markerIconRes != 0) {
            if (mMarker == null) {
                MarkerOptions markerOptions = new MarkerOptions()
                        .position(latLng)
                        .visible(markerVisible)
                        .title(name)
                        .icon(BitmapDescriptorFactory.fromResource(markerIconRes));
                mMarker = map.addMarker(markerOptions);
            } else {
                mMarker.setTitle(name);
                mMarker.setVisible(markerVisible);
                mMarker.setPosition(latLng);
            }
        }
    }

    @Override
    public void onDetach() {
        if (mMarker != null) {
            mMarker.remove();
            // Clearing the reference makes a later onAttach add a new marker.
            mMarker = null;
        }
    }

    @Override
    public int getPriority() {
        return 1;
    }

    //点击地图空白处 隐藏informationWindow
    @Override
    public boolean onMapClick(MotionEvent event) {
        if (mMarker != null && mMarker.isInfoWindowShown()) {
            mMarker.hideInfoWindow();
        }
        return false;
    }

    @Override
    public boolean onMarkerClick(MotionEvent event, Marker marker) {
        if (mMarker != null) {
            // Returns true only for this marker's own click; a click on any other marker just
            // hides this marker's info window.
            if (marker.equals(mMarker)) {
                if (mMarker.isInfoWindowShown()) {
                    mMarker.hideInfoWindow();
                } else {
                    mMarker.showInfoWindow();
                }
                return true;
            } else {
                mMarker.hideInfoWindow();
            }
        }
        return false;
    }

    @Override
    public boolean onInfoWindowClick(MotionEvent event, Marker marker) {

        // Only a click on this marker's own info window returns true.
        return marker.equals(mMarker);
    }

    /**
     * The value is stored so that a marker created later in onAttach starts with the same
     * visibility.
     */
    public void setMarkerVisible(boolean markerVisible) {
        this.markerVisible = markerVisible;
        if (mMarker != null) {
            mMarker.setVisible(markerVisible);
        }
    }

    /**
     * Must be called after onAttach, since the map reference is set there.
     */
    public void showLocation(boolean animate) {
        if (latLng != null) {
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(latLng);
            if (animate) {
                map.animateCamera(cameraUpdate);
            } else {
                map.moveCamera(cameraUpdate);
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Equality depends only on the runtime class, so two instances with different names or
        // positions compare equal.
        return getClass() == obj.getClass();
    }
}

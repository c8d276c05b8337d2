/*
 * Draws the user's farm as one map marker, centres the camera on it at zoom 17 when attached,
 * shows its info window when the marker is pressed, and hides the window on a map click. The farm
 * comes from UserManager at attach time and can be replaced later through setFarm. When disabled
 * before attach, only the map reference is stored, so no detector or marker is created. The
 * marker's visibility follows locationMarkerVisible, which defaults to false.
 */
package com.solviza.map;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.common.bean.Farm;
import com.solviza.manager.UserManager;
import com.solviza.map.core.IMapFunctions;
import com.solviza.map.observer.IMapInfoWindowTouchObserver;
import com.solviza.map.observer.IMapMarkerTouchObserver;
import com.solviza.map.observer.IMapTouchObserver;
import com.solviza.map.utils.SimpleGestureDetector;
import com.solviza.map.utils.SimpleGestureListener;
import com.solviza.util.AppUtils;

import com.solviza.map.observer.LandFuncHelper;

/**
 * 定位功能
 */

public class DefaultLocationFun implements IMapTouchObserver, IMapMarkerTouchObserver, IMapInfoWindowTouchObserver {

    private IMapFunctions map;
    private Marker mFarmMarker;
    /**
     * Defaults to false, so a farm marker stays hidden until setLocationMarkerVisible(true) is
     * called.
     */
    private boolean locationMarkerVisible;
    private SimpleGestureDetector mGestureDetector;
    private SimpleGestureListener mClickGestureListener = new SimpleGestureListener() {
        @Override
        public void onClick(MotionEvent event) {
            if (mFarmMarker != null) {
                mFarmMarker.hideInfoWindow();
            }
        }
    };

    private boolean enabled = true;

    @Override
    public void onAttach(@NonNull IMapFunctions map, Context context) {
        this.map = map;
        // enabled is read only here, so setEnabled must be called before attach to take effect.
        if (!enabled) {
            return;
        }
        mGestureDetector = new SimpleGestureDetector(mClickGestureListener);
        int mTouchSlop = ViewConfiguration.get(Utils.getApp()).getScaledTouchSlop();
        mGestureDetector.setTouchSlop(mTouchSlop);

        // The marker is set before the camera move, which happens only if a valid farm produced a
        // marker.
        setFarm(UserManager.getInstance().getFarm(Utils.getApp()));
        if (mFarmMarker != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(mFarmMarker.getPosition(), 17));
        }
    }

    @Override
    public boolean onMarkerTouch(MotionEvent event, Marker marker) {
        // Every event on the farm marker is consumed, but the info window opens only on
        // ACTION_DOWN.
        if (marker.equals(mFarmMarker)) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mFarmMarker.showInfoWindow();
            }
            return true;
        } else {
            return false;
        }
    }

    public void setFarm(Farm farm) {
        // An invalid farm leaves any existing marker unchanged.
        if (AppUtils.isValid(farm)) {
            LatLng latLng = new LatLng(farm.lat, farm.lng);
            if (mFarmMarker == null) {
                mFarmMarker = map.addMarker(new MarkerOptions()
                        .position(latLng)
                        .visible(locationMarkerVisible)
                        .title(farm.name)
                        .icon(BitmapDescriptorFactory.fromResource(farwolf.com.amap.R.mipmap.farm_location)));
            } else {
                mFarmMarker.setTitle(farm.name);
                mFarmMarker.setVisible(locationMarkerVisible);
                mFarmMarker.setPosition(latLng);
            }
        }
    }

    public void setLocationMarkerVisible(boolean visible) {
        // Stored so that a marker created later by setFarm uses it too.
        locationMarkerVisible = visible;
        if (mFarmMarker != null) {
            mFarmMarker.setVisible(visible);
        }
    }

    @Override
    public boolean onInfoWindowTouch(MotionEvent event, Marker marker) {
        return marker.equals(mFarmMarker);
    }

    @Override
    public boolean onMapTouch(MotionEvent event) {
        // The detector is null when the function was disabled at attach, so touches are then
        // ignored.
        if (mGestureDetector != null) {
            mGestureDetector.onTouchEvent(event);
        }
        return false;
    }

    @Override
    public void onDetach() {
        LandFuncHelper.onDetach(this);
    }

    @Override
    public int getPriority() {
        return -1;
    }

    @Override
    public boolean equals(Object obj) {
        // Any two instances of the same runtime class are equal, whatever their state; a subclass
        // instance is not equal to a base instance.
        if (obj == null) return false;
        return this.getClass() == obj.getClass();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

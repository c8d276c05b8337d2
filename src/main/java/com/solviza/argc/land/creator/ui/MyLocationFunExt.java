/*
 * Extends MyLocationFun to keep the latest position, draw the location marker itself and move the
 * map camera for the first valid fix only. tryAnimateCamera ignores null or the (0,0) placeholder,
 * animates the camera once when the parent's mLocateSuccessMoveMap is set, and updates the marker
 * on every valid call. onAttach also stores the context it is given.
 */
package com.solviza.argc.land.creator.ui;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.solviza.argc.common.map.MyLocationFun;
import com.solviza.argc.common.vm.LocateViewModel;
import com.solviza.argc.land.creator.beidou.BeidouDriver;
import com.solviza.map.core.IMapFunctions;
import com.solviza.map.locate.Locate;

public class MyLocationFunExt extends MyLocationFun {
    /**
     * Null until the first valid position reaches tryAnimateCamera, then true; the camera move
     * depends on that null state, so it runs at most once per instance.
     */
    protected Boolean mMoveMapExecuted;
    /**
     * A position of latitude 0 and longitude 0 is treated as no fix and rejected by
     * tryAnimateCamera.
     */
    protected LatLng  NONE_POSITION = new LatLng(0, 0);
    public MyLocationFunExt(@NonNull LocateViewModel locateViewModel, @NonNull LifecycleOwner owner) {
        super(locateViewModel, owner);
    }
    /**
     * 最新的定位坐标
     */
    public LatLng mLatestLatLng;
    public Context mContext;
    @Override
    public void onAttach(@NonNull IMapFunctions map, Context context) {
        super.onAttach(map, context);
        mContext = context;
    }

    /**
     * 更新定位小蓝点
     *
     * @param latLng
     */
    @Override
    public void showLocationMarker(LatLng latLng) {
        Marker marker = mLocationMarker;
        if (marker == null) {
            // The first call creates the marker centred on the point with a z-index of 900000, so
            // it draws above markers with a lower z-index; later calls only move it and reapply
            // visibility.
            BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(locationIcon);
            MarkerOptions options = new MarkerOptions()
                    .position(latLng)
                    .anchor(0.5f, 0.5f)
                    .icon(icon)
                    .visible(locationMarkerVisible)
                    .zIndex(900000);
            mLocationMarker = map.addMarker(options);
        } else {
            marker.setPosition(latLng);
            mLocationMarker.setVisible(locationMarkerVisible);
        }
    }

    /**
     * 尝试移动摄像头
     */
    public void tryAnimateCamera() {
        tryAnimateCamera(mLatestLatLng);
    }

    /**
     * 尝试移动摄像头
     *
     * @param latLng 为空不移动摄像头
     */
    public void tryAnimateCamera(LatLng latLng) {
        // A null position or LatLng(0,0) only logs in debug mode and returns without touching the
        // marker or mLatestLatLng.
        if (latLng != null && !latLng.equals(NONE_POSITION)) {
            mLatestLatLng = latLng;
            // The flag is set even when mLocateSuccessMoveMap is false, so a later fix will not
            // move the camera either.
            if (mMoveMapExecuted == null) {
                mMoveMapExecuted = true;
                if (mLocateSuccessMoveMap) {
                    map.animateCamera(CameraUpdateFactory.newLatLng(latLng));
                }
                if (Locate.DEBUG) {
                    Log.e(BeidouDriver.BEIDOU_TAG, "执行尝试移动摄像头");
                }
            } else {
                if (Locate.DEBUG) {
                    Log.e(BeidouDriver.BEIDOU_TAG, "尝试移动摄像头已执行");
                }
            }
            showLocationMarker(latLng);
        } else {
            if (Locate.DEBUG) {
                Log.e(BeidouDriver.BEIDOU_TAG, "尝试移动摄像头 latLng 为空返回");
            }
        }
    }
}

/*
 * Declares one setter per map event, each taking the AMap SDK listener type directly, so callers
 * register handlers using the SDK's own callback interfaces.
 */
package com.solviza.map.core;

import androidx.annotation.RestrictTo;

import com.amap.api.maps.AMap;

/**
 * 地图监听器
 */
public interface IMapListeners {
    void setOnMapTouchListener(AMap.OnMapTouchListener onMapTouchListener);
    void setOnMyLocationChangeListener(AMap.OnMyLocationChangeListener onMyLocationChangeListener);
    void setOnIndoorBuildingActiveListener(AMap.OnIndoorBuildingActiveListener onIndoorBuildingActiveListener);
    void setOnPOIClickListener(AMap.OnPOIClickListener onPOIClickListener);
    void setOnMapLoadedListener(AMap.OnMapLoadedListener onMapLoadedListener);
    void setOnCameraChangeListener(AMap.OnCameraChangeListener onCameraChangeListener);
    void setOnPolylineClickListener(AMap.OnPolylineClickListener onPolylineClickListener);
    /**
     * Unlike the other setters, this one is limited to library code.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    void setOnMarkerClickListener(AMap.OnMarkerClickListener onMarkerClickListener);
}

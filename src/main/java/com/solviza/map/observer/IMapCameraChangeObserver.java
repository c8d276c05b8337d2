package com.solviza.map.observer;

import com.amap.api.maps.model.CameraPosition;

/**
 * 地图视角变化观察者: MapManager forwards AMap's camera callbacks to it.
 */
public interface IMapCameraChangeObserver extends IMapObserver {

    void onCameraChange(CameraPosition cameraPosition);

    void onCameraChangeFinish(CameraPosition cameraPosition);
}

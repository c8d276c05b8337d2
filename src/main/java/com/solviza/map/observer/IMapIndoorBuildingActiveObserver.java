/*
 * Observer that receives indoor building info for the map.
 */
package com.solviza.map.observer;

import com.amap.api.maps.model.IndoorBuildingInfo;

/**
 * 室内地图观察者.
 */
public interface IMapIndoorBuildingActiveObserver extends IMapObserver {

    void onIndoorBuilding(IndoorBuildingInfo indoorBuildingInfo);
}

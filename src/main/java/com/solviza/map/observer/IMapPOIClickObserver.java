package com.solviza.map.observer;

import com.amap.api.maps.model.Poi;

/**
 * POI 点击观察者. Returning true stops the click from reaching later observers.
 */
public interface IMapPOIClickObserver extends IMapObserver {

    boolean onPOIClick(Poi poi);
}

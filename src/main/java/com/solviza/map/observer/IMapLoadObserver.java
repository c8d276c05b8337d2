package com.solviza.map.observer;


/**
 * 地图加载完成观察者. An observer added after the map has loaded is called at once.
 */
public interface IMapLoadObserver extends IMapObserver {

    void onMapLoaded();
}

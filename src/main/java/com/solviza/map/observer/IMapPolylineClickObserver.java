/*
 * Observer told which polyline was clicked; its callback returns nothing, so it cannot stop the
 * click.
 */
package com.solviza.map.observer;

import com.amap.api.maps.model.Polyline;

/**
 * 线点击观察者.
 */
public interface IMapPolylineClickObserver extends IMapObserver {

    void onPolylineClick(Polyline polyline);
}

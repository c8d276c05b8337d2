/*
 * Observer that receives each new user location as an Android Location.
 */
package com.solviza.map.observer;

import android.location.Location;

/**
 * 我的位置变化观察者.
 */
public interface IMapMyLocationChangeObserver extends IMapObserver {

    void onMyLocationChange(Location location);
}

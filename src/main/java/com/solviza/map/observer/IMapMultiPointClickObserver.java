package com.solviza.map.observer;

import android.view.MotionEvent;

import com.amap.api.maps.model.MultiPointItem;

/**
 * 海量点点击观察者. Returning true stops the click.
 */
public interface IMapMultiPointClickObserver extends IMapObserver {

    boolean onPointClick(MotionEvent event, MultiPointItem item);
}

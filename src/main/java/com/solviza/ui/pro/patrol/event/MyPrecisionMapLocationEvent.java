/*
 * Carries a list of AMap LatLng points; the no-argument constructor leaves it null, and the other
 * keeps the caller's list itself, so later changes show through.
 */
package com.solviza.ui.pro.patrol.event;

import com.amap.api.maps.model.LatLng;
import java.io.Serializable;
import java.util.List;

/** Points placed on the precision map. */
public class MyPrecisionMapLocationEvent implements Serializable {
    private List<LatLng> markers;

    public MyPrecisionMapLocationEvent() {
    }

    public MyPrecisionMapLocationEvent(List<LatLng> markers) {
        this.markers = markers;
    }

    public List<LatLng> getMarkers() {
        return markers;
    }
}

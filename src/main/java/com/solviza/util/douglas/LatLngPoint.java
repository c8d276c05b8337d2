package com.solviza.util.douglas;

import com.amap.api.maps.model.LatLng;

/**
 * A point of a line with its index in the original list.
 */
public class LatLngPoint implements Comparable<LatLngPoint> {
    /** 在原列表中的序号 */
    public int id;
    public LatLng latLng;

    public LatLngPoint(int id, LatLng latLng) {
        this.id = id;
        this.latLng = latLng;
    }

    @Override
    public int compareTo(LatLngPoint other) {
        return Integer.compare(id, other.id);
    }
}

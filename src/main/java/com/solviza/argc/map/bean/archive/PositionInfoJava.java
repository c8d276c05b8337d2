package com.solviza.argc.map.bean.archive;

/**
 * A position (latitude, longitude) of a planting-service record; the Java twin of the archives'
 * PositionInfo, with 0 for a missing coordinate.
 */
public class PositionInfoJava {

    private double lat;
    private double lng;

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}

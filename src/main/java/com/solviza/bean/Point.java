/*
 * Track point as a latitude and a longitude, both doubles that default to 0 when unset.
 */
package com.solviza.bean;

/**
 * A track point: latitude and longitude.
 */
public class Point {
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

/*
 * Carries a map position as latitude and longitude plus a zoom value, all set once in the
 * constructor.
 */
package com.solviza.event;

public class RefreshLandAllEvent {

    public double lat;
    public double lng;
    public float zoomLeaver;
    public RefreshLandAllEvent(double lat,double lng,float zoomLeaver) {
        this.lat = lat;
        this.lng = lng;
        this.zoomLeaver = zoomLeaver;
    }
}

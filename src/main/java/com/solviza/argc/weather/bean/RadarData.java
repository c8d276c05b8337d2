/*
 * Holds four corner coordinates (lower-left, lower-right, upper-left and upper-right) together
 * with a list of RadarImage entries. It only stores parsed values through getters and setters.
 */
package com.solviza.argc.weather.bean;

import java.util.List;

@SuppressWarnings("unused")
public class RadarData {

    /**
     * Each corner is an independent field, so one being set does not mean another is.
     */
    private LatLngBean coordinatesAMapLowerLeft;
    private LatLngBean coordinatesAMapLowerRight;
    private LatLngBean coordinatesAMapUpperLeft;
    private LatLngBean coordinatesAMapUpperRight;
    /**
     * Each RadarImage carries a time, a remote URL and an optional local copy path.
     */
    private List<RadarImage> precipRadarImageList;

    public LatLngBean getCoordinatesAMapLowerLeft() {
        return coordinatesAMapLowerLeft;
    }

    public LatLngBean getCoordinatesAMapLowerRight() {
        return coordinatesAMapLowerRight;
    }

    public LatLngBean getCoordinatesAMapUpperLeft() {
        return coordinatesAMapUpperLeft;
    }

    public LatLngBean getCoordinatesAMapUpperRight() {
        return coordinatesAMapUpperRight;
    }

    public List<RadarImage> getPrecipRadarImageList() {
        return precipRadarImageList;
    }

    /**
     * Setters store the reference as given, with no copying or validation.
     */
    public void setCoordinatesAMapLowerLeft(LatLngBean coordinatesAMapLowerLeft) {
        this.coordinatesAMapLowerLeft = coordinatesAMapLowerLeft;
    }

    public void setCoordinatesAMapLowerRight(LatLngBean coordinatesAMapLowerRight) {
        this.coordinatesAMapLowerRight = coordinatesAMapLowerRight;
    }

    public void setCoordinatesAMapUpperLeft(LatLngBean coordinatesAMapUpperLeft) {
        this.coordinatesAMapUpperLeft = coordinatesAMapUpperLeft;
    }

    public void setCoordinatesAMapUpperRight(LatLngBean coordinatesAMapUpperRight) {
        this.coordinatesAMapUpperRight = coordinatesAMapUpperRight;
    }

    public void setPrecipRadarImageList(List<RadarImage> precipRadarImageList) {
        this.precipRadarImageList = precipRadarImageList;
    }
}

/*
 * Stores two coordinate pairs, lat/lng and p/r, and turns the p/r pair into an AMap point.
 */
package com.solviza.ui.pro.personnel.bean;

import com.amap.api.maps.model.LatLng;

import java.io.Serializable;

/**
 * 经、纬度坐标
 *
 */
public class LatLngBean implements Serializable {

    /**
     * Builds the point from p as latitude and r as longitude. With p and r unset, the result is
     * 0,0 whatever lat and lng hold.
     */
    public LatLng create(){
        return  new LatLng(p,r);
    }

    private double lat;
    private double lng;
    private double p;
    private double r;

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public double getP() {
        return p;
    }

    public double getR() {
        return r;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setP(double p) {
        this.p = p;
    }

    public void setR(double r) {
        this.r = r;
    }

    @Override
    public String toString() {
        // Prints all four fields, with p and r first.
        return "LatLngBean{" +
                "p=" + p +
                ", r=" + r +
                ", lng=" + lng +
                ", lat=" + lat +
                '}';
    }
}

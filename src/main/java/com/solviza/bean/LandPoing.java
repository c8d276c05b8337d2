/*
 * Serializable pair of latitude and longitude; both default to 0 when unset.
 */
package com.solviza.bean;

import java.io.Serializable;

/**
 * 地块中心位置
 */
public class LandPoing implements Serializable {
    /**
     * A fixed version id keeps serialized instances readable while the fields stay the same.
     */
    private static final long serialVersionUID = 1L;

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

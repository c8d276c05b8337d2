package com.solviza.argc.weather.bean;

import com.amap.api.maps.model.LatLng;

/**
 * A coordinate as the weather and soil services send it: latitude and longitude as text.
 */
public class LatLngBean {
    public String lat;
    public String lon;

    public LatLngBean() {
    }

    public LatLngBean(String lat, String lon) {
        this.lat = lat;
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    /** The coordinate on the map; a missing or bad number reads as 0. */
    public LatLng getLatLng() {
        return new LatLng(parse(lat), parse(lon));
    }

    private static double parse(String value) {
        try {
            return value == null ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

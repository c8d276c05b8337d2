/*
 * Turns a longitude-first position string into an AMap LatLonPoint, and answers null rather than
 * throwing on bad input.
 */
package com.solviza.map.locate.tianmap.result;

import com.amap.api.services.core.LatLonPoint;

/**
 * Parses the "lon,lat" (or "lon lat") position strings of the map search APIs.
 */
final class LonLat {

    private LonLat() {
    }

    static LatLonPoint parse(String lonLat) {
        if (lonLat == null) {
            return null;
        }
        // Splits on runs of commas and whitespace, so "116.3, 39.9" yields two parts; any parts
        // past the second are ignored.
        String[] parts = lonLat.trim().split("[,\\s]+");
        if (parts.length < 2) {
            return null;
        }
        try {
            double lon = Double.parseDouble(parts[0]);
            double lat = Double.parseDouble(parts[1]);
            // LatLonPoint takes latitude first, hence the swapped order.
            return new LatLonPoint(lat, lon);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}

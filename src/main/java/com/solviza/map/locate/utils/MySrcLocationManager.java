package com.solviza.map.locate.utils;

import android.location.Location;

import androidx.annotation.NonNull;

/**
 * Source of map-matched fixes for the Tianditu locate path.
 */
public class MySrcLocationManager {

    /**
     * Receives each fix with the map zoom it was matched at and the match result.
     */
    public interface OnMyManagerLocationChangeListener {
        void onMyLocationChanged(@NonNull Location location, double zoom, String matchResult);
    }
}

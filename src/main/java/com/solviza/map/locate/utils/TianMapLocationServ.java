package com.solviza.map.locate.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.core.location.LocationManagerCompat;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Location service for the Tianditu (天地图) locate path: checks the system location switch and
 * hands each fix (from MySrcLocationManager through TdtLocationListenerAdapt) to its listeners.
 */
public class TianMapLocationServ {

    private final List<LocationListener> listeners = new CopyOnWriteArrayList<>();
    private volatile Location lastLocation;

    /**
     * Whether the system location switch is on (any location provider enabled).
     */
    public static boolean isOPenGPS(Context context) {
        if (context == null) {
            return false;
        }
        LocationManager locationManager =
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null && LocationManagerCompat.isLocationEnabled(locationManager);
    }

    public void addLocationListener(@NonNull LocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeLocationListener(@NonNull LocationListener listener) {
        listeners.remove(listener);
    }

    /**
     * Keeps the fix as the last location and passes it to every listener.
     */
    public void notifyLocationChanged(@NonNull Location location) {
        lastLocation = location;
        for (LocationListener listener : listeners) {
            listener.onLocationChanged(location);
        }
    }

    public Location getLastLocation() {
        return lastLocation;
    }
}

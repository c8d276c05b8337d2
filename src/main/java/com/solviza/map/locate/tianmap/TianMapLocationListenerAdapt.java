/*
 * Implements Android's LocationListener purely as a debug logger: each of its four callbacks
 * writes its arguments to the log under Locate.TAG when Locate.DEBUG is set, and none of them
 * keeps state or forwards anything.
 */
package com.solviza.map.locate.tianmap;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.util.Log;

import com.solviza.map.locate.Locate;

public class TianMapLocationListenerAdapt implements LocationListener {
    @Override
    public void onLocationChanged(Location location) {
        if (Locate.DEBUG) {
            // The location is only printed, so registering this listener on its own delivers no
            // fix anywhere else.
            Log.d(Locate.TAG, "onLocationChanged location = " + location);
        }
    }

    @Override
    public void onProviderDisabled(String provider) {
        if (Locate.DEBUG) {
            Log.d(Locate.TAG, "onProviderDisabled provider = " + provider);
        }
    }

    @Override
    public void onProviderEnabled(String provider) {
        if (Locate.DEBUG) {
            Log.d(Locate.TAG, "onProviderEnabled provider = " + provider);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        if (Locate.DEBUG) {
            Log.d(Locate.TAG, "onStatusChanged provider = " + provider + ", status = " + status + ", extras = " + extras);
        }
    }
}

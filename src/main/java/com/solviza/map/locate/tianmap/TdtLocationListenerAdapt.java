/*
 * Bridges the MySrcLocationManager location callback to a TianMapLocationServ: each fix has its
 * provider overwritten with the match result string and is then forwarded.
 */
package com.solviza.map.locate.tianmap;

import android.location.Location;
import android.util.Log;

import androidx.annotation.NonNull;

import com.solviza.map.locate.Locate;
import com.solviza.map.locate.utils.MySrcLocationManager;
import com.solviza.map.locate.utils.TianMapLocationServ;

public class TdtLocationListenerAdapt implements MySrcLocationManager.OnMyManagerLocationChangeListener {
    private TianMapLocationServ locationServ;

    public TdtLocationListenerAdapt(TianMapLocationServ locationServ) {
        this.locationServ = locationServ;
    }

    @Override
    public void onMyLocationChanged(@NonNull Location location, double zoom, String matchResult) {
        // The Location passed in is modified, so the caller's object carries matchResult as its
        // provider afterwards.
        location.setProvider(matchResult);
        locationServ.notifyLocationChanged(location);
        if (Locate.DEBUG) {
            // Logging comes after the forward and runs only when Locate.DEBUG is set.
            Log.d(Locate.TAG, "定位回调= " + location.getTime());
        }
    }
}

/*
 * Fills in a missing address or area code by reverse-geocoding the fix's coordinates, but only for
 * fields the option marks as necessary. Failed fixes and fixes already complete pass unchanged;
 * otherwise the filter blocks on a geocode search and returns the search result in place of the
 * original fix, or null when the search fails or still lacks a required field.
 */
package com.solviza.map.locate.filter;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RestrictTo;
import androidx.annotation.WorkerThread;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.solviza.map.locate.Locate;
import com.solviza.map.locate.interfaces.ILocateFilter;
import com.solviza.map.locate.option.BaseLocateOption;
import com.solviza.map.locate.searcher.GeoSearcher;

import java.util.concurrent.ExecutionException;

/**
 * 查询地址信息过滤器
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class AddressFilter implements ILocateFilter {

    /**
     * Created on first use from the option passed at that time and reused for every later call,
     * even if later options differ.
     */
    private GeoSearcher mSearcher;

    @Override
    @WorkerThread
    public AMapLocation filter(AMapLocation location, BaseLocateOption option) throws InterruptedException {
        if (location.getErrorCode() != 0) {
            return location;
        }

        boolean addressNotFound = TextUtils.isEmpty(location.getAddress()) && option.isAddressNecessary();
        boolean adCodeNotFound = TextUtils.isEmpty(location.getAdCode()) && option.isAdCodeNecessary();
        if (!addressNotFound && !adCodeNotFound) {
            return location;
        }

        try {
            if (mSearcher == null) {
                mSearcher = option.toSearch().useGeo().retryTimes(0).listener(null).setup();
            }
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            AMapLocation loc;
            if ((loc = mSearcher.submit(latLng).get()) == null) {
                return null;
            }

            // The search result replaces the original fix, so altitude, time and extras are copied
            // over; other fields of the original, such as accuracy, are not carried.
            loc.setAltitude(location.getAltitude());
            loc.setTime(location.getTime());
            loc.setExtras(location.getExtras());
            
            // Only fields that were both required and missing are rechecked: if just the address
            // was missing, an empty area code in the result does not cause rejection.
            addressNotFound = addressNotFound && TextUtils.isEmpty(loc.getAddress());
            adCodeNotFound = adCodeNotFound && TextUtils.isEmpty(loc.getAdCode());
            if (addressNotFound || adCodeNotFound) {
                return null;
            }
            return loc;

        } catch (ExecutionException e) {
            e.printStackTrace();
            if (Locate.DEBUG) {
                Log.d(Locate.TAG, "filter: search address error: " + e);
            }
        }
        return null;
    }

    @Override
    public boolean isTerminal() {
        return false;
    }
}

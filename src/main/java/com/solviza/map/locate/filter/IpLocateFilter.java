/*
 * Falls back to an IP-based lookup when a fix has failed and GPS is off or location permission is
 * missing; successful fixes, and failures while GPS and permission are both available, pass
 * unchanged.
 */
package com.solviza.map.locate.filter;

import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.amap.api.location.AMapLocation;
import com.solviza.map.locate.IpData;
import com.solviza.map.locate.Locate;
import com.solviza.map.locate.LocateUtils;
import com.solviza.map.locate.interfaces.ILocateFilter;
import com.solviza.map.locate.option.BaseLocateOption;

import java.util.concurrent.ExecutionException;

/**
 * Ip定位过滤器
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class IpLocateFilter implements ILocateFilter {

    @Nullable
    @Override
    public AMapLocation filter(AMapLocation location, BaseLocateOption option) throws InterruptedException {
        if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            return location;
        }
        if(LocateUtils.isGpsEnabled(option.getContext()) && LocateUtils.isLocatePermissionGranted(option.getContext())){
            return location;
        }
        try {
            // Both calls block this worker thread; the IP type and the option's web API key
            // configure a one-shot searcher with no retries and no listener, and the lookup's
            // result is returned directly.
            IpData callIpData = option.getIpCallable().callIpData();
            return option.toSearch().useIp().listener(null).retryTimes(0).ipType(callIpData.type)
                    .webApiKey(option.getWebApikey()).setup().submit(callIpData.ip).get();
        } catch (ExecutionException e) {
            // A failed lookup yields null, so the fix is dropped; an interruption propagates to
            // the caller instead.
            if (Locate.DEBUG) Log.e(Locate.TAG, "locate by ip failure: " + Log.getStackTraceString(e));
        }
        return null;
    }

    @Override
    public boolean isTerminal() {
        return false;
    }
}

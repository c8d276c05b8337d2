/* Stand-in for AMap's location SDK (com.amap.api:location, whose positioning needs AMap's servers): fixes from the phone's own GPS and network providers. */
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.gxsn.convertlib.MapCoordinateConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Locates through Android's {@link LocationManager}: the GPS and network providers that are on give
 * their fixes, the phone's last known fix first. Like AMap's client it hands them over in GCJ-02
 * (the offset coordinates of Chinese maps; outside China they equal WGS-84), and where the option
 * asks for the address (as it does by default) each fix is first named, one after another on the
 * client's own thread, by the search stand-in's reverse geocoding ({@link GeocodeSearch}); a fix
 * whose place can't be named comes without one. Callbacks run on the looper of the thread that made
 * the client.
 */
public class AMapLocationClient {

    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
    /** The radius AMap's reverse geocoding searches by default, in metres. */
    private static final float REGEO_RADIUS = 1000;

    private final Context context;
    private final Handler handler;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private LocationListener providerListener;
    private boolean started;
    /** Names the fixes in the order they came; its one thread ends when idle. */
    private ExecutorService namer;

    public AMapLocationClient(Context context) throws Exception {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Looper looper = Looper.myLooper();
        this.handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    /** The key is AMap's; nothing here asks AMap's servers. */
    public static void setApiKey(String key) {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option.clone();
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public synchronized void startLocation() {
        if (started) {
            return;
        }
        started = true;
        if (!permitted()) {
            deliver(error(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限"));
            return;
        }
        LocationManager manager = manager();
        List<String> on = new ArrayList<>();
        for (String provider : PROVIDERS) {
            if (manager != null && manager.isProviderEnabled(provider)) {
                on.add(provider);
            }
        }
        if (on.isEmpty()) {
            deliver(error(AMapLocation.ERROR_CODE_FAILURE_LOCATION, "定位服务未开启"));
            return;
        }
        Location last = lastFix(manager);
        providerListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                onFix(location);
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }

            @Override
            public void onStatusChanged(String provider, int status, android.os.Bundle extras) {
            }
        };
        for (String provider : on) {
            manager.requestLocationUpdates(provider, option.getInterval(), 0f, providerListener, handler.getLooper());
        }
        if (last != null) {
            final Location first = last;
            handler.post(() -> onFix(first));
        }
    }

    private synchronized void onFix(Location location) {
        if (!started) {
            return;
        }
        AMapLocation fix = toAMap(location);
        if (option.isNeedAddress()) {
            namer().execute(() -> {
                name(fix);
                deliver(fix);
            });
        } else {
            deliver(fix);
        }
        if (option.isOnceLocation()) {
            stopLocation();
        }
    }

    public synchronized void stopLocation() {
        started = false;
        LocationManager manager = manager();
        if (providerListener != null && manager != null) {
            manager.removeUpdates(providerListener);
        }
        providerListener = null;
    }

    public boolean isStarted() {
        return started;
    }

    /** The newest fix the phone's providers know, as they hold it (not named), or null before any. */
    public AMapLocation getLastKnownLocation() {
        if (!permitted()) {
            return null;
        }
        Location last = lastFix(manager());
        return last == null ? null : toAMap(last);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void deliver(AMapLocation location) {
        AMapLocationListener target = listener;
        if (target == null) {
            return;
        }
        if (Looper.myLooper() == handler.getLooper()) {
            target.onLocationChanged(location);
        } else {
            handler.post(() -> target.onLocationChanged(location));
        }
    }

    private synchronized ExecutorService namer() {
        if (namer == null) {
            namer = new ThreadPoolExecutor(0, 1, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), r -> {
                Thread thread = new Thread(r, "amap-location-regeo");
                thread.setDaemon(true);
                return thread;
            });
        }
        return namer;
    }

    /** Fills in the address fields of the fix from the reverse geocoding of its point; a failed one leaves them empty. */
    private void name(AMapLocation fix) {
        String coordSys = AMapLocation.COORD_TYPE_WGS84.equals(fix.getCoordType()) ? GeocodeSearch.GPS : GeocodeSearch.AMAP;
        RegeocodeAddress place;
        try {
            place = new GeocodeSearch(context).getFromLocation(
                    new RegeocodeQuery(new LatLonPoint(fix.getLatitude(), fix.getLongitude()), REGEO_RADIUS, coordSys));
        } catch (AMapException e) {
            return;
        }
        if (place.getFormatAddress() == null || place.getFormatAddress().isEmpty()) {
            return;
        }
        fix.setAddress(place.getFormatAddress());
        fix.setCountry(orEmpty(place.getCountry()));
        fix.setProvince(orEmpty(place.getProvince()));
        fix.setCity(orEmpty(place.getCity()));
        fix.setCityCode(orEmpty(place.getCityCode()));
        fix.setDistrict(orEmpty(place.getDistrict()));
        fix.setAdCode(orEmpty(place.getAdCode()));
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    private boolean permitted() {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private LocationManager manager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private static Location lastFix(LocationManager manager) {
        Location newest = null;
        if (manager == null) {
            return null;
        }
        for (String provider : PROVIDERS) {
            Location fix = manager.getLastKnownLocation(provider);
            if (fix != null && (newest == null || fix.getTime() > newest.getTime())) {
                newest = fix;
            }
        }
        return newest;
    }

    private static AMapLocation toAMap(Location fix) {
        AMapLocation location = new AMapLocation(fix);
        double[] gcj = MapCoordinateConverter.toGcj02(fix.getLongitude(), fix.getLatitude());
        location.setLongitude(gcj[0]);
        location.setLatitude(gcj[1]);
        location.setCoordType(gcj[0] == fix.getLongitude() && gcj[1] == fix.getLatitude()
                ? AMapLocation.COORD_TYPE_WGS84 : AMapLocation.COORD_TYPE_GCJ02);
        location.setLocationType(LocationManager.GPS_PROVIDER.equals(fix.getProvider())
                ? AMapLocation.LOCATION_TYPE_GPS : AMapLocation.LOCATION_TYPE_WIFI);
        return location;
    }

    private static AMapLocation error(int code, String info) {
        AMapLocation location = new AMapLocation("");
        location.setErrorCode(code);
        location.setErrorInfo(info);
        return location;
    }
}

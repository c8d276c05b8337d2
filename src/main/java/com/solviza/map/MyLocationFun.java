/*
 * Finds the user's position on demand and shows it as a marker on the map. requestMyLocation and
 * showMyLocation each cancel the previous task, check GPS and permission, and submit a one-shot
 * locate with two retries and IP fallback. Results come back through onLocate: start shows the
 * loading indicator, failure and retry raise alerts, and the first success after a start moves the
 * camera. Every success moves the marker, and each event is then passed to the optional listener.
 * onAttach must supply the map before a success arrives, and lifecycle hooks start and stop the
 * sensor listener and cancel the task on destroy.
 */
package com.solviza.map;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.common.aop.annotation.CheckPermission;
import com.solviza.argc.common.bean.PermissionResult;
import com.solviza.argc.common.dialog.LocateAlerter;
import com.solviza.map.core.IMapFunctions;
import com.solviza.map.locate.Locate;
import com.solviza.map.locate.LocateUtils;
import com.solviza.map.locate.interfaces.OnLocateListener;
import com.solviza.map.locate.interfaces.Task;
import com.solviza.map.observer.IMapObserver;
import com.solviza.util.IpCallable;
import com.solviza.util.LoadingIndicator;
import com.solmera.amap.AMapUtil;
import com.solmera.amap.SensorEventHelper;

public class MyLocationFun implements IMapObserver, OnLocateListener {
    public static final String LOCATE_ONCE = "locate_once";
    public static final String LOCATE_CONTINUOUS = "locate_continuous";
    /**
     * On the first fix after a start, an accuracy above 40 (for example 55) raises the bias alert,
     * while 30 does not.
     */
    private static final int ACCURACY_THRESHOLD = 40;
    private final SensorEventHelper mSensorEventHelper;
    private IMapFunctions map;
    /**
     * Application context used for the GPS, Wi-Fi and permission checks.
     */
    private Context mContext = Utils.getApp();
    private int locationIconRes = com.solviza.argc.R.mipmap.positioning;
    private Marker mLocationMarker;
    /**
     * True from a start event until the next success or failure; only the first success in that
     * window moves the camera and runs the alert checks.
     */
    private boolean mFirstLocate;
    private LoadingIndicator loadingIndicator;
    private boolean locationMarkerVisible = true;
    private OnLocateListener onLocateListener;
    private final LocateAlerter locateAlerter;
    private Task mLocateTask;
    /**
     * Last location from a success event; null until one arrives.
     */
    private AMapLocation location;
    /**
     * Read only when a task is built, so a change applies to the next request.
     */
    private boolean addressNecessary = false;

    public MyLocationFun(LocateAlerter proxy) {
        this.locateAlerter = proxy;
        this.mSensorEventHelper = new SensorEventHelper(Utils.getApp());
    }

    private void moveMap(AMapLocation location) {
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        // Centres on the fix at zoom level 17.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f));
    }

    private void onLocationChanged(AMapLocation amapLocation) {
        location = amapLocation;
        LatLng latLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
        // The marker is created on the first fix and reused after that.
        if (mLocationMarker == null) {
            MarkerOptions options = new MarkerOptions()
                    .icon(BitmapDescriptorFactory.fromResource(locationIconRes))
                    .zIndex(9999f)
                    .position(latLng)
                    .visible(locationMarkerVisible)
                    .anchor(.5f, .5f);
            mLocationMarker = map.addMarker(options);
            // The sensor helper is given the marker once, when it is created.
            mSensorEventHelper.setCurrentMarker(mLocationMarker);
        } else {
            mLocationMarker.setPosition(latLng);
            // Visibility is reapplied on each fix so it follows the latest
            // setLocationMarkerVisible value.
            mLocationMarker.setVisible(locationMarkerVisible);
        }
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private void onStart() {
        // Runs only if this object is registered as an observer of a lifecycle.
        mSensorEventHelper.registerSensorListener();
    }

    @Override
    public void onDetach() {
        if (mLocateTask != null) {
            // A running task is cancelled so it cannot deliver events after detach.
            mLocateTask.cancel();
        }
    }

    @Override
    public void onLocate(Task task, int event, Object note) {
        switch (event) {
            // 开始定位
            case 1:
                if (loadingIndicator != null) {
                    loadingIndicator.show();
                }
                mFirstLocate = true;
                break;

            // 定位失败
            case 4:
                if (loadingIndicator != null) {
                    loadingIndicator.dismiss();
                }
                mFirstLocate = false;
                locateAlerter.alertLocateFail();
                ToastUtils.showShort("定位失请重试");
                break;

            // 重试定位
            case 3:
                // For a retry the note must be an Integer holding the retry count, or the cast
                // fails.
                int times = (int) note;
                locateAlerter.alertLocateRetry(times);
                break;

            // 定位成功
            case 5:
                location = (AMapLocation) note;
                if (loadingIndicator != null) {
                    loadingIndicator.dismiss();
                }
                if (mFirstLocate) {
                    // An else-if chain, so at most one alert is shown, checked in this order: GPS
                    // off, then Wi-Fi off, then low accuracy.
                    if (!AMapUtil.isGpsEnabled(mContext)) {
                        locateAlerter.alertGpsDisabled();
                    } else if (!AMapUtil.isWifiEnabled(mContext)) {
                        locateAlerter.alertWifiDisabled();
                    } else if (location.getAccuracy() > ACCURACY_THRESHOLD) {
                        locateAlerter.alertLocationBias();
                    }
                }

                // region 地图对象
                if (mFirstLocate) {
                    moveMap(location);
                }
                onLocationChanged(location);
                // endregion

                mFirstLocate = false;
                break;
        }
        // Forwarding happens after local handling, so the listener sees the marker and camera
        // already updated.
        if (onLocateListener != null) {
            onLocateListener.onLocate(task, event, note);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void onStop() {
        mSensorEventHelper.unRegisterSensorListener();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        // Destroy reuses onDetach so the pending task is cancelled.
        onDetach();
    }

    public AMapLocation getLocation() {
        return location;
    }

    public AMapLocation getLastSuccessLocation() {
        // Returns the same field as getLocation; both hold only the latest successful fix.
        return location;
    }

    @CheckPermission(value = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, handleDeniedForever = false)
    public void requestMyLocation() {
        if (mLocateTask != null) {
            mLocateTask.cancel();
        }
        // With GPS off or permission missing, an alert is shown and no task is started, so no
        // loading indicator appears.
        if (!LocateUtils.isGpsEnabled(mContext)) {
            locateAlerter.alertGpsDisabled();
            return;
        }
        if (!LocateUtils.isLocatePermissionGranted(mContext)) {
            locateAlerter.alertNoPermission();
            return;
        }
        // Two retries, an accuracy setting of 200, IP-based fallback and all locate types; the
        // task is tagged LOCATE_ONCE.
        mLocateTask = Locate.with(Utils.getApp())
                .listener(this)
                .retryTimes(2)
                .toLocate()
                .useOnce()
                .accuracy(200)
                .degradeByIp(true, "YOUR_API_KEY", new IpCallable())
                .addressNecessary(addressNecessary)
                .types(Locate.TYPE_ALL)
                .setup()
                .submit(LOCATE_ONCE);
    }

    @CheckPermission(value = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, handleDeniedForever = false)
    public void showMyLocation() {
        if (mLocateTask != null) {
            mLocateTask.cancel();
        }
        if (!LocateUtils.isGpsEnabled(mContext)) {
            locateAlerter.alertGpsDisabled();
            return;
        }
        if (!LocateUtils.isLocatePermissionGranted(mContext)) {
            locateAlerter.alertNoPermission();
            return;
        }
        mLocateTask = Locate.with(Utils.getApp())
                .listener(this)
                .retryTimes(2)
                .toLocate()
                .useOnce()
                .degradeByIp(true, "YOUR_API_KEY", new IpCallable())
                .accuracy(200)
                .addressNecessary(addressNecessary)
                .types(Locate.TYPE_ALL)
                .setup()
                .submit(LOCATE_ONCE);
    }

    @Keep
    private void onPermissionDenied(PermissionResult result) {
        locateAlerter.alertNoPermission();
    }

    public void setAddressNecessary(boolean addressNecessary) {
        this.addressNecessary = addressNecessary;
    }

    public void setLoadingIndicator(LoadingIndicator loadingIndicator) {
        this.loadingIndicator = loadingIndicator;
    }

    public void setLocationIconRes(@DrawableRes int resId) {
        // Affects only a marker created later; an existing marker keeps its icon.
        this.locationIconRes = resId;
    }

    public void setLocationMarkerVisible(boolean locationMarkerVisible) {
        // Applies at once to an existing marker and is remembered for markers created later.
        this.locationMarkerVisible = locationMarkerVisible;
        if (mLocationMarker != null) {
            mLocationMarker.setVisible(locationMarkerVisible);
        }
    }

    public void setOnLocateListener(OnLocateListener listener) {
        this.onLocateListener = listener;
    }

    @Override
    public void onAttach(@NonNull IMapFunctions map, Context context) {
        // Only the map is kept; the context argument is unused, since mContext is already the
        // application context.
        this.map = map;
    }
}

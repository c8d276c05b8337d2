/*
 * Lets the user choose a location on a map and follows location results from a GeoSearcher. A tap
 * is turned from screen coordinates into a LatLng, a single reused marker is placed there, and,
 * when an address is required, a reverse search is started. Results come back through onLocate:
 * step 1 shows the loading indicator, step 4 hides it, and step 5 moves the marker and on the
 * first fix may centre the camera. Every step is then forwarded to an optional outside listener.
 * onAttach must run before taps or markers are handled, because the map and gesture detector are
 * set there.
 */
package com.solviza.map;

import android.content.Context;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.animation.LinearInterpolator;

import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.AlphaAnimation;
import com.amap.api.maps.model.animation.AnimationSet;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.common.bean.PermissionResult;
import com.solviza.argc.common.dialog.LocateAlerter;
import com.solviza.map.core.IMapFunctions;
import com.solviza.map.locate.Locate;
import com.solviza.map.locate.interfaces.OnLocateListener;
import com.solviza.map.locate.interfaces.Task;
import com.solviza.map.locate.searcher.GeoSearcher;
import com.solviza.map.observer.IMapLoadObserver;
import com.solviza.map.observer.IMapTouchObserver;
import com.solviza.map.utils.SimpleGestureDetector;
import com.solviza.map.utils.SimpleGestureListener;
import com.solviza.util.LoadingIndicator;

/**
 * 默认当前位置的效果，点击地图某一处看效果
 */

public class ChooseLocationFun implements IMapTouchObserver, IMapLoadObserver, OnLocateListener {

    public static final String LOCATE_LIST_POI = "list_poi";
    public static final String LOCATE_SEARCH_KEYWORD = "search_keyword";
    public static final String LOCATE_SEARCH_LATLNG = "search_latlng";

    /**
     * Placed far above the ripple marker's z-index of 1, so the pin draws over its animation.
     */
    private static final int LOC_MARKER_Z_INDEX = 20000;
    private final LocateAlerter locateAlerter;
    private IMapFunctions map;
    private GeoSearcher mLocator;
    private Task mLocateTask;
    private SimpleGestureDetector mGestureDetector;
    private Marker mLocationMarker;
    private LatLng latLng;
    /**
     * Reused for each tap so projection needs no new Point per click.
     */
    private Point mPoint = new Point();
    private int locationIconRes = com.solviza.argc.R.drawable.diwei;
    private OnLocateListener onLocateListener;
    /**
     * Set on step 1 and cleared after the next step-5 location, so only the first result of a
     * search can move the camera.
     */
    private boolean mFirstLocate;
    /**
     * False after a map tap, so the result of that reverse search moves the marker but not the
     * camera; a keyword search sets it back to true.
     */
    private boolean mCenterLocation = true;
    /**
     * When false, a tap only moves the marker and starts no search.
     */
    private boolean addressNecessary = true;
    private LoadingIndicator loadingIndicator;
    //启用动画
    private boolean isShowBreatheAnimation = false;
    private Marker breatheMarker;
    /**
     * 单击监听
     */
    private SimpleGestureListener mMapClickListener = new SimpleGestureListener() {
        @Override
        public void onClick(MotionEvent event) {
            // The overridable hook runs before the tap position is read or the marker moved.
            ChooseLocationFun.this.doOnclick();
            mPoint.x = (int) event.getX();
            mPoint.y = (int) event.getY();
            latLng = map.getProjection().fromScreenLocation(mPoint);
            showLocationMarker(latLng);
            if (addressNecessary) {
                mCenterLocation = false;
                searchLocation(latLng);
            }
        }
    };

    /**
     * Defaults anchor the icon at its bottom centre, so the pin's tip sits on the coordinate.
     */
    private float anchorU = 0.5f;
    private float anchorV = 1f;

    public ChooseLocationFun(LocateAlerter alerter) {
        this.locateAlerter = alerter;
        // Registers this object as the listener, so every search result arrives through onLocate.
        mLocator = Locate.with(Utils.getApp())
                .retryTimes(1)
                .listener(this)
                .toSearch()
                .useGeo()
                .accuracy(1000f)
                .setup();
    }

    @Override
    public void onAttach(@NonNull IMapFunctions map, Context context) {
        this.map = map;
        mGestureDetector = new SimpleGestureDetector(mMapClickListener);
        // The platform touch slop is passed to the detector so it decides click versus movement on
        // the system's scale.
        int mTouchSlop = ViewConfiguration.get(Utils.getApp()).getScaledTouchSlop();
        mGestureDetector.setTouchSlop(mTouchSlop);
    }

    @Override
    public void onDetach() {
        // Cancels any pending search so no result arrives after detach.
        if (mLocateTask != null) {
            mLocateTask.cancel();
        }
    }

    @Override
    public int getPriority() {
        return 1;
    }

    @Override
    public void onLocate(Task task, int step, Object data) {
        // Steps other than 1, 4 and 5 change nothing here but are still forwarded below.
        switch (step) {
            case 1:
                if (loadingIndicator != null) {
                    loadingIndicator.show();
                }
                mFirstLocate = true;
                break;
            case 4:
                if (loadingIndicator != null) {
                    loadingIndicator.dismiss();
                }
                break;
            case 5:
                if (loadingIndicator != null) {
                    loadingIndicator.dismiss();
                }
                // Only an AMapLocation payload moves the marker; other data types are passed on
                // unchanged.
                if (data instanceof AMapLocation) {
                    AMapLocation location = (AMapLocation) data;
                    latLng = new LatLng(location.getLatitude(), location.getLongitude());
                    showLocationMarker(latLng);
                    if (mFirstLocate && mCenterLocation) {
                        moveMap(location);
                    }
                    mFirstLocate = false;
                }
                break;
        }

        if (onLocateListener != null) {
            onLocateListener.onLocate(task, step, data);
        }
    }

    @Override
    public void onMapLoaded() {
        // The zoom is fixed at 17 once the map finishes loading.
        map.moveCamera(CameraUpdateFactory.zoomTo(17));
    }

    @Override
    public boolean onMapTouch(MotionEvent event) {
        // Every event goes to the detector, which calls mMapClickListener.onClick for clicks;
        // false is returned in all cases.
        mGestureDetector.onTouchEvent(event);

        return false;
    }

    /**
     * Empty by default; subclasses can override it to act at the start of each map click.
     */
    public void doOnclick() {

    }

    private void moveMap(AMapLocation location) {
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        CameraUpdate update = CameraUpdateFactory.newLatLng(latLng);
        map.moveCamera(update);
    }

    public void searchLocation(LatLng latLng) {
        // Cancelling first keeps at most one search in flight, so an older result cannot overwrite
        // a newer tap.
        if (mLocateTask != null) {
            mLocateTask.cancel();
        }
        mLocateTask = mLocator.submit(latLng, LOCATE_SEARCH_LATLNG);
    }

    public void searchLocation(String query) {
        mCenterLocation = true;
        if (mLocateTask != null) {
            mLocateTask.cancel();
        }
        mLocateTask = mLocator.submit(query, LOCATE_SEARCH_KEYWORD);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy() {
        // Cancels the pending search when an observed lifecycle reaches ON_DESTROY.
        onDetach();
    }

    public void setLoadingIndicator(LoadingIndicator loadingIndicator) {
        this.loadingIndicator = loadingIndicator;
    }

    public void setMarkerAnchor(@FloatRange(from = 0f, to = 1f) float u, @FloatRange(from = 0f, to = 1f) float v) {
        this.anchorU = u;
        this.anchorV = v;
        // The stored anchor also applies to a marker created later; an existing marker is updated
        // at once.
        if (mLocationMarker != null) {
            mLocationMarker.setAnchor(u, v);
        }
    }

    public void showLocationMarker(LatLng latLng) {
        setLatLng(latLng);
        // The marker is created once with the current icon, anchor and z-index, then only moved;
        // changing the icon resource later does not affect an existing marker.
        if (mLocationMarker == null) {
            BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(locationIconRes);
            MarkerOptions options = new MarkerOptions()
                    .position(latLng)
                    .anchor(anchorU, anchorV)
                    .icon(icon)
                    .zIndex(LOC_MARKER_Z_INDEX);
            mLocationMarker = map.addMarker(options);
        } else {
            mLocationMarker.setPosition(latLng);
        }
        if (isShowBreatheAnimation) {
            // 开启动画
            startBreatheAnimation(latLng);
        }
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public void setLocationIconRes(@DrawableRes int locationIconRes) {
        this.locationIconRes = locationIconRes;
    }

    public void setOnLocateListener(OnLocateListener onLocateListener) {
        this.onLocateListener = onLocateListener;
    }

    public void setAddressNecessary(boolean addressNecessary) {
        this.addressNecessary = addressNecessary;
    }

    public void setShowBreatheAnimation(boolean showBreatheAnimation) {
        isShowBreatheAnimation = showBreatheAnimation;
    }

    public void startBreatheAnimation(LatLng latLng) {
        // As with the pin, the ripple marker is created once and repositioned; each call restarts
        // a 1500 ms animation.
        if (breatheMarker == null) {
            MarkerOptions mOverlayOptions = new MarkerOptions();
            mOverlayOptions.position(latLng).zIndex(1).anchor(0.5f, 0.6f).icon(BitmapDescriptorFactory.fromResource(com.solviza.argc.R.mipmap.marker_circle_ripple));
            breatheMarker = map.addMarker(mOverlayOptions);
        } else {
            breatheMarker.setPosition(latLng);
        }
        showAnimationParameter(breatheMarker, 1500);
    }

    private void showAnimationParameter(Marker breatheMarker, long duration) {
        // 动画集合
        AnimationSet set = new AnimationSet(true);
        // 透明动画
        AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.0f);
        alpha.setDuration(duration);
        // A repeat count of -1 loops without end; with equal durations the ripple fades from
        // opaque to clear while growing from 0.1x to 3.5x.
        alpha.setRepeatCount(-1);
        // 缩放动画
        ScaleAnimation scale = new ScaleAnimation(0.1f, 3.5f, 0.1f, 3.5f);
        scale.setDuration(duration);
        scale.setRepeatCount(-1);
        set.addAnimation(alpha);
        set.addAnimation(scale);
        set.setInterpolator(new LinearInterpolator());
        breatheMarker.setAnimation(set);
        breatheMarker.startAnimation();
    }

    @Keep
    private void onPermissionDenied(PermissionResult result) {
        locateAlerter.alertNoPermission();
    }
}

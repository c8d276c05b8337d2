/*
 * Runs location and search requests through the Locate builder and publishes each callback as a
 * LocateResult on one of three LiveData channels: locateResult for position fixes, searchResult
 * for geo lookups and listResult for keyword lists. Before a new request starts on a channel, the
 * task held in that channel's last result is canceled, so each channel follows its newest task.
 * onCleared cancels all three. Observers such as MyLocationFun pick their own results out of a
 * channel by task tag.
 */
package com.solviza.pro.map;

import android.Manifest;

import androidx.annotation.CallSuper;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.common.aop.annotation.CheckPermission;
import com.solviza.argc.common.bean.LocateResult;
import com.solviza.argc.common.bean.PermissionResult;
import com.solviza.map.locate.Locate;
import com.solviza.map.locate.interfaces.OnLocateListener;
import com.solviza.map.locate.option.BaseLocateOption;
import com.solviza.map.locate.option.BaseSearchOption;
import com.solviza.map.locate.option.GeoSearchOption;
import com.solviza.map.locate.option.LocateOptionBridge;
import com.solviza.map.locate.option.SearchOptionBridge;
import com.solviza.map.locate.searcher.GeoSearcher;

public class LocateViewModel extends ViewModel {

    /**
     * Type codes that createOption and listLocation use to pick the search mode.
     */
    public static final int TYPE_POI = 1;
    public static final int TYPE_GEO = 2;
    public static final int TYPE_TIPS = 3;


    /**
     * Declared as LiveData but created as MutableLiveData, so publishing goes through
     * setLocateResult; the last published result also supplies the task that cancelLocate stops.
     */
    public LiveData<LocateResult> locateResult = new MutableLiveData<>();
    public LiveData<LocateResult> searchResult = new MutableLiveData<>();
    public LiveData<LocateResult> listResult = new MutableLiveData<>();

    /**
     * A channel that has never published, or whose last result has no task (as after
     * onPermissionDenied), cancels nothing.
     */
    private void cancelLocate(LiveData<LocateResult> result) {
        LocateResult value = result.getValue();
        if (value != null && value.task != null) {
            value.task.cancel();
        }
    }

    @Override
    @CallSuper
    protected void onCleared() {
        super.onCleared();
        // Cancel the task behind each channel's last result when the model is discarded.
        cancelLocate(locateResult);
        cancelLocate(searchResult);
        cancelLocate(listResult);
    }

    public void requestMyLocation(float distance, boolean once, boolean pressure, Object taskTag) {
        LocateOptionBridge option = Locate.with(Utils.getApp()).toLocate();
        // With once true this builds a one-shot option; otherwise it builds a continuous option
        // with addressNecessary taken from pressure and a first interval of 1000.
        requestLocation(once ? option.useOnce()
                : option.useContinuous().addressNecessary(pressure).firstInterval(1000L), taskTag);
    }

    @CheckPermission(value = {Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION}
    )
    public void requestLocation(final BaseLocateOption option, Object taskTag) {
        // Cancel the previous location task first, so locateResult follows only the newest
        // request.
        cancelLocate(locateResult);
        // Capture the caller's listener before option.listener replaces it, so the caller still
        // gets every callback, just before the LiveData update.
        OnLocateListener listener = option.getOnLocateListener();
        option.listener((task, status, obj) -> {
                    if (listener != null) {
                        listener.onLocate(task, status, obj);
                    }
                    LocateResult result = new LocateResult(task, status, obj);
                    setLocateResult(locateResult, result);
                })
                .setup()
                .submit(taskTag);
    }

    /**
     * Publishes status 12 with no task and no payload; MyLocationFun drops results whose task is
     * null, so it never reacts to this one.
     */
    public void onPermissionDenied(PermissionResult result) {
        // 权限申请失败
        LocateResult locateResult = new LocateResult(null, 12, null);
        setLocateResult(this.locateResult, locateResult);
    }

    protected BaseSearchOption createOption(int type) {
        // Every search gets one retry and a timeout of 10000; any type other than the three
        // constants returns null.
        SearchOptionBridge searchOptionBridge = Locate.with(Utils.getApp()).retryTimes(1).timeout(10000L).toSearch();
        switch (type) {
            case TYPE_POI:
                return searchOptionBridge.usePoi();
            case TYPE_GEO:
                return searchOptionBridge.useGeo();
            case TYPE_TIPS:
                return searchOptionBridge.useTips();
            default:
                return null;
        }
    }

    public void searchLocation(LatLng latLng, Object taskTag) {
        // Casts the TYPE_GEO option so the GeoSearchOption overload below accepts it.
        searchLocation((GeoSearchOption) createOption(TYPE_GEO), latLng, taskTag);
    }

    public void listLocation(String keyword, Object taskTag, int type) {
        // type should be TYPE_POI, TYPE_GEO or TYPE_TIPS, since createOption returns null for
        // anything else.
        listLocation(createOption(type), keyword, taskTag);
    }

    protected void listLocation(BaseSearchOption option, String keyword, Object taskTag) {
        cancelLocate(listResult);
        option.listener((task, status, obj) -> {
            LocateResult result = new LocateResult(task, status, obj);
            setLocateResult(listResult, result);
        }).setup()
                .submit(keyword, taskTag);
    }

    /**
     * The point may be an AMap LatLng, a LatLonPoint or a double[] {latitude, longitude}; each is
     * turned into a LatLng before submit. For any other type, the old search task is still
     * canceled but nothing is submitted.
     */
    protected void searchLocation(GeoSearchOption option, Object geoPoint, Object taskTag) {
        cancelLocate(searchResult);
        GeoSearcher searcher = option.listener((task, status, obj) -> {
            LocateResult result = new LocateResult(task, status, obj);
            setLocateResult(searchResult, result);
        }).setup();
        if (geoPoint instanceof LatLng) {
            searcher.submit((LatLng) geoPoint, taskTag);
        } else if (geoPoint instanceof LatLonPoint) {
            LatLonPoint latLng = (LatLonPoint) geoPoint;
            searcher.submit(new LatLng(latLng.getLatitude(), latLng.getLongitude()), taskTag);
        } else if (geoPoint instanceof double[]) {
            double[] latLng = (double[]) geoPoint;
            // Index 0 is latitude and index 1 longitude, matching LatLng's constructor; for
            // example {39.9, 116.4} becomes LatLng(39.9, 116.4).
            searcher.submit(new LatLng(latLng[0], latLng[1]), taskTag);
        }
    }

    private void setLocateResult(LiveData<LocateResult> locateResult, LocateResult result) {
        // The instanceof check guards the cast; setValue dispatches synchronously, and LiveData
        // requires it to be called on the main thread.
        if (locateResult instanceof MutableLiveData) {
            ((MutableLiveData<LocateResult>) locateResult).setValue(result);
        }
    }

}

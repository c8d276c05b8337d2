/*
 * Bound service that records a walked track from MyLocationEvent posts on EventBus. Binding
 * registers it and starts recording; unbinding stops recording and unregisters it. A location is
 * kept when it is the first one or lies more than recordDistance metres from the last kept point.
 * Each kept point adds to the running distance, and the area is computed once three points exist.
 * Every kept point is reported to the callback, and setStart and setSuspended resume or pause
 * recording without unbinding.
 */
package com.solviza.ui.pro.measure.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.solviza.ui.pro.patrol.event.MyLocationEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RdxzService extends Service {
    private List<LatLng> latLngs = new ArrayList<>();
    private List<LatLng> latLngsCopy = new ArrayList<>();

    private CallBack callback = null;
    private final int recordDistance = 10;
    private boolean isRecord = false;
    /**
     * Sum of the gaps between consecutive kept points; nothing here resets it, so after a pause
     * the next gap is measured from the last point kept before it.
     */
    private float mDistance = 0;
    private MyBinder binder = new MyBinder();

    public interface CallBack {
        void onDataChanged(float area, float distance, LatLng latLng);
    }

    public class MyBinder extends Binder {
        public RdxzService getService() {
            return RdxzService.this;
        }
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        Log.i("RecordTag", "TestTwoService - onBind - Thread = " + Thread.currentThread().getName());
        // Recording begins as soon as a client binds; clients reach the instance through
        // MyBinder.getService.
        EventBus.getDefault().register(this);
        isRecord = true;
        return binder;
    }

    @Override
    public void onCreate() {
        Log.i("RecordTag", "TestTwoService - onCreate - Thread = " + Thread.currentThread().getName());
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("RecordTag", "TestTwoService - onStartCommand - startId = " + startId + ", Thread = "
                + Thread.currentThread().getName());
        return START_NOT_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        isRecord = false;
        EventBus.getDefault().unregister(this);
        return false;
    }

    @Override
    public void onDestroy() {
        Log.i("RecordTag", "TestTwoService - onDestroy - Thread = " + Thread.currentThread().getName());
        super.onDestroy();
    }

    public void setCallback(CallBack callback) {
        this.callback = callback;
    }

    /**
     * Delivered on the main thread. Example: the first event is kept with distance 0; a point 8 m
     * from it is dropped; a point 12 m from it is kept and mDistance becomes 12.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MyLocationEvent event) {
        if (event != null && isRecord) {
            if (latLngs.size() == 0) {
                addLatlng(event.getLatLng(), 0);
            } else {
                float distance = AMapUtils.calculateLineDistance(latLngs.get(latLngs.size() - 1), event.getLatLng());
                if (distance > recordDistance) {
                    addLatlng(event.getLatLng(), distance);
                }
            }
        }
    }

    private void addLatlng(LatLng latLng, float distance) {
        latLngs.add(latLng);
        mDistance += distance;
        float area = 0;
        // With one or two kept points the reported area stays 0.
        if (latLngs.size() > 2) {
            latLngsCopy.addAll(latLngs);
            latLngsCopy.add(latLngs.get(0));
            area = AMapUtils.calculateArea(latLngs);
            latLngsCopy.clear();
        }
        if (null != callback) {
            callback.onDataChanged(area, mDistance, latLngs.get(latLngs.size() - 1));
        }
    }

    /**
     * Returns the same list the service keeps appending to, not a copy.
     */
    public List<LatLng> getLatLngList() {
        return latLngs;
    }

    public void setStart() {
        isRecord = true;
    }

    public void setSuspended() {
        isRecord = false;
    }
}

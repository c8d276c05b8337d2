/*
 * Bridges AMap location callbacks to LocationReportEvent. Each new fix gets a random UUID stored
 * under "id" in its extras. Later callbacks that receive the same AMapLocation read that id back,
 * which lets the report object find the spans opened for that fix. The start, stop and permission
 * calls are forwarded unchanged.
 */
package com.solviza.report.location;

import android.content.Context;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;

import java.util.UUID;

/**
 * -----------------------------------------------------
 * 监控事件模块整体业务开展
 * -----------------------------------------------------
 */
public class SentryLocationEventListener implements LocationEventListener {

    private Context context;
    public LocationReportEvent reportEvent;

    public SentryLocationEventListener(Context context) {
        this.context = context;
        reportEvent = new LocationReportEvent(context);
    }

    // 高德相关
    @Override
    public void onLocationChanged(AMapLocation location) {
        // setExtras replaces the location's bundle. The id must stay on this object because
        // onLocationTransform and onZtHttpResult read it back from the same extras.
        String locationId = UUID.randomUUID().toString();
        Bundle mBundle = new Bundle();
        mBundle.putString("id", locationId);
        location.setExtras(mBundle);
        reportEvent.reportGdLocationResult(location.toStr(), location.toStr(3), location.getErrorCode(), locationId);
    }

    @Override
    public void onGdLocationCall(AMapLocation location) {

    }

    @Override
    public void onReceiverLocationHandlerMessage(AMapLocation location) {

    }

    @Override
    public void onLocationTransform(AMapLocation location, double wgLat, double wgLng) {
        // Without extras the id stays empty, and the lookup key is then just the span name.
        String locationId = "";
        if (location.getExtras() != null) {
            locationId = location.getExtras().getString("id");
        }

        reportEvent.reportTransformResult(location.getLatitude() + "", location.getLongitude() + "", wgLat + "", wgLng + "", locationId);
    }

    // 中台转换、上报接口
    @Override
    public void onZtHttpResult(int status, String url, String token, String response, String error, AMapLocation aMapLocation, boolean fromService) {
        String locationId = "";
        if (aMapLocation.getExtras() != null) {
            locationId = aMapLocation.getExtras().getString("id");
        }

        // fromService is what reportZtHttpResult treats as the upload's success flag.
        reportEvent.reportZtHttpResult(status, url, token, response, error, locationId, fromService);
    }

    @Override
    public void checkPermission() {
        reportEvent.checkPermission();
    }

    @Override
    public void startLocation() {
        reportEvent.startLocation();
    }

    @Override
    public void stopLocation() {
        reportEvent.stopLocation();
    }
}

/*
 * Records one location run as a Sentry transaction, with child spans for each stage. The
 * constructor opens the transaction. checkPermission and startLocation add spans under it. Each
 * fix then moves through reportGdLocationResult, reportTransformResult and reportZtHttpResult,
 * which hand spans to one another through the spans map, keyed by span name plus the fix's
 * location id. stopLocation closes the start span and the transaction, and both get success only
 * if some upload succeeded.
 */
package com.solviza.report.location;

import android.content.Context;

import com.solviza.report.type.ReportConstant;

import io.sentry.ISpan;
import io.sentry.ITransaction;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.HashMap;

/**
 * -----------------------------------------------------
 * 针对性对定位过程进行监控；从请求开始直至请求结束整体的事件，进行上报
 * -----------------------------------------------------
 */
public class LocationReportEvent {
    private Context context;
    /**
     * Created once in the constructor. Every span opened here hangs under it, either directly or
     * through the start span.
     */
    private ITransaction transaction;
    /**
     * The start span is stored under its bare name. Per-fix spans are stored under span name plus
     * location id, so several fixes can be in flight at once.
     */
    private HashMap<String, ISpan> spans = new HashMap<>();

    public LocationReportEvent(Context context) {
        this.context = context;
        init();
    }

    /**
     * Adds " (success)" or " (failed)" to the operation and finishes with OK or INTERNAL_ERROR. It
     * is also applied to the transaction itself.
     */
    private void finishSpan(boolean success, ISpan span) {
        if (success) {
            span.setOperation(span.getOperation() + " (success)");
            span.finish(SpanStatus.OK);
        } else {
            span.setOperation(span.getOperation() + " (failed)");
            span.finish(SpanStatus.INTERNAL_ERROR);
        }
    }

    public void checkGpsService() {
        ISpan checkGpsService = transaction.startChild(ReportConstant.LocationSpanEnum.spanCheckGpsService.name, ReportConstant.LocationSpanEnum.spanCheckGpsService.des);
        boolean locationServiceOpen = PermissionUtils.isLocationServiceOpen(context);
        boolean gpsProviderEnabled = PermissionUtils.isGpsProviderEnabled(context);
        boolean networkProviderEnabled = PermissionUtils.isNetworkProviderEnabled(context);

        checkGpsService.setData("GPS开关", locationServiceOpen);   // GPS相关总开关
        checkGpsService.setData("是否能通过GPS进行定位", gpsProviderEnabled);   //GPS是否开启
        checkGpsService.setData("是否能通过网络进行定位", networkProviderEnabled);   //网络是否开启
        // For example, location mode on, GPS off and network on succeeds, while mode off fails
        // whatever the providers report.
        boolean success = locationServiceOpen && (gpsProviderEnabled || networkProviderEnabled);//定位总开关开启，且GPS或网络可定位
        finishSpan(success, checkGpsService);
    }

    public void checkLocationPermission() {
        ISpan checkPermission = transaction.startChild(ReportConstant.LocationSpanEnum.spanCheckPermission.name, ReportConstant.LocationSpanEnum.spanCheckPermission.des);
        //准确定位权限
        boolean fineLocationGranted = PermissionUtils.selfPermissionGranted(context, "android.permission.ACCESS_FINE_LOCATION");
        //模糊(网络)定位权限
        boolean coarseLocationGranted = PermissionUtils.selfPermissionGranted(context, "android.permission.ACCESS_COARSE_LOCATION");
        //后台定位权限
        boolean backgroundLocationGranted = PermissionUtils.selfPermissionGranted(context, "android.permission.ACCESS_BACKGROUND_LOCATION");

        checkPermission.setData("精准定位权限", "android.permission.ACCESS_FINE_LOCATION : " + fineLocationGranted);
        checkPermission.setData("模糊(网络)定位权限", "android.permission.ACCESS_COARSE_LOCATION : " + coarseLocationGranted);
        checkPermission.setData("后台定位权限", "android.permission.ACCESS_BACKGROUND_LOCATION : " + backgroundLocationGranted);

        // Background permission is recorded but not required; fine or coarse alone is enough.
        boolean success = fineLocationGranted || coarseLocationGranted;
        finishSpan(success, checkPermission);
    }

    public void checkPermission() {
        // gps开关检测
        checkGpsService();
        // 地图定位权限检测
        checkLocationPermission();
    }

    // 回调结果上报模块
    public void reportGdLocationResult(String location_str, String location_api, int errorCode, String locationId) {
        ISpan startSpan = getSpan(ReportConstant.LocationSpanEnum.spanLocationStart.name);
        // Nothing is recorded unless startLocation has run, because the fix span hangs under the
        // start span.
        if (startSpan != null) {
            ISpan locationChange = startSpan.startChild(ReportConstant.LocationSpanEnum.spanLocationChangedGd.name, ReportConstant.LocationSpanEnum.spanLocationChangedGd.des);
            locationChange.setData("Amaplocation信息1", location_str == null ? "" : location_str);     // 用户定位信息
            locationChange.setData("Amaplocation信息2", location_api == null ? "" : location_api);     // 用户定位信息

            locationChange.setData("errorCode", errorCode);     // 错误信息回调
            // Only a fix with errorCode 0 stays open and is stored for the later stages. A failed
            // fix is closed at once, so later calls with its id find nothing.
            if (errorCode == 0) {
                spans.put(ReportConstant.LocationSpanEnum.spanLocationChangedGd.name + locationId, locationChange);
            } else {
                finishSpan(false, locationChange);
            }
        }
    }

    // 经纬度转换结果上报
    public void reportTransformResult(String lastLat, String lastLng, String nowLat, String nowLng, String locationId) {
        ISpan locationchange = getSpan(ReportConstant.LocationSpanEnum.spanLocationChangedGd.name + locationId);
        if (locationchange != null) {
            // The transform span closes immediately as successful. The upload span opened next
            // stays open until reportZtHttpResult removes it using the same id.
            ISpan startSpan = locationchange.startChild(ReportConstant.LocationSpanEnum.spanLocationTransform.name, ReportConstant.LocationSpanEnum.spanLocationTransform.des);
            startSpan.setData("转换前", lastLat + ", " + lastLng);
            startSpan.setData("转换后", nowLat + ", " + nowLng);
            finishSpan(true, startSpan);

            // 经纬度转换后则开始进入上报中台结果模块
            ISpan spanStarthttp = locationchange.startChild(ReportConstant.LocationSpanEnum.spanLocationHttp.name, ReportConstant.LocationSpanEnum.spanLocationHttp.des);
            spans.put(ReportConstant.LocationSpanEnum.spanLocationHttp.name + locationId, spanStarthttp);
        }
    }

    public void reportZtHttpResult(int statusCode, String url, String subToken, String response, String error, String locationId, boolean success) {
        ISpan startSpan = getSpan(ReportConstant.LocationSpanEnum.spanLocationStart.name);
        // remove is used rather than get, so each id's spans leave the map once its result
        // arrives, and a second result for that id finds nothing.
        ISpan gdSpan = spans.remove(ReportConstant.LocationSpanEnum.spanLocationChangedGd.name + locationId);
        ISpan httpSpan = spans.remove(ReportConstant.LocationSpanEnum.spanLocationHttp.name + locationId);

        if (httpSpan != null) {
            httpSpan.setData("http-code", statusCode);
            httpSpan.setData("http-url", url == null ? "" : url);
            httpSpan.setData("http-subtoken", subToken == null ? "" : subToken);
            httpSpan.setData("http-response", response == null ? "" : response);
            httpSpan.setData("http-error", error);
            finishSpan(success, httpSpan);
        }
        if (gdSpan != null) {
            finishSpan(success, gdSpan);
        }
        // Marks the run as having at least one successful upload; stopLocation reads this tag to
        // pick the final statuses.
        if (startSpan != null && success) {
            startSpan.setTag("location-gps", String.valueOf(true));
        }
    }

    // 开始定位
    public void startLocation() {
        ISpan startSpan = transaction.startChild(ReportConstant.LocationSpanEnum.spanLocationStart.name, ReportConstant.LocationSpanEnum.spanLocationStart.des);
        // Starts as "false", so a run with no successful upload ends as failed.
        startSpan.setTag("location-gps", String.valueOf(false));
        // A second startLocation replaces the stored start span under the same key.
        spans.put(ReportConstant.LocationSpanEnum.spanLocationStart.name, startSpan);
    }

    // 结束定位，整个定位过程上报实现
    public void stopLocation() {
        boolean locationSuccess = false;
        ISpan startSpan = getSpan(ReportConstant.LocationSpanEnum.spanLocationStart.name);
        if (startSpan != null) {
            locationSuccess = String.valueOf(true).equals(startSpan.getTag("location-gps"));
            finishSpan(locationSuccess,startSpan);
        }
        // The stop span always finishes OK, and then the transaction takes the run's overall
        // result.
        ISpan stopLocation = transaction.startChild(ReportConstant.LocationSpanEnum.spanLocationStop.name, ReportConstant.LocationSpanEnum.spanLocationStop.des);
        finishSpan(true, stopLocation);

        finishSpan(locationSuccess, transaction);
    }

    // 按 key 获取缓存的 span
    private ISpan getSpan(String key) {
        return spans.get(key);
    }

    private void init() {
        transaction = Sentry.startTransaction(ReportConstant.LocationSpanEnum.transaction.name, ReportConstant.LocationSpanEnum.transaction.name, ReportConstant.LocationSpanEnum.transaction.des);
    }
}

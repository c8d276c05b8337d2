/*
 * Launches third-party map apps for routing or navigation by building their URI-scheme strings and
 * starting an intent. call_amap_nav and call_baidumap_nav first check that the app's package is
 * installed, then pass coordinates to the URI builders. AMap receives coordinates converted from
 * GPS into its own system, while Baidu receives the raw values tagged as wgs84. The no-navi
 * builders open a route page that starts from the user's position and swallow launch failures.
 * goBaiduNavi and goToNaviActivity open navigation directly and let exceptions reach the caller.
 */
package com.solviza.argcx.evvilor.sdk.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

public class EvvilorMapUtils {

    /**
     * 高德地图进行导航
     *
     * @param context
     * @param shop_name
     * @param latitude
     * @param longitude
     */
    public static void call_amap_nav(Context context, String shop_name, String latitude, String longitude) {
        // Does nothing when AMap is not installed; no other app is tried.
        if (isInstallByRead("com.autonavi.minimap")) {
            try {
                // A parse error on either string, including a null one, lands in the catch and
                // only prints a stack trace.
                LatLng latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                // Conversion from GPS into AMap's system means the inputs are expected as WGS-84
                // values.
                latLng = EvvilorAMapCoordinateUtil.convert(CoordinateConverter.CoordType.GPS, latLng);
                // Passes test as the source application, with dev 0 and style 2.
                EvvilorMapUtils.goToNaviActivityNoNavi(context, "test", shop_name, latLng.latitude + "", latLng.longitude + "", "0", "2");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 百度地图进行导航
     *
     * @param context
     * @param shop_name
     * @param latitude
     * @param longitude
     */
    public static void call_baidumap_nav(Context context, String shop_name, String latitude, String longitude) {
        if (isInstallByRead("com.baidu.BaiduMap")) {
            // Coordinates are joined as lat,lng, e.g. 30.1 and 120.2 give 30.1,120.2, and the
            // wgs84 tag tells Baidu which system they use.
            EvvilorMapUtils.goBaiduNoNavi(context, "wgs84", Utils.getApp().getPackageName(), shop_name, latitude + "," + longitude);
        }
    }

    public static void goBaiduNavi(Context context, String coord_type, @NonNull String origin, @NonNull String destination) {
        StringBuffer stringBuffer = new StringBuffer("baidumap://map/navi?");

        if (!TextUtils.isEmpty(coord_type)) {
            stringBuffer.
                    append("coord_type=")
                    .append(coord_type);
        }


        stringBuffer.append("&src=")
                .append(origin)
                .append("&location=")
                .append(destination);
        Intent intent = new Intent();
        intent.setData(Uri.parse(stringBuffer.toString()));
        context.startActivity(intent);
    }

    public static void goBaiduNoNavi(Context context, String coord_type, @NonNull String origin, String name, @NonNull String latlng) {
        StringBuffer stringBuffer = new StringBuffer("baidumap://map/direction?");

        if (!TextUtils.isEmpty(coord_type)) {
            stringBuffer.
                    append("coord_type=")
                    .append(coord_type);
        }


        stringBuffer.append("&origin=")
                .append("我的位置")
                .append("&destination=")
                .append("name:")
                .append(name)
                .append("|")
                .append("latlng:")
                .append(latlng);

        try {
            Intent intent = new Intent();
            intent.setData(Uri.parse(stringBuffer.toString()));
            // NEW_TASK lets the start succeed from a non-Activity context; any exception from
            // starting, such as no app handling the URI, is silently dropped.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
        }

    }

    /**
     * @param context
     * @param sourceApplication 第三方调用应用名称
     * @param poiName
     * @param lat
     * @param lon
     * @param dev
     * @param style
     */
    public static void goToNaviActivity(Context context, String sourceApplication, String poiName, String lat
            , String lon, String dev, String style) {
        StringBuffer stringBuffer = new StringBuffer("androidamap://navi?sourceApplication=");
        stringBuffer.append(sourceApplication);
        // The poiname parameter is appended only when poiName is non-empty.
        if (!TextUtils.isEmpty(poiName)) {
            stringBuffer.append("&poiname=").append(poiName);
        }
        stringBuffer.append("&lat=")
                .append(lat)
                .append("&lon=").append(lon)
                .append("&dev=").append(dev)
                .append("&style=").append(style);
        Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(stringBuffer.toString()));
        // Setting the package limits delivery of the androidamap URI to AMap.
        intent.setPackage("com.autonavi.minimap");
        context.startActivity(intent);
    }

    /**@param context
     * @param sourceApplication 第三方调用应用名称
     * @param destName
     * @param lat
     * @param lon
     * @param dev
     * @param style
     */
    public static void goToNaviActivityNoNavi(Context context, String sourceApplication, String destName, String lat
            , String lon, String dev, String style) {
        // The route always starts at 我的位置 and has m=0 and t=2 fixed in the string; of the trailing
        // arguments, only dev is used.
        StringBuffer stringBuffer =
                new StringBuffer("androidamap://route?sourceApplication=")
                        .append(sourceApplication)
                        .append("&sname=")
                        .append("我的位置")
                        .append("&dlat=")
                        .append(lat)
                        .append("&dlon=")
                        .append(lon)
                        .append("&dname=")
                        .append(destName)
                        .append("&dev=")
                        .append(dev)
                        .append("&m=")
                        .append("0")
                        .append("&t=")
                        .append("2");
        try {
            Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(stringBuffer.toString()));
            intent.setPackage("com.autonavi.minimap");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
        }

    }


    /**
     * Delegates to AppUtils.isAppInstalled with the package name.
     */
    public static boolean isInstallByRead(String packageName) {
        return AppUtils.isAppInstalled(packageName);
    }
}

/*
 * Static helpers for a map reached through IMapFunctions and for handing a destination to an
 * external navigation app. The camera helpers build LatLngBounds from point lists and move or
 * animate the map onto them, and zoomToSpanWithCenter first widens the points with
 * getLatLngBounds. startNavigation tries the three package constants in a fixed order and calls
 * the matching open method, which sends a URI intent to that app. Only constants are shared, so
 * the methods can be called in any order.
 */
package com.solviza.pro.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.amap.mapcore.MapProjection;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.argc.R;
import com.solviza.map.core.IMapFunctions;

import java.util.List;

/**
 * 高德地图的工具类
 */
public class AMapUtils {

    /**
     * Package names checked by startNavigation; GAODE_PKG also pins the intent in openGaoDe to
     * that one package.
     */
    public static final String TENCENT_PKG = "com.tencent.map";
    public static final String GAODE_PKG = "com.autonavi.minimap";
    public static final String BAIDU_PKG = "com.baidu.BaiduMap";


    /**
     * Converts both points to projected map coordinates, then takes atan2(dx, startY - endY) in
     * degrees, giving a value from -180 to 180; identical points give 0, and an end point at the
     * same projected y with a larger x gives 90.
     */
    public static float getRotate(LatLng startPoint,
                                  LatLng endPoint) {
        IPoint starPoint = new IPoint();
        MapProjection.lonlat2Geo(startPoint.longitude,
                startPoint.latitude, starPoint);

        final IPoint endIPoint = new IPoint();
        MapProjection.lonlat2Geo(endPoint.longitude,
                endPoint.latitude, endIPoint);
        // The x difference is the first atan2 argument, so the angle is measured from the y axis
        // rather than the x axis.
        return (float) (Math.atan2
                (endIPoint.x - starPoint.x,
                        starPoint.y - endIPoint.y) / Math.PI * 180);
    }

    /**
     * 获取以地块的中心点为中心对称直径的经纬度
     * @param baseCenterLatLng  地块的中心点
     * @param latLngList  多边形内的点集合
     */
    public static LatLngBounds getLatLngBounds(LatLng baseCenterLatLng, List<LatLng> latLngList) {
        // When the center is null nothing is included, so the list is not read at all.
        LatLngBounds.Builder b = LatLngBounds.builder();
        if(baseCenterLatLng != null){
            for (int i = 0; i < latLngList.size(); i++) {
                LatLng latlng = latLngList.get(i);
                // Mirrors each point through the center as 2*center - point, so the bounds stay
                // symmetric about it; center (30, 120) and point (30.01, 120.02) add (29.99,
                // 119.98).
                LatLng latLng2 = new LatLng(baseCenterLatLng.latitude * 2 - latlng.latitude,
                        baseCenterLatLng.longitude * 2 - latlng.longitude);
                b.include(latlng);
                b.include(latLng2);
            }

        }
        return b.build();
    }


    /**
     * Draw-order values in descending rank: markers, then text, then remote sensing.
     */
    public static final int MARKER_DRAW_ORDER = 6001;
    public static final int TEXT_DRAW_ORDER = 6000;
    public static final int REMOTE_SENSING_DRAW_ORDER = 5100;

    //跳转第三方地图

    public static void startNavigation(Context mContext, LatLng latLng, String name) {

        // Preference order is GAODE_PKG, then BAIDU_PKG, then TENCENT_PKG; only the first
        // installed one is opened.
        if (AppUtils.isAppInstalled(GAODE_PKG)) {
            openGaoDe(mContext, latLng);
        } else if (AppUtils.isAppInstalled(BAIDU_PKG)) {
            openBaidu(mContext, latLng);
        } else if (AppUtils.isAppInstalled(TENCENT_PKG)) {
            openTencent(mContext, latLng, name);
        } else {
            // No app matched, so no intent is sent and the user only sees a toast.
            ToastUtils.showShort("您未安装第三方地图导航应用");
        }

    }



    /**
     * 如果有参考点，那么缩放到可以包含参考点（圆心）的矩形框
     * @param latLng 中心点
     * @param latLngList 所有待显示的点
     */
    public static void zoomToSpanWithCenter(LatLng latLng, List<LatLng> latLngList, IMapFunctions mAMap) {
        // An empty or null list, or a null map, leaves the camera unchanged.
        if (latLngList == null || latLngList.size() <= 0) {
            return;
        }
        if (mAMap == null) {
            return;
        }
        LatLngBounds latLngBounds =  getLatLngBounds(latLng,latLngList);
        // The 16 dp padding is converted to pixels so points are not flush with the map edge.
        CameraUpdate update =  CameraUpdateFactory.newLatLngBounds(latLngBounds, SizeUtils.dp2px(16));
        mAMap.moveCamera(update);
    }

    public static Marker addLocationMarker(LatLng centerPoint, boolean  clickable, IMapFunctions mAMap) {
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.navi_map_gps_locked);
        // Centre anchor places the icon's middle on the point; zIndex -1 puts it under markers
        // with a higher zIndex.
        MarkerOptions markerOptions = new MarkerOptions().icon(bitmapDescriptor).anchor(0.5f, 0.5f)
                .position(centerPoint).zIndex(-1);
        Marker marker = mAMap.addMarker(markerOptions);
        marker.setClickable(clickable);
        // Stores the string "location" on the marker so it can be told apart from other markers.
        marker.setObject("location");
        return marker;
    }

    public static MarkerOptions createMarkerOptions(LatLng latLng,int drawableId){
        // Anchor (0.5, 1.0) puts the bottom centre of the icon on the point, like a pin.
        return new MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(drawableId))
                .anchor(0.5f,1.0f);
    }
    /**
     * 将地图移动到指定位置和缩放级别
     */
    public static void setLocation(LatLng location,IMapFunctions mAMap, float zoom) {//没有倾斜角
        // Target and zoom with tilt and bearing both 0.
        mAMap.moveCamera(CameraUpdateFactory.newCameraPosition(new
                CameraPosition( location, zoom, 0, 0 ) ) );
    }

    /**
     * Unlike zoomToSpanWithCenter this animates and has no null or empty-list check.
     */
    public static void showLandInCenter(List<LatLng> latLngList,IMapFunctions mAMap) {//居中
        LatLngBounds.Builder allPploygonBounds = new LatLngBounds.Builder();
        for (int i=0;i<latLngList.size();i++) {
            allPploygonBounds.include(latLngList.get(i));
        }
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(allPploygonBounds.build(), SizeUtils.dp2px(16)));
    }

    public static void openTencent (Context mContext, LatLng latLng, String name) {
        StringBuffer stringBuffer = new StringBuffer();
        // The destination is sent as "lat,lng" after the name, with the app name as referer.
        stringBuffer.append("qqmap://map/routeplan?type=drive&from=&fromcoord=&to=")
                .append(name)
                .append("&tocoord=").append(latLng.latitude)
                .append(",").append(latLng.longitude)
                .append("&policy=0")
                .append("&referer=").append(AppUtils.getAppName());
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(stringBuffer.toString()));

        mContext.startActivity(intent);
    }

    public static void openBaidu (Context mContext, LatLng latLng) {

        Intent intent = new Intent();
        // 高德坐标转换为百度坐标
        double[] latLngs = GPSUtil.gcj02_To_Bd09(latLng.latitude, latLng.longitude);

        // Uses the first two entries of the converted array, in the order returned, as the
        // location value.
        Uri uri = Uri.parse("baidumap://map/geocoder?location=" + latLngs[0] + "," + latLngs[1]);

        intent.setData(uri);
        mContext.startActivity(intent);
    }

    public static void openGaoDe (Context mContext, LatLng latLng) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("amapuri://route/plan/??sourceApplication=" + AppUtils.getAppName() + "&dlat=" + latLng.latitude + "&dlon=" + latLng.longitude + "&dev=0"));
        // setPackage limits resolution of the intent to the GAODE_PKG app.
        intent.setPackage(GAODE_PKG);
        mContext.startActivity(intent);
    }
}

/*
 * Holds shared map state and helpers. Static fields carry one set of farming data and three maps
 * of lands keyed by land id string. Static methods convert AMap polygons to and from nested
 * coordinate JSON, compute a vertex-average center, simplify long point lists, and launch external
 * map apps for routing. The land maps are filled by updateGlobalLands and updateFarmRemoteLands,
 * read by the id-list and lookup methods, and emptied by clearRemoteLandList.
 */
package com.solviza.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.amap.api.maps.CoordinateConverter;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polygon;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.Debug;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.base.manager.LogUtils;
import com.solviza.bean.Arable;
import com.solviza.bean.DrugsBean;
import com.solviza.argc.farming.bean.FertilizerFarming;
import com.solviza.bean.SeedBean;
import com.solviza.bean.SellBean;
import com.solviza.util.douglas.Douglas;
import com.solviza.util.douglas.LatLngPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class MapUtils {

    /**
     * Point lists shorter than this are returned by mergePositions without simplification.
     */
    private static final int MERGE_POINTS_MIN = 80;
    public static final String MAP_CHECK_IN_LAND_TYPE_EDITLAND = "editland";
    public static final String PACKAGE_NAME_AMAP = "com.autonavi.minimap";              // 高德地图包名
    public static final String PACKAGE_NAME_BAIDUMAP = "com.baidu.BaiduMap";            //百度地图包名
    public static final String PK_TENCENTMAP = "com.tencent.map";                        //腾讯地图包名

    /**
     * 微信包名
     */
    public static final String WX_PACKAGE = "com.tencent.mm";
    /**
     * The farming fields form one shared set that clearFarmingDatas resets together.
     */
    public static Arable farmingArable;

    public static SeedBean farmingSeedBean;

    public static List<DrugsBean> farmingZhongyijiInfos = new ArrayList<>();

    public static FertilizerFarming farmingFertilizerFarming;

    public static String farmingApplianceBrand;

    public static String farmingGuangaiType;

    public static String farmingGuangaiArea;

    public static SellBean farmingSellBean;

    public static List<Land> farmingLands;

    public static void clearFarmingDatas() {
        // The land and drug lists are cleared in place rather than replaced, so any other holder
        // of the same list object sees it empty too.
        if (farmingLands != null) {
            farmingLands.clear();
        }
        farmingArable = null;
        farmingSeedBean = null;
        if (farmingZhongyijiInfos != null) {
            farmingZhongyijiInfos.clear();
        }
        farmingFertilizerFarming = null;
        farmingApplianceBrand = null;
        farmingGuangaiType = null;
        farmingGuangaiArea = null;
        farmingSellBean = null;
    }

    public static String getUUID() {
        // UUID.toString gives 36 characters including four hyphens, so the result is 32
        // hexadecimal characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * basicMapLands and basicRemoteLands are keyed by landId + "", as written by updateGlobalLands
     * and updateFarmRemoteLands.
     */
    public static HashMap<String, Land> autoSelectedLands = new HashMap<>();

    public static HashMap<String, Land> basicMapLands = new HashMap<>();

    public static HashMap<String, Land> basicRemoteLands = new HashMap<>(); // 用于存放远程过来的地块信息


    /**
     * 处理POLYGON，输出 [[[经度, 纬度], ...]] 形式的json
     **/
    public static JSONArray getGeometryToJson(ArrayList<Polygon> polygonArrayList) {
        Log.d("sssssss", "aaaaaa getGeometryToJson:" + polygonArrayList.size());
        JSONArray arrayJson = new JSONArray();
        // Each polygon becomes its own [[ring]] entry, so the whole result is one level deeper
        // than the javadoc shape: [[[[lon, lat], ...]], ...], with longitude first.
        for (Polygon p : polygonArrayList) {
            JSONArray geometryJson = new JSONArray();
            JSONArray coordinatesJson = new JSONArray();

            // The ring is closed before it is written, so a triangle A, B, C is output as A, B, C,
            // A.
            List<LatLng> latLngs = addPointsToList(p.getPoints());

            for (LatLng latlng : latLngs) {
                coordinatesJson.add(new double[]{latlng.longitude, latlng.latitude});
            }

            geometryJson.add(coordinatesJson);
            arrayJson.add(geometryJson);
        }

        LogUtils.logLzg("getGeometryToJson 经纬度vvvvv：" + arrayJson.toJSONString());
        return arrayJson;
    }

    public static List<LatLng> addPointsToList(List<LatLng> list) {
        // Needs at least one point; the first point is appended only when it differs from the last
        // in latitude or longitude, and it goes into the list passed in, which is also the list
        // returned.
        if (!(list.get(0).latitude == list.get(list.size() - 1).latitude && list.get(0).longitude == list.get(list.size() - 1).longitude)) {
            list.add(list.get(0));
        }
        return list;
    }

    public static ArrayList<ArrayList<LatLng>> getGeometryFromJson(String geo) {
        ArrayList<ArrayList<LatLng>> mListLatLng = new ArrayList<>();
        // Accepts the shape written by getGeometryToJson; every ring of every polygon becomes a
        // separate list, so the grouping by polygon is lost.
        JSONArray jsonArray = JSON.parseArray(geo);
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONArray geometryJson = jsonArray.getJSONArray(i);
            for (int j = 0; j < geometryJson.size(); j++) {
                ArrayList<LatLng> mLatLngs = new ArrayList<>();
                JSONArray coordinatesJson = geometryJson.getJSONArray(j);
                for (int k = 0; k < coordinatesJson.size(); k++) {
                    JSONArray jsonArray1 = coordinatesJson.getJSONArray(k);
                    // Index 1 is latitude and index 0 longitude, so [116.3, 39.9] becomes
                    // LatLng(39.9, 116.3).
                    mLatLngs.add(new LatLng(jsonArray1.getDoubleValue(1), jsonArray1.getDoubleValue(0)));
                }
                mListLatLng.add(mLatLngs);
            }
        }
        return mListLatLng;
    }

    /**
     * 计算地块中心点
     *
     * @return 中心位置
     */
    public static LatLng getItemCenter(List<LatLng> mLatLngList) {
        if (mLatLngList == null || mLatLngList.isEmpty()) {
            return null;
        }

        // This is a plain mean of the vertices, not an area centroid: (0,0), (0,2), (2,2), (2,0)
        // gives (1,1), but the same square closed with a repeated (0,0) has five points and gives
        // (0.8, 0.8).
        int total = mLatLngList.size();
        double latitude = 0;
        double longitude = 0;
        for (LatLng latLng : mLatLngList) {
            latitude += latLng.latitude;
            longitude += latLng.longitude;
        }
        return new LatLng(latitude / total, longitude / total);
    }

    /**
     * 获得本地已有地块的fieldId
     *
     * @param isLandId 是否按照landId获取
     */
    public static List<String> getMapLandIds(boolean isLandId) {
        List<String> mList = new ArrayList<>();
        for (Map.Entry<String, Land> entry : MapUtils.basicMapLands.entrySet()) {
            // With isLandId the map keys are returned; otherwise the fieldId values are returned,
            // skipping lands without one, so the two lists can differ in length.
            if (isLandId) {
                mList.add(entry.getKey());
            } else {
                if (entry.getValue().fieldId != null) {
                    mList.add(entry.getValue().fieldId);
                }
            }
        }
        return mList;
    }

    public static void updateGlobalLands(List<Land> lands) {
        for (Land land : lands) {
            // First write wins: a land whose id is already present is skipped, so later data for
            // the same id never replaces it here.
            if (MapUtils.basicMapLands.containsKey(land.landId + "")) {
                continue;
            }
            MapUtils.basicMapLands.put(land.landId + "", land);
        }
    }


    /**
     * Empties both land maps in place; autoSelectedLands and the farming fields are left as they
     * are.
     */
    public static void clearRemoteLandList() {
        if (basicMapLands != null) {
            basicMapLands.clear();
        }
        if (basicRemoteLands != null) {
            basicRemoteLands.clear();
        }
    }

    public static Land getMapLandByFiedId(String fieldId) {
        // fieldId must be non-null because equals is called on it; when several lands share the
        // fieldId, whichever one the HashMap iterates first is returned, and null means no match.
        for (Map.Entry<String, Land> entry : MapUtils.basicMapLands.entrySet()) {
            if (fieldId.equals(entry.getValue().fieldId)) {
                return entry.getValue();
            }
        }
        return null;
    }

    public static void updateFarmRemoteLands(List<Land> lands) {
        //保存远程加载下来的地块
        for (Land land : lands) {
            // A stored entry is replaced only when its fieldId is empty, so a stored land that has
            // a fieldId is kept over newer data. A stored land without one takes the incoming
            // land, even if that land also lacks a fieldId.
            if (MapUtils.basicRemoteLands.containsKey(land.landId + "")) {
                if (StringUtils.isEmpty(MapUtils.basicRemoteLands.get(land.landId + "").fieldId)) {
                    MapUtils.basicRemoteLands.put(land.landId + "", land);
                }
            } else {
                MapUtils.basicRemoteLands.put(land.landId + "", land);
            }
        }
    }

    /**
     * Same selection as getMapLandIds, but over basicRemoteLands.
     */
    public static List<String> getFarmRemoteLandIds(boolean isLandId) {
        List<String> mList = new ArrayList<>();
        for (Map.Entry<String, Land> entry : MapUtils.basicRemoteLands.entrySet()) {
            if (isLandId) {
                mList.add(entry.getKey());
            } else {
                if (entry.getValue().fieldId != null) {
                    mList.add(entry.getValue().fieldId);
                }
            }
        }
        return mList;
    }

    /**
     * Works on the given list instead of a shared map, so duplicates in the list are kept and
     * landId is added as is.
     */
    public static List<String> getFarmAllLandLandIds(boolean isLandId, List<Land> lands) {
        List<String> mList = new ArrayList<>();
        for (Land land : lands) {
            if (isLandId) {
                mList.add(land.landId);
            } else {
                if (land.fieldId != null) {
                    mList.add(land.fieldId);
                }
            }
        }
        return mList;
    }

    /**
     * 手机是否安装某个应用
     */
    public static boolean isInstallByRead(String packageName) {
        return AppUtils.isAppInstalled(packageName);
    }


    /**
     * 调高德导航
     */
    public static void call_amap_nav(Context context, String endName, String lat, String lon) {

        // If the AMap package is not installed, only a toast is shown.
        if (isInstallByRead(MapUtils.PACKAGE_NAME_AMAP)) {
            try {
                // Empty coordinates fall back to "0". Non-numeric text makes parseDouble throw,
                // and the catch turns that into a stack trace plus a debug-only toast.
                lat = TextUtils.isEmpty(lat) ? "0" : lat;
                lon = TextUtils.isEmpty(lon) ? "0" : lon;

                LatLng latLng = new LatLng(Double.parseDouble(lat), Double.parseDouble(lon));
                // The input is treated as GPS coordinates and converted by AMapCoordinateUtil
                // before the route request is built.
                LatLng convert = AMapCoordinateUtil.convert(CoordinateConverter.CoordType.GPS, latLng);
                // Opens route planning rather than the navi URI, passing "0" for dev and a
                // trip-mode argument that goToNaviActivityNoNavi ignores.
                MapUtils.goToNaviActivityNoNavi(context,
                        "test",
                        endName,
                        convert.latitude + "",
                        convert.longitude + "",
                        "0",
                        "2");
            } catch (Exception e) {
                e.printStackTrace();
                if (Debug.debug()) {
                    ToastUtils.showShort("[" + e.getMessage() + "]");
                }
            }
        } else {
            ToastUtils.showShort("请安装高德地图");
        }
    }

    /**
     * 调百度地图导航
     *
     * @param endName 终点名称
     */
    public static void call_baidumap_nav(Context context, String endName, String lat, String lng) {

        if (MapUtils.isInstallByRead(MapUtils.PACKAGE_NAME_BAIDUMAP)) {//检测是否安装百度地图
            // The coordinates are passed to goBaiduNoNavi as WGS84 in "lat,lng" order, without the
            // conversion used on the AMap path.
            MapUtils.goBaiduNoNavi(context, "wgs84","com.solviza.argc",endName, lat + "," + lng);
        } else {
            ToastUtils.showShort("请安装百度地图");
        }
    }


    public static void goToNaviActivity(Context context,
                                        String sourceApplication,
                                        String poiName,
                                        String lat,
                                        String lon,
                                        String dev,
                                        String style) {
        // 高德地图导航，poiName为空时不传终点名称
        StringBuffer stringBuffer = new StringBuffer("androidamap://navi?sourceApplication=").append(sourceApplication);
        // An empty or null poiName leaves out the poiname parameter entirely.
        if (!TextUtils.isEmpty(poiName)) {
            stringBuffer.append("&poiname=").append(poiName);
        }
        stringBuffer.append("&lat=").append(lat);
        stringBuffer.append("&lon=").append(lon);
        stringBuffer.append("&dev=").append(dev);
        stringBuffer.append("&style=").append(style);

        // Unlike the other launchers, there is no FLAG_ACTIVITY_NEW_TASK and no catch here, so the
        // context must be an Activity, and a failed launch surfaces as an exception to the caller.
        Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(stringBuffer.toString()));
        intent.setPackage(PACKAGE_NAME_AMAP);
        context.startActivity(intent);
    }

    /**
     * 调用高德地图路线规划，起点为我的位置
     *
     * @param sourceApplication 第三方调用应用名称
     * @param dname             终点名称
     * @param dlat              终点纬度
     * @param dlon              终点经度
     * @param dev               是否偏差
     * @param t                 未使用，出行方式固定为2
     */
    public static void goToNaviActivityNoNavi(Context context,
                                              String sourceApplication,
                                              String dname,
                                              String dlat,
                                              String dlon,
                                              String dev,
                                              String t) {
        // The start is given only by the label 我的位置, with no start coordinates; m is always 0 and
        // t always 2, whatever t was passed.
        String sname = "我的位置";
        StringBuffer stringBuffer = new StringBuffer("androidamap://route?sourceApplication=").append(sourceApplication);
        stringBuffer.append("&sname=").append(sname);
        stringBuffer.append("&dlat=").append(dlat);
        stringBuffer.append("&dlon=").append(dlon);
        stringBuffer.append("&dname=").append(dname);
        stringBuffer.append("&dev=").append(dev);
        stringBuffer.append("&m=").append("0");
        stringBuffer.append("&t=").append("2");

        try {
            Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse(stringBuffer.toString()));
            intent.setPackage(PACKAGE_NAME_AMAP);
            // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the map app; any failure,
            // such as no app handling the URI, is swallowed apart from a debug-only toast.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            if (Debug.debug()) {
                ToastUtils.showShort("高德导航[" + e.getMessage() + "]");
            }
        }
    }

    public static void goBaiduNavi(Context context,
                                   String coordType,
                                   @NonNull String src,
                                   @NonNull String location) {
        // 百度地图导航
        StringBuffer path = new StringBuffer("baidumap://map/navi?");
        // With no coordType the query begins with "&src=", since the ampersand is always appended.
        if (!TextUtils.isEmpty(coordType)) {
            path.append("coord_type=").append(coordType);
        }
        //添加来源("&src="+src)
        path.append("&src=").append(src)
                .append("&location=")
                .append(location);

        // No flag and no catch here, unlike goBaiduNoNavi, so the same Activity-context and
        // exception rules as goToNaviActivity apply.
        final Intent intent = new Intent();
        intent.setData(Uri.parse(path.toString()));
        context.startActivity(intent);
    }

    public static void goBaiduNoNavi(Context context,
                                     String coordType,
                                     @NonNull String src,
                                     String dname,
                                     @NonNull String location) {
        /**
         * 百度地图路线规划，起点为我的位置
         *
         * @param coordType 地理坐标系
         * @param dname     终点名称
         * @param location  终点经纬度 (纬度,经度)
         */
        StringBuffer path = new StringBuffer("baidumap://map/direction?");
        if (!TextUtils.isEmpty(coordType)) {
            path.append("coord_type=").append(coordType);
        }
        // The destination is written as name:<dname>|latlng:<location>, with location in "lat,lng"
        // order as call_baidumap_nav builds it.
        path.append("&origin=")
                .append("我的位置")
                .append("&destination=")
                .append("name:")
                .append(dname)
                .append("|latlng:")
                .append(location);

        try {
            final Intent intent = new Intent();
            intent.setData(Uri.parse(path.toString()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            if (Debug.debug()) {
                ToastUtils.showShort("百度导航[" + e.getMessage() + "]");
            }
        }
    }

    public static ArrayList<LatLng> mergePositions(ArrayList<LatLng> list, double epsilon) {
        if (list == null || list.isEmpty()) {
            return list;
        }

        // For null, empty or short input, the same list object is returned unchanged; for 80
        // points or more, the result comes from Douglas.compress with the given epsilon.
        if (list.size() < MERGE_POINTS_MIN) {
            return list;
        }

        ArrayList<LatLngPoint> lst = new ArrayList<>();
        // Each point is paired with its position in the input list before compression.
        for (int i = 0; i < list.size(); i++) {
            lst.add(new LatLngPoint(i, list.get(i)));
        }

        Douglas douglas;
        douglas = new Douglas(lst, epsilon);
        return douglas.compress();
    }

}

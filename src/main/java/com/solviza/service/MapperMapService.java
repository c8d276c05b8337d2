/*
 * Connects a map view to the land and organisation endpoints and receives the view's callbacks
 * through `MapListener`. When a gesture ends at zoom 12 or more and no lands are held, it posts
 * the visible-region ring to `queryAllLand`. Each returned land is drawn once, keyed by its landId
 * string, and kept in `basicLands`, `allLands` and `MapUtils`; name labels then follow the zoom
 * level and a preference. Separately, `queryOrgPosition` gathers child organisations from the
 * returned tree and clusters them on the map once, until the next query resets that state. The
 * reset methods empty the land state, so the next qualifying gesture queries again.
 */
package com.solviza.service;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.http.ApiResponse;
import com.solviza.argc.land.creator.bean.Land;
import com.solviza.argc.land.creator.bean.MultiPolygon;
import com.solviza.base.manager.LogUtils;
import com.solviza.bean.MapperLand;
import com.solviza.bean.Org;
import com.solviza.bean.OrgInfo;
import com.solviza.bean.TreeVosBean;
import com.solviza.util.BasicCallback;
import com.solviza.util.MapUtils;
import com.solviza.util.PolygonCenterFinder;
import com.solmera.amap.GestureFinish;
import com.solmera.amap.IMap;
import com.solmera.amap.MapListener;
import com.solmera.amap.MapViewLayout;
import com.solmera.amap.cluster.ClusterItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Response;

public class MapperMapService implements MapListener {
    public MapViewLayout map;
    private Context context;
    private MapperRequestService mapperRequestService;
    public List<Org> mSons = new ArrayList<>();
    /**
     * Positions of the child organisations that were clustered, in the same order as the name tags
     * passed with them; `showGlobalMapperInMap` also uses them as the bounds to frame.
     */
    final ArrayList<LatLng> mapperLocs = new ArrayList<>();
    /**
     * LandIds that already have a name label, so `addLandLabels` adds each label at most once
     * until `removeLandLabels` clears this set.
     */
    private Set<String> mLabeledLandIds = new HashSet<>();
    /**
     * Lands already handed to drawing, keyed by `"" + landId`; `drawBasicLand` skips keys already
     * present, so lands repeated across queries are not drawn twice.
     */
    private HashMap<String, Land> basicLands = new HashMap<>();
    /**
     * Every land from every query, repeats included; while this list is non-empty, gestures stop
     * querying.
     */
    private List<Land> allLands = new ArrayList<>();
    /**
     * Multipliers used by `drawBasicLand`: 1/1 in normal mode, 3/0 in line mode (see
     * `setRemoteMode`).
     */
    private int remoteWidth = 1;
    private int remoteAlpha = 1;
    public LocationRecieveLatlng locationRecieveLatlng;
    public OnClusterSelect onClusterSelectListener;
    public OnMapClickListener onMapClickListener;
    public LoadRemoteCallback loadRemoteCallback;
    public OnLandSelect onLandSelectlistener;
    public OnClusterItemSelectListener onClusterItemSelectListener;


    /**
     * Registers the map listeners right away, so `map` must be non-null when this runs.
     */
    public MapperMapService(MapViewLayout map, MapperRequestService mapperRequestService) {
        this.map = map;
        this.mapperRequestService = mapperRequestService;
        context = Utils.getApp();
        initServiceWithout();
    }

    /**
     * The last ring sent to `queryAllLand`; it is empty until the first query that has areas, and
     * it is reused when areas is null.
     */
    public String last5Corner = "";
    /**
     * Sent as orgId in every land query; it stays -1 until a caller sets it.
     */
    public int mOrgId = -1;

    /**
     * Projects the screen corners clockwise from the top-left, then repeats the first to close the
     * ring. A 1080x1920 view samples (0,0), (1080,0), (1080,1920), (0,1920) and (0,0), giving five
     * "lon,lat;" pairs.
     */
    private String add5Screen() {
        Projection mProjection = map.aMap.getProjection();
        int mapWidth = map.mapView.getWidth();
        int mapHeight = map.mapView.getHeight();
        LatLng[] borders = new LatLng[5];
        Point p = new Point(0, 0);
        borders[0] = mProjection.fromScreenLocation(p);//左上角
        p.x = mapWidth;
        borders[1] = mProjection.fromScreenLocation(p);//右上角
        p.x = mapWidth;
        p.y = mapHeight;
        borders[2] = mProjection.fromScreenLocation(p);//右下角
        p.x = 0;
        borders[3] = mProjection.fromScreenLocation(p);//左下角
        borders[4] = borders[0];

        StringBuilder result = new StringBuilder();
        for (int i = 0; i < borders.length; i++) {
            LatLng item = borders[i];
            result.append(item.longitude);
            result.append(",");
            result.append(item.latitude);
            result.append(";");
        }
        return result.toString();
    }


    /**
     * Flattens the `landPlanBoList` of every entry, skipping null or empty ones. With zero lands
     * in total nothing is drawn and the callback is not called. Drawing comes before the callback,
     * and labels are checked last, after `basicLands` holds the new lands.
     */
    private void dealAllLands(MapperLand mapperLand) {
        List<MapperLand.LandListBean> landList = mapperLand.getLandList();

        List<Land> totals = new ArrayList<>();
        for (MapperLand.LandListBean item : landList) {
            List<Land> landPlanBoList = item.getLandPlanBoList();
            if (landPlanBoList != null && landPlanBoList.size() > 0) {
                totals.addAll(landPlanBoList);
            }
        }

        if (totals.size() > 0) {
            // Everything is appended here, including lands that `drawBasicLand` then skips as
            // already held.
            allLands.addAll(totals);
            drawBasicLand(totals);
            Log.d("sssssss", "bbbbbbbb lands.size():" + totals.size() + ",loadRemoteCallback:" + loadRemoteCallback);
            MapUtils.updateGlobalLands(totals);

            if (loadRemoteCallback != null) {
                loadRemoteCallback.onLoadRemote(totals);
            }

            checkShowLandLabel();
        }
    }

    public void setClusterSelectlistener(OnClusterSelect clusterSelectlistener) {
        onClusterSelectListener = clusterSelectlistener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }


    /**
     * 查询可见区域内的地块列表
     *
     * @param areas 可见区域四角坐标，为空时沿用上次的区域
     */
    public void queryVisibleRegionLand(HashMap areas) {
        if (map == null || map.aMap == null) {
            return;
        }
        if (areas != null) {
            // With null areas the previous ring is resent, which is still the empty string if no
            // ring was ever built.
            last5Corner = add5Border(areas);
        }
        mapperRequestService.queryAllLand(mOrgId, last5Corner).enqueue(new BasicCallback<ApiResponse<MapperLand>>() {
            @Override
            protected void onSuccess(Response<ApiResponse<MapperLand>> response) {
                if (response.body() == null || !response.body().isSuccessful()) {
                    return;
                }

                // Checked again in the callback because the response arrives asynchronously, after
                // the request was made.
                if (map == null || map.aMap == null) {
                    return;
                }
                MapperLand mapperLand = response.body().data;

                if (mapperLand == null || mapperLand.getLandList() == null) {
                    return;
                }

                dealAllLands(mapperLand);
            }

            @Override
            protected void onEnd() {

            }

            @Override
            protected void onNetworkError(Response<ApiResponse<MapperLand>> response, Throwable t) {

            }
        });


    }

    /**
     * Compares the id with each key through `TextUtils.equals` and returns the first match. It
     * returns null for lands never passed to `drawBasicLand`, or once a reset has cleared them.
     */
    public Land getLand(String landId) {
        if (basicLands.size() > 0) {
            for (String key : basicLands.keySet()) {
                if (TextUtils.equals(landId, key)) {
                    return basicLands.get(key);
                }
            }
        }
        return null;
    }


    /**
     * Set after the clusters are loaded, so `showAllMapperToMap` does nothing more until
     * `initDataVarible` clears it.
     */
    public boolean isShowSons = false;

    private void initDataVarible() {
        mSons.clear();
        mapperLocs.clear();
        isShowSons = false;
    }

    /**
     * Walks the tree depth-first, adding each node's sons before descending into its children.
     * Nothing is de-duplicated, and `mSons` keeps growing until `initDataVarible` clears it.
     */
    public void dealGloableDatas(List<TreeVosBean> treeVos) {
        for (TreeVosBean item : treeVos) {
            List<Org> sons = item.getSons();
            if (sons != null && sons.size() > 0) {
                mSons.addAll(sons);
            }
            if (item.getTreeVos() != null) {
                dealGloableDatas(item.getTreeVos());
            }
        }
    }

    public void dealProvincialArea(OrgInfo orgInfo) {
        List<Org> sons = orgInfo.getSons();
        if (sons != null && sons.size() > 0) {
            mSons.addAll(sons);
        }
    }

    /**
     * Keeps only sons whose lat and lon are both above 0. An org at (30.5, 114.3) is clustered,
     * but one at (-33.9, 151.2) or exactly at 0 is left out. `mapperLocs` is appended to, not
     * cleared, here, so the caller must clear it first.
     */
    private void showAllMapperToMap() {
        Log.d("bbbbbb", "showAllMapperToMap aaaa11 mSons.size():" + mSons.size() + ",mapperLocs:" + mapperLocs.size() + ",isShowSons:" + isShowSons);

        if (isShowSons) {
            return;
        }
        ArrayList<String> tags = new ArrayList<>();
        for (int i = 0; i < mSons.size(); i++) {
            if (mSons.get(i).getLat() > 0.0 && mSons.get(i).getLon() > 0.0) {
                LatLng latLng = new LatLng(mSons.get(i).getLat(), mSons.get(i).getLon());
                mapperLocs.add(latLng);
                tags.add(mSons.get(i).getName());
            }
        }
        this.map.loadClusterAllMapper(mapperLocs, tags, context);

        isShowSons = true;

        Log.d("bbbbbb", "showAllMapperToMap aaaa22 mSons.size():" + mSons.size() + ",mapperLocs:" + mapperLocs.size() + ",isShowSons:" + isShowSons);

    }


    /**
     * Does nothing when no organisation was clustered. Otherwise it animates to the bounds of all
     * positions with 15 px of padding.
     */
    public void showGlobalMapperInMap() {
        Log.d("bbbbbb", "showGlobalMapperInMap:" + mSons.size() + ",mapperLocs:" + mapperLocs.size() + ",isShowSons:" + isShowSons);

        if (mapperLocs != null && mapperLocs.size() > 0) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();

            for (LatLng item : mapperLocs) {
                builder.include(item);
            }

            map.aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 15));

        }


    }


    /**
     * Each successful response clears the previous sons and the shown flag, so the clusters are
     * rebuilt from the new organisation. The tree is used when present, otherwise the direct sons
     * of the info.
     */
    public void queryOrgPosition(int id) {
        mapperRequestService.queryOrgPosition(id).enqueue(new BasicCallback<ApiResponse<OrgInfo>>() {
            @Override
            protected void onSuccess(Response<ApiResponse<OrgInfo>> response) {
                if (response.body() == null || !response.body().isSuccessful()) {
                    return;
                }
                OrgInfo orgInfo = response.body().data;
                if (orgInfo == null) {
                    return;
                }
                initDataVarible();
                if (orgInfo.getTreeVos() != null) {
                    dealGloableDatas(orgInfo.getTreeVos());
                } else {
                    dealProvincialArea(orgInfo);
                }
                showAllMapperToMap();
            }
        });
    }


    public void setLoadRemoteCallback(LoadRemoteCallback loadRemoteCallback) {
        this.loadRemoteCallback = loadRemoteCallback;
    }


    public interface LoadRemoteCallback {
        void onLoadRemote(List<Land> list);
    }










    /**
     * Makes this object the map's listener and installs the gesture handler. The gesture map must
     * carry "zoom" as a Float, because unboxing a null or other type throws.
     */
    public void initServiceWithout() {
        getMap().setMapListener(this);
        getMap().setGestureFinish(new GestureFinish() {

            @Override
            public void onGestureFinishListener(Map<String, Object> map1) {
                float zoom = (float) map1.get("zoom");
                // Below zoom 12 nothing happens. Once lands are held, later gestures send no
                // query, and the callback receives null instead of a list.
                if (zoom >= 12) {
                    if (allLands == null || allLands.size() == 0) {
                        // The gesture map doubles as the areas argument, so it must hold the four
                        // corner maps that `add5Border` reads.
                        queryVisibleRegionLand((HashMap) map1);
                    } else {
                        if (loadRemoteCallback != null) {
                            loadRemoteCallback.onLoadRemote(null);
                        }
                    }
                }
            }
        });

    }


    /**
     * A land is stored in `basicLands` before its geometry is checked. A land with null or
     * unparsable geometry is therefore held and found by `getLand`, but never drawn. Each ring
     * becomes its own white-stroked polygon tagged "basic": width 1 and fill alpha 0.4 normally,
     * width 3 and alpha 0 in line mode.
     */
    public void drawBasicLand(List<Land> lands) {
        for (Land land : lands) {
            if (basicLands.containsKey("" + land.landId)) {
                continue;
            }
            basicLands.put("" + land.landId, land);
            String colorString = land.cropColor;
            MultiPolygon geometry = land.geometry;
            if (geometry == null) {
                continue;
            }
            List<List<LatLng>> latlngList = null;
            try {
                latlngList = geometry.toPointsArray();
            } catch (Exception e) {
                LogUtils.logLzg("地块点异常：" + e.toString());
            }
            if (latlngList == null) {
                continue;
            }

            for (int i = 0; i < latlngList.size(); i++) {
                List<LatLng> points = latlngList.get(i);
                IMap iMap = this.getMap();
                iMap.drawPolygon(remoteWidth * 1, "#ffffff", colorString, remoteAlpha * 0.4f, points, "basic", land.landId);
            }
        }

    }


    /**
     * Only moves the camera to the first ring of the land, with 280 px of padding on each side.
     * Here `toPointsArray` is not wrapped, so its exceptions reach the caller.
     */
    public void drawSelectLandIfNeed(Land land, String type) {
        if (land == null || land.geometry == null) {
            return;
        }
        MultiPolygon geometry = land.geometry;
        List<List<LatLng>> latlngList = geometry.toPointsArray();
        if (latlngList.size() == 0) {
            return;
        }
        showLandInMapVisual(latlngList.get(0), 280);
    }


    /**
     * Clears the labelled ids along with the labels, so the next `addLandLabels` labels every held
     * land again.
     */
    public void removeLandLabels() {
        if (basicLands == null) {
            return;
        }
        getMap().removeLablePointByTag("basicLandLabel");
        mLabeledLandIds.clear();
    }

    /**
     * Places each label at the `PolygonCenterFinder` point of the land's first ring, using the
     * current projection. Already labelled ids are skipped, so repeated calls add labels only for
     * new lands.
     */
    public void addLandLabels() {
        if (basicLands == null) {
            return;
        }
        for (Map.Entry<String, Land> entry : basicLands.entrySet()) {
            String landId = entry.getKey();
            Land land = entry.getValue();
            if (mLabeledLandIds.contains(landId)) {
                continue;
            }
            MultiPolygon geometry = land.geometry;
            if (geometry == null) {
                continue;
            }
            List<List<LatLng>> latlngList = null;
            try {
                latlngList = geometry.toPointsArray();
            } catch (Exception e) {
                LogUtils.logLzg("地块点异常：" + e.toString());
            }
            if (latlngList == null || latlngList.size() == 0) {
                continue;
            }
            List<LatLng> points = latlngList.get(0);
            Projection projection = map.aMap.getProjection();
            LatLng centerPoint = PolygonCenterFinder.findCenter(projection, points);
            getMap().addLabelPoint(centerPoint.latitude, centerPoint.longitude, land.landName, "basicLandLabel");
            mLabeledLandIds.add(landId);
        }
    }

    /**
     * Labels show only at zoom 17 or more and while the preference is on; it defaults to true when
     * never set. Otherwise they are removed.
     */
    public void checkShowLandLabel() {
        float zoom = map.aMap.getCameraPosition().zoom;
        boolean key_show_land_name_enable = SPUtils.getInstance().getBoolean("key_show_land_name_enable", true);
        if (zoom >= 17 && key_show_land_name_enable) {
            addLandLabels();
        } else {
            removeLandLabels();
        }
    }


    /**
     * Clears only the data; polygons and labels stay on the map. Because `basicLands` is emptied,
     * lands drawn again later are redrawn over them.
     */
    public void resetBasicLandsInMap() {
        mLabeledLandIds.clear();
        basicLands.clear();
        allLands.clear();
        MapUtils.basicMapLands.clear();
    }

    /**
     * Also clears the map overlays, so the next query starts from an empty map.
     */
    public void resetDataInMap() {
        map.removePolygon("basic");
        map.removeLablePointByTag("basicLandLabel");
        map.clearMap();//同步数据清除所有地块
        map.removeLines();
        mLabeledLandIds.clear();
        basicLands.clear();
        allLands.clear();
        MapUtils.basicMapLands.clear();
    }

    public IMap getMap() {
        return map;
    }

    public void setLocationRecieveLatlng(LocationRecieveLatlng locationRecieveLatlng) {
        this.locationRecieveLatlng = locationRecieveLatlng;
    }


    public void setOnClusterItemSelectListener(OnClusterItemSelectListener listener) {
        onClusterItemSelectListener = listener;
    }

    /**
     * Only lands drawn after this call pick up the new width and alpha.
     */
    public void setRemoteMode(boolean lineMode) {
        if (lineMode) {
            remoteWidth = 3;
            remoteAlpha = 0;
        } else {
            remoteWidth = 1;
            remoteAlpha = 1;
        }

    }

    public void setLandSelectListener(OnLandSelect listener) {
        onLandSelectlistener = listener;
    }


    public interface LocationRecieveLatlng {
        void onLocationSuccess(Map map);
    }

    public interface OnClusterSelect {
        void selectCluster(int index, String type);
    }

    public interface OnMapClickListener {
        void onNormalMapClick(Map map);
    }

    public interface OnLandSelect {
        void selectLand(String landId);
    }

    @Override
    public void startDrawMap(Map map) {

    }

    @Override
    public void closed(Map map) {

    }

    @Override
    public void onTwoPointsLength(String meter) {

    }

    @Override
    public void onMapClick(Map map) {
        if (onMapClickListener != null) {
            onMapClickListener.onNormalMapClick(map);
        }
    }

    @Override
    public void onMarkerSelect(Map map) {

    }

    /**
     * The event map must hold "index" as an Integer, "type" as a String and "item" as a
     * `ClusterItem`. Both listeners are optional, and both fire when both are set.
     */
    @Override
    public void onClusterSelect(Map map) {
        int index = (int) map.get("index");
        String type = (String) map.get("type");
        LogUtils.logLzg("index:" + index + "-type:" + type);
        if (onClusterSelectListener != null) {
            onClusterSelectListener.selectCluster(index, type);
        }
        if (onClusterItemSelectListener != null) {
            onClusterItemSelectListener.onClusterItemSelect((ClusterItem) map.get("item"));
        }
    }

    /**
     * Only the id reaches the listener; the tag is just logged.
     */
    @Override
    public void onLandSelect(Map map) {
        String id = (String) map.get("id");
        String tag = (String) map.get("tag");
        LogUtils.logLzg("id:" + id + "-tag:" + tag);
        if (onLandSelectlistener != null) {
            onLandSelectlistener.selectLand(id);
        }
    }

    @Override
    public void onLocationSuccess(Map map) {
        if (locationRecieveLatlng != null) {
            locationRecieveLatlng.onLocationSuccess(map);
        }
    }

    @Override
    public void onMapPerimeter(String perimeter) {

    }

    @Override
    public void onRecieveAddress(RegeocodeAddress regeocodeAddress) {

    }

    @Override
    public void onRecieveAddress(Map map) {

    }

    @Override
    public void onRecieveLatlng(Map map) {

    }

    /**
     * The padding is in pixels, applied to each of the four sides of the points' bounds.
     */
    public void showLandInMapVisual(List<LatLng> latlngList, int padding) {

        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        for (int i = 0; i < latlngList.size(); i++) {
            builder.include(latlngList.get(i));
        }
        // Frames the points with the given padding on every side.
        map.aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(), padding, padding, padding, padding));

    }

    public interface OnClusterItemSelectListener {
        void onClusterItemSelect(ClusterItem item);
    }

    /**
     * Reads the corners in the order nearLeft, farLeft, farRight, nearRight, then nearLeft again
     * to close the ring. With nearLeft (114.3, 30.5), farLeft (114.3, 30.6), farRight (114.4,
     * 30.6) and nearRight (114.4, 30.5), the result is
     * "114.3,30.5;114.3,30.6;114.4,30.6;114.4,30.5;114.3,30.5;". A missing corner map throws a
     * `NullPointerException`.
     */
    public String add5Border(HashMap map) {

        HashMap southwest = (HashMap) map.get("nearLeft");
        HashMap southeast = (HashMap) map.get("nearRight");
        HashMap northwest = (HashMap) map.get("farLeft");
        HashMap northeast = (HashMap) map.get("farRight");

        String top5Corner = "" + southwest.get("longitude") + "," + southwest.get("latitude") + ";" +
                northwest.get("longitude") + "," + northwest.get("latitude") + ";" +
                northeast.get("longitude") + "," + northeast.get("latitude") + ";" +
                southeast.get("longitude") + "," + southeast.get("latitude") + ";" +
                southwest.get("longitude") + "," + southwest.get("latitude") + ";";
        LogUtils.logLzg("getTop5Corner New:" + top5Corner);
        return top5Corner;
    }
}

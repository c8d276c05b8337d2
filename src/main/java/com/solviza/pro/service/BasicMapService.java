/*
 * Keeps a cache of farm land plots keyed by land id and draws them on an AMap map. It builds query
 * parameters for land lookups from the year, group, farm and visible-corner filters, and moves the
 * camera to fit plots or points. Polygons are drawn under the tag "basic" and name labels under
 * "basicLandLabel". The set mLabeledLandIds records which cached plots already carry a label, so
 * it must be cleared whenever those labels are removed. Map pans above zoom 12 trigger a new land
 * query, but only while needAll is true.
 */
package com.solviza.pro.service;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.google.common.base.Strings;
import com.solviza.base.manager.LogUtils;
import com.solviza.pro.bean.Land;
import com.solviza.pro.bean.MultiPolygon;
import com.solviza.pro.map.MapViewLayout;
import com.solviza.pro.map.PolygonCenterFinder;
import com.solmera.amap.IMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BasicMapService extends MapService {

    private static final int zoom_query = 12;
    /**
     * Keys are the land id turned into a string, so lookups must use that same string form.
     */
    HashMap<String, Land> basicLands = new HashMap<>();//内存每次只装动态载入或预览的地块
    /**
     * A single list reused by getLandIds, so each call overwrites what an earlier call returned.
     */
    private List<String> ids = new ArrayList<>();
    private long timeNow;
    /**
     * Starts at 0, so the first pan logs an interval equal to the current epoch time in
     * milliseconds.
     */
    private long timeLast;
    private int remoteWidth;
    private int remoteAlpha;

    public String year;
    private boolean needAll = true;
    public int landGroupId = -1;
    private String farmId;
    /**
     * Ids of cached plots whose name label is on the map; addLandLabels skips these so repeated
     * pans do not stack duplicate labels.
     */
    private Set<String> mLabeledLandIds;

    public BasicMapService(MapViewLayout mapview, Context context) {
        super(mapview, context);
        timeLast = 0;
        mLabeledLandIds = new HashSet<>();
        remoteWidth = 6;
        // Together these set the polygon stroke width and fill alpha factor used in drawBasicLand;
        // the defaults give width 6 and fill alpha 0.4.
        remoteAlpha = 1;
    }

    @Override
    public void onMapPan(float zoom, String pt) {
        // Strictly greater than 12, while checkShowLandLabel shows labels from zoom 12 inclusive.
        if (zoom > 12) {
            timeNow = System.currentTimeMillis();
            long space = timeNow - timeLast;
            timeLast = timeNow;
            LogUtils.logLzg("间隔时间：" + space);
            if (needAll) {//只有显示全部地块的页面会响应
                queryAllLand(false, false);
            }
        }
    }


    /**
     * 判断是否4个角有重复，
     *
     * @param s
     * @return
     */
    private int calcuteRepeatPoints(String[] s) {
        // Only a five-part string is checked, and only the first four parts are compared,
        // pairwise, which gives six pairs. The fifth part is never compared. For example,
        // "a;a;b;c;x" counts 1, and "a;a;a;b;x" counts 3.
        int count = 0;
        if (s.length == 5) {
            if (s[0].equals(s[1])) {
                count++;
            }
            if (s[0].equals(s[2])) {
                count++;
            }
            if (s[0].equals(s[3])) {
                count++;
            }
            if (s[1].equals(s[2])) {
                count++;
            }
            if (s[1].equals(s[3])) {
                count++;
            }
            if (s[2].equals(s[3])) {
                count++;
            }
        }
        return count;
    }


    public void add5Border(IMap map, HashMap params) {
        String top5Corner = getTop5Corner();
        String[] split = top5Corner.split(";");
        int repeatPoints = calcuteRepeatPoints(split);
        // With two or more repeats the area filter is sent empty instead of as the corner string,
        // for example "a;a;a;b;x", which counts 3.
        if (repeatPoints >= 2) {
            params.put("areas", "");
        } else {
            params.put("areas", top5Corner);
        }
    }


    public void center() {

    }

    public void queryAllLand(final boolean init, final boolean showInVisual) {
        // Nothing is built until the map and its AMap instance both exist.
        if (map == null || map.aMap == null) return;
        HashMap params = new HashMap();
        // When showInVisual is true the "areas" key is never added, so the query is not limited to
        // the visible corners.
        if (!showInVisual) {//显示全部必须不包含边范围
            add5Border(getMap(), params);
        }
        if (year != null) {
            params.put("year", year);
        }
        // The default of -1, and also 0, leave out the group filter.
        if (landGroupId > 0) {
            params.put("groupId", String.valueOf(landGroupId));
        }
        if (!Strings.isNullOrEmpty(farmId)) {
            params.put("farmId", farmId);
        }
        LogUtils.logLzg( "queryAllLand" );
    }


    public void setNeedAll(boolean needAll) {
        this.needAll = needAll;
    }


    public void showLandInMapVisual(List<Land> result, int zoom) {
        // The bounds grow to cover every point of every plot that has geometry; plots without
        // geometry add nothing.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        ArrayList<LatLng> pts = new ArrayList<>();
        Iterator<Land> iterator = result.iterator();
        while (iterator.hasNext()) {
            Land next = iterator.next();
            pts.clear();
            if (next.getGeometry() != null) {
                List<LatLng> points = next.getGeometry().getPoints();
                pts.addAll(points);
                for (int i = 0; i < pts.size(); i++) {
                    LatLng latLng = pts.get(i);
                    builder.include(latLng);
                }
            }
        }
        // In AMap, the int passed to newLatLngBounds is padding in pixels around the bounds, not a
        // zoom level.
        map.aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), zoom));
    }

    public void showAllLandInMapVisual() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        ArrayList<LatLng> pts = new ArrayList<>();
        Set<Map.Entry<String, Land>> entries = basicLands.entrySet();
        // Only cached plots count, so plots drawn by other means but not stored in basicLands are
        // not framed.
        for (Map.Entry map : entries) {
            Land next = (Land) map.getValue();
            pts.clear();
            if (next.getGeometry() != null) {
                List<LatLng> points = next.getGeometry().getPoints();
                pts.addAll(points);
                for (int i = 0; i < pts.size(); i++) {
                    LatLng latLng = pts.get(i);
                    builder.include(latLng);
                }
            }
        }
        // Uses a fixed 15-pixel padding around the bounds of all cached plots.
        map.aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 15));
    }


    public void showLandInMapVisual(ArrayList<LatLng> listPoint, int zoom) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i < listPoint.size(); i++) {
            LatLng latLng = listPoint.get(i);
            builder.include(latLng);
        }
        map.aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), zoom));
    }


    public void addLandLabels() {
        if (basicLands == null) return;
        Set<Map.Entry<String, Land>> entries = basicLands.entrySet();
        for (Map.Entry<String, Land> entry : entries) {
            String key = entry.getKey();
            Land land = entry.getValue();
            // Plots already labeled are skipped, so this can be called on every pan and only adds
            // labels for newly cached plots.
            if (mLabeledLandIds.contains(key)) continue;
            MultiPolygon geometry = land.getGeometry();
            if (geometry == null) continue;
            ArrayList<LatLng> points = null;
            // A failure while reading points is logged and the plot is skipped, instead of
            // stopping the whole label pass.
            try {
                points = geometry.getPoints();
            } catch (Exception e) {
                LogUtils.logLzg( "地块点异常：" + e.toString() );
            }
            if (points == null || points.isEmpty()) continue;
            // The label goes at the point PolygonCenterFinder computes from the plot's points.
            LatLng center = PolygonCenterFinder.findCenter(map.aMap, points);
            drawLable(center, land.landName, "basicLandLabel");
            // Recorded only after drawing, so a plot skipped for bad geometry is tried again on
            // the next call.
            mLabeledLandIds.add(key);
        }
    }

    public void removeLandLabels() {
        if (basicLands == null) return;
        // The tag must match the one used in addLandLabels; clearing the set lets the next
        // addLandLabels redraw every label.
        getMap().removeLablePointByTag("basicLandLabel");
        mLabeledLandIds.clear();
    }

    public void checkShowLandLabel() {
        // From zoom 12 upward labels are added; below it all labels are removed.
        if (map.aMap.getCameraPosition().zoom >= 12) {
            addLandLabels();
        } else {
            removeLandLabels();
        }
    }


    public void drawLandForChoosedLandGroupId(int landGroupId) {
        // Old polygons and the cache are cleared first, because drawBasicLand skips any id already
        // in basicLands.
        getMap().removePolygon("basic");
        basicLands.clear();
        this.landGroupId = landGroupId;
        queryAllLand(true, true);
    }


    /**
     * 添加基础的地块
     */
    public void drawBasicLand(List<Land> pills) {
        for (Land d : pills) {
            // A duplicate id, whether in the cache or earlier in the same list, is skipped and
            // keeps its existing drawing.
            if (!basicLands.containsKey("" + d.landId)) {
                // The plot is cached before its geometry is checked, so a plot with no geometry or
                // unreadable points is stored undrawn and is not drawn again on later calls.
                basicLands.put("" + d.landId, d);
                String color = d.getCropColor();
                if (d.getGeometry() != null) {
                    ArrayList<ArrayList<LatLng>> pointLists = null;
                    try {
                        pointLists = d.getGeometry().getPointsArray();
                    } catch (Exception e) {
                        LogUtils.logLzg( "地块点异常：" + e.toString() );
                    }
                    if (pointLists == null) {
                        continue;
                    }
                    // Each ring of a multipolygon is drawn as its own polygon under the "basic"
                    // tag, with a white stroke and the crop color as fill.
                    for (int i = 0; i < pointLists.size(); i++) {
                        ArrayList<LatLng> pts = pointLists.get(i);
                        // The fill alpha is 0.4 times remoteAlpha, so remote mode (remoteAlpha 0)
                        // gives a fully clear fill and normal mode gives 0.4.
                        getMap().drawPolygon(remoteWidth * 1, "#ffffff", color, 0.4f * remoteAlpha, pts, "basic", d.landId);
                    }
                }
            }
        }

    }


    public List<String> getLandIds(List<Land> result) {
        // Returns null, not an empty list, for null or empty input.
        if (result == null || result.isEmpty()) {
            return null;
        }
        ids.clear();
        for (Land land : result) {
            ids.add(land.getLandId());
        }
        return ids;
    }

    public Land getLand(String id) {
        Land land = null;
        // The lookup scans the keys with TextUtils.equals and returns the first match, or null
        // when the cache is empty or nothing matches.
        if (basicLands.size() > 0) {
            Set<String> keys = basicLands.keySet();
            for (String key : keys) {
                boolean equal = TextUtils.equals(id, key);
                if (equal) {
                    land = basicLands.get(key);
                    break;
                }
            }
            return land;
        }
        return null;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }


    /**
     * 展示所有地块
     */
    public void showGlobalLandInMap() {
        queryAllLand(true, true);
    }

    public void resetBasicLandsInMap() {
        // The tagged polygons and labels are removed and the label set and cache are cleared, so
        // later draw and label calls start from nothing.
        getMap().removePolygon("basic");
        getMap().removeLablePointByTag("basicLandLabel");
        mLabeledLandIds.clear();
        basicLands.clear();
        getMap().clearMap();

        getMap().removeLines();

    }


    public void setRemoteMode(boolean isRemote) {
        // Both modes use width 8; only the fill alpha factor changes, 0 in remote mode and 1
        // otherwise.
        if (isRemote) {
            remoteWidth = 8;
            remoteAlpha = 0;
        } else {
            remoteWidth = 8;
            remoteAlpha = 1;
        }
    }
}

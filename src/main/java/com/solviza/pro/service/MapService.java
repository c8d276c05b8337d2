/*
 * Wraps a MapViewLayout map component so callers draw lands, lines, labels and remote tile layers,
 * move and zoom the camera, and edit points through one service object. Nearly every method hands
 * the call to the same map object through getMap(), and most of them return quietly, or with 0, -1
 * or null, when no map is attached. initService links the two directions: it routes finished
 * gestures to onMapPan and registers this object as the map's MapListener. The listener callbacks
 * are empty here, except that address results are logged, so a subclass can override the ones it
 * needs.
 */
package com.solviza.pro.service;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.View;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.solviza.base.manager.LogUtils;
import com.solviza.pro.bean.Land;
import com.solviza.pro.bean.MultiPolygon;
import com.solviza.pro.map.MapViewLayout;
import com.solmera.amap.GestureFinish;
import com.solmera.amap.IMap;
import com.solmera.amap.MapListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MapService implements MapListener{
    /**
     * The same object getMap() returns as an IMap; getTop5Corner also reaches its aMap field
     * directly for screen projection.
     */
    public MapViewLayout map;
    /**
     * getActivity() casts this to Activity, so getTop5Corner only works when an Activity was
     * passed in.
     */
    protected Context context;


    public MapService(MapViewLayout map, Context context) {
        this.map = map;
        this.context = context;
    }
    /**
     * Like most wrappers below, this returns without doing anything when no map is attached
     * instead of delegating.
     */
    public void addRemoteLayer(String url){
        if (getMap()==null){
            return;
        }
        getMap().addRemoteLayer(url);
    }
    public TileOverlay addRemoteOverlay(String url){
        if (getMap()==null){
            return null;
        }
        return getMap().addRemoteOverlay(url);

    }
    public void addVertex(){
        if (getMap()==null){
            return;
        }
        getMap().addVertex();
    }
    /**
     * This overload always centres at zoom 17; the three-argument center lets the caller choose
     * the zoom or keep the current one.
     */
    public void center(float location, float location1) {
        if (getMap()==null){
            return;
        }
        getMap().center(location, location1, 17f);
    }




    public void deletePoint(){
        if (getMap()==null){
            return;
        }
        getMap().deletePoint();
    }
    /**
     * Returns early if the land has no geometry. The remaining arguments pass unchanged to
     * drawPolygon together with the geometry's point list.
     */
    public void drawLand(int color, String id, String descr, float lenth, String landId, Land item, String tag) {
        MultiPolygon geometry= item.geometry;
        if (geometry==null){
            return;
        }
        ArrayList<LatLng> points=null;
        try {
            points =geometry.getPoints();

        }catch (Exception e){
            LogUtils.logLzg("地块点异常："+e.toString());
        }
        getMap().drawPolygon(color, id, descr, lenth, points, landId,tag);
    }

    public void drawLine(int color, String id, List<LatLng> points){
        if (getMap()==null){
            return;
        }
        getMap().drawLine(color,id,points);
    }


    public void enableEditMap(boolean isEnable){
        if (getMap()==null){
            return;
        }
        getMap().enableEditMap(isEnable);
    }

    /**
     * Returns 0 when no map is attached, the same value an empty outline would give.
     */
    public double getArea(List<LatLng> points){
        if (getMap()==null){
            return 0;
        }
        return getMap().getArea(points);
    }

    public List<LatLng> getDrawingPoints(){
        if (getMap()==null){
            return null;
        }
        return getMap().getDrawingPoints();
    }
    /**
     * Plain average of the vertices, not an area centroid; null or empty input gives null. Sums
     * are kept in double. Example: (30,120) and (32,122) give (31,121).
     */
    public LatLng getItemCenter(ArrayList<LatLng> zbs) {
        if (zbs==null||zbs.isEmpty()){
            return null;
        }
        int size=zbs.size();
        double x=0,y=0;
        for (LatLng latLng:zbs){
            x+=latLng.latitude;
            y+=latLng.longitude;
        }
        return new LatLng(x/size,y/size);
    }

    /**
     * Returns -1 as the marker for "no map attached".
     */
    public float getMapZoom() {
        if (getMap()==null){
            return -1;
        }
        return getMap().getMapZoom();
    }
    /**
     * Adds the straight-line distances of consecutive pairs, so n points give n-1 segments. Three
     * points A, B, C return AB + BC. A list of zero or one point skips the loop and returns 0. The
     * map is checked for null, but the distances come from AMapUtils and not from the map itself.
     */
    public float getPointsDistance(List<LatLng> points){
        IMap map=getMap();
        if (map==null){
            return 0;
        }
        float lenth=0;
        for (int i = 0; i < points.size()-1; i++) {
            lenth+= AMapUtils.calculateLineDistance(points.get(i),points.get(i+1));
        }
        return lenth;
    }

    /**
     * Projects the four corners of the window's decor view, clockwise from top-left, to map
     * coordinates. The view must already have been laid out, or its width and height are 0.
     */
    public String getTop5Corner() {
        View decorView = getActivity().getWindow().getDecorView();
        Point point1 = new Point(0, 0);
        Point point2 = new Point(decorView.getWidth(), 0);
        Point point3 = new Point(decorView.getWidth(), decorView.getHeight());
        Point point4 = new Point(0, decorView.getHeight());
        LatLng latLng1 = map.aMap.getProjection().fromScreenLocation(point1);
        LatLng latLng2 = map.aMap.getProjection().fromScreenLocation(point2);
        LatLng latLng3 = map.aMap.getProjection().fromScreenLocation(point3);
        LatLng latLng4 = map.aMap.getProjection().fromScreenLocation(point4);

        // Each vertex is written longitude first as "lng,lat;". The first corner is repeated at
        // the end, giving five points that close the ring:
        // "lng1,lat1;lng2,lat2;lng3,lat3;lng4,lat4;lng1,lat1".
        String param = "" + latLng1.longitude + "," + latLng1.latitude + ";" + latLng2.longitude + "," + latLng2.latitude + ";" +
                latLng3.longitude + "," + latLng3.latitude + ";" + latLng4.longitude + "," + latLng4.latitude + ";" +
                latLng1.longitude + "," + latLng1.latitude;
        LogUtils.logLzg("getTop5Corner:"+param);
        return param;
    }

    public float getTwoPointDistance(List<LatLng> points){
        if (getMap()==null){
            return 0;
        }
        return getMap().getTwoPointDistance(points);
    }
    public void gpsMiningPoint(){
        if (getMap()==null){
            return;
        }
        getMap().gpsMiningPoint();
    }
    public void hideDot(){
        if (getMap()==null){
            return;
        }
        getMap().hideDot();
    }
    /**
     * The gesture callback is set up first, then this object is registered as the MapListener;
     * both steps need an attached map.
     */
    public void initService(){
        initServiceWithout();
        setMapListener();
    }
    public void moveToBeforMaker(boolean isTop){
        if (getMap()==null){
            return;
        }
        getMap().moveToBeforMaker(isTop);
    }

    public void refreshMap(ArrayList<LatLng> landLngs){
        if (getMap()==null){
            return;
        }
        getMap().refreshMap(landLngs);
    }

    public void removeAllRemoteLayer(){
        if (getMap()==null){
            return;
        }
        getMap().removeAllRemoteLayer();
    }
    public void removeRemoteLayer(String url){
        if (getMap()==null){
            return;
        }
        getMap().removeRemoteLayer(url);
    }
    public void repeal(boolean hasLast){
        if (getMap()==null){
            return;
        }
        getMap().repeal(hasLast);
    }
    public void setLandInEditState(ArrayList<ArrayList<LatLng>> points){
        if (getMap()==null){
            return;
        }
        getMap().setLandInEditState(points);
    }
    public void setMapListener(){
        if (getMap()==null){
            return;
        }
        getMap().setMapListener(this);
    }

    public void showMyPosition() {
        if (getMap()==null){
            return;
        }
        getMap().showMyPosition();
    }

    public void unRegisterGestureFinish(){
        if (getMap()==null){
            return;
        }
        getMap().unRegisterGestureFinish();
    }
    public void zoomLarge() {
        if (getMap()==null){
            return;
        }
        getMap().zoomLarge();
    }

    public void zoomSmall(){
        if (getMap()==null){
            return;
        }
        getMap().zoomSmall();
    }

    /**
     * A zoom of 3 or less means "keep the current zoom". For example, center(x, y, 0) re-reads
     * getMapZoom(), while center(x, y, 15) moves to zoom 15.
     */
    public void center(double x, double y, float zoom) {
        if (getMap()==null){
            return;
        }
        if (zoom>3){
            getMap().center(x, y, zoom);
        }else {
            getMap().center(x, y, getMap().getMapZoom());
        }

    }
    public void clearClient(){
        getMap().clearClient();
    }

    /**
     * The MapListener callbacks from here on are empty hooks, except the Map form of
     * onRecieveAddress, which only logs.
     */
    @Override
    public void closed(Map params) {

    }

    public void drawActionLand(int color, String id, String descr, float lenth, String landId, ArrayList<LatLng> points,String tag) {
        getMap().drawPolygon(color, id, descr, lenth, points, landId,tag);
    }

    public void drawLable(LatLng latLng, String txt, String s) {
        getMap().addLabelPoint(latLng.latitude,latLng.longitude,txt,s);
    }

    public void drawSinglePolygon(int color, String id, String descr, float lenth, String landId, ArrayList<LatLng> points,String tag) {
        getMap().drawPolygon(color, id, descr, lenth, points, landId,tag);
    }

    public Activity getActivity() {
        return (Activity) context;
    }

    public IMap getMap() {
        return map;
    }
    /**
     * Each finished gesture reports the map's zoom to onMapPan with an empty key. Calling this
     * with no map attached throws, because there is no null check.
     */
    public  void initServiceWithout(){
        getMap().setGestureFinish(new GestureFinish() {
            @Override
            public void onGestureFinishListener(Map<String, Object> data) {
                // The "zoom" entry must be a Float; a missing entry makes unboxing throw.
                float zoom = (Float) data.get("zoom");
                onMapPan(zoom,"");
            }


        });
    };

    @Override
    public void onClusterSelect(Map params) {

    }

    @Override
    public void onLandSelect(Map params) {

    }

    @Override
    public void onLocationSuccess(Map params) {

    }

    @Override
    public void onMapClick(Map params) {

    }
    /**
     * Empty here; this is where gesture-end zoom values arrive once initServiceWithout has run.
     */
    public void onMapPan(float zoom,String key){

    };
    @Override
    public void onMapPerimeter(String area) {

    }

    @Override
    public void onMarkerSelect(Map params) {

    }

    @Override
    public void onRecieveAddress(RegeocodeAddress regeocodeAddress) {

    }

    /**
     * Only logs the result, using the map's toString.
     */
    @Override
    public void onRecieveAddress(Map params) {
        LogUtils.logLzg("onRecieveAddress"+params.toString());
    }

    @Override
    public void onRecieveLatlng(Map params) {

    }

    @Override
    public void onTwoPointsLength(String length) {

    }

    public void removeLines() {
        getMap().removeLines();
    }

    public void removePolygonById(String land_id, String s) {
        getMap().removePolygonById(land_id,s);
    }

    public void removePolygonByTag(String s) {
        getMap().removePolygon(s);
    }

    @Override
    public void startDrawMap(Map params) {

    }

    public void startWalking(long time) {
        getMap().startWalking(time);
    }
}

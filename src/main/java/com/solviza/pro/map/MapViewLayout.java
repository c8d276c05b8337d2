/*
 * Wraps an AMap TextureMapView in a LinearLayout and serves as the IMap facade for land-parcel
 * drawing and editing, tagged polygons, labels, polylines, tile layers, clusters, location fixes
 * and address lookup. Map clicks flow through drawPointOnMap into drawPonit, which grows the
 * DrawInfoModel point list and adds one vertex marker per point and one middle marker per edge.
 * Raw touch events drive dragging: a finger grabs a vertex or middle marker, a rotated handle
 * marker appears, and remoteControl moves the selected point by the finger's pixel delta before
 * the line or polygon is redrawn. Most edits end in closed(), which sends a snapshot HashMap of
 * points, centre and crossing state to the MapListener. drawInfo, the tag-keyed polygons map and
 * the ids map are shared by nearly every method; init must run first (both constructors call it)
 * and onDestroy must be the last call.
 */
package com.solviza.pro.map;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.UrlTileProvider;
import com.amap.api.maps.model.VisibleRegion;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.solviza.argc.R;
import com.solviza.argc.map.tile.bymap.BaseMapTileFun;
import com.solviza.argc.map.tile.bymap.PlacehoderTile;
import com.solviza.argc.map.tile.bymap.TianMapImgCiaTile;
import com.solviza.argc.map.tile.bymap.TianMapImgTile;
import com.solviza.base.manager.DialogFactory;
import com.solviza.map.locate.Locate;
import com.solviza.map.locate.interfaces.ISearcher;
import com.solviza.map.locate.interfaces.OnLocateListener;
import com.solviza.map.locate.interfaces.Task;
import com.solmera.amap.AMapUtil;
import com.solmera.amap.DrawInfoModel;
import com.solmera.amap.GestureFinish;
import com.solmera.amap.HeritageScopeTileProvider;
import com.solmera.amap.HistoryPoints;
import com.solmera.amap.IMap;
import com.solmera.amap.MapListener;
import com.solmera.amap.SensorEventHelper;
import com.solmera.amap.cluster.Cluster;
import com.solmera.amap.cluster.ClusterItem;
import com.solmera.amap.cluster.ClusterOverlay;
import com.solmera.amap.cluster.ClusterOverlayFarmerShow;
import com.solmera.amap.cluster.ImageClusterItem;
import com.solmera.amap.cluster.RegionItem;
import com.solmera.amap.overlay.PoiOverlay;

import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the raw touch listener that drives vertex dragging, as the geocode result listener, and
 * as the IMap implementation that callers drive.
 */
public class MapViewLayout extends LinearLayout implements AMap.OnMapTouchListener, GeocodeSearch.OnGeocodeSearchListener, IMap {
    public TextureMapView mapView;
    public AMap aMap;
    public UiSettings uiSettings;
    /**
     * Editing model that owns the drawn points, vertex and middle marker lists, undo history, the
     * selection maps mMarkerMap and middleMarkerMap, and the closed, cross and enable flags; it is
     * created in init.
     */
    public DrawInfoModel drawInfo;
    /**
     * Must be true, together with enableViewCluster, for watch-land clusters to be created visible
     * and to be refreshed in showCluster.
     */
    public boolean enableViewWatchLand;
    //是否地块识别
    public boolean enableCheckInLand;
    //点击地图时获取地址
    public boolean enableGetAddress;
    //是否显示集群，农友秀为一个集群
    private boolean enableViewFarmerShow = true;
    //地块气象站
    public boolean enableViewWeatherStation;
    public boolean enableViewSoilMeter = true;
    /**
     * Master cluster switch: when false, showCluster only strips cluster markers, and neither
     * farmer-show nor watch-land clusters are drawn.
     */
    public boolean enableViewCluster;
    //是否加载喷洒设备
    public boolean enableViewSprinker;
    /**
     * Pin for the last address lookup; getAddress creates it once and afterwards only moves it.
     */
    public Marker touchMarker;
    public TileOverlay googleTileOverlay;
    /**
     * Own location marker, created on the first location fix and then moved on each later fix; its
     * title "location" keeps its info window from opening.
     */
    public Marker mLocMarker;
    public LocationSource.OnLocationChangedListener mListener;
    /**
     * Polygon group used for click hit-tests and removed by initMultiLandPolygon and
     * switchMultiLandPolygon; setLandInEditState sets it to "editland", and while it is null the
     * click handler searches every group.
     */
    public String tag;
    //顶点图标与顶点marker触摸偏移
    public static final int HANDLEMARKER_RADIUS = 120;
    /**
     * When true, drawPolygon also appends polygons drawn under tag "editland" to
     * drawInfo.getPolygons(), so they take part in switching between several lands.
     */
    public boolean isAddPolygonToDrawInfo = false;
    /**
     * showCluster returns at once unless this is set.
     */
    public boolean isSupportShowCluster = false;
    MapListener mapListener;
    PoiOverlay poiOverlay;
    /**
     * Tag to polygon list; insertion order is kept, so click hit-tests visit groups in the order
     * they were first drawn.
     */
    LinkedHashMap<String, ArrayList<Polygon>> polygons;
    ArrayList<Marker> markers;
    ArrayList<Marker> labelMarkers;
    ArrayList<Polyline> polylines;
    /**
     * Maps the string form of an AMap polygon id to the caller's own id; entries are dropped when
     * their polygon is removed through removePolygon, removePolygonById or clearAllPolygons.
     */
    HashMap ids = new HashMap();
    AMapUtil aMapUtil = new AMapUtil();
    private PoiResult poiResult; // poi返回的结果
    boolean startDrawMap;
    /**
     * Shared by addBitmap, which resets its colour and size on every call.
     */
    public Paint paint = new Paint();
    private GestureFinish gestureFinish;
    private Map<String, Object> params;
    /**
     * Last formatted length of the first drawn segment, with the metre suffix appended.
     */
    private String twoPointLength;
    /**
     * Set by getAddress and read by both address callbacks, so it stays null until the first
     * lookup.
     */
    private LatLonPoint latLonPoint = null;
    private Context mContext;
    private SensorEventHelper mSensorHelper;
    public ClusterOverlay mClusterOverlayForWatchLand;
    private ClusterOverlayFarmerShow mClusterOverlayFarmerShow;
    /**
     * Cluster radius in dp, converted to pixels when an overlay is built.
     */
    private int clusterRadius = 80;
    private double le;
    private AMap.OnCameraChangeListener onCameraChangeListener;
    /**
     * Created lazily on the first search and reused afterwards.
     */
    private Dialog progDialog = null;// 搜索时进度条
    //是否是定位点开关
    private boolean onlyShowLocation;

    /**
     * The first successful fix creates the location marker and zooms to 18; later fixes only move
     * the marker and pan.
     */
    private boolean mFirstFix;
    /**
     * Chooses between the car icon and the locked-GPS icon when the location marker is first
     * created.
     */
    private boolean isCar;
    private ISearcher<?, ?> mSearcher;
    /**
     * Holds every label bitmap addBitmap creates; onDestroy clears it.
     */
    public List<Bitmap> bitmaps = new ArrayList<Bitmap>();
    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch poiSearch;// POI搜索
    /**
     * Handed to the farmer-show overlay only when that overlay is first created.
     */
    private String baseUrl;
    private RelativeLayout search_bar_layout;
    /**
     * Cleared and refilled on each loadClusterAllWatchLand call, then handed to a new
     * ClusterOverlay.
     */
    private List<ClusterItem> watchLand_Items = new ArrayList<ClusterItem>();
    /**
     * loadClusterAllSprinkler appends to this list without clearing it, so repeated loads
     * accumulate items.
     */
    private List<ClusterItem> sprinkler_Items = new ArrayList<ClusterItem>();

    /**
     * Keeps the context for dialogs, label views and cluster overlays, then builds the map through
     * init.
     */
    public MapViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public MapViewLayout(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    /**
     * Pattern "#.0" keeps one decimal and an optional integer part, so 12.34 formats as "12.3" and
     * 0 as ".0".
     */
    private DecimalFormat df;


    //是否定位到我的位置
    private boolean gpsMiningPoint;
    //定位监听
    private AMapLocationListener mLocationListener = null;

    /**
     * Must be the last call: it destroys the map view and nulls aMap and the marker, line and
     * polygon collections, so any later method that touches them throws NullPointerException.
     */
    public void onDestroy() {
        mContext = null;
        aMap = null;
        mapView.onDestroy();
        mapListener = null;
        onCameraChangeListener = null;
        mClusterOverlayFarmerShow = null;
        bitmaps.clear();
        bitmaps = null;
        markers = null;
        labelMarkers = null;
        polylines = null;
        polygons.clear();
        polygons = null;
        ids = null;
        // The sensor listener is unregistered before the helper reference is dropped; otherwise it
        // would stay registered with no way to reach it.
        mSensorHelper.unRegisterSensorListener();
        mSensorHelper = null;
        mClusterOverlayForWatchLand=null;
    }

    /**
     * Finger position captured at touch-down; remoteControl subtracts it from the current finger
     * position to get the drag delta.
     */
    private int oldHandleMarkerX = 0;
    private int oldHandleMarkerY = 0;

    /**
     * Screen position of the handle at touch-down; the drag delta is added to it, so the vertex
     * keeps its offset from the finger.
     */
    private int oldMarkerX = 0;
    private int oldMarkerY = 0;
    /**
     * Set once a drag has actually moved a point, so ACTION_UP records exactly one history entry
     * per drag.
     */
    private boolean isRealHistory = false;


    /**
     * Per-gesture flags saying what the current touch grabbed: a vertex, a middle marker or the
     * handle; only while one of them is set does ACTION_MOVE drag anything.
     */
    private boolean isTouchMarker = false;
    private boolean isTouchMiddleMarker = false;
    private boolean isTouchHandleMarker = false;
    /**
     * Run at every ACTION_DOWN, after the double-tap check, so each gesture starts with no grab
     * and no pending history; the double-tap timestamps are left alone so they survive between
     * taps.
     */
    private void resetTouch() {
        isTouchMarker = false;
        isTouchMiddleMarker = false;
        isTouchHandleMarker = false;
        isRealHistory = false;
        oldHandleMarkerX = 0;
        oldHandleMarkerY = 0;
        oldMarkerX = 0;
        oldMarkerY = 0;
    }

    /**
     * Hit-tests a square of 120 px half-side around the handle. Example: handle at (500,800) and
     * finger at (560,700) gives offsets 60 and 100, both within 120, so it hits. A hit turns off
     * map scrolling so the drag moves the point and not the map, and records the finger and handle
     * positions for remoteControl.
     */
    public boolean checkTouchHandleMarker2(Point point) {
        if (handleMarker == null) {
            return false;
        }

        Point HandleMarkerP = aMap.getProjection().toScreenLocation(handleMarker.getPosition());
        if (Math.abs(point.x - HandleMarkerP.x) <= HANDLEMARKER_RADIUS
                && Math.abs(point.y - HandleMarkerP.y) <= HANDLEMARKER_RADIUS) {
            uiSettings.setScrollGesturesEnabled(false);
            oldHandleMarkerX = point.x;
            oldHandleMarkerY = point.y;
            oldMarkerX = HandleMarkerP.x;
            oldMarkerY = HandleMarkerP.y;
            isTouchHandleMarker = true;
            return true;
        }
        return false;
    }

    /**
     * Hit-tests the handle, then looks for a vertex, and failing that a middle marker, whose
     * screen position lies HANDLEMARKER_RADIUS px above the handle centre within half of
     * DrawInfoModel.radius; the first match becomes drawInfo.marker and map scrolling is turned
     * off.
     */
    public boolean checkTouchHandleMarker(Point point) {
        if (handleMarker == null) {
            return false;
        }

        Point HandleMarkerP = aMap.getProjection().toScreenLocation(handleMarker.getPosition());

        if (Math.abs(point.x - HandleMarkerP.x) <= HANDLEMARKER_RADIUS
                && Math.abs(point.y - HandleMarkerP.y) <= HANDLEMARKER_RADIUS) {
            for (int i = 0; i < this.drawInfo.getMarkers().size(); i++) {
                Marker mark = this.drawInfo.getMarkers().get(i);
                LatLng coordinate = mark.getPosition();
                Point markerP = aMap.getProjection().toScreenLocation(coordinate);

                // The handle's y minus HANDLEMARKER_RADIUS is compared with the marker's y, so
                // only a marker drawn that far above the handle centre counts.
                if (Math.abs(HandleMarkerP.x - markerP.x) <= DrawInfoModel.radius / 2
                        && Math.abs((HandleMarkerP.y - HANDLEMARKER_RADIUS)
                        - markerP.y) <= DrawInfoModel.radius / 2) {
                    this.drawInfo.marker = mark;
                    uiSettings.setScrollGesturesEnabled(false);
                    isTouchHandleMarker = true;
                    return true;
                }
            }


            // Middle markers are tried only when no vertex matched.
            for (int i = 0; i < this.drawInfo.getMiddleMarkers().size(); i++) {
                Marker newMiddleMarker = this.drawInfo.getMiddleMarkers().get(i);
                LatLng coordinate = newMiddleMarker.getPosition();
                Point newMiddleMarkerP = aMap.getProjection().toScreenLocation(coordinate);

                if (Math.abs(HandleMarkerP.x - newMiddleMarkerP.x) <= DrawInfoModel.radius / 2
                        && Math.abs((HandleMarkerP.y - HANDLEMARKER_RADIUS)
                        - newMiddleMarkerP.y) <= DrawInfoModel.radius / 2) {
                    this.drawInfo.marker = newMiddleMarker;
                    uiSettings.setScrollGesturesEnabled(false);
                    isTouchHandleMarker = true;
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Selects the first vertex within DrawInfoModel.radius px on both axes and leaves mMarkerMap
     * holding just that vertex, keyed by its index; getHandleAngle reads that key. Scrolling is
     * disabled and the handle is placed on the vertex.
     */
    public boolean checkTouchMarker(Point point) {
        for (int i = 0; i < this.drawInfo.getMarkers().size(); i++) {
            Marker mark = this.drawInfo.getMarkers().get(i);
            LatLng coordinate = mark.getPosition();

            Point markerP = aMap.getProjection().toScreenLocation(coordinate);

            if (Math.abs(point.x - markerP.x) <= DrawInfoModel.radius
                    && Math.abs(point.y - markerP.y) <= DrawInfoModel.radius) {
                this.drawInfo.marker = mark;
                this.drawInfo.middleMarkerMap.clear();
                this.drawInfo.mMarkerMap.clear();
                this.drawInfo.mMarkerMap.put(i, mark);
                uiSettings.setScrollGesturesEnabled(false);
                // Touching the first vertex of a still-open shape closes it: the preview polyline
                // is replaced by a polygon, the closing middle marker between the last and first
                // point is added, and the lengths are reported again.
                if (!this.drawInfo.isClosed && i == 0) {
                    if (this.drawInfo.polyline != null) {
                        this.drawInfo.polyline.remove();
                    }
                    drawPolny();
                    this.drawInfo.isFirstClosed = true;
                    // Passing the point count as the index appends the closing middle marker after
                    // the existing ones, so middle marker i keeps sitting on edge i to i+1.
                    drawMiddlePonit(this.drawInfo.getPoint(this.drawInfo.getPointSize() - 1),
                            this.drawInfo.getPoint(0), this.drawInfo.getPointSize());
                    addLineLengthLabel();
                }
                // The handle is rebuilt at the vertex so its rotation comes from the new
                // selection.
                handleMarker = showHandleMarker(this.drawInfo.marker.getPosition());
                return true;
            }
        }
        return false;
    }

    /**
     * Selects the first middle marker within DrawInfoModel.radius px and leaves middleMarkerMap
     * holding only it, keyed by its edge index; produceLandVertex later reads that key to turn the
     * marker into a real vertex.
     */
    public boolean checkTouchMiddleMarker(Point point, Marker oldMarker) {
        for (int i = 0; i < this.drawInfo.getMiddleMarkers().size(); i++) {
            Marker newMarker = this.drawInfo.getMiddleMarkers().get(i);
            LatLng newMiddleMarker = newMarker.getPosition();
            Point newPoint = aMap.getProjection().toScreenLocation(newMiddleMarker);

            if (Math.abs(point.x - newPoint.x) <= DrawInfoModel.radius
                    && Math.abs(point.y - newPoint.y) <= DrawInfoModel.radius) {

                this.drawInfo.mMarkerMap.clear();//清除描点
                this.drawInfo.middleMarkerMap.clear();//清除中位点
                this.drawInfo.middleMarkerMap.put(i, newMarker);//添加
                this.drawInfo.clearSelectMarker();
                this.drawInfo.marker = newMarker;
                // isFirstClosed set here makes the next marker-click callback skip its selection
                // report.
                this.drawInfo.isFirstClosed = true;
                handleMarker = showHandleMarker(newMarker.getPosition());

                return true;
            }
        }
        return false;
    }

    /**
     * Set whenever a touch-down lands inside the handle box; at ACTION_UP it keeps zoom gestures
     * off, so a tap on the handle does not start a zoom.
     */
    private boolean isDoubleClickCheckHandleMarker = false;

    //双击中心图标
    private boolean doubleClickHandleMarker(Point point) {
        // Counts two touch-downs inside the handle box less than 400 ms apart as a double tap: it
        // promotes a selected middle marker to a vertex, turns zoom back on and reports through
        // closed(). Example: taps at 1000 ms and 1300 ms differ by 300, so that is a double tap;
        // the first tap after construction compares against 0 and never is.
        if (handleMarker == null) {
            return false;
        }
        if (isTouchOnHandleMarker(point)) {
            this.lastTime = this.currentTime;
            this.currentTime = System.currentTimeMillis();
            isDoubleClickCheckHandleMarker = true;
            if (Math.abs(currentTime - lastTime) < DOUBLE_CLICK_INTERVAL) {
                produceLandVertex();
                uiSettings.setZoomGesturesEnabled(true);

                closed(drawInfo.isClosed);
                return true;
            }
        }
        return false;
    }

    /**
     * Time of the latest tap inside the handle box, in milliseconds; the value before it moves to
     * lastTime.
     */
    private long currentTime = 0;
    private long lastTime = 0;
    /**
     * Largest gap in milliseconds between two handle taps that still counts as a double tap.
     */
    private long DOUBLE_CLICK_INTERVAL = 400;

    /**
     * Same 120 px square test as checkTouchHandleMarker2, without recording any drag state.
     */
    public boolean isTouchOnHandleMarker(Point point) {
        if (handleMarker == null) {
            return false;
        }
        Point HandleMarkerP = aMap.getProjection().toScreenLocation(handleMarker.getPosition());
        if (Math.abs(point.x - HandleMarkerP.x) <= HANDLEMARKER_RADIUS
                && Math.abs(point.y - HandleMarkerP.y) <= HANDLEMARKER_RADIUS) {
            return true;
        }
        return false;
    }

    /**
     * Ignored when there is no model, editing is off, or more than one finger is down, so pinch
     * zooming never drags a point. ACTION_DOWN decides what the finger grabbed, ACTION_MOVE drags
     * it, and ACTION_UP records history and saves the polygon.
     */
    @Override
    public void onTouch(MotionEvent motionEvent) {
        if (this.drawInfo == null || !this.drawInfo.isEnable
                || motionEvent.getPointerCount() > 1) {
            return;
        }
        // 获取触摸点的经纬度
        Point x = new Point();
        // Screen pixel coordinates of the touch; every hit-test in this gesture compares against
        // screen projections of markers.
        x.set((int) motionEvent.getX(), (int) motionEvent.getY());

        aMap.getProjection().fromScreenLocation(x);
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The double-tap check runs before resetTouch, and a double tap suppresses the
                // vertex and middle-marker hit-tests for this touch.
                isDoubleClickCheckHandleMarker = false;
                //标记双击图标
                boolean isTouchHandleMarkerDoubleClick = doubleClickHandleMarker(x);
                resetTouch();
                // The handle can only be grabbed once there are at least three vertices.
                if (drawInfo.getMarkers().size() >= 3) {
                    isTouchHandleMarker = checkTouchHandleMarker2(x);
                }
                if (this.drawInfo.getMarkers().size() >= 3) {
                    if(!isTouchHandleMarkerDoubleClick && !isTouchHandleMarker){
                        // A vertex is tried only when the handle was neither double-tapped nor
                        // grabbed, so grabbing the handle takes priority over a vertex lying under
                        // it.
                        isTouchMarker = checkTouchMarker(x); //顶点
                    }
                }

                //监测中位点图标
                if (!isTouchMarker) {
                    // Middle markers are tried last, under the same conditions, and with no
                    // minimum vertex count.
                    if(!isTouchHandleMarkerDoubleClick && !isTouchHandleMarker){
                        isTouchMiddleMarker = checkTouchMiddleMarker(x, drawInfo.marker);
                    }
                }

                break;
            case MotionEvent.ACTION_UP:
                // Exactly one undo entry is recorded per drag, and only if the point actually
                // moved.
                if (isRealHistory) {
                    drawInfo.addHistory();
                }
                isRealHistory = false;
                isTouchHandleMarker = false;
                uiSettings.setScrollGesturesEnabled(true);
                // Zoom stays off after a tap on the handle and comes back on after any other
                // gesture.
                uiSettings.setZoomGesturesEnabled(!isDoubleClickCheckHandleMarker);

                // Writes the edited polygon back into drawInfo's polygon list so switching lands
                // keeps the edit.
                saveEditPolygon();
                break;
            case MotionEvent.ACTION_MOVE:
                //触摸图标
                if(handleMarker!=null && (isTouchHandleMarker || isTouchMarker || isTouchMiddleMarker)) {
                    // When a middle marker is grabbed, the first move promotes it to a real
                    // vertex; produceLandVertex then empties middleMarkerMap, so later moves only
                    // drag it.
                    produceLandVertex();
                    remoteControl(x);
                    isRealHistory = true;
                    // Keeps the handle on the dragged point.
                    handleMarker.setPosition(drawInfo.marker.getPosition());
                }

                break;
        }
    }

    /**
     * Turns the selected middle marker k, which sits on edge k to k+1, into vertex k+1 and
     * replaces its middle marker with two new ones for the two halves. Example: a square with
     * vertices 0 to 3 and middle 2 selected gets the new vertex at index 3, and the old vertex 3
     * becomes 4. Empties middleMarkerMap in every case.
     */
    public void produceLandVertex() {
        if (this.drawInfo.middleMarkerMap.size() > 0) {
            this.drawInfo.isFirstClosed = true;
            uiSettings.setScrollGesturesEnabled(false);
            uiSettings.setZoomGesturesEnabled(false);

            int index = -1;
            isRealHistory = true;
            //获取中位标记
            for (Integer key : this.drawInfo.middleMarkerMap.keySet()) {
                // The last key wins; the touch code stores one entry, so this is the selected edge
                // index.
                index = key;
            }
            Log.e("点击中位点", "当前点击的中位点标记为:" + index);

            //获取中位点标记
            Marker middleMarker = this.drawInfo.middleMarkerMap.get(index);
            // The promoted marker becomes the selection that later drag moves act on.
            this.drawInfo.marker = middleMarker;

            //顶点图标
            middleMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.point));
            // The marker object is reused as the new vertex, so the finger keeps holding it.
            this.drawInfo.insertMarker(this.drawInfo.marker, index + 1, true);
            this.drawInfo.mMarkerMap.clear();
            // mMarkerMap now names the new vertex so getHandleAngle treats the selection as a
            // vertex.
            this.drawInfo.mMarkerMap.put(index + 1, this.drawInfo.marker);
            this.drawInfo.removeMiddleMarker(index);
            drawMiddlePonit(this.drawInfo.getPoint(index), this.drawInfo.getPoint(index + 1), index);
            // Example, 5 vertices after insertion: k below 3 pairs the new vertex with vertex k+2;
            // when k is 3 (the closing edge) the else branch pairs new vertex 4 with vertex 0.
            if (index < this.drawInfo.getMarkers().size() - 2) {
                drawMiddlePonit(this.drawInfo.getPoint(index + 1), this.drawInfo.getPoint(index + 2),
                        index + 1);
            } else {
                drawMiddlePonit(this.drawInfo.getPoint(index + 1), this.drawInfo.getPoint(0), index + 1);
                Log.e("a", "插入最后一个中位点");
            }
        }
        // Cleared even when nothing was promoted, so a stale middle selection never survives this
        // call.
        this.drawInfo.middleMarkerMap.clear();
    }

    /**
     * Redraws an open shape during a drag: it rebuilds the dotted line and moves middle marker i
     * to the midpoint of points i and i+1, with no closing edge; it then reports the shape as
     * open.
     */
    public void refreshLineAndMiddle() {
        drawLine();
        for (int i = 0; i < this.drawInfo.getPointSize(); i++) {

            if (i + 1 < this.drawInfo.getPointSize()) {

                LatLng latLng = this.drawInfo.getMiddleLatLng(this.drawInfo.getPoint(i),
                        this.drawInfo.getPoint(i + 1));

                Marker newMarker = this.drawInfo.getMiddleMarkers().get(i);
                newMarker.setPosition(latLng);

            }

        }
        closed(false);

    }

    /**
     * Keeps a single preview polyline by removing the previous one first; fewer than two points
     * leave no line at all.
     */
    public void drawLine() {
        if (this.drawInfo.polyline != null) {
            this.drawInfo.polyline.remove();
        }
        if (this.drawInfo.getPointSize() > 1) {
            PolylineOptions lineOptions = new PolylineOptions();
            lineOptions.addAll(drawInfo.getPoints());
            lineOptions.color(Color.parseColor("#5FD933"));
            lineOptions.setDottedLine(true); //设置为虚线
            lineOptions.width(8);
            lineOptions.zIndex(100);
            Polyline polyline = aMap.addPolyline(lineOptions);
            this.drawInfo.polyline = polyline;

        }

    }

    /**
     * Adds a marker at the midpoint of the two points and inserts it into the middle-marker list
     * at index, which must match the index of the edge's first vertex.
     */
    public void drawMiddlePonit(LatLng firstPoint, LatLng lastPoint, int index) {

        Marker mark = addMarker(this.drawInfo.getMiddleLatLng(firstPoint, lastPoint), R.drawable.point);
        this.drawInfo.insertMiddleMarker(mark, index);

    }

    /**
     * Appends a vertex marker at the end of the model. For a real add to an open shape with two or
     * more points, it also redraws the line and adds the middle marker of the new last edge;
     * refreshMap passes false and places the middle markers itself.
     */
    public void drawPonit(LatLng latLng, boolean isRealAdd) {
        Marker mark = addMarker(latLng, R.drawable.point);
        this.drawInfo.insertMarker(mark, this.drawInfo.getPointSize(), isRealAdd);
        if (isRealAdd && !this.drawInfo.isClosed && this.drawInfo.getPointSize() >= 2) {
            drawLine();

            drawMiddlePonit(this.drawInfo.getPoint(this.drawInfo.getPointSize() - 2),
                    this.drawInfo.getPoint(this.drawInfo.getPointSize() - 1), this.drawInfo.getPointSize());
        }

    }

    /**
     * The centred anchor puts the icon's centre on the coordinate, which the pixel hit-tests rely
     * on; zIndex 20 keeps vertices under the handle at 999.
     */
    public Marker addMarker(LatLng latLng, int icon) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.icon(BitmapDescriptorFactory.fromResource(icon));
        markerOptions.anchor(0.5f, 0.5f);
        markerOptions.position(latLng);
        markerOptions.zIndex(20);

        return aMap.addMarker(markerOptions);
    }


    public boolean isDrawClosed() {
        return this.drawInfo.isClosed;
    }

    /**
     * Sends the listener a snapshot of the drawing: closed flag, an area entry that is always 0
     * here, the point list, the mean centre and the crossing flag.
     */
    void closed(boolean isClose) {
        HashMap hashMap = new HashMap();
        hashMap.put("closed", isClose);
        hashMap.put("area", 0);
        hashMap.put("points", getPoints());
        hashMap.put("center", getCenter());
        hashMap.put("isCross", this.drawInfo.isCross);
        if (mapListener != null) {
            this.mapListener.closed(hashMap);
        }
    }

    /**
     * Centre is the plain mean of the vertices, not the area centroid. Example: (0,0), (0,2),
     * (2,2), (2,0) gives (1,1); with no points it stays (0,0).
     */
    public Map getCenter() {
        double lat = 0;
        double lng = 0;
        for (LatLng point : this.drawInfo.getPoints()) {
            lat = lat + point.latitude;
            lng = lng + point.longitude;
        }
        if (this.drawInfo.getPointSize() > 0) {
            lat = lat / this.drawInfo.getPointSize();
            lng = lng / this.drawInfo.getPointSize();

        }
        Map map = new HashMap();
        map.put("lat", lat);
        map.put("lng", lng);
        return map;


    }

    /**
     * Copies each drawn point into a map with "lat" and "lng" doubles, keeping point order.
     */
    public List<Map> getPoints() {
        List data = new ArrayList();
        for (LatLng latLng : this.drawInfo.getPoints()) {
            Map map = new HashMap();
            map.put("lat", latLng.latitude);
            map.put("lng", latLng.longitude);
            data.add(map);
        }

        return data;
    }

    /**
     * Closes the current points into a polygon, fills it a different colour when edges cross,
     * marks the model closed, hides the begin marker and reports. The new polygon is stored as
     * drawInfo.polygon.
     */
    public void drawPolny() {
        PolygonOptions polygonOption = new PolygonOptions();
        polygonOption.addAll(this.drawInfo.getPoints());

        this.drawInfo.isCross = this.checkCross(this.drawInfo.getPoints());

        polygonOption.fillColor(this.drawInfo.isCross ? Color.parseColor("#6600FF4D") : Color.parseColor("#66000000"));
        polygonOption.strokeColor(Color.parseColor("#6600FF4D"));
        polygonOption.strokeWidth(3);
        polygonOption.zIndex(100);
        Polygon polygon = aMap.addPolygon(polygonOption);
        if (this.drawInfo.getMarkers().size() > 0 && this.drawInfo.getMarkers().get(0) != null) {
            this.drawInfo.getMarkers().get(0).setIcon(BitmapDescriptorFactory.fromResource(R.drawable.point));
        }
        this.drawInfo.polygon = polygon;
        this.drawInfo.isClosed = true;

        if (this.drawInfo.beginMarker != null) {
            this.drawInfo.beginMarker.setVisible(false);
        }
        closed(this.drawInfo.isClosed);
        Log.e("多边形", "闭合多边形");
    }

    /**
     * Redraws a closed shape while it is dragged: it updates the fill colour and outline and moves
     * every middle marker, with the last one pointing back to point 0. The middle-marker count
     * must equal the point count, or get(i) fails.
     */
    public void refreshPolny() {
        // While an existing land is being edited, its copy in the "basic" group is removed so only
        // the edited outline is shown.
        if (!TextUtils.isEmpty(editLandId)) {
            removePolygonById("basic", editLandId);
        }

        this.drawInfo.isCross = this.checkCross(this.drawInfo.getPoints());
        this.drawInfo.polygon.setFillColor(this.drawInfo.isCross ? Color.parseColor("#6600FF4D") : Color.parseColor("#66000000"));
        this.drawInfo.polygon.setPoints(this.drawInfo.getPoints());
        for (int i = 0; i < this.drawInfo.getPointSize(); i++) {

            if (i != this.drawInfo.getPointSize() - 1) {

                LatLng newLatlng = this.drawInfo.getMiddleLatLng(this.drawInfo.getPoint(i),
                        this.drawInfo.getPoint(i + 1));

                Marker newMarker = this.drawInfo.getMiddleMarkers().get(i);
                newMarker.setPosition(newLatlng);
            } else {

                LatLng newLatlng = this.drawInfo.getMiddleLatLng(this.drawInfo.getPoint(i),
                        this.drawInfo.getPoint(0));

                Marker newMarker = this.drawInfo.getMiddleMarkers().get(i);
                newMarker.setPosition(newLatlng);

            }

        }
        closed(true);
    }

    /**
     * Sums the straight-line distances in metres between consecutive points without closing the
     * loop; lat and lng are read through toString, so numbers and numeric strings both work.
     * Example: three points 100 m apart in a row give "200.0"; fewer than two points give ".0".
     */
    @Override
    public String getAllLinesDistance(ArrayList<HashMap> points) {
        double proimmerter = 0;
        for (int i = 0; i < points.size() - 1; i++) {
            Map previous = points.get(i);
            Map next = points.get(i + 1);
            float d = AMapUtils.calculateLineDistance(new LatLng(Double.valueOf(previous.get("lat")
                    .toString()).doubleValue(), Double.valueOf(previous.get("lng").toString())
                    .doubleValue()), new LatLng(Double.valueOf(next.get("lat").toString())
                    .doubleValue(), Double.valueOf(next.get("lng").toString()).doubleValue()));
            proimmerter = proimmerter + d;
        }
        return df.format(proimmerter);

    }

    /**
     * Draws a stored land outline under tag "editland" with a fresh random id and opacity 0, so
     * the fill is fully transparent.
     */
    public void drawDefaultPolygon(ArrayList<LatLng> data) {
        drawPolygon(1, "#5FD933", "#00FF4D", 0, data, "editland", "editland" + AMapUtil.getUUID());
    }

    /**
     * Alpha is opacity times 255, cut to an int. Example: fill "#FF0000" at 0.4 gives
     * argb(102,255,0,0). The polygon is registered in ids under the caller's id and in the tag's
     * group, with a null tag grouped under "". The input list is returned unchanged.
     */
    @Override
    public List<LatLng> drawPolygon(int width, String color, String fillColor, float opacity, List<LatLng> data, String tag, String id) {
        PolygonOptions polygonOption = new PolygonOptions();
        int colorInt = Color.parseColor(fillColor);
        int colorRGB = Color.argb((int) (opacity * 0xff), Color.red(colorInt), Color.green(colorInt), Color.blue(colorInt));
        polygonOption.addAll(data).strokeWidth(width).strokeColor(Color.parseColor(color)).fillColor(colorRGB)
                .zIndex(100);
        Polygon polygon = aMap.addPolygon(polygonOption);

        if (isAddPolygonToDrawInfo && tag.equals("editland")) {
            this.drawInfo.getPolygons().add(polygon);
            Log.d("sssssssdrawPolygon","aaaaaa isAddPolygonToDrawInfo:"+isAddPolygonToDrawInfo +",tag:"+tag);
        }
        // Keyed by the string form of the AMap id because click handlers only have the Polygon
        // object.
        ids.put("" + polygon.getId(), "" + id);
        ArrayList tagPolygons;
        if (tag == null) {
            tag = "";
        }
        if (this.polygons.containsKey(tag)) {
            tagPolygons = polygons.get(tag);
        } else {
            tagPolygons = new ArrayList<Polygon>();
            polygons.put(tag, tagPolygons);
        }
        tagPolygons.add(polygon);
        return data;
    }

    /**
     * Appends a vertex only while editing is on and the shape is still open; it clears any vertex
     * selection first, reports lengths, then records one undo entry.
     */
    public void drawPointOnMap(LatLng latLng) {
        if (null != this.drawInfo && this.drawInfo.isEnable) {
            this.drawInfo.clearSelectMarker();
            if (!this.drawInfo.isClosed) {
                this.drawPonit(latLng, true);
                addLineLengthLabel();
                this.drawInfo.addHistory();
            }
        }
    }

    /**
     * Removes every on-screen marker that has no title and is neither a farmer-show cluster nor a
     * land-label marker; the empty branches exist only to keep those kinds.
     */
    public void hideClusterMarkers(){
        List<Marker> markers = aMap.getMapScreenMarkers();
        if (markers != null && markers.size() > 0) {
            for (Marker marker : markers) {
                String tag = marker.getTitle();
                if (!TextUtils.isEmpty(tag)) {

                } else if (isFarmerShowCluster(marker)) {

                } else if (isLandLabelMarker(marker)) {

                }else{
                    marker.remove();
                }
            }
        }
    }
    /**
     * Full reset: it removes the drawing and also empties the model's points.
     */
    @Override
    public void clearMap() {
        clearMap(true);
    }

    /**
     * Removes the drawing's handle, vertex and middle markers, polygon and line from the map and
     * empties the marker lists. With false the point list and closed flag survive, which
     * refreshMap relies on to redraw from them.
     */
    public void clearMap(boolean isClear) {
        //清空测亩数据
        if (this.drawInfo.lineLengthMarker != null) {
            this.drawInfo.lineLengthMarker.setVisible(false);
        }
        this.removeHandleMarker();
        for (Marker each : this.drawInfo.getMarkers()) {
            each.remove();
        }
        for (Marker each : this.drawInfo.getMiddleMarkers()) {
            each.remove();
        }
        if (this.drawInfo.polygon != null) {
            this.drawInfo.polygon.remove();
        }
        if (this.drawInfo.polyline != null) {
            this.drawInfo.polyline.remove();
        }

        if (isClear) {
            this.drawInfo.clearPoints();
            this.drawInfo.isClosed = false;
        }
        this.drawInfo.getMarkers().clear();
        this.drawInfo.getMiddleMarkers().clear();
        this.drawInfo.polyline = null;
        this.drawInfo.marker = null;
        this.drawInfo.polygon = null;
        this.drawInfo.selectIndex = -1;
    }

    /**
     * Like clearMap(true), but it leaves the line, polygon, selection references and selectIndex
     * as they were.
     */
    public void clearMapMeasure(){
        if (this.drawInfo.lineLengthMarker != null) {
            this.drawInfo.lineLengthMarker.setVisible(false);
        }
        this.removeHandleMarker();

        for (Marker each : this.drawInfo.getMarkers()) {
            each.remove();
        }
        for (Marker each : this.drawInfo.getMiddleMarkers()) {
            each.remove();
        }

        if (this.drawInfo.polygon != null) {
            this.drawInfo.polygon.remove();
        }
        if (this.drawInfo.polyline != null) {
            this.drawInfo.polyline.remove();

        }

        this.drawInfo.clearPoints();
        this.drawInfo.isClosed = false;

        this.drawInfo.getMarkers().clear();
        this.drawInfo.getMiddleMarkers().clear();

    }

    /**
     * Opens the info window only for titled markers other than the internal titles for vertices,
     * location, the "yaogan" marker and land names.
     */
    private void needShowMarkerInfoWindow(Marker marker) {
        if (marker.getTitle() != null && !marker.getTitle().equals("VERTEX")
                && !marker.getTitle().equals("location") && !marker.getTitle().equals("yaogan")
                && !marker.getTitle().equals("landname")) {
            marker.showInfoWindow();
        }
    }

    /**
     * A land-name label reports the polygon it sits in; the break only ends the current group, so
     * one polygon per tag group can be reported.
     */
    private void onMarkerClickLandName(Marker marker) {
        LatLng latLng = marker.getPosition();
        for (Object key : polygons.keySet().toArray()) {
            List<Polygon> list = polygons.get(key);
            for (Polygon polygon : list) {
                if (polygon.contains(latLng)) {
                    HashMap map = new HashMap();
                    map.put("id", ids.get("" + polygon.getId()));
                    map.put("tag", key);
                    if (mapListener != null) {
                        mapListener.onLandSelect(map);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Markers that carry no Cluster object are ignored. A cluster of several items zooms the
     * camera to their bounds with no padding, and a single item is reported to the listener with
     * its index, type and the item itself.
     */
    public void onClusterClick(Marker marker) {
        boolean isCluster = marker.getObject() instanceof Cluster;
        Log.d("sssssss----", "isCluster ? " + isCluster);
        if (isCluster) {
            Cluster cluster = (Cluster) marker.getObject();
            List<ClusterItem> items = cluster.getClusterItems();
            LatLngBounds.Builder b = new LatLngBounds.Builder();

            for (ClusterItem item : items) {
                b.include(item.getPosition());
            }

            if (items.size() > 1) {
                LatLngBounds bound = b.build();
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bound, 0));
            } else if (items.size() == 1) {
                if (mapListener != null) {
                    ClusterItem item = items.get(0);
                    HashMap map = new HashMap();
                    map.put("index", item.getIndex());
                    map.put("type", item.getUserType());
                    map.put("item", item);
                    mapListener.onClusterSelect(map);
                }
            }
        }
    }


    /**
     * Installs the same map-click, camera and marker-click handlers that init installs.
     */
    public void onClick() {
        //地图点击回调
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            // On each click the shape is reported, info windows are hidden and, when enabled, the
            // address is looked up, all before any vertex is added.
            @Override
            public void onMapClick(LatLng latLng) {
                closed(drawInfo.isClosed);//没画图也闭合下
                hideMarker();
                if (enableGetAddress) {
                    getAddress(latLng);
                }

                // While editing several lands, a click inside one of them switches the edited land
                // and returns before a vertex can be added. Any other click is reported and
                // hit-tested against the current tag's group, or against all groups when tag is
                // null.
                if (enableCheckInLand) {
                    if (drawInfo.isEnable
                            && drawInfo.getPolygons().size() > 0 && isClickInPolygon(latLng)) {
                        switchMultiLandPolygon(latLng);
                        return;
                    } else {
                        if (mapListener != null) {
                            HashMap map = new HashMap();
                            map.put("lat", latLng.latitude);
                            map.put("lon", latLng.longitude);
                            mapListener.onMapClick(map);
                        }
                        if (tag != null) {
                            List<Polygon> list = polygons.get(tag);
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            for (Polygon polygon : list) {
                                if (polygon.contains(latLng)) {
                                    HashMap map = new HashMap();
                                    map.put("id", ids.get("" + polygon.getId()));
                                    map.put("tag", tag);
                                    if (mapListener != null) {
                                        mapListener.onLandSelect(map);
                                    }
                                    break;
                                }
                            }
                        } else {
                            for (Object key : polygons.keySet().toArray()) {
                                List<Polygon> list = polygons.get(key);
                                for (Polygon polygon : list) {
                                    if (polygon.contains(latLng)) {
                                        HashMap map = new HashMap();
                                        map.put("id", ids.get("" + polygon.getId()));
                                        map.put("tag", key);
                                        if (mapListener != null) {
                                            mapListener.onLandSelect(map);
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }

                // Adds the click as a vertex when editing allows it.
                drawPointOnMap(latLng);

                // After the first vertex the listener is told again, so it learns that the drawing
                // has started.
                if (null != drawInfo && drawInfo.isEnable && !drawInfo.isClosed
                        && drawInfo.getPointSize() == 1) {
                    closed(drawInfo.isClosed);
                }

            }

        });
        // Forwards camera moves to the outer listener as they happen.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition position) {
                if (onCameraChangeListener != null) {
                    onCameraChangeListener.onCameraChange(position);
                }
            }

            @Override
            public void onCameraChangeFinish(CameraPosition position) {
                if (gestureFinish != null) {
                    HashMap<String, Object> rect = new HashMap<>();
                    VisibleRegion visibleRegion = aMap.getProjection().getVisibleRegion();
                    rect.put("nearLeft", aMapUtil.toJson(visibleRegion.nearLeft));
                    rect.put("nearRight", aMapUtil.toJson(visibleRegion.nearRight));
                    rect.put("farLeft", aMapUtil.toJson(visibleRegion.farLeft));
                    rect.put("farRight", aMapUtil.toJson(visibleRegion.farRight));
                    rect.put("zoom", position.zoom);
                    gestureFinish.onGestureFinishListener(rect);
                }


                if (drawInfo.isEnable && handleMarker != null && handleMarker.isVisible() && drawInfo.marker != null) {
                    handleMarker = showHandleMarker(drawInfo.marker.getPosition());
                }

                showCluster(0);
                if (onCameraChangeListener != null) {
                    onCameraChangeListener.onCameraChangeFinish(position);
                }
            }
        });
        //点击回调
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            // Returns true in every case, so the SDK's default marker-click handling does not run;
            // markers titled "createwatchland" are consumed with no other effect.
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (marker.getTitle() != null && marker.getTitle().equals("createwatchland")) {
                    return true;
                }

                if (marker.getTitle() != null && marker.getTitle().equals("landname")) {
                    onMarkerClickLandName(marker);
                }

                needShowMarkerInfoWindow(marker);

                onClusterClick(marker);

                // During editing, the first click after a touch-down that selected or closed
                // something (isFirstClosed) skips the first selection report, and the flag is
                // cleared afterwards; the second report still runs whenever a vertex or middle
                // selection exists.
                if (drawInfo.isEnable) {
                    if (!drawInfo.isFirstClosed) {
                        if (marker.getTitle() != null && marker.getTitle().equals("VERTEX")) {
                            drawInfo.setSelectMarker(marker);
                        }
                        HashMap map = new HashMap();
                        map.put("id", marker.getObject());
                        if (mapListener != null) {
                            mapListener.onMarkerSelect(map);
                        }
                    }
                    if (drawInfo.middleMarkerMap.size() > 0 || drawInfo.mMarkerMap.size() > 0) {
                        HashMap map = new HashMap();
                        map.put("id", marker.getObject());
                        if (mapListener != null) {
                            mapListener.onMarkerSelect(map);
                        }
                    }
                    drawInfo.isFirstClosed = false;
                } else {
                    HashMap map = new HashMap();
                    map.put("id", marker.getObject());
                    map.put("index", marker.getPeriod());
                    if (mapListener != null) {
                        mapListener.onMarkerSelect(map);
                    }
                }
                return true;
            }
        });

    }


    /**
     * Serves 256 px tiles from MapImageCache when the file exists, otherwise fetches the remote
     * tile, tries to store it, and returns the remote URL; any exception returns null and that
     * tile is skipped. Example: zoom 14 uses folder "L15/" with the quadkey as the file name. The
     * SDK disk cache is off; zIndex -9999 keeps the layer under all others.
     */
    @Override
    public TileOverlay addRemoteOverlay(String url) {
        TileOverlayOptions options =
                new TileOverlayOptions().tileProvider(new UrlTileProvider(256, 256) {
                    @Override
                    public URL getTileUrl(int col, int row, int zoom) {
                        try {
                            String subdir = String.format("L%02d/", zoom + 1);
                            String subfix = String.format("%s", AMapUtil.tileXYToQuadKey(col, row, zoom));

                            String subUrl = MapImageCache.getAlbumPath() + subdir + subfix ;
                            if (MapImageCache.getInstance().isBitmapExit(subdir + subfix)) {
                                // A cached tile is served from the local file by way of a file
                                // URL.
                                subUrl = "file://" + subUrl;
                                return new URL(subUrl);
                            } else {
                                String remoteUrl = MapImageCache.getInstance().getNewRemoteUrl(url, col, row, zoom);
                                Bitmap bitmap = MapImageCache.getInstance().getImageBitmap(remoteUrl);
                                try {
                                    // A failed save only logs, and the tile is still served from
                                    // the remote URL.
                                    MapImageCache.getInstance().saveFile(bitmap, subfix, subdir);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                subUrl = remoteUrl;
                                return new URL(subUrl);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            return null;
                        }
                    }
                });
        options.diskCacheEnabled(false)
                .diskCacheDir("/storage/emulated/0/amap/OMCcache").diskCacheSize(1024000).memoryCacheEnabled(true)
                .memCacheSize(102400)
                .zIndex(-9999);
        TileOverlay tileOverlay = aMap.addTileOverlay(options);
        // Registered under its URL so removeRemoteLayer(url) can find it.
        remoteLayers.put(url, tileOverlay);
        return tileOverlay;
    }

    /**
     * Overlay created by addTile; removeTileOverlay removes it.
     */
    private TileOverlay mtileOverlay;

    /**
     * Adds a tile layer built from a fixed URL template, filled with x, y and zoom; the SDK disk
     * cache is on and zIndex 2 places it above the base tiles.
     */
    public void addTile() {
        TileOverlayOptions options =
                new TileOverlayOptions().tileProvider(new UrlTileProvider(256, 256) {
                    @Override
                    public URL getTileUrl(int col, int row, int zoom) {
                        try {
                            String url=String.format("http://203.0.113.10/maps/vt?lyrs=y@194&hl=zh-CN&gl=cn&x=%d&y=%d&z=%d", col,row,zoom);
                            Log.e("eeee",url);
                            return new URL(url);
                        } catch (Exception e) {
                            e.printStackTrace();
                            return null;
                        }
                    }
                });
        options.diskCacheEnabled(true)
                .diskCacheDir("/storage/emulated/0/amap/OMCcache").diskCacheSize(1024000).memoryCacheEnabled(true)
                .memCacheSize(102400)
                .zIndex(2);

        mtileOverlay = aMap.addTileOverlay(options);

    }
    public void removeTileOverlay(){
        if(mtileOverlay!=null)
            mtileOverlay.remove();
    }

    @Override
    public void removeRemoteLayer(String title) {
        TileOverlay tileOverlay = remoteLayers.get(title);
        if (tileOverlay != null) {
            tileOverlay.remove();
        }
    }

    @Override
    public void removeAllRemoteLayer() {
        for (TileOverlay tileOverlay : remoteLayers.values()) {
            tileOverlay.remove();
        }
    }

    /**
     * Only markers currently on screen have their info window hidden.
     */
    private void hideMarker() {
        List<Marker> markers = aMap.getMapScreenMarkers();
        if (null != markers && markers.size() > 0) {
            for (int i = 0; i < markers.size(); i++) {
                Marker each = markers.get(i);
                each.hideInfoWindow();

            }
        }
    }

    @Override
    public void deletePoint() {
        if (this.drawInfo.isEnable) {
            this.removeHandleMarker();
            this.drawInfo.deletePoint();
            refreshMap(null);

        }
    }

    /**
     * 测量距离
     */
    public void addLineLengthLabel() {
        // Lengths are reported only once two or more points exist.
        LatLng dragLatLng = this.drawInfo.getPoint(this.drawInfo.getPointSize() - 1);
        if (this.drawInfo.getPointSize() > 1) {
            notityLengthAndPerimeter();
        }
    }

    /**
     * Reports the first segment length and the model's perimeter with one decimal and "米"
     * appended. The comma is replaced so locales that format 12,3 still parse. Example: 123.456
     * becomes "123.5" and then "123.5米".
     */
    private void notityLengthAndPerimeter() {

        float dis = this.getTwoPointDistance(this.drawInfo.getPoints());
        String formattedDistance = this.df.format(dis);
        twoPointLength = String.valueOf(Float.parseFloat(formattedDistance.replace(',', '.')) + "米");

        String formattedPerimeter = this.df.format(this.drawInfo.getPerimeter());
        String perimeter =  String.valueOf(Float.parseFloat(formattedPerimeter.replace(',', '.')) + "米");

        if (mapListener != null) {
            this.mapListener.onTwoPointsLength(twoPointLength);
            this.mapListener.onMapPerimeter(perimeter);
        }
    }

    /**
     * Titles longer than 8 characters are cut to 8 plus "...". Example: "NorthField12" becomes
     * "NorthFie...". A null title adds nothing.
     */
    @Override
    public void addLabelPoint(double lat, double lng, String title, String idKey) {
        if (title == null) {
            return;
        }
        String suffix = "";
        if (title.length() > 8) {
            suffix = "...";
        }
        title = title.substring(0, Math.min(title.length(), 8)) + suffix;

        LatLng newPoit = new LatLng(lat, lng);
        MarkerOptions mMarkerOptionsSearch = new MarkerOptions().position(newPoit)
                .anchor(0.5f, 0.5f);


        TextView tv = new TextView(mContext);
        tv.setText(title);
        tv.setTextSize(12);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.parseColor("#ffffff"));

        tv.setClickable(false);
        //控制可见度
        if (aMap.getScalePerPixel() < 5) {
            // Visibility is fixed at creation from the current scale: below 5 metres per pixel the
            // text shows, otherwise the marker bitmap is blank.
            tv.setVisibility(View.VISIBLE);
        } else {
            tv.setVisibility(View.INVISIBLE);
        }
        mMarkerOptionsSearch.icon(BitmapDescriptorFactory.fromView(tv));
        Marker mMarkerSearchLocate = aMap.addMarker(mMarkerOptionsSearch);
        // Title "landname" sends clicks to onMarkerClickLandName and keeps the info window closed;
        // the idKey object lets removeLablePointByTag find the label.
        mMarkerSearchLocate.setTitle("landname");
        mMarkerSearchLocate.setObject(idKey);

        labelMarkers.add(mMarkerSearchLocate);
    }

    @Override
    public void removeLablePointByTag(String idKey) {
        for (Marker eachMarker : labelMarkers) {
            if (idKey.equals(eachMarker.getObject())) {
                eachMarker.remove();
            }
        }
    }

    @Override
    public void addVertex() {
        if (drawInfo.middleMarkerMap.size() > 0) {
            produceLandVertex();
        }
    }

    /**
     * Undo: drops the latest history entry and restores the one before it, redrawing the points
     * and closed state. If no entry is left, the drawing is cleared. With hasLast set, a single
     * remaining entry is kept and nothing changes apart from the handle being removed.
     */
    @Override
    public void repeal(boolean hasLast) {
        removeHandleMarker();
        if (drawInfo.getHistorySize() == 1 && hasLast) {
            return;
        }
        drawInfo.removeLastHistory();
        HistoryPoints history = drawInfo.getLastHistory();
        if (history != null) {
            List<LatLng> points = new ArrayList<>();
            points.addAll(history.getPoints());
            drawInfo.setPoints(points);
            drawInfo.isClosed = history.isClosed();
            closed(drawInfo.isClosed);
            refreshMap(null);
        } else {
            clearMap(true);
            closed(drawInfo.isClosed);
        }
        notityLengthAndPerimeter();
    }

    /**
     * Safe to call with no handle present; nulling the field makes later handle checks fail fast.
     */
    public void removeHandleMarker() {
        if (handleMarker == null) {
            return;
        }
        handleMarker.remove();
        handleMarker = null;
    }

    /**
     * Creates the location marker only once; later fixes move it in setSensor.
     */
    private void addMarker(LatLng mCurrentLatLng) {
        if (mLocMarker != null) {
            return;
        } else {
            mLocMarker = addMarker(mCurrentLatLng, isCar ? R.mipmap.car : R.mipmap.navi_map_gps_locked);
            mLocMarker.setTitle("location");
        }
    }

    /**
     * Only the first two points are measured, in metres; fewer than two give 0.
     */
    @Override
    public float getTwoPointDistance(List<LatLng> points) {
        float distance = 0;
        if (points != null && points.size() >= 2) {
            distance = AMapUtils.calculateLineDistance(points.get(0), points.get(1));
        }
        return distance;
    }

    /**
     * The draggable handle shown beside the selected point; null while nothing is selected.
     */
    private Marker handleMarker = null;

    // 显示顶点图片
    private Marker showHandleMarker(LatLng position) {
        // Replaces any existing handle; zIndex 999 draws it above vertices at 20 and shapes at
        // 100, and its rotation comes from getHandleAngle.
        removeHandleMarker();
        MarkerOptions handleMarkerOptions = new MarkerOptions();
        handleMarkerOptions.icon(BitmapDescriptorFactory.fromResource(R.mipmap.handle));
        handleMarkerOptions.position(position);
        handleMarkerOptions.zIndex(999);
        Marker marker = aMap.addMarker(handleMarkerOptions);
        marker.setRotateAngle(getHandleAngle());
        return marker;
    }

    /**
     * Returns 0 unless the shape is closed. For a selected vertex i, the angle uses its screen
     * position and those of middle markers i-1 and i, with the last middle standing in when i is
     * 0. For a selected middle marker i, it uses vertices i and i+1, with vertex 0 when i is last.
     * Any index error gives 0.
     */
    private float getHandleAngle() {
        if (drawInfo.isClosed == true) {
            int i = -1;
            double angle = 0;
            Log.d("bbbbbb", " mMarkerMap():" + drawInfo.mMarkerMap.size() + ",middleMarkerMap:" + drawInfo.middleMarkerMap.size());
            if (drawInfo.mMarkerMap.size() > 0) {
                for (Integer key : drawInfo.mMarkerMap.keySet()) {
                    i = key;
                }
                try {
                    Point w, m, p;
                    if (i == 0) {
                        w = aMap.getProjection().toScreenLocation(drawInfo.getMiddleMarkers().get(drawInfo.getMiddleMarkers().size() - 1).getPosition());
                    } else {
                        w = aMap.getProjection().toScreenLocation(drawInfo.getMiddleMarkers().get(i - 1).getPosition());
                    }
                    p = aMap.getProjection().toScreenLocation(drawInfo.getMarkers().get(i).getPosition());
                    m = aMap.getProjection().toScreenLocation(drawInfo.getMiddleMarkers().get(i).getPosition());
                    Log.d("bbbbbb", " Middle:" + p + " Left:" + w + " Right:" + m + "--111");
                    angle = com.solmera.amap.PositionUtil.getAngle(p, w, m);
                    Log.d("bbbbbb", "angle=" + angle + " i:" + i + " getPointSize():" + drawInfo.getPointSize() + " getMiddleMarkers():" + drawInfo.getMiddleMarkers().size() + ",getMarkers:" + drawInfo.getMarkers().size());
                } catch (Exception e) {
                    Log.d("bbbbbb", " getHandleAngle-----------i = " + i + " getMiddleMarkers():" + drawInfo.getMiddleMarkers().size() + ",getMarkers:" + drawInfo.getMarkers().size());
                    e.printStackTrace();
                    angle = 0;
                }
            } else if (drawInfo.middleMarkerMap.size() > 0) {
                for (Integer key : drawInfo.middleMarkerMap.keySet()) {
                    i = key;
                }
                try {
                    Point w, m, p;
                    w = aMap.getProjection().toScreenLocation(drawInfo.getMarkers().get(i).getPosition());
                    p = aMap.getProjection().toScreenLocation(drawInfo.getMiddleMarkers().get(i).getPosition());
                    if (i == drawInfo.getMiddleMarkers().size() - 1) {
                        m = aMap.getProjection().toScreenLocation(drawInfo.getMarkers().get(0).getPosition());
                    } else {
                        m = aMap.getProjection().toScreenLocation(drawInfo.getMarkers().get(i + 1).getPosition());
                    }
                    Log.d("bbbbbb", " Middle:" + p + " Left:" + w + " Right:" + m + "--222");
                    angle = com.solmera.amap.PositionUtil.getAngle(p, w, m);
                    Log.d("bbbbbb", "angle=" + angle + " i:" + i + " getPointSize():" + drawInfo.getPointSize() + " getMiddleMarkers():" + drawInfo.getMiddleMarkers().size() + ",getMarkers:" + drawInfo.getMarkers().size());
                } catch (Exception e) {
                    Log.d("bbbbbb", " getHandleAngle-----------i = " + i + " getMiddleMarkers():" + drawInfo.getMiddleMarkers().size() + ",getMarkers:" + drawInfo.getMarkers().size());
                    e.printStackTrace();
                    angle = 0;
                }
            }
            return (float) angle;
        } else {
            return 0;
        }

    }

    /**
     * New screen point equals the handle's start position plus the finger's movement. Example:
     * finger from (300,600) to (340,650) is a delta of (40,50), so a handle that started at
     * (310,590) goes to (350,640). The point is converted to LatLng, written into the model, and
     * the line or polygon is redrawn.
     */
    private void remoteControl(Point x) {
        Point p = new Point();
        int moveX = x.x - oldHandleMarkerX;
        int moveY = x.y - oldHandleMarkerY;

        p.set(oldMarkerX + moveX, oldMarkerY + moveY);
        LatLng mLatLng = aMap.getProjection().fromScreenLocation(p);

        if (drawInfo.marker != null) {
            drawInfo.marker.setPosition(mLatLng);
            int sTop = drawInfo.getMarkers().indexOf(drawInfo.marker);
            drawInfo.selectIndex = sTop;
            drawInfo.setPoint(sTop, mLatLng);
            if (drawInfo.isClosed) {
                refreshPolny();
            } else {
                refreshLineAndMiddle();
            }
            int selectIndex = drawInfo.getMarkers().indexOf(drawInfo.marker);
            if (drawInfo.isClosed) {
                // On a closed shape, lengths are reported only when the first or last vertex
                // moves; on an open shape, only when the last one does.
                if (selectIndex == 0 || selectIndex == drawInfo.getMarkers().size() - 1) {
                    addLineLengthLabel();
                }
            } else {
                if (selectIndex == drawInfo.getMarkers().size() - 1) {
                    addLineLengthLabel();
                }
            }

        }
    }

    /**
     * Tests each edge from point i against each later edge from point k, the latter wrapping to
     * point 0 at the end, in projected map coordinates. Example: points A(0,0), B(1,1), C(1,0),
     * D(0,1) form a bowtie, and edge AB crosses edge CD, so it returns true.
     */
    public boolean checkCross(List<LatLng> data) {
        for (int i = 0; i < data.size() - 1; i++) {
            for (int k = i + 1; k < data.size(); k++) {
                LatLng n_k = null;
                if (k == data.size() - 1) {
                    n_k = data.get(0);
                } else {
                    n_k = data.get(k + 1);
                }
                PointF a_p1 = aMap.getProjection().toMapLocation(data.get(i));
                PointF a_p2 = aMap.getProjection().toMapLocation(data.get(i + 1));
                PointF b_p1 = aMap.getProjection().toMapLocation(data.get(k));
                PointF b_p2 = aMap.getProjection().toMapLocation(n_k);
                if (aMapUtil.ab_cross_cd(a_p1, a_p2, b_p1, b_p2) == 1) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Its first argument becomes the latitude and its second the longitude of the label. The text
     * is drawn into a bubble bitmap built by addBitmap, and the label is tracked in labelMarkers.
     */
    public void addLandLabel(float lng, float lat, String landname) {
        LatLng position = new LatLng(lng, lat);
        //在地图上添加marker
        MarkerOptions markerlabel = new MarkerOptions();
        markerlabel.position(position);
        markerlabel.icon(BitmapDescriptorFactory.fromBitmap(addBitmap(BitmapFactory.decodeResource(getResources(),
                R.drawable.paopaobg), BitmapFactory.decodeResource(getResources(), R.drawable.bottom_arrow),
                landname, true)));
        labelMarkers.add(aMap.addMarker(markerlabel));
    }

    /**
     * The bitmap is the text width plus 20 px wide and the background plus arrow tall. Example:
     * text 100 px wide gives a bitmap 120 px wide. The multi-line path draws only text, through a
     * 400 px wide StaticLayout shifted right by 200 px. Every bitmap is kept in bitmaps.
     */
    private Bitmap addBitmap(Bitmap drawableBg, Bitmap drawableIcon, String txt, boolean isMultipleLine) {
        int textLength = txt.length()*2;
        paint.setColor(Color.WHITE);
        paint.setTextSize(30);
        Rect bounds = new Rect();
        paint.getTextBounds(txt, 0, txt.length(), bounds);
        textLength = bounds.width();
        int textHeight = bounds.height();
        int width = Math.max(drawableBg.getWidth(), drawableIcon.getWidth());
        int vwidth = textLength + 20;
        width = vwidth;
        int height = drawableBg.getHeight() + drawableIcon.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmaps.add(bitmap);
        Canvas canvas = new Canvas(bitmap);
        if (!isMultipleLine) {
            canvas.drawBitmap(drawableBg, 0, 0, null);
            canvas.drawBitmap(drawableIcon, (vwidth - drawableIcon.getWidth()) / 2, drawableBg.getHeight(), null);
            canvas.drawText(txt, 10, 45, paint);
            return bitmap;
        } else {
            TextPaint textPaint = new TextPaint();
            textPaint.setColor(Color.parseColor("#ffffff"));
            textPaint.setTextSize(30.0F);
            textPaint.setAntiAlias(true);
            textPaint.setTextAlign(Paint.Align.CENTER);
            StaticLayout layout = new StaticLayout(txt, textPaint, 400, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
            canvas.save();
            canvas.translate(200f, 0);
            layout.draw(canvas);
            canvas.restore();
            return bitmap;
        }

    }


    /**
     * 添加点
     */
    @Override
    public Marker addPoint(float lat, float lng) {
        // Tracked in markers, so removeMakers removes it.
        Marker mark = addMarker(new LatLng(lat, lng), R.drawable.point);
        markers.add(mark);
        return mark;
    }

    @Override
    public void removePolygon(String tag) {
        if (polygons == null) {
            return;
        }
        ArrayList<Polygon> list = polygons.get(tag);
        if (list != null) {
            for (Polygon polygon : list) {
                polygon.remove();
                if (ids.containsKey("" + polygon.getId())) {
                    ids.remove("" + polygon.getId());
                }
            }
            polygons.remove(tag);
        }
    }

    @Override
    public void removePolygonById(String tag, String id) {
        ArrayList<Polygon> list = polygons.get(tag);
        if (list != null) {
            List<Polygon> removePolygons = new ArrayList<Polygon>();
            for (Polygon polygon : list) {
                if (("" + ids.get("" + polygon.getId())).equals(id)) {
                    removePolygons.add(polygon);
                }
            }
            for (Polygon polygon : removePolygons) {
                polygon.remove();
                list.remove(polygon);
                if (ids.containsKey("" + polygon.getId())) {
                    ids.remove("" + polygon.getId());
                }
            }
        }
    }

    /**
     * Removes every polygon from the map, then empties ids and the group map.
     */
    public void clearAllPolygons() {
        if (polygons == null) {
            return;
        }

        Iterator entries = polygons.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            ArrayList<Polygon> list = (ArrayList<Polygon>) entry.getValue();
            if (list != null) {
                for (Polygon polygon : list) {
                    polygon.remove();
                }
            }
        }

        if (ids != null) {
            ids.clear();
        }
        polygons.clear();
    }


    public ArrayList<Polygon> getMapPolygons(String tag) {
        return polygons.get(tag);
    }

    /**
     * Only markers currently on screen are searched, and only the first whose object equals tag is
     * removed.
     */
    public void removeMarkerByTag(String tag) {
        List<Marker> mapMarkers = aMap.getMapScreenMarkers();
        for (Marker marker : mapMarkers) {
            if (marker.getObject() != null && marker.getObject().equals(tag)) {
                marker.remove();
                break;
            }
        }
    }

    @Override
    public void moveToBeforMaker(boolean isTop) {
        if (this.drawInfo.isEnable) {
            this.drawInfo.moveToBeforMaker(isTop);
            handleMarker = showHandleMarker(this.drawInfo.marker.getPosition());
        }
    }

    public void clearPoiOverlay() {
        if (poiOverlay != null) {
            poiOverlay.removeFromMap();
            poiOverlay = null;
        }
    }

    /**
     * Lazily creates the loading dialog once and shows it again on later searches.
     */
    private void showProgressDialog() {
        if (progDialog == null)
            progDialog = DialogFactory.createLoadingDialog(mContext, "搜索中...");
        progDialog.show();
    }

    /**
     * Results are used only when their query equals the current query, so replies to older
     * searches are dropped. The first POI is centred at zoom 15.
     */
    private void doPoiSearchedCallback(PoiResult result, int rCode) {
        dissmissProgressDialog();
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                if (result.getQuery().equals(query)) { // 是否是同一条
                    poiResult = result;
                    List<PoiItem> poiItems = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                    if (poiItems != null && poiItems.size() > 0) {
                        poiOverlay = new PoiOverlay(aMap, poiItems);
                        poiOverlay.removeFromMap();
                        poiOverlay.addToMap();
                        LatLng latLng = new LatLng(poiItems.get(0).getLatLonPoint().getLatitude(),
                                poiItems.get(0).getLatLonPoint().getLongitude());
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
                    } else {
                        Toast.makeText(mContext, "no data", Toast.LENGTH_SHORT);
                    }
                }
            } else {
                Toast.makeText(mContext, "no data", Toast.LENGTH_SHORT);
            }
        } else {
            Toast.makeText(mContext, rCode, Toast.LENGTH_SHORT);
        }
    }

    private void dissmissProgressDialog() {
        if (progDialog != null)
            progDialog.dismiss();
    }

    /**
     * Makes polygon index the edited shape through refreshMap and redraws all the others as plain
     * outlines.
     */
    public void initMultiLandPolygon(int index) {
        ArrayList<Polygon> list = drawInfo.getPolygons();
        removePolygon(tag);
        for (int i = 0; i < list.size(); i++) {
            Polygon polygon = list.get(i);
            if (index == i) {
                ArrayList<LatLng> data = AMapUtil.listToArrayList(polygon.getPoints());
                refreshMap(data);
                drawInfo.currentPolygonIndex = i;
            } else {
                ArrayList<LatLng> data = AMapUtil.listToArrayList(polygon.getPoints());
                drawDefaultPolygon(data);
            }
        }
    }


    /**
     * Checks only drawInfo's land polygons, not the tagged groups.
     */
    private boolean isClickInPolygon(LatLng point) {
        if (point == null) {
            return false;
        }
        ArrayList<Polygon> list = drawInfo.getPolygons();
        for (int i = 0; i < list.size(); i++) {
            Polygon polygon = list.get(i);
            if (polygon.contains(point)) {
                return true;
            }
        }
        return false;

    }

    /**
     * 切换地块
     */
    public void switchMultiLandPolygon(LatLng point) {
        // The count is read before the loop, so outlines appended to the list while it runs are
        // not revisited. The polygon containing the point becomes the edited shape and the others
        // are redrawn as outlines.
        ArrayList<Polygon> list = drawInfo.getPolygons();
        removePolygon(tag);
        int count = list.size();
        for (int i = 0; i < count; i++) {
            Polygon polygon = list.get(i);
            if (point != null && polygon.contains(point)) {
                ArrayList<LatLng> data = AMapUtil.listToArrayList(polygon.getPoints());
                refreshMap(data);
                drawInfo.currentPolygonIndex = i;
            } else {
                ArrayList<LatLng> data = AMapUtil.listToArrayList(polygon.getPoints());
                drawDefaultPolygon(data);
            }
        }
    }

    /**
     * Removes the drawing graphics while keeping the points. When the cleaned input has at least
     * three points, it replaces the model's points, marks the shape closed and records history. It
     * then redraws each vertex and the middle markers between neighbours. Example with 4 points:
     * middle markers 0 to 2 come from the loop, and the closing marker becomes index 3.
     */
    @Override
    public void refreshMap(ArrayList<LatLng> points) {
        this.clearMap(false);
        ArrayList<LatLng> cleanedPoints = AMapUtil.deletePointions(points);
        if (cleanedPoints != null && cleanedPoints.size() >= 3) {
            this.drawInfo.setPoints(cleanedPoints);
            this.drawInfo.isClosed = true;
            this.drawInfo.addHistory();
        }
        if (this.drawInfo.getPointSize() > 0) {
            for (int i = 0; i < this.drawInfo.getPointSize(); i++) {
                this.drawPonit(this.drawInfo.getPoint(i), false);
                if (i + 1 < this.drawInfo.getPointSize()) {
                    this.drawMiddlePonit(this.drawInfo.getPoint(i), this.drawInfo.getPoint(i + 1), i);
                }
            }
            if (this.drawInfo.isClosed) {
                Marker beginMaker = this.drawInfo.getMarkers().get(0);
                if (beginMaker != null) {
                    beginMaker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.point));
                }
                this.drawPolny();
                this.drawMiddlePonit(this.drawInfo.getPoint(this.drawInfo.getPointSize() - 1),
                        this.drawInfo.getPoint(0), this.drawInfo.getPointSize() - 1);
            } else {
                this.drawLine();
            }
        }

    }

    /**
     * Tile layers keyed by the URL or title they were added with.
     */
    HashMap<String, TileOverlay> remoteLayers = new HashMap<String, TileOverlay>();

    @Override
    public void addRemoteLayer(String title) {
        HeritageScopeTileProvider mProvider = new HeritageScopeTileProvider(title);
        TileOverlay tileOverlay = aMap
                .addTileOverlay(new TileOverlayOptions().tileProvider(mProvider));
        remoteLayers.put(title, tileOverlay);
        return;
    }

    @Override
    public double getArea(List<LatLng> list) {
        if (list == null) {
            return 0;
        }
        return AMapUtil.getArea(list);

    }

    @Override
    public ArrayList<Polygon> getDrawingPolygons() {
        return drawInfo.getPolygons();

    }

    @Override
    public List<LatLng> getDrawingPoints() {
        return drawInfo.getPoints();
    }

    /**
     * When non-empty, refreshPolny hides the "basic" polygon with this id while editing.
     */
    private String editLandId = "";

    public void setEidtLandId(String idLd) {
        editLandId = idLd;
    }

    public String getEditLandId() {
        return editLandId;
    }

    @Override
    public void setAddPolygonToDrawInfo(boolean isAdd) {
        isAddPolygonToDrawInfo = isAdd;
    }

    public HashMap<Integer, Marker> getMiddleMarkerMap() {
        return drawInfo.middleMarkerMap;
    }

    public HashMap<Integer, Marker> getMarkerMap() {
        return drawInfo.mMarkerMap;
    }

    //绘制保存
    private void saveEditPolygon() {
        // When the list has entries, the edited polygon overwrites the entry at
        // currentPolygonIndex, even with null. When the list is empty, a non-null polygon is
        // appended.
        ArrayList<Polygon> list = drawInfo.getPolygons();
        if (list.size() > 0) {
            list.set(drawInfo.currentPolygonIndex, drawInfo.polygon);
        } else if (drawInfo.polygon != null) {
            list.add(drawInfo.polygon);
        }

    }

    @Override
    public void drawLine(int width, String color, List<LatLng> data) {
        PolylineOptions lineOptions = new PolylineOptions();
        lineOptions.addAll(data);
        lineOptions.width(width);
        lineOptions.color(Color.parseColor(color));
        lineOptions.zIndex(100);
        Polyline polyline = aMap.addPolyline(lineOptions);
        polylines.add(polyline);
    }

    public void setPanEnable(boolean enable) {
        aMap.getUiSettings().setScrollGesturesEnabled(enable);
    }

    @Override
    public void setZoomEnable(boolean enable) {
        aMap.getUiSettings().setZoomGesturesEnabled(enable);
    }

    public void whetherToShowSearchView(boolean enable) {
    }

    @Override
    public void setEnableCheckInLand(boolean c) {

        enableCheckInLand = c;
    }

    @Override
    public void enableEditMap(boolean isEnable) {
        this.drawInfo.isEnable = isEnable;
    }

    /**
     * Removes both point markers and label markers and empties both lists.
     */
    @Override
    public void removeMakers() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
        for (Marker marker : labelMarkers) {
            marker.remove();
        }
        labelMarkers.clear();
    }

    @Override
    public void removeLines() {
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        polylines.clear();
        this.drawLine(1, "#5FD933", new ArrayList());
    }

    public void removeLine(int start) {
        for (Polyline polyline : polylines) {
            int index = polylines.indexOf(polyline);
            if (index >= start) {
                polyline.remove();
            }
        }
        if (start < polylines.size()) {
            polylines.subList(Math.max(start, 0), polylines.size()).clear();
        }

    }

    /**
     * 显示农友秀
     */
    public void loadClusterAllFarmerShow(ArrayList<Long> orders, List<Pair<String, LatLng>> data) {
        // orders and data are read by the same index, so orders needs at least as many entries as
        // data. The overlay is built only on the first call; later calls pass the new items to the
        // existing overlay, and only when both switches are on.
        List<ImageClusterItem> items = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            Pair<String, LatLng> map = data.get(i);
            String strPic = map.first;
            LatLng pos = map.second;
            double lat = pos.latitude;
            double lon = pos.longitude;
            LatLng latLng = new LatLng(lat, lon);
            ImageClusterItem item = new ImageClusterItem(strPic, latLng, "farmershow", "farmershow", i);
            item.setOrder(orders.get(i));
            items.add(item);
        }

        if (mClusterOverlayFarmerShow == null) {
            mClusterOverlayFarmerShow = new ClusterOverlayFarmerShow(aMap, items, AMapUtil.dp2px(mContext, clusterRadius),
                    mContext, false);
            mClusterOverlayFarmerShow.setImageBaseUrl(baseUrl);
        }
        if (enableViewFarmerShow && enableViewCluster) {
            mClusterOverlayFarmerShow.showClusterMarkers(items);
        }

    }

    /**
     * 巡田
     */
    public void loadClusterAllWatchLand(ArrayList<LatLng> data, String[] landNames) {
        // landNames is read by the same index as data. A new overlay replaces the previous
        // reference on every call and is created visible only when both switches are on.
        watchLand_Items.clear();//清空所有集群

        for (int i = 0; i < data.size(); i++) {
            double lat = data.get(i).latitude;
            double lon = data.get(i).longitude;
            LatLng latLng = new LatLng(lat, lon);
            RegionItem item = new RegionItem(latLng, landNames[i], "xuntian", i);
            watchLand_Items.add(item);
        }
        mClusterOverlayForWatchLand = new ClusterOverlay(aMap, watchLand_Items,
                AMapUtil.dp2px(mContext, clusterRadius),
                mContext, enableViewWatchLand && enableViewCluster);
    }

    /**
     * 加载喷洒设备
     */
    public void loadClusterAllSprinkler(ArrayList<LatLng> data) {
        // Only collects items; no overlay is built here.
        for (int i = 0; i < data.size(); i++) {
            double lat = data.get(i).latitude;
            double lon = data.get(i).longitude;
            LatLng latLng = new LatLng(lat, lon);
            RegionItem item = new RegionItem(latLng, "sprinkler", "sprinkler", i);
            sprinkler_Items.add(item);
        }
    }


    public void updateFarmerShow() {
        if (mClusterOverlayFarmerShow != null) {
            mClusterOverlayFarmerShow.updateClusterMarkers();
        }
    }

    /**
     * Land labels are recognised by the object "basicLandLabel".
     */
    private boolean isLandLabelMarker(Marker marker) {
        if (marker.getObject() != null && ("basicLandLabel").equals(marker.getObject())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A cluster counts as farmer-show when its first item is an image item of type "farmershow".
     */
    private boolean isFarmerShowCluster(Marker marker) {
        Object object = marker.getObject();
        if (object instanceof Cluster) {
            List<ClusterItem> data = ((Cluster) object).getClusterItems();
            if (data.size() > 0) {
                ClusterItem item = data.get(0);
                if (item instanceof ImageClusterItem) {
                    if ("farmershow".equals(item.getUserType())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 显示集群，已包含清除问题
     *
     * @param step 0
     */
    public void showCluster(int step) {
        // Untitled cluster markers are stripped before redrawing, so clusters from the previous
        // camera position do not pile up. Only watch-land clusters are redrawn here.
        if (!isSupportShowCluster) {
            return;
        }
        if (!enableViewCluster) {
            hideClusterMarkers();
            return;
        }
        hideClusterMarkers();
        if (mClusterOverlayForWatchLand != null && enableViewWatchLand) {
            mClusterOverlayForWatchLand.updateClusters(step);
        }
    }

    public void init() {
        // The layout must be inflated before the map view can be found, and onCreate must run
        // before getMap returns a usable map.
        LayoutInflater.from(getContext()).inflate(getViewId(), this);
        mapView = (TextureMapView) findViewById(R.id.mapView);
        if (aMap == null) {
            mapView.onCreate(Bundle.EMPTY);
            aMap = mapView.getMap();
            uiSettings = aMap.getUiSettings();
            Log.e("zoom", "======>>>>" + aMap.getMinZoomLevel() + "," + aMap.getMapType());
        }

        // Tile layers are only scheduled here and are attached once the map reports it has loaded.
        addRemoteOverlay();
        uiSettings.setTiltGesturesEnabled(false);
        aMap.setTrafficEnabled(true);
        aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
        Log.e("zoom", aMap.getMinZoomLevel() + "," + aMap.getMaxZoomLevel());
        //region 手势
        aMap.setOnMapTouchListener(this);
        // Same click handling as in onClick.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                closed(drawInfo.isClosed);//没画图也闭合下
                hideMarker();
                if (enableGetAddress) {
                    getAddress(latLng);
                }

                if (enableCheckInLand) {
                    if (drawInfo.isEnable
                            && drawInfo.getPolygons().size() > 0 && isClickInPolygon(latLng)) {
                        switchMultiLandPolygon(latLng);
                        return;
                    } else {
                        if (mapListener != null) {
                            HashMap map = new HashMap();
                            map.put("lat", latLng.latitude);
                            map.put("lon", latLng.longitude);
                            mapListener.onMapClick(map);
                        }
                        if (tag != null) {
                            List<Polygon> list = polygons.get(tag);
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            for (Polygon polygon : list) {
                                if (polygon.contains(latLng)) {
                                    HashMap map = new HashMap();
                                    map.put("id", ids.get("" + polygon.getId()));
                                    map.put("tag", tag);
                                    if (mapListener != null) {
                                        mapListener.onLandSelect(map);
                                    }
                                    break;
                                }
                            }
                        } else {
                            for (Object key : polygons.keySet().toArray()) {
                                List<Polygon> list = polygons.get(key);
                                for (Polygon polygon : list) {
                                    if (polygon.contains(latLng)) {
                                        HashMap map = new HashMap();
                                        map.put("id", ids.get("" + polygon.getId()));
                                        map.put("tag", key);
                                        if (mapListener != null) {
                                            mapListener.onLandSelect(map);
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }

                drawPointOnMap(latLng);

                if (null != drawInfo && drawInfo.isEnable && !drawInfo.isClosed
                        && drawInfo.getPointSize() == 1) {
                    closed(drawInfo.isClosed);
                }

            }

        });
        // Same camera handling as in onClick.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition position) {
                if (onCameraChangeListener != null) {
                    onCameraChangeListener.onCameraChange(position);
                }
            }

            @Override
            public void onCameraChangeFinish(CameraPosition position) {
                if (gestureFinish != null) {
                    HashMap<String, Object> rect = new HashMap<>();
                    VisibleRegion visibleRegion = aMap.getProjection().getVisibleRegion();
                    rect.put("nearLeft", aMapUtil.toJson(visibleRegion.nearLeft));
                    rect.put("nearRight", aMapUtil.toJson(visibleRegion.nearRight));
                    rect.put("farLeft", aMapUtil.toJson(visibleRegion.farLeft));
                    rect.put("farRight", aMapUtil.toJson(visibleRegion.farRight));
                    rect.put("zoom", position.zoom);
                    gestureFinish.onGestureFinishListener(rect);
                }


                if (drawInfo.isEnable && handleMarker != null && handleMarker.isVisible() && drawInfo.marker != null) {
                    handleMarker = showHandleMarker(drawInfo.marker.getPosition());
                }

                showCluster(0);
                if (onCameraChangeListener != null) {
                    onCameraChangeListener.onCameraChangeFinish(position);
                }
            }
        });
        //点击回调
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            // Same marker-click handling as in onClick.
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (marker.getTitle() != null && marker.getTitle().equals("createwatchland")) {
                    return true;
                }

                if (marker.getTitle() != null && marker.getTitle().equals("landname")) {
                    onMarkerClickLandName(marker);
                }

                needShowMarkerInfoWindow(marker);

                onClusterClick(marker);

                if (drawInfo.isEnable) {
                    if (!drawInfo.isFirstClosed) {
                        if (marker.getTitle() != null && marker.getTitle().equals("VERTEX")) {
                            drawInfo.setSelectMarker(marker);
                        }
                        HashMap map = new HashMap();
                        map.put("id", marker.getObject());
                        if (mapListener != null) {
                            mapListener.onMarkerSelect(map);
                        }
                    }
                    if (drawInfo.middleMarkerMap.size() > 0 || drawInfo.mMarkerMap.size() > 0) {
                        HashMap map = new HashMap();
                        map.put("id", marker.getObject());
                        if (mapListener != null) {
                            mapListener.onMarkerSelect(map);
                        }
                    }
                    drawInfo.isFirstClosed = false;
                } else {
                    HashMap map = new HashMap();
                    map.put("id", marker.getObject());
                    map.put("index", marker.getPeriod());
                    if (mapListener != null) {
                        mapListener.onMarkerSelect(map);
                    }
                }
                return true;
            }
        });

        //endregion

        mSensorHelper = new SensorEventHelper(getContext());
        // Compass readings later rotate the location marker once setSensor hands it over.
        mSensorHelper.registerSensorListener();

        // The model and collections are built after the listeners are registered; the handlers
        // only use them when events arrive later.
        drawInfo = new DrawInfoModel();
        drawInfo.init();
        markers = new ArrayList<Marker>();
        labelMarkers = new ArrayList<Marker>();
        polylines = new ArrayList<Polyline>();
        polygons = new LinkedHashMap<String, ArrayList<Polygon>>();
        uiSettings.setZoomControlsEnabled(false);//设置缩放按钮禁用
        uiSettings.setScaleControlsEnabled(true);//设置比例尺，默认是禁用的
        uiSettings.setRotateGesturesEnabled(false);//设置旋转手势禁用
        uiSettings.setZoomPosition(AMapOptions.ZOOM_POSITION_RIGHT_CENTER);
        // One-decimal format shared by all length and perimeter reports.
        df = new DecimalFormat("#.0");
    }

    /**
     * Schedules the tile layers through useRemoteMap.
     */
    void addRemoteOverlay() {
        useRemoteMap();
    }

    /**
     * Runs addTianmapByV1 after the map has loaded.
     */
    private void useRemoteMap() {
        //当是天地图时
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                addTianmapByV1();
            }
        });
    }

    /**
     * Attaches the placeholder tile source and the two image tile sources in list order.
     */
    public void addTianmapByV1() {
        List<BaseMapTileFun> list = new ArrayList<BaseMapTileFun>();
        list.add(new PlacehoderTile());
        list.add(new TianMapImgTile());
        list.add(new TianMapImgCiaTile());

        for (BaseMapTileFun tile : list) {
            tile.onAttach(aMap, this.getContext());
        }
    }

    /**
     * Subclasses can return a different layout, which must still contain a TextureMapView with id
     * mapView.
     */
    public int getViewId() {
        return R.layout.map_layout_pro;
    }

    @Override
    public void zoomLarge() {
        aMap.moveCamera(CameraUpdateFactory.zoomIn());
    }

    @Override
    public void zoomSmall() {
        aMap.moveCamera(CameraUpdateFactory.zoomOut());
    }

    public void setImageBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * 获取点击位置地址
     */
    public void getAddress(final LatLng latLng) {
        // Pins the touched point and asks Locate for a reverse-geocode within 200 m. On state 5
        // with an AMapLocation result, the listener receives the address twice: first as a
        // RegeocodeAddress, then as a map with rCode 1000 and the clicked coordinates from
        // latLonPoint.
        latLonPoint = AMapUtil.convertToLatLonPoint(latLng);
        if (touchMarker == null) {
            touchMarker = addMarker(latLng, R.drawable.diwei);
        } else {
            touchMarker.setPosition(latLng);
        }
        Locate.with(getContext()).toSearch()
                .useGeo()
                .accuracy(200)
                .listener(new OnLocateListener() {
                    @Override
                    public void onLocate(Task task, int state, Object result) {
                        if (state == 5 && result instanceof AMapLocation) {
                            AMapLocation amapLocation = (AMapLocation) result;
                            hideMarker();
                            HashMap map = new HashMap();
                            map.put("rCode", 1000);
                            map.put("lat", String
                                    .valueOf(latLonPoint.getLatitude()));
                            map.put("lng", String
                                    .valueOf(latLonPoint.getLongitude()));
                            map.put("country", amapLocation.getCountry());
                            map.put("province", amapLocation.getProvince());
                            map.put("city", amapLocation.getCity());
                            map.put("district", amapLocation.getDistrict());
                            map.put("cityCode", amapLocation.getCityCode());
                            map.put("address", amapLocation.getAddress());
                            map.put("adcode", amapLocation.getAdCode());
                            if (mapListener != null) {
                                RegeocodeAddress address = new RegeocodeAddress();
                                address.setAdCode(amapLocation.getAdCode());
                                address.setFormatAddress(amapLocation.getAddress());
                                address.setProvince(amapLocation.getProvince());
                                address.setDistrict(amapLocation.getDistrict());
                                address.setCountry(amapLocation.getCountry());
                                address.setCity(amapLocation.getCity());
                                address.setCityCode(amapLocation.getCityCode());
                                mapListener.onRecieveAddress(address);
                            }
                            if (mapListener != null) {
                                mapListener.onRecieveAddress(map);
                            }
                        }
                    }
                }).setup().submit(latLng);
    }

    /**
     * locationType 1 means continuous tracking, where fixes of location type 6 or accuracy over
     * 100 m are dropped. Example: accuracy 150 is dropped while walking but used in a single fix.
     * An error code of 0 moves the marker, forwards the fix only in walking mode, and consumes a
     * pending GPS vertex.
     */
    private void doLocationChanged(AMapLocation location, int locationType) {
        if (location != null) {
            //持续定位时，定位类型为6或精度大于100米时不返回
            if (locationType == 1) {
                if (location.getLocationType() == 6
                        || location.getAccuracy() > 100) {
                    return;
                }
            }
            if (location.getErrorCode() == 0) {
                HashMap datas = new HashMap();
                datas.put("lat", location.getLatitude());
                datas.put("lng", location.getLongitude());
                datas.put("speed", location.getSpeed());

                setSensor(datas);


                if (null != mapListener && onlyShowLocation) {
                    mapListener.onRecieveLatlng(datas);
                }
                if (gpsMiningPoint) {
                    // One-shot: the flag is cleared before the vertex is added, so only one point
                    // comes from the fix.
                    gpsMiningPoint = false;
                    drawPointOnMap(new LatLng(location.getLatitude(), location.getLongitude()));
                }
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + location.getErrorCode() + ", errInfo:"
                        + location.getErrorInfo());

            }
        }
    }

    @Override
    public void setMapListener(MapListener mapListener) {
        this.mapListener = mapListener;
    }

    public TextureMapView getMapView() {
        return this.mapView;
    }

    // 设置定位的样式
    private void setLocationStyle() {
        // Style for the SDK's own location layer, with a translucent blue accuracy circle.
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(0);
        myLocationStyle.radiusFillColor(Color.parseColor("#4c184995"));
        aMap.setMyLocationStyle(myLocationStyle);
    }


    /**
     * The outer listener receives every camera change and every camera-finish event.
     */
    public void setOnCameraChangeListener(AMap.OnCameraChangeListener onCameraChangeListener) {
        this.onCameraChangeListener = onCameraChangeListener;
    }

    @Override
    public void setGestureFinish(GestureFinish listener) {
        gestureFinish = listener;
    }

    @Override
    public void unRegisterGestureFinish() {
        gestureFinish = null;
    }

    @Override
    public float getMapZoom() {
        return aMap.getCameraPosition().zoom;
    }

    @Override
    public Marker addMaker(double lng, double lat, String id, float angle, Object data, String tag) {
        return null;
    }

    @Override
    public void removeMakerById(String id) {
        for (Marker marker : markers) {
            if (id.equals(marker.getObject())) {
                marker.remove();
                break;
            }
        }

    }

    /**
     * The listener always receives a map with rCode and the last clicked coordinates. Address
     * fields and the RegeocodeAddress are added only on success with a formatted address; success
     * without one shows a toast. Before any getAddress call, latLonPoint is null.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {

        hideMarker();
        HashMap map = new HashMap();
        map.put("rCode", rCode);
        map.put("lat", String.valueOf(latLonPoint.getLatitude()));
        map.put("lng", String.valueOf(latLonPoint.getLongitude()));
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                map.put("country", result.getRegeocodeAddress().getCountry());
                map.put("province", result.getRegeocodeAddress().getProvince());
                map.put("city", result.getRegeocodeAddress().getCity());
                map.put("district", result.getRegeocodeAddress().getDistrict());
                map.put("cityCode", result.getRegeocodeAddress().getCityCode());
                map.put("address", result.getRegeocodeAddress().getFormatAddress());
                map.put("adcode", result.getRegeocodeAddress().getAdCode());
                if (mapListener != null) {
                    mapListener.onRecieveAddress(result.getRegeocodeAddress());
                }
            } else {
                Toast.makeText(getContext(), "对不起，没有搜索到相关数据！", Toast.LENGTH_SHORT)
                        .show();
            }
        }
        if (mapListener != null) {
            mapListener.onRecieveAddress(map);
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {

    }

    @Override
    public void clearClient(){
    }

    /**
     * 单次定位到我的位置
     */
    @Override
    public void showMyPosition() {
        // Turns off the SDK's own location layer and requests one fix with a 5 s timeout and no
        // address; that fix reaches setSensor through doLocationChanged with type 0.
        clearClient();
        onlyShowLocation = false;
        aMap.setMyLocationEnabled(false);
        setLocationStyle();
        Locate.with(getContext()).toLocate()
                .useOnce()
                .timeout(5000)
                .addressNecessary(false)
                .listener(new OnLocateListener() {
                    @Override
                    public void onLocate(Task task, int state, Object result) {
                        if (state == 5 && result instanceof AMapLocation) {
                            AMapLocation location = (AMapLocation) result;
                            doLocationChanged(location, 0);
                        }
                    }
                }).setup().submit();
    }


    @Override
    public void setLandInEditState(ArrayList<ArrayList<LatLng>> data) {
        drawInfo.isClosed = true;
        tag = "editland";

        //多地块
        drawInfo.currentPolygonIndex = 0;
        refreshMap(AMapUtil.deletePointions(data.get(0)));
    }

    /**
     * 持续定位
     */
    @Override
    public void startWalking(long type) {
        // Continuous fixes arrive through doLocationChanged with type 1, which filters out coarse
        // fixes and forwards the rest to onRecieveLatlng.
        clearClient();
        onlyShowLocation = true;

        Locate.with(getContext()).toLocate()
                .useContinuous()
                .timeout(5000)
                .addressNecessary(false)
                .listener(new OnLocateListener() {
                    @Override
                    public void onLocate(Task task, int state, Object result) {
                        if (state == 5 && result instanceof AMapLocation) {
                            AMapLocation location = (AMapLocation) result;
                            doLocationChanged(location, 1);
                        }
                    }
                }).setup().submit();
    }

    @Override
    public void center(double lat, double lng, float zoom) {
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(lat, lng)));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(zoom));
    }

    /**
     * Reads lat and lng through toString. The first fix creates the location marker, ties it to
     * the sensor helper and zooms to 18; later fixes only move the marker and pan. Any exception
     * is printed and the fix is ignored.
     */
    public void setSensor(HashMap map) {
        try {
            double latitude = Double.valueOf(map.get("lat").toString());
            double longitude = Double.valueOf(map.get("lng").toString());
            LatLng latlng = new LatLng(latitude, longitude);
            if (!mFirstFix) {
                mFirstFix = true;
                addMarker(latlng);
                mSensorHelper.setCurrentMarker(mLocMarker);
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 18));
            } else {
                mLocMarker.setPosition(latlng);
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(latlng));
            }
        } catch (Exception e) {
            System.out.println("e--->" + e.toString());
        }

    }

    public LatLonPoint getLatLonPoint() {
        return this.latLonPoint;
    }

    /**
     * Measures and lays out the view at its current size and copies its drawing cache into a new
     * bitmap; a view whose width or height is 0 makes createBitmap throw.
     */
    public Bitmap getViewBP(View view) {
        if (view == null) {
            return null;
        }
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        view.layout((int) view.getX(), (int) view.getY(), (int) view.getX() + view.getMeasuredWidth(),
                (int) view.getY() + view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache(), 0, 0, view.getMeasuredWidth(),
                view.getMeasuredHeight());
        view.setDrawingCacheEnabled(false);
        view.destroyDrawingCache();
        return bitmap;
    }

    @Override
    public void gpsMiningPoint() {
        gpsMiningPoint = true;
        showMyPosition();
    }

    @Override
    public void hideDot() {
        for (Marker marker : drawInfo.getMarkers()) {
            if (marker != null) {
                marker.setVisible(false);
            }
        }
        for (Marker marker : drawInfo.getMiddleMarkers()) {
            if (marker != null) {
                marker.setVisible(false);
            }
        }
    }

    /**
     * Returns the live map, so changes made by the caller affect later lookups.
     */
    public HashMap getIds() {
        return ids;
    }

    @Override
    public HashMap getMapRect() {
        return null;
    }
}

/*
 * Wraps an AMap MapView in a LinearLayout and exposes it through IMap. It draws tagged polygons,
 * polylines, markers, labels, tile layers and cluster overlays. It also runs an interactive
 * polygon editor whose state lives in a DrawInfoModel: vertices, middle markers, a drag handle and
 * an undo history. onFinishInflate creates the map, the editor model and the collections, and
 * registers the click, camera and marker callbacks, so the drawing methods depend on it having run
 * first. Map clicks add vertices while editing, and onTouch turns DOWN, MOVE and UP events into
 * selection, dragging and history snapshots. Results from locating, reverse geocoding, POI search,
 * land hit-tests and editor changes go to the MapListener as HashMaps, and onDestroy tears the map
 * down and nulls the shared collections.
 */
package com.solmera.amap;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.location.LocationManager;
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
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.Projection;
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
import com.amap.api.maps.model.VisibleRegion;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.solviza.argc.common.aop.annotation.CheckPermission;
import com.solviza.argc.common.bean.PermissionResult;
import com.solviza.argc.common.dialog.LocateAlerter;
import com.solviza.argc.map.tile.bymap.BaseMapTileFun;
import com.solviza.argc.map.tile.bymap.PlacehoderTile;
import com.solviza.argc.map.tile.bymap.TianMapImgCiaTile;
import com.solviza.argc.map.tile.bymap.TianMapImgTile;
import com.solviza.base.manager.DialogFactory;
import com.solviza.map.locate.Locate;
import com.solviza.map.locate.LocateUtils;
import com.solviza.map.locate.interfaces.OnLocateListener;
import com.solviza.map.locate.interfaces.Task;
import com.solmera.amap.cluster.Cluster;
import com.solmera.amap.cluster.ClusterItem;
import com.solmera.amap.cluster.ClusterOverlay;
import com.solmera.amap.cluster.ClusterOverlayFarmerShow;
import com.solmera.amap.cluster.ClusterOverlayMapper;
import com.solmera.amap.cluster.ImageClusterItem;
import com.solmera.amap.cluster.RegionItem;
import com.solmera.amap.overlay.PoiOverlay;
import com.solmera.amap.tile.PatchTileFunByMap;

import farwolf.com.amap.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The map touch, screenshot and geocode callbacks are delivered to this instance, which registers
 * itself as their listener during setup.
 */
public class MapViewLayout extends LinearLayout implements AMap.OnMapTouchListener, AMap.OnMapScreenShotListener, GeocodeSearch.OnGeocodeSearchListener, IMap, LifecycleObserver {
    /**
     * Used both as the pixel size of the scaled handle icon and as the half-width of the square
     * hit box around the handle. At a density of 2.0 it is 160 px, so a touch up to 160 px away on
     * each axis counts as hitting the handle.
     */
    public static final int HANDLEMARKER_RADIUS = SizeUtils.dp2px(80);
    public AMap aMap;
    /**
     * Watch-land clusters appear only when both this flag and enableViewCluster are true, both in
     * showCluster and in the initial visibility passed by loadClusterAllWatchLand.
     */
    public boolean enableViewWatchLand;
    public boolean enableViewCluster;
    AMapUtil aMapUtil = new AMapUtil();
    public LocationSource.OnLocationChangedListener mListener;
    /**
     * When true, each map click places touchMarker and starts an asynchronous reverse-geocode of
     * the clicked point.
     */
    public boolean enableGetAddress;
    /**
     * Created by the first getAddress call and only repositioned on later calls.
     */
    public Marker touchMarker;
    PoiOverlay poiOverlay;
    public UiSettings uiSettings;
    /**
     * Holds all editor state: points, vertex and middle markers, selection maps, history and the
     * multi-polygon list. It is assigned near the end of onFinishInflate, and the click and touch
     * callbacks read it.
     */
    public DrawInfoModel drawInfo;
    public boolean enableCheckInLand;
    /**
     * Created once on the first location fix by setSensor and moved on later fixes. It is also
     * handed to mSensorHelper.
     */
    public Marker mLocMarker;
    /**
     * When non-null, map-click land selection searches only the polygons stored under this tag.
     * setLandInEditState sets it to "editland", and the multi-polygon switch methods remove this
     * tag's polygons before redrawing.
     */
    public String tag;
    /**
     * Set by getAddress and read back in onRegeocodeSearched to report the queried coordinates, so
     * a result handled before any getAddress call would find it null.
     */
    private LatLonPoint latLonPoint = null;
    /**
     * Maps a caller-supplied tag to its polygons in insertion order. drawPolygon appends to it,
     * and a null tag is stored under the empty string.
     */
    LinkedHashMap<String, ArrayList<Polygon>> polygons;
    /**
     * Maps a layer name to the tile overlay added for it, so that removeRemoteLayer can find the
     * overlay again.
     */
    HashMap<String, TileOverlay> remoteLayers = new HashMap<>();
    /**
     * Holds the markers added through addPoint, which removeMakers removes from the map.
     */
    ArrayList<Marker> markers;
    public Paint paint = new Paint();
    /**
     * Once set by the first fix, setSensor moves the existing location marker instead of creating
     * one. The shown code only ever sets it to true.
     */
    private boolean mFirstFix = false;
    /**
     * Chooses the car icon instead of the positioning icon when the location marker is first
     * created.
     */
    private boolean isCar = false;
    private SensorEventHelper mSensorHelper;
    public ClusterOverlay mClusterOverlayForWatchLand;
    public ClusterOverlayMapper mClusterOverlayForMapper;
    public boolean enableViewSoilMeter = true;
    /**
     * showCluster returns immediately while this is false, which is its initial value.
     */
    public boolean isSupportShowCluster = false;
    /**
     * Assigned "#.00" in onFinishInflate, so values print with exactly two decimals and no
     * mandatory integer digit.
     */
    private DecimalFormat df;
    MapListener mapListener;
    /**
     * Last formatted segment length, which is also sent through onTwoPointsLength.
     */
    private String twoPointLength;
    ArrayList<Polyline> polylines;
    public MapView mapView;
    /**
     * Collects every label bitmap made by addBitmap; onDestroy clears it.
     */
    public List<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Maps a polygon's SDK id string to the id string the caller passed to drawPolygon. Land
     * selection reads it to report which land was hit, and removePolygon and removePolygonById
     * keep it in step with polygons.
     */
    HashMap ids = new HashMap<>();
    private Map<String, Object> params;
    /**
     * When true, polygons drawn with tag "editland" are also appended to drawInfo's multi-polygon
     * list.
     */
    public boolean isAddPolygonToDrawInfo = false;
    private String baseUrl;
    /**
     * Makes the teardown in onDestroy run at most once.
     */
    private boolean mDestroyed;
    /**
     * Created lazily when a locate task reports its start, then reused for later runs.
     */
    private Dialog mLoadingDialog;
    private MapLayoutTouchListener mTouchListener;
    private PoiResult poiResult;
    private PoiSearch.Query query;
    private PoiSearch poiSearch;
    private Dialog progDialog = null;
    /**
     * Holds markers from addLandLabel, addMaker and addLabelPoint. removeMakers removes them, and
     * removeMakerById searches them.
     */
    ArrayList<Marker> labelMarkers;
    private GeocodeSearch geocoderSearch;
    private GestureFinish gestureFinish;
    public boolean enableViewSprinker;
    public boolean enableViewWeatherStation;
    private double le;
    private Task mLocateTask;
    /**
     * True from the start status until the first success or failure. While it is true the first
     * fix dismisses the loading dialog, runs the GPS, Wi-Fi and accuracy alerts, and moves the
     * camera.
     */
    private boolean mFirstLocating;
    private LifecycleOwner lifeCycleOwner;
    private RelativeLayout search_bar_layout;
    private LocateAlerter mLocateAlerter;
    /**
     * When non-empty, refreshPolny removes the polygon with this id under tag "basic", so that the
     * stored outline is not drawn beneath the one being edited.
     */
    private String editLandId = "";
    /**
     * Given in dp and converted to pixels with AMapUtil.dp2px each time a cluster overlay is
     * built.
     */
    private int clusterRadius = 80;  //集群半径80dp
    /**
     * 集群覆盖物
     */
    private ClusterOverlayFarmerShow mClusterOverlayFarmerShow;
    private boolean enableViewFarmerShow = true;
    /**
     * Fanned out by the map's single camera listener. onDestroy sets it to null, which is why the
     * camera callbacks check it before iterating.
     */
    private List<AMap.OnCameraChangeListener> onCameraChangeListeners = new ArrayList<>();

    /**
     * Receives every raw map touch event before the editor handles it, including when editing is
     * off.
     */
    public interface MapLayoutTouchListener {
        void onTouch(MotionEvent ev);
    }

    /**
     * Only inflates the layout here; the map itself is set up in onFinishInflate.
     */
    public MapViewLayout(Context context) {
        super(context);
        initView();
    }


    public MapViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }


    void initView() {
        // Attaches map_layout under this view. That layout must contain R.id.mapView, which
        // onFinishInflate looks up.
        LayoutInflater.from(getContext()).inflate(R.layout.map_layout, this);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        mapView = (MapView) findViewById(R.id.mapView);
        // mapView.onCreate has to run before getMap. Passing Bundle.EMPTY means no saved map state
        // is restored, and the null check keeps the map from being created twice.
        if (aMap == null) {
            mapView.onCreate(Bundle.EMPTY);
            aMap = mapView.getMap();
            aMap.setTrafficEnabled(false);
            uiSettings = aMap.getUiSettings();
        }

        // LocateAlerter needs an Activity. If none can be found from the context the method
        // returns here, and none of the listeners, the editor model or the collections below are
        // set up.
        if (mLocateAlerter == null) {
            Activity activity = ActivityUtils.getActivityByContext(getContext());
            if (activity == null) {
                return;
            }
            mLocateAlerter = new LocateAlerter(activity);
        }


        // Attaches the placeholder tile source, the two imagery tile sources and the patch tile
        // source, calling onAttach on each in list order.
        addRemoteOverlay(true);
        uiSettings.setTiltGesturesEnabled(false);  //3D
        uiSettings.setRotateGesturesEnabled(false);  //旋转
        uiSettings.setLogoPosition(2);  //Logo位置
        Log.e("zoom", aMap.getMinZoomLevel() + "," + aMap.getMaxZoomLevel());

        // Routes raw touches to onTouch, which drives vertex and handle dragging.
        aMap.setOnMapTouchListener(this);

        // 地图点击监听
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Every click first reports the current closed state, points, centre and cross
                // flag, even when editing is off.
                closed(drawInfo.isClosed);
                hideMarker();
                if (enableGetAddress) {
                    getAddress(latLng);
                }

                // When a click during editing lands inside one of drawInfo's polygons, that
                // polygon becomes the one being edited and the handler stops. No vertex is added
                // and onMapClick is not sent.
                if (enableCheckInLand) {
                    if (drawInfo.isEnable && drawInfo.getPolygons().size() > 0 && isClickInPolygon(latLng)) {
                        switchMultiLandPolygon(latLng);
                        return;
                    }
                    // With a tag set, only that tag's polygons are tested, and the first one
                    // containing the click is reported.
                    String key = tag;
                    if (key != null) {
                        ArrayList<Polygon> polygonArrayList = polygons.get(key);
                        if (polygonArrayList == null) {
                            polygonArrayList = new ArrayList<>();
                        }
                        for (Polygon p : polygonArrayList) {
                            if (p.contains(latLng)) {
                                HashMap m = new HashMap();
                                m.put("id", ids.get(p.getId() + ""));
                                m.put("tag", tag);
                                if (mapListener != null) {
                                    mapListener.onLandSelect(m);
                                }
                                break;
                            }
                        }

                    } else {
                        // Without a tag every tag is scanned. The break leaves only the inner
                        // loop, so a click inside overlapping lands under two tags reports
                        // onLandSelect once for each tag.
                        for (Object i : polygons.keySet().toArray()) {
                            ArrayList<Polygon> polygonArrayList = polygons.get(i);
                            for (Polygon p : polygonArrayList) {
                                if (p.contains(latLng)) {
                                    HashMap m = new HashMap();
                                    m.put("id", ids.get(p.getId() + ""));
                                    m.put("tag", i);
                                    if (mapListener != null) {
                                        mapListener.onLandSelect(m);
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }


                // Adds a vertex at the click only while editing is enabled and the shape is still
                // open.
                drawPointOnMap(latLng);

                if (mapListener != null) {
                    HashMap<String, Object> m = new HashMap<>();
                    m.put("lat", latLng.latitude);
                    m.put("lon", latLng.longitude);
                    mapListener.onMapClick(m);
                }

                // The closed report at the top of the handler went out before the point was added.
                // When the first vertex has just been placed, the report is sent again so that it
                // includes that point.
                if (drawInfo != null) {
                    if (drawInfo.isEnable) {
                        if (!drawInfo.isClosed) {
                            if (drawInfo.getPointSize() == 1) {
                                closed(drawInfo.isClosed);
                            }
                        }
                    }
                }

            }
        });

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
                // Forwards each intermediate camera change to every listener registered through
                // setOnCameraChangeListener.
                if (onCameraChangeListeners != null) {
                    for (AMap.OnCameraChangeListener onCameraChangeListener : onCameraChangeListeners) {
                        onCameraChangeListener.onCameraChange(cameraPosition);
                    }
                }

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {

                // Sends the four visible-region corners, converted with aMapUtil.toJson, together
                // with the final zoom.
                if (gestureFinish != null) {
                    HashMap<String, Object> m = new HashMap<>();
                    VisibleRegion vr = aMap.getProjection().getVisibleRegion();
                    m.put("nearLeft", aMapUtil.toJson(vr.nearLeft));
                    m.put("nearRight", aMapUtil.toJson(vr.nearRight));
                    m.put("farLeft", aMapUtil.toJson(vr.farLeft));
                    m.put("farRight", aMapUtil.toJson(vr.farRight));
                    m.put("zoom", cameraPosition.zoom);
                    gestureFinish.onGestureFinishListener(m);
                }
                //编辑模式
                if (drawInfo.isEnable && handleMarker != null && handleMarker.isVisible() && drawInfo.marker != null) {
                    handleMarker = showHandleMarker(drawInfo.marker.getPosition());
                }
                // Re-clusters after every finished camera move; showCluster itself decides whether
                // anything is drawn.
                showCluster(0);
                if (onCameraChangeListeners != null) {
                    for (AMap.OnCameraChangeListener onCameraChangeListener : onCameraChangeListeners) {
                        onCameraChangeListener.onCameraChangeFinish(cameraPosition);
                    }
                }
            }
        });

        // Marker点击监听
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {

            @Override
            public boolean onMarkerClick(Marker marker) {

                // Clicks on "createwatchland" markers are swallowed without any report.
                if (marker.getTitle() != null && marker.getTitle().equals("createwatchland")) {
                    return true;
                }
                // A "landname" label resolves the land polygon under its position and reports it,
                // then processing continues.
                if (marker.getTitle() != null && marker.getTitle().equals("landname")) {
                    onMarkerClickLandName(marker);
                }
                needShowMarkerInfoWindow(marker);

                onClusterClick(marker);

                //允许绘图
                if (drawInfo.isEnable) {
                    if (!drawInfo.isFirstClosed) {
                        //记录选中的点
                        if (marker.getTitle() != null && marker.getTitle().equals("VERTEX")) {
                            drawInfo.setSelectMarker(marker);
                        }

                        HashMap m = new HashMap();
                        m.put("id", marker.getObject());
                        if (mapListener != null) {
                            mapListener.onMarkerSelect(m);
                        }
                    }

                    // This check is independent of the one above, so when both hold the listener
                    // gets onMarkerSelect twice for the same click.
                    if (drawInfo.middleMarkerMap.size() > 0 || drawInfo.mMarkerMap.size() > 0) {
                        HashMap m = new HashMap();
                        m.put("id", marker.getObject());
                        if (mapListener != null) {
                            mapListener.onMarkerSelect(m);
                        }
                    }

                    drawInfo.isFirstClosed = false;
                } else {
                    HashMap m = new HashMap();
                    m.put("id", marker.getObject());
                    if (mapListener != null) {
                        mapListener.onMarkerSelect(m);
                    }

                }

                // Returning true marks the click as handled, so info windows appear only where
                // needShowMarkerInfoWindow shows them.
                return true;
            }
        });

        mSensorHelper = new SensorEventHelper(getContext());
        // The sensor listener stays registered until onDestroy unregisters it.
        mSensorHelper.registerSensorListener();
        // If GeocodeSearch construction throws, geocoderSearch stays null and getAddress skips the
        // request.
        try {
            geocoderSearch = new GeocodeSearch(getContext());
            geocoderSearch.setOnGeocodeSearchListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The callbacks above read drawInfo only when they fire, so assigning it after registering
        // them is enough.
        drawInfo = new DrawInfoModel();
        drawInfo.init();
        markers = new ArrayList<>();
        labelMarkers = new ArrayList<>();
        polylines = new ArrayList<>();
        polygons = new LinkedHashMap<>();

        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setScaleControlsEnabled(true);
        uiSettings.setZoomPosition(1);
        // With "#.00", 1234.5 formats as "1234.50", 0.5 as ".50" and 0 as ".00".
        df = new DecimalFormat("#.00");
        Context context = getContext();
        // Storing the owner here does not register this view as an observer; only
        // setLifeCycleOwner adds it, which is what lets onDestroy run on ON_DESTROY.
        if (context instanceof LifecycleOwner) {
            lifeCycleOwner = (LifecycleOwner) context;
        }
    }

    public void whetherToShowSearchView(boolean flag) {
    }

    public void addTianmapByV1() {
    }

    @Override
    public void addVertex() {
        if (drawInfo.middleMarkerMap.size() > 0) {
            produceLandVertex();
        }
    }

    @Override
    public void setZoomEnable(boolean enable) {
        aMap.getUiSettings().setZoomGesturesEnabled(enable);
    }

    public void setPanEnable(boolean enable) {
        aMap.getUiSettings().setScrollGesturesEnabled(enable);
    }

    @Override
    public void moveToBeforMaker(boolean isLast) {
        if (drawInfo.isEnable) {
            drawInfo.moveToBeforMaker(isLast);
            handleMarker = showHandleMarker(drawInfo.marker.getPosition());
        }
    }

    @Override
    public void deletePoint() {
        if (drawInfo.isEnable) {
            removeHandleMarker();
            drawInfo.deletePoint();
            refreshMap(null);
            saveEditPolygon();
        }
    }

    void addRemoteOverlay(boolean istianditu) {

        if (aMap != null) {

            List<BaseMapTileFun> list = new ArrayList<>();
            list.add(new PlacehoderTile());
            list.add(new TianMapImgTile());
            list.add(new TianMapImgCiaTile());
            list.add(new PatchTileFunByMap());

            for (BaseMapTileFun baseMapTileFun : list) {
                baseMapTileFun.onAttach(aMap, getContext());
            }
        }
    }

    public void stopLoadMapTargets(String url) {
    }


    @Override
    public List<LatLng> getDrawingPoints() {
        return drawInfo.getPoints();
    }

    @Override
    public ArrayList<Polygon> getDrawingPolygons() {
        return drawInfo.getPolygons();
    }

    public ArrayList<Polygon> getMapPolygons(String tag) {
        // Returns null for a tag that has never been drawn or has been removed.
        return polygons.get(tag);
    }

    @Override
    public double getArea(List<LatLng> points) {
        if (points == null) {
            return 0;
        } else {
            return AMapUtil.getArea(points);
        }
    }

    @Override
    public float getTwoPointDistance(List<LatLng> points) {
        if (points != null && points.size() >= 2) {
            return AMapUtils.calculateLineDistance(points.get(0), points.get(1));
        }
        return 0;
    }

    /**
     * Sends "area" as a constant 0 along with the points as lat/lng maps, their mean centre and
     * drawInfo's self-crossing flag.
     */
    void closed(boolean isClosed) {
        HashMap map = new HashMap();
        map.put("closed", isClosed);
        map.put("area", 0);
        map.put("points", getPoints());
        map.put("center", getCenter());
        map.put("isCross", drawInfo.isCross);
        if (mapListener != null) {
            mapListener.closed(map);
        }
    }

    /**
     * Adds up consecutive segment lengths without closing the path: for A, B, C the result is AB +
     * BC. Null or fewer than two points give 0.
     */
    public double getAllLinesDistanceFromPointList(List<LatLng> allPoints) {
        long t1 = System.currentTimeMillis();
        if (allPoints == null || allPoints.size() < 2) {
            return 0;
        }
        double distance = 0;
        for (int i = 0; i < allPoints.size() - 1; i++) {
            LatLng latLng = allPoints.get(i);
            LatLng nextLatlng = allPoints.get(i + 1);
            float aMapLineDistance = AMapUtils.calculateLineDistance(latLng, nextLatlng);
            distance += aMapLineDistance;
        }
        return distance;
    }

    @Override
    public String getAllLinesDistance(ArrayList<HashMap> points) {
        double distance = 0;
        for (int i = 0; i < points.size() - 1; i++) {
            Map latLng = points.get(i);
            Map nextLatlng = points.get(i + 1);
            float aMapLineDistance = AMapUtils.calculateLineDistance(
                    new LatLng(Double.parseDouble(latLng.get("lat").toString()), Double.parseDouble(latLng.get("lng").toString())),
                    new LatLng(Double.parseDouble(nextLatlng.get("lat").toString()), Double.parseDouble(nextLatlng.get("lng").toString())));
            distance += aMapLineDistance;
        }
        return df.format(distance);
    }

    /**
     * Closes the shape from drawInfo's points. The fill is red-tinted when checkCross finds a
     * crossing and translucent black otherwise, both with alpha 0x66, which is 102 out of 255.
     */
    public void drawPolny() {
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions.addAll(drawInfo.getPoints());
        boolean isCross = checkCross(drawInfo.getPoints());
        drawInfo.isCross = isCross;
        polygonOptions.fillColor(Color.parseColor(isCross ? "#66ff6666" : "#66000000"));
        polygonOptions.strokeColor(Color.WHITE);
        polygonOptions.strokeWidth(3);
        polygonOptions.zIndex(100f);
        Polygon polygon = aMap.addPolygon(polygonOptions);
        // The first vertex is switched back to the plain white icon once the ring is closed.
        if (drawInfo.getMarkers().size() > 0 && drawInfo.getMarkers().get(0) != null) {
            drawInfo.getMarkers().get(0).setIcon(BitmapDescriptorFactory.fromResource(R.drawable.white));
        }
        drawInfo.polygon = polygon;
        drawInfo.isClosed = true;

        // The start marker is hidden because the shape no longer has an open start.
        if (drawInfo.beginMarker != null) {
            drawInfo.beginMarker.setVisible(false);
        }
        closed(drawInfo.isClosed);
        Log.e("多边形", "闭合多边形");

    }

    /**
     * Replacing ',' with '.' lets Float.parseFloat read the result in locales that format with a
     * decimal comma. For example, 12.345 becomes "12.35" or "12,35", then 12.35, followed by the
     * unit suffix.
     */
    private void notityLengthAndPerimeter() {
        double lineLength = drawInfo.getLineLength();
        double perimeter = drawInfo.getPerimeter();

        twoPointLength = Float.parseFloat(df.format(lineLength).replace(',', '.')) + "米";
        String perimeterString = Float.parseFloat(df.format(perimeter).replace(',', '.')) + "米";
        if (mapListener != null) {
            mapListener.onTwoPointsLength(twoPointLength);
            mapListener.onMapPerimeter(perimeterString);
        }
    }

    public void addLineLengthLabel() {
        // Length and perimeter are reported only when at least two points exist.
        if (drawInfo.getPointSize() > 1) {
            notityLengthAndPerimeter();
        }

    }

    /**
     * Appends a vertex marker at the end index. While the shape is open and history is being
     * saved, it also redraws the dashed line and adds a middle marker between the last two points.
     * After a third point, for example, the middle marker goes between points 1 and 2 with index
     * 3.
     */
    public void drawPonit(LatLng latLng, boolean saveHisitory) {
        Marker marker = addMarker(latLng, R.drawable.white);
        drawInfo.insertMarker(marker, drawInfo.getPointSize(), saveHisitory);
        if (saveHisitory && !drawInfo.isClosed && drawInfo.getPointSize() >= 2) {
            drawLine();
            //插入 中点标记
            drawMiddlePonit(drawInfo.getPoint(drawInfo.getPointSize() - 2), drawInfo.getPoint(drawInfo.getPointSize() - 1), drawInfo.getPointSize());
        }

    }

    @Override
    public void drawLine(int width, String color, List<LatLng> points) {

        PolylineOptions polylineOptions = new PolylineOptions();
        polylineOptions.addAll(points).width(width).color(Color.parseColor(color)).zIndex(100);

        Polyline polyline = aMap.addPolyline(polylineOptions);
        polylines.add(polyline);

    }

    @Override
    public void removeLines() {
        if (polylines != null) {
            for (Polyline polyline : polylines) {
                polyline.remove();

            }
            polylines.clear();
        }
        drawLine(1, "#ffffff", new ArrayList<LatLng>());
    }


    /**
     * Keeps the first lineNumber lines. With 5 lines and lineNumber 2, indexes 2 to 4 are removed
     * from the map and the list shrinks to 2; a negative number removes them all.
     */
    public void removeLine(int lineNumber) {

        for (Polyline polyline : polylines) {
            int index = polylines.indexOf(polyline);
            if (index >= lineNumber) {
                polyline.remove();
            }

        }
        if (lineNumber < polylines.size()) {
            polylines.subList(Math.max(lineNumber, 0), polylines.size()).clear();
        }
    }

    /**
     * @param width 线宽，单位像素
     */
    @Override
    public List<LatLng> drawPolygon(int width, String strokeColor, String color, float alpha,
                                    List<LatLng> points, String tag, String id) {
        // ids is null only after onDestroy, and in that case nothing is drawn.
        if (ids == null) {
            return null;
        }
        PolygonOptions polygonOptions = new PolygonOptions();
        // A blank fill colour falls back to an opaque light grey before alpha is applied.
        if (StringUtils.isTrimEmpty(color)) {
            color = "#FFE9E9E9";
        }

        int defaultColor = Color.parseColor(color);
        // The alpha fraction replaces the colour's own alpha: 0.5 gives (int) 127.5, which is 127.
        int newColor = Color.argb((int) (255 * alpha), Color.red(defaultColor), Color.green(defaultColor), Color.blue(defaultColor));
        polygonOptions.addAll(points).strokeWidth(width)
                .strokeColor(Color.parseColor(strokeColor))
                .fillColor(newColor)
                .zIndex(100);
        Polygon polygon = aMap.addPolygon(polygonOptions);
        // While isAddPolygonToDrawInfo is true, tag is dereferenced here before the null default
        // below, so callers must pass a non-null tag.
        if (isAddPolygonToDrawInfo && tag.equals("editland")) {
            drawInfo.getPolygons().add(polygon);
        }

        // The id is stored as a string, so a null id is recorded as "null".
        ids.put(polygon.getId() + "", id + "");

        ArrayList<Polygon> pArrayList;
        if (tag == null) {
            tag = "";
        }
        if (!polygons.containsKey(tag)) {
            pArrayList = new ArrayList<>();
            polygons.put(tag, pArrayList);
        } else {
            pArrayList = polygons.get(tag);
        }
        pArrayList.add(polygon);

        // Returns the input points unchanged, not the polygon.
        return points;
    }

    public void drawDefaultPolygon(ArrayList<LatLng> points) {
        // Draws a 1 px white outline with a fully transparent fill under tag "editland" and a
        // generated id. With isAddPolygonToDrawInfo set, the polygon also joins drawInfo's list.
        drawPolygon(1, "#ffffff", "#000000", 0, points, "editland", "editland" + AMapUtil.getUUID());
    }

    public void addLandLabel(float lo, float la, String name) {

        // The first argument is used as the latitude and the second as the longitude.
        LatLng latLng = new LatLng(lo, la);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);

        // The two decoded images become the background and the pointer of the composite label icon
        // that addBitmap builds.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.paopaobg);
        Bitmap bitmap1 = BitmapFactory.decodeResource(getResources(), R.drawable.bottom_arrow);
        Bitmap marker = addBitmap(bitmap, bitmap1, name, true);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(marker));

        Marker m = aMap.addMarker(markerOptions);
        labelMarkers.add(m);
    }

    /**
     * The canvas is as wide as the text plus 20 px and as tall as both images stacked. Each result
     * is added to bitmaps.
     */
    private Bitmap addBitmap(Bitmap bitmap1, Bitmap bitmap2, String text, boolean equal) {

        paint.setColor(Color.WHITE);
        paint.setTextSize(30);
        Rect bounds = new Rect();

        paint.getTextBounds(text, 0, text.length(), bounds);
        int width = bounds.width() + 20;
        int height = bounds.height();
        int wb = Math.max(bitmap1.getWidth(), bitmap2.getWidth());
        Bitmap bitmap = null;
        bitmap = Bitmap.createBitmap(width, bitmap1.getHeight() + bitmap2.getHeight(), Bitmap.Config.ARGB_8888);

        bitmaps.add(bitmap);
        Canvas c = new Canvas(bitmap);

        // In this branch the first image sits at the top, the second is centred horizontally
        // beneath it, and the text starts at (10, 45).
        if (!equal) {
            c.drawBitmap(bitmap1, 0, 0, null);

            c.drawBitmap(bitmap2, (width - bitmap2.getWidth()) / 2, bitmap1.getHeight(), null);

            c.drawText(text, 10, 45, paint);
        } else {
            // In this branch the text wraps within 400 px and is centred on x = 200 after the
            // translation, and neither image is drawn.
            TextPaint textPaint = new TextPaint();
            textPaint.setColor(Color.parseColor("#ffffff"));
            textPaint.setTextSize(30);
            textPaint.setAntiAlias(true);//抗锯齿
            textPaint.setTextAlign(Paint.Align.CENTER);
            StaticLayout staticLayout = new StaticLayout(text, textPaint, 400,
                    Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
            c.save();
            c.translate(200, 0);  //平移到指定位置
            staticLayout.draw(c);
            c.restore();
        }
        return bitmap;
    }

    /**
     * 画多边形中的中点
     *
     * @param lastPoint
     * @param nextPoint
     */
    public void drawMiddlePonit(LatLng lastPoint, LatLng nextPoint, int index) {
        // The middle marker is placed at drawInfo's midpoint of the two points and registered
        // under the given index.
        Marker middleMarker = addMarker(drawInfo.getMiddleLatLng(lastPoint, nextPoint), R.drawable.middle);
        drawInfo.insertMiddleMarker(middleMarker, index);
    }

    @Override
    public void enableEditMap(boolean isEdit) {
        // Editing gates vertex placement on click, drag handling in onTouch and the marker-select
        // rules.
        drawInfo.isEnable = isEdit;
    }

    /**
     * 绘制线
     */
    public void drawLine() {
        // The old dashed line is removed first, so at most one editor line exists at a time.
        if (drawInfo.polyline != null) {
            drawInfo.polyline.remove();
        }
        //点数多于一个时画虚线
        if (drawInfo.getPointSize() > 1) {
            PolylineOptions polylineOptions = new PolylineOptions();
            polylineOptions.addAll(drawInfo.getPoints());
            polylineOptions.color(Color.WHITE);
            polylineOptions.setDottedLine(true);
            polylineOptions.width(3);
            polylineOptions.zIndex(100f);
            Polyline polyline = aMap.addPolyline(polylineOptions);
            drawInfo.polyline = polyline;
        }

    }


    /**
     * 在地图中绘制一个位置点
     */
    private void drawPointOnMap(LatLng latLng) {
        // Clears the current selection, appends the vertex, updates the length labels and records
        // a history snapshot, but only while editing and only while the shape is open.
        if (drawInfo != null) {
            if (drawInfo.isEnable) {
                drawInfo.clearSelectMarker();
                if (!drawInfo.isClosed) {
                    drawPonit(latLng, true);
                    addLineLengthLabel();
                    drawInfo.addHistory();
                }
            }
        }
    }


    /**
     * 检测是否交叉  true 有交叉 闭合情况下
     */
    public boolean checkCross(List<LatLng> points) {
        // Tests every pair of edges after projecting to map-plane coordinates. Edge j wraps to
        // point 0 when j is the last index, so the closing edge is checked too. A result of 1 from
        // ab_cross_cd means a crossing, and an empty or single-point list returns false.
        for (int i = 0; i < points.size() - 1; i++) {
            for (int j = i + 1; j < points.size(); j++) {
                LatLng nextLatlng = null;
                if (j == points.size() - 1) {
                    nextLatlng = points.get(0);
                } else {
                    nextLatlng = points.get(j + 1);
                }
                PointF a1 = aMap.getProjection().toMapLocation(points.get(i));
                PointF a2 = aMap.getProjection().toMapLocation(points.get(i + 1));
                PointF b1 = aMap.getProjection().toMapLocation(points.get(j));
                PointF b2 = aMap.getProjection().toMapLocation(nextLatlng);
                int cross = aMapUtil.ab_cross_cd(a1, a2, b1, b2);
                if (cross == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 获取绘制的多边形的中心点
     */
    public Map getCenter() {
        // Computes the arithmetic mean of the vertices, not the area centroid. (0,0), (0,2) and
        // (2,2) give lat 0.667 and lng 1.333, and no points give (0, 0).
        double clng = 0;
        double clat = 0;
        List<LatLng> points = drawInfo.getPoints();
        for (LatLng latLng : points) {
            clat += latLng.latitude;
            clng += latLng.longitude;
        }
        if (drawInfo.getPointSize() > 0) {
            clat = clat / drawInfo.getPointSize();
            clng = clng / drawInfo.getPointSize();
        }
        Map center = new HashMap(2);
        center.put("lat", clat);
        center.put("lng", clng);
        return center;
    }

    /**
     * Converts each editor point to a two-key map with "lat" and "lng" for the listener payloads.
     */
    public List<Map> getPoints() {
        List<LatLng> points = drawInfo.getPoints();
        List<Map> points1 = new ArrayList<>();
        for (LatLng latLng : points) {
            Map map = new HashMap(2);
            map.put("lat", latLng.latitude);
            map.put("lng", latLng.longitude);
            points1.add(map);
        }
        return points1;
    }

    //地图放大方法
    @Override
    public void zoomLarge() {
        // Steps one zoom level without animation.
        CameraUpdate cameraUpdate = CameraUpdateFactory.zoomIn();
        aMap.moveCamera(cameraUpdate);
    }

    //地图缩小方法
    @Override
    public void zoomSmall() {
        aMap.moveCamera(CameraUpdateFactory.zoomOut());
    }

    @Override
    public float getMapZoom() {
        CameraPosition cameraPosition = aMap.getCameraPosition();
        return cameraPosition.zoom;
    }

    public void changeMapZoom(float zoom) {

        CameraUpdate cameraUpdate = CameraUpdateFactory.zoomTo(zoom);
        aMap.moveCamera(cameraUpdate);
    }

    /**
     * Tilt and rotation are forced to 0 along with the new target and zoom.
     */
    public void changeMapCenter(double lat, double lng, float zoom) {

        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(lat, lng), //新的 target 位置
                zoom,
                0,//倾斜角度
                0));//地图旋转角度
        aMap.moveCamera(cameraUpdate);
    }

    @Override
    public void center(double lat, double lng, float zoom) {

        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), zoom);
        aMap.moveCamera(cameraUpdate);
    }


    /**
     * Cancels the running task but keeps the reference, so calling this again cancels the same
     * task.
     */
    public void stopLocation() {
        if (mLocateTask != null) {
            mLocateTask.cancel();
        }
    }


    public void clearAllCluster() {

        if (mClusterOverlayForWatchLand != null) {
            mClusterOverlayForWatchLand.clearClusterData();
        }
    }

    public void clearWatchLandClusterData() {
        if (mClusterOverlayForWatchLand != null) {
            mClusterOverlayForWatchLand.clearClusterData();
        }
    }

    /**
     * 清除地图上的点 线  面
     */
    @Override
    public void clearMap() {

        // Passing true also drops the editor's points and reopens the shape.
        clearMap(true);
    }


    /**
     * Uses the same per-tag scan as a map click without a tag, so overlapping lands under
     * different tags are each reported.
     */
    private void onMarkerClickLandName(Marker marker) {
        LatLng latLng = marker.getPosition();
        for (Object i : polygons.keySet().toArray()) {
            ArrayList<Polygon> polygonArrayList = polygons.get(i);
            for (Polygon p : polygonArrayList) {
                if (p.contains(latLng)) {
                    HashMap m = new HashMap();
                    m.put("id", ids.get(p.getId() + ""));
                    m.put("tag", i);
                    if (mapListener != null) {
                        mapListener.onLandSelect(m);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Applies only to markers whose object is a Cluster. Several items zoom the camera to their
     * bounds with no padding. A single item is reported, and a "mapper" item also zooms in by two
     * levels centred on the marker; neither happens when no MapListener is set.
     */
    public void onClusterClick(Marker clusterMarker) {
        boolean isCluster = clusterMarker.getObject() instanceof Cluster;
        Log.d("bbbbbbb", "isCluster ? " + isCluster);
        if (isCluster) {
            Cluster cluster = (Cluster) clusterMarker.getObject();
            List<ClusterItem> clusterItems = cluster.getClusterItems();
            LatLngBounds.Builder latLngBounds = LatLngBounds.builder();
            for (ClusterItem clusterItem : clusterItems) {
                latLngBounds.include(clusterItem.getPosition());
            }

            if (clusterItems.size() > 1) {
                LatLngBounds build = latLngBounds.build();
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(build, 0));
            } else if (clusterItems.size() == 1) {
                if (mapListener != null) {
                    ClusterItem item = clusterItems.get(0);
                    HashMap m = new HashMap();
                    m.put("index", item.getIndex());
                    m.put("type", item.getUserType());
                    m.put("item", item);

                    mapListener.onClusterSelect(m);
                    if (item.getUserType().equals("mapper")) {
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(clusterMarker.getPosition(), //新的 target 位置
                                aMap.getCameraPosition().zoom + 2,
                                0,//倾斜角度
                                0));//地图旋转角度
                        aMap.moveCamera(cameraUpdate);
                    }

                }
            }

        }
    }

    /**
     * Markers with no title, and those titled VERTEX, location, yaogan or landname, never get an
     * info window this way.
     */
    private void needShowMarkerInfoWindow(Marker marker) {
        //手动点击显示方式
        if (marker.getTitle() != null && !marker.getTitle().equals("VERTEX") && !marker.getTitle().equals("location") && !marker.getTitle().equals("yaogan") && !marker.getTitle().equals("landname")) {
            marker.showInfoWindow();
        }
    }

    /**
     * 清除地图上的点 线  面
     */
    public void clearMap(boolean isClearPonit) {

        //清除文本标签
        if (drawInfo.lineLengthMarker != null) {
            drawInfo.lineLengthMarker.setVisible(false);
        }
        //清除操作拉手
        removeHandleMarker();

        for (Marker marker : drawInfo.getMarkers()) {
            marker.remove();
        }
        for (Marker marker : drawInfo.getMiddleMarkers()) {
            marker.remove();
        }
        if (drawInfo.polygon != null) {
            drawInfo.polygon.remove();
        }

        if (drawInfo.polyline != null) {
            drawInfo.polyline.remove();
        }
        if (isClearPonit) {
            drawInfo.clearPoints();
            drawInfo.isClosed = false;
        }
        drawInfo.getMarkers().clear();
        drawInfo.getMiddleMarkers().clear();
        drawInfo.polyline = null;
        drawInfo.marker = null;
        drawInfo.polygon = null;
        // -1 means no vertex is selected.
        drawInfo.selectIndex = -1;
    }

    /**
     * 以动画移动地图中心
     */
    public void center(double lat, double lng) {
        // Pans with animation and keeps the current zoom.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(new LatLng(lat, lng));//改变地图中心点
        aMap.animateCamera(cameraUpdate);//触发更新（带动画效果）
    }

    @Override
    public Marker addMaker(double lat, double lon, String icon, float rotation, Object index, String title) {
        LatLng latLng = new LatLng(lat, lon);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        if (!TextUtils.isEmpty(title)) {
            markerOptions.title(title);
        }
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(loadAssetImage(icon.replace("root:", "app/"), getContext())));
        Marker m = aMap.addMarker(markerOptions);
        m.setObject(index);
        m.setRotateAngle(rotation);
        labelMarkers.add(m);
        return m;
    }

    @Override
    public void addLabelPoint(double lat, double lon, String label, String id) {
        if (label == null || getContext() == null) {
            return;
        }
        String point = "";
        if (label.length() > 6) {
            point = "...";
        }
        label = label.substring(0, Math.min(label.length(), 6)) + point;

        LatLng latLng = new LatLng(lat, lon);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng).anchor(0.5f, 0.5f);
        TextView infoText = new TextView(getContext());
        infoText.setText(label);
        infoText.setGravity(Gravity.CENTER);
        infoText.setTextColor(Color.WHITE);
        markerOptions.icon(BitmapDescriptorFactory.fromView(infoText));
        Marker m = aMap.addMarker(markerOptions);
        m.setTitle("landname");
        m.setObject(id);
        labelMarkers.add(m);
    }

    /**
     * The adapter is set on the whole map, so each call replaces the one before and the last id,
     * name and type apply to every marker's info window.
     */
    public Marker addMarkerAndSetInfoWindow(LatLng latLng, int resId, String id, String name, String type) {

        MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromResource(resId));
        options.anchor(0.5f, 0.5f);
        options.position(latLng).zIndex(20f);
        AppMapInfoWindow GVWindowAdapter = new AppMapInfoWindow(getContext(), id, name, type);
        aMap.setInfoWindowAdapter(GVWindowAdapter);
        Marker marker = aMap.addMarker(options);
        marker.setObject(2);
        return marker;
    }

    /**
     * The marker is pinned at screen pixel (66, 560) instead of a map position. The "yaogan" title
     * keeps info windows from opening for it.
     */
    public Marker addNetMarker(double lat, double lng, String path) {
        Bitmap bitmap = getBitmap(path);
        MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
        options.anchor(0.5f, 0.5f);
        Marker marker = aMap.addMarker(options);
        marker.setPositionByPixels(66, 560);
        marker.setTitle("yaogan");
        marker.setObject("remote");
        return marker;
    }

    /**
     * The top-left corner of the icon sits at the given screen pixel.
     */
    public Marker addRemoteSampleMarker(int resId, int x, int y) {
        MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromResource(resId));
        options.anchor(0f, 0f);
        Marker marker = aMap.addMarker(options);
        marker.setPositionByPixels(x, y);
        marker.setTitle("yaogan");
        marker.setObject("remote");
        return marker;
    }

    /**
     * Returns null when the file does not exist.
     */
    public Bitmap getBitmap(String path) {
        if (!new File(path).exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = options.outWidth / 200;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Cancels any earlier task, alerts and returns if the GPS provider is off or permission is
     * missing, then starts a continuous task. The task retries twice with a 10 second timeout per
     * attempt and reports fixes at the given interval. Type 1 turns on coordinate reporting
     * through onRecieveLatlng.
     */
    @CheckPermission(handleDeniedForever = false, value = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"})
    @SuppressLint("WrongConstant")
    public void locate(long interval, int type) {
        stopLocation();

        if (!isGpsEnabled()) {
            mLocateAlerter.alertGpsDisabled();
            return;
        }

        if (!LocateUtils.isLocatePermissionGranted(getContext())) {
            mLocateAlerter.alertNoPermission();
            return;
        }

        onlyShowLocation = (type == 1);
        mLocateTask = Locate.with(getContext()).retryTimes(2).timeout(10 * 1000).listener(new OnLocateListener() {
            @Override
            public void onLocate(Task task, int status, Object result) {
                // 1:开始定位 3:重试 4:失败 5:成功
                switch (status) {
                    case 1:
                        mFirstLocating = true;
                        if (mLoadingDialog == null) {
                            mLoadingDialog = DialogFactory.createLoadingDialog(getContext());
                        }
                        // The dialog is shown again on every start status and dismissed on the
                        // first fix or on failure.
                        mLoadingDialog.show();
                        break;
                    case 5:
                        AMapLocation aMapLocation = (AMapLocation) result;
                        if (mFirstLocating) {
                            if (mLoadingDialog != null) {
                                mLoadingDialog.dismiss();
                            }
                            if (!AMapUtil.isGpsEnabled(getContext())) {
                                mLocateAlerter.alertGpsDisabled();
                            } else if (!AMapUtil.isWifiEnabled(getContext())) {
                                mLocateAlerter.alertWifiDisabled();
                            } else {
                                // Accuracy is in metres, so the bias alert appears only when the
                                // first fix is worse than 40 m and both GPS and Wi-Fi are on.
                                if (aMapLocation.getAccuracy() > 40) {
                                    mLocateAlerter.alertLocationBias();
                                }
                            }
                        }
                        // Called here with status 5, so the status-1 filter inside
                        // doLocationChanged does not apply on this path.
                        doLocationChanged(aMapLocation, status, mFirstLocating);
                        // Later fixes only move the marker, because setSensor moves the camera
                        // only when this flag was true.
                        mFirstLocating = false;
                        break;
                    case 3:
                        // For a retry status the result is the retry count shown in the alert.
                        int count = (int) result;
                        mLocateAlerter.alertLocateRetry(count);
                        break;
                    case 4:
                        mFirstLocating = false;
                        alertLocationFailure();
                        if (mLoadingDialog != null) {
                            mLoadingDialog.dismiss();
                        }
                        break;
                }
            }
        }).toLocate().useContinuous().types(Locate.TYPE_ALL).addressNecessary(false).interval(interval).setup().submit();
    }

    @Keep
    public void onPermissionDenied(PermissionResult result) {
        mLocateAlerter.alertNoPermission();
    }

    private boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * The failure alert is skipped when no Activity or content view is available.
     */
    private void alertLocationFailure() {
        Activity activity = ActivityUtils.getActivityByContext(getContext());
        if (activity == null) {
            return;
        }
        if (activity.findViewById(android.R.id.content) == null) {
            return;
        }
        mLocateAlerter.alertLocateFail();
    }

    private void doLocationChanged(AMapLocation aMapLocation, int status, boolean isFirst) {
        if (aMapLocation != null) {
            if (status == 1 && (aMapLocation.getLocationType() == 6 || aMapLocation.getAccuracy() > 100)) {
                return;
            }
        }

        // Error code 0 is the only case that is reported. Any other code is logged and the
        // listeners get nothing.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                HashMap m = new HashMap();
                m.put("lat", aMapLocation.getLatitude());
                m.put("lng", aMapLocation.getLongitude());
                m.put("speed", aMapLocation.getSpeed());
                setSensor(m, isFirst);
                // Coordinates go through onRecieveLatlng only in walking mode, while
                // onLocationSuccess is sent for every good fix.
                if (mapListener != null && onlyShowLocation) {
                    mapListener.onRecieveLatlng(m);
                }
                if (mapListener != null) {
                    mapListener.onLocationSuccess(m);
                }
                // A one-shot request from gpsMiningPoint adds the next good fix as an editor
                // vertex and then clears itself.
                if (gpsMiningPoint) {
                    gpsMiningPoint = false;
                    drawPointOnMap(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
                }

            } else {
                String errText = "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo();
                Log.e("AmapError", errText);
            }
        }
    }

    /**
     * 显示定位点
     *
     * @param isFollow
     * @param iconUri         "app/drawable/gps_point.png"
     * @param radiusFillColor #40FFFFFF
     * @param strokeColor     "#07A5FD"
     */
    public void showPosition(boolean isFollow, String iconUri, String radiusFillColor, String strokeColor, long interval, float strokeWidth) {

        // Following selects location type 2, and otherwise the style's default type applies.
        // strokeWidth is passed to getColor as the alpha fraction of the radius fill.
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        if (isFollow) {
            myLocationStyle.myLocationType(2);
        }
        myLocationStyle.interval(interval);
        myLocationStyle.showMyLocation(true);

        // 自定义定位蓝点图标
        if (iconUri != null) {
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromAsset(iconUri));
        }

        myLocationStyle.radiusFillColor(getColor(radiusFillColor, strokeWidth));
        myLocationStyle.strokeColor(Color.parseColor(strokeColor));

        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false

    }

    /**
     * Sets location type 0 with a fill of alpha 0.3, which getColor turns into 76.
     */
    private void setLocationStyle() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(0);
        myLocationStyle.radiusFillColor(getColor("#184995", 0.3f));
        aMap.setMyLocationStyle(myLocationStyle);
    }

    /**
     * alpha is a fraction 0..1, and the colour's own alpha is dropped. alpha = 0.3 gives (int)
     * 76.5 = 76.
     */
    public int getColor(String color, float alpha) {

        // Only the red, green and blue of the parsed colour survive; Color.parseColor throws on an
        // unparseable string.
        int defaultColor = Color.parseColor(color);
        return Color.argb((int) (255 * alpha), Color.red(defaultColor), Color.green(defaultColor), Color.blue(defaultColor));
    }

    /**
     * Reads "lat" and "lng" through their string forms. On the first fix it creates the marker,
     * hands it to the sensor helper and zooms to level 18. After that it moves the marker and,
     * when asked, pans without changing zoom. Any exception is printed and swallowed.
     */
    public void setSensor(HashMap gpsPointLatLng, boolean moveCamera) {
        try {
            double latitude = Double.valueOf(gpsPointLatLng.get("lat").toString());
            double longitude = Double.valueOf(gpsPointLatLng.get("lng").toString());
            LatLng gpsPoint = new LatLng(latitude, longitude);
            if (!mFirstFix) {
                mFirstFix = true;
                addMarker(gpsPoint);
                mSensorHelper.setCurrentMarker(mLocMarker);
                //定位到屏幕中心
                if (moveCamera) {
                    Log.i("test", "setSensor: ");
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(gpsPoint, 18));
                }
            } else {
                mLocMarker.setPosition(gpsPoint);
                if (moveCamera) {
                    Log.i("test", "setSensor: ");
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(gpsPoint));
                }
            }

        } catch (Exception e) {
            System.out.println("e--->" + e.toString());
        }

    }

    /**
     * Creates the location marker only once. A z-index of 200000 keeps it above the handle (999),
     * the editor shapes (100) and ordinary markers (20).
     */
    private void addMarker(LatLng latlng) {
        if (mLocMarker != null) {
            return;
        }

        mLocMarker = addMarker(latlng, isCar ? R.mipmap.car : R.mipmap.positioning);
        mLocMarker.setZIndex(200000);
        mLocMarker.setTitle("location");
    }

    /**
     * 在指定位置添加图标Marker
     */
    public Marker addMarker(LatLng latLng, int resourceId) {

        // Every marker made here is centred on its position and has z-index 20.
        MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromResource(resourceId));
        options.anchor(0.5f, 0.5f);
        options.position(latLng).zIndex(20f);

        return aMap.addMarker(options);
    }


    @Override
    public void clearClient() {
    }

    public Bitmap loadAssetImage(String url, Context context) {
        // try-with-resources closes the asset stream. A missing asset returns null.
        try (InputStream is = context.getAssets().open(url)) {
            return BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            return null;
        }
    }


    @Override
    public void onMapScreenShot(Bitmap bitmap) {

    }

    @Override
    public void onMapScreenShot(Bitmap bitmap, int i) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * Hides open info windows and builds a map with the code and the queried coordinates. Only
     * code 1000 with a formatted address fills the address fields and sends the raw address
     * object. The map is sent afterwards in every case, so a success reaches onRecieveAddress
     * twice.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {

        hideMarker();
        HashMap m = new HashMap();
        m.put("rCode", rCode);
        m.put("lat", String.valueOf(latLonPoint.getLatitude()));
        m.put("lng", String.valueOf(latLonPoint.getLongitude()));
        if (rCode == 1000) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {

                m.put("country", result.getRegeocodeAddress().getCountry());
                m.put("province", result.getRegeocodeAddress().getProvince());
                m.put("city", result.getRegeocodeAddress().getCity());
                m.put("district", result.getRegeocodeAddress().getDistrict());
                m.put("cityCode", result.getRegeocodeAddress().getCityCode());
                m.put("address", result.getRegeocodeAddress().getFormatAddress());
                m.put("adcode", result.getRegeocodeAddress().getAdCode());
                if (mapListener != null) {
                    mapListener.onRecieveAddress(result.getRegeocodeAddress());
                }
            } else {
                Toast.makeText(getContext(), "对不起，没有搜索到相关数据！",
                        Toast.LENGTH_SHORT).show();
            }
        }
        if (mapListener != null) {
            mapListener.onRecieveAddress(m);
        }
    }

    @Override
    @SuppressLint("WrongConstant")
    public void startWalking(long interval) {
        // Type 1 makes locate report each fix through onRecieveLatlng.
        clearClient();
        locate(interval, 1);
    }


    @SuppressLint("WrongConstant")
    @Override
    public void showMyPosition() {
        clearClient();
        locate(1 * 1000, 0);
    }

    //采点
    private boolean gpsMiningPoint = false;

    @Override
    public void gpsMiningPoint() {
        gpsMiningPoint = true;
        showMyPosition();
    }

    private boolean onlyShowLocation = false;
    private AMapLocationListener mLocationListener = null;

    /**
     * Read only when the farmer-show overlay is first created, so it must be set before the first
     * loadClusterAllFarmerShow call.
     */
    public void setImageBaseUrl(String url) {
        this.baseUrl = url;
    }

    @Override
    public void hideDot() {

        //隐藏标记小点
        for (Marker m : drawInfo.getMarkers()) {
            if (m != null)
                m.setVisible(false);
        }
        for (Marker m : drawInfo.getMiddleMarkers()) {
            if (m != null)
                m.setVisible(false);
        }
    }

    @Override
    public void removeMakers() {
        for (Marker m : markers) {
            m.remove();
        }
        markers.clear();
        for (Marker m : labelMarkers) {
            m.remove();
        }
        labelMarkers.clear();
    }

    @Override
    public void removeLablePointByTag(String tag) {
        if (labelMarkers == null) {
            return;
        }
        for (Marker m : labelMarkers) {
            if (tag.equals(m.getObject())) {
                m.remove();
            }
        }
    }

    public void clearPoiOverlay() {
        if (poiOverlay != null) {
            poiOverlay.removeFromMap();
            poiOverlay = null;
        }
    }

    /**
     * 隐藏信息显示Marker信息
     */
    private void hideMarker() {
        // Only markers currently on screen have their info windows hidden.
        List<Marker> markerList = aMap.getMapScreenMarkers();
        if (markerList != null && markerList.size() > 0) {
            for (Marker m : markerList) {
                m.hideInfoWindow();
            }
        }
    }

    /**
     * 在点击位置标记并逆地理编码
     */
    public void getAddress(final LatLng latlng) {
        // The query covers 200 m around the point, and the result arrives later in
        // onRegeocodeSearched. It is skipped when geocoderSearch failed to construct.
        latLonPoint = AMapUtil.convertToLatLonPoint(latlng);
        if (touchMarker == null) {
            touchMarker = addMarker(latlng, R.drawable.diwei);
        } else {
            touchMarker.setPosition(latlng);
        }
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200,
                GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        if (geocoderSearch != null) {
            geocoderSearch.getFromLocationAsyn(query);// 异步逆地理编码请求
        }

    }

    @Override
    public void removeMakerById(String id) {
        for (Marker m : labelMarkers) {
            if (id.equals(m.getObject())) {
                m.remove();
                break;
            }
        }
    }

    /**
     * The checks run in order: with support off nothing happens, with clusters disabled the old
     * markers are hidden, and otherwise they are cleared before the watch-land overlay rebuilds
     * for the given type.
     */
    public void showCluster(int type) {
        if (!isSupportShowCluster) {
            return;
        }
        if (!enableViewCluster) {
            hideClusterMarkers();
            return;
        }
        hideClusterMarkers();
        if (mClusterOverlayForWatchLand != null && enableViewWatchLand) {
            mClusterOverlayForWatchLand.updateClusters(type);
        }
    }

    /**
     * 刷新集群中的点
     */
    public void updateFarmerShow() {
        if (mClusterOverlayFarmerShow != null) {
            mClusterOverlayFarmerShow.updateClusterMarkers();
        }
    }

    /**
     * 移除无标题的集群Marker
     */
    public void hideClusterMarkers() {
        List<Marker> markerList = aMap.getMapScreenMarkers();
        if (markerList != null && markerList.size() > 0) {
            for (Marker m : markerList) {
                String title = m.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    continue;
                }
                if (isFarmerShowCluster(m)) {
                    continue;
                }

                if (isLandLabelMarker(m)) {
                    continue;
                }
                m.remove();

            }
        }
    }

    /**
     * Only the first item of the cluster is checked for the image type and the "farmershow" user
     * type.
     */
    private boolean isFarmerShowCluster(Marker m) {
        Object markerObject = m.getObject();
        if (markerObject instanceof Cluster) {
            List<ClusterItem> items = ((Cluster) markerObject).getClusterItems();
            if (items.size() > 0) {
                ClusterItem item = items.get(0);
                if (item instanceof ImageClusterItem) {
                    return "farmershow".equals(item.getUserType());
                }

            }
        }
        return false;
    }

    private boolean isLandLabelMarker(Marker m) {
        Object markerObject = m.getObject();
        return "basicLandLabel".equals(markerObject);
    }

    /**
     * Matching markers are removed, not just hidden, and only if they are on screen.
     */
    public void hideMarkersByTitle(String title) {
        List<Marker> markerList = aMap.getMapScreenMarkers();
        if (markerList != null && markerList.size() > 0) {
            for (Marker m : markerList) {
                if (!TextUtils.isEmpty(m.getTitle()) && m.getTitle().equals(title)) {
                    m.remove();
                }
            }
        }
    }

    /**
     * Removes only the first on-screen marker whose object equals tag.
     */
    public void removeMarkerByTag(String tag) {
        List<Marker> markerList = aMap.getMapScreenMarkers();
        for (Marker m : markerList) {
            if (m.getObject() != null && m.getObject().equals(tag)) {
                m.remove();
                break;
            }
        }
    }

    private long currentTime = 0;
    private long lastTime = 0;
    /**
     * Two taps on the handle less than 400 ms apart count as a double tap.
     */
    private long DOUBLE_CLICK_INTERVAL = 400;
    private boolean isDoubleClickCheckHandleMarker = false;
    /**
     * The drag handle. showHandleMarker removes the previous one first, so at most one handle
     * exists at a time.
     */
    private Marker handleMarker = null;


    /**
     * Promotes the selected middle marker to a vertex. With a single entry, as
     * checkTouchMiddleMarker leaves it, that key is used. The map is cleared at the end, so the
     * repeated calls from every MOVE event promote only once.
     */
    public void produceLandVertex() {
        if (drawInfo.middleMarkerMap.size() > 0) {
            drawInfo.isFirstClosed = true;
            // Scroll and zoom stay disabled during the drag and are turned back on by ACTION_UP.
            uiSettings.setScrollGesturesEnabled(false);
            uiSettings.setZoomGesturesEnabled(false);
            int maxIndex = -1;
            // Makes ACTION_UP record a history snapshot for this edit.
            isRealHistory = true;
            for (Integer index : drawInfo.middleMarkerMap.keySet()) {
                maxIndex = index;
            }
            Log.e("点击中位点", "当前点击的中位点标记为:" + maxIndex);

            Marker currentMarker = drawInfo.middleMarkerMap.get(maxIndex);
            drawInfo.marker = currentMarker;
            currentMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.white));
            // The old middle marker is reused as the new vertex at maxIndex + 1 and becomes the
            // single selected vertex.
            drawInfo.insertMarker(currentMarker, maxIndex + 1, true);
            drawInfo.mMarkerMap.clear();
            drawInfo.mMarkerMap.put(maxIndex + 1, currentMarker);
            drawInfo.removeMiddleMarker(maxIndex);
            drawMiddlePonit(drawInfo.getPoint(maxIndex), drawInfo.getPoint(maxIndex + 1), maxIndex);
            // New middle markers are added for both new edges. On a square, middle 1 becomes
            // vertex 2 with middles 1 and 2 beside it. When maxIndex is 3 the new vertex 4 is
            // last, so its second edge wraps to vertex 0.
            if (maxIndex < drawInfo.getMarkers().size() - 2) {
                drawMiddlePonit(drawInfo.getPoint(maxIndex + 1), drawInfo.getPoint(maxIndex + 2), maxIndex + 1);
            } else {
                //插入最后一个中位点
                drawMiddlePonit(drawInfo.getPoint(maxIndex + 1), drawInfo.getPoint(0), maxIndex + 1);
                Log.e("a", "插入最后一个中位点");
            }
        }
        drawInfo.middleMarkerMap.clear();

    }

    /**
     * 双击编辑处理
     *
     * @param point
     */
    private boolean doubleClickHandleMarker(Point point) {
        if (handleMarker == null) {
            return false;
        } else {
            if (isTouchOnHandleMarker(point)) {
                currentTime = System.currentTimeMillis();
                //如果当前是第二次点击
                if (lastTime > 0 && Math.abs(currentTime - lastTime) < DOUBLE_CLICK_INTERVAL) {
                    produceLandVertex();

                    closed(drawInfo.isClosed);

                    lastTime = 0;
                    return true;
                }

                //记录本次点击的时间
                lastTime = currentTime;

            }
        }
        return false;
    }

    /**
     * 删除操作HandleMarker
     */
    public void removeHandleMarker() {
        if (handleMarker != null) {
            handleMarker.remove();
            handleMarker = null;
        }
    }

    /**
     * Per-gesture hit flags, which resetTouch clears on every ACTION_DOWN.
     */
    private boolean isTouchMarker = false;
    private boolean isTouchMiddleMarker = false;
    private boolean isTouchHandleMarker = false;
    private boolean isRealHistory = false;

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
     * The screen positions of the finger and of the selected marker at ACTION_DOWN, from which
     * remoteControl measures the drag.
     */
    private int oldHandleMarkerX = 0; //上次手指点击点的坐标
    private int oldHandleMarkerY = 0;
    private int oldMarkerX = 0;
    private int oldMarkerY = 0;

    /**
     * Uses a square hit box of HANDLEMARKER_RADIUS on each axis around the handle's screen
     * position.
     */
    public boolean isTouchOnHandleMarker(Point touchPoint) {
        if (handleMarker != null) {
            Point markerPoint = aMap.getProjection().toScreenLocation(handleMarker.getPosition());
            int diffX = Math.abs(touchPoint.x - markerPoint.x);
            int diffY = Math.abs(touchPoint.y - markerPoint.y);
            if (diffX <= HANDLEMARKER_RADIUS && diffY <= HANDLEMARKER_RADIUS) {
                return true;
            }
        }
        return false;
    }

    /**
     * After a handle hit, it selects the first vertex, or failing that the first middle marker,
     * that lies HANDLEMARKER_RADIUS pixels above the handle within half of DrawInfoModel.radius,
     * and locks scrolling.
     */
    public boolean checkTouchHandleMarker(Point point) {
        if (handleMarker != null) {
            Point markerPoint = aMap.getProjection().toScreenLocation(handleMarker.getPosition());
            int diffX = Math.abs(point.x - markerPoint.x);
            int diffY = Math.abs(point.y - markerPoint.y);
            if (diffX <= HANDLEMARKER_RADIUS && diffY <= HANDLEMARKER_RADIUS) {
                for (int i = 0; i < drawInfo.getMarkers().size(); i++) {
                    Marker markerTemp = drawInfo.getMarkers().get(i);
                    Point ponitTemp = aMap.getProjection().toScreenLocation(markerTemp.getPosition());
                    if (Math.abs(markerPoint.x - ponitTemp.x) <= DrawInfoModel.radius / 2
                            && Math.abs(markerPoint.y - HANDLEMARKER_RADIUS - ponitTemp.y) <= DrawInfoModel.radius / 2) {
                        drawInfo.marker = markerTemp;
                        uiSettings.setScrollGesturesEnabled(false);
                        isTouchHandleMarker = true;
                        return true;
                    }
                }
                for (int i = 0; i < drawInfo.getMiddleMarkers().size(); i++) {
                    Marker markerTemp = drawInfo.getMiddleMarkers().get(i);
                    Point ponitTemp = aMap.getProjection().toScreenLocation(markerTemp.getPosition());
                    if (Math.abs(markerPoint.x - ponitTemp.x) <= DrawInfoModel.radius / 2
                            && Math.abs(markerPoint.y - HANDLEMARKER_RADIUS - ponitTemp.y) <= DrawInfoModel.radius / 2) {
                        drawInfo.marker = markerTemp;
                        uiSettings.setScrollGesturesEnabled(false);

                        isTouchHandleMarker = true;
                        return true;
                    }
                }

            }
        }
        return false;
    }

    /**
     * On a handle hit it records the start positions of the finger and the handle that
     * remoteControl needs, and locks scrolling.
     */
    public boolean checkTouchHandleMarker2(Point touchPoint) {
        if (handleMarker != null) {
            Point markerPoint = aMap.getProjection().toScreenLocation(handleMarker.getPosition());
            int diffX = Math.abs(touchPoint.x - markerPoint.x);
            int diffY = Math.abs(touchPoint.y - markerPoint.y);
            if (diffX <= HANDLEMARKER_RADIUS && diffY <= HANDLEMARKER_RADIUS) {
                uiSettings.setScrollGesturesEnabled(false);
                oldHandleMarkerX = touchPoint.x;
                oldHandleMarkerY = touchPoint.y;
                oldMarkerX = markerPoint.x;
                oldMarkerY = markerPoint.y;
                isTouchHandleMarker = true;
                return true;
            }
        }
        return false;
    }

    /**
     * Selects the first vertex within DrawInfoModel.radius on each axis and makes it the only
     * selection. Tapping vertex 0 while the shape is open closes it: the dashed line gives way to
     * the polygon and a middle marker is added for the closing edge.
     */
    public boolean checkTouchMarker(Point point) {
        for (int i = 0; i < drawInfo.getMarkers().size(); i++) {
            Marker markerTemp = drawInfo.getMarkers().get(i);
            Point ponitTemp = aMap.getProjection().toScreenLocation(markerTemp.getPosition());
            if (Math.abs(point.x - ponitTemp.x) <= DrawInfoModel.radius && Math.abs(point.y - ponitTemp.y) <= DrawInfoModel.radius) {
                drawInfo.marker = markerTemp;
                drawInfo.middleMarkerMap.clear();
                drawInfo.mMarkerMap.clear();
                drawInfo.mMarkerMap.put(i, markerTemp);
                uiSettings.setScrollGesturesEnabled(false);

                //首次创建多边形时点击第一个点则闭合多边形
                if (!drawInfo.isClosed && i == 0) {
                    if (drawInfo.polyline != null) {
                        drawInfo.polyline.remove();
                    }
                    drawPolny();
                    drawInfo.isFirstClosed = true;
                    drawMiddlePonit(drawInfo.getPoint(drawInfo.getPointSize() - 1), drawInfo.getPoint(0), drawInfo.getPointSize());
                    addLineLengthLabel();
                }

                handleMarker = showHandleMarker(drawInfo.marker.getPosition());
                return true;
            }
        }
        return false;
    }

    /**
     * Selects the first middle marker in range as the pending vertex. isFirstClosed suppresses the
     * next marker-select report, and the handle is shown on the middle marker.
     */
    public boolean checkTouchMiddleMarker(Point point, Marker marker) {
        for (int i = 0; i < drawInfo.getMiddleMarkers().size(); i++) {
            Marker markerTemp = drawInfo.getMiddleMarkers().get(i);
            Point ponitTemp = aMap.getProjection().toScreenLocation(markerTemp.getPosition());
            if (Math.abs(point.x - ponitTemp.x) <= DrawInfoModel.radius && Math.abs(point.y - ponitTemp.y) <= DrawInfoModel.radius) {
                drawInfo.mMarkerMap.clear();
                drawInfo.middleMarkerMap.clear();
                drawInfo.middleMarkerMap.put(i, markerTemp);
                drawInfo.clearSelectMarker();
                drawInfo.marker = markerTemp;
                drawInfo.isFirstClosed = true;
                handleMarker = showHandleMarker(markerTemp.getPosition());
                return true;
            }
        }
        return false;
    }


    /**
     * 按拉手的移动量平移当前选中的点
     *
     * @param remotePoint
     */
    private void remoteControl(Point remotePoint) {
        Point SelectPointTemp = new Point();
        int diffX = remotePoint.x - oldHandleMarkerX;
        int diffY = remotePoint.y - oldHandleMarkerY;
        SelectPointTemp.set(oldMarkerX + diffX, oldMarkerY + diffY);
        LatLng newLatLng = aMap.getProjection().fromScreenLocation(SelectPointTemp);
        Marker currentMarker = drawInfo.marker;
        if (currentMarker != null) {
            currentMarker.setPosition(newLatLng);
            int index = drawInfo.getMarkers().indexOf(drawInfo.marker);
            drawInfo.selectIndex = index;
            drawInfo.setPoint(index, newLatLng);
            // A closed shape refreshes its polygon and all middles; an open one refreshes the
            // dashed line and the middles between consecutive points.
            if (drawInfo.isClosed) {
                refreshPolny();
            } else {
                refreshLineAndMiddle();
            }
            addLineLengthLabel();
        }
    }

    /**
     * 未闭合时移动点后刷新线和中点
     */
    public void refreshLineAndMiddle() {
        drawLine();
        // Middle marker i sits between points i and i + 1, and an open shape has no closing
        // middle.
        for (int i = 0; i < drawInfo.getPointSize(); i++) {
            if (i + 1 < drawInfo.getPointSize()) {
                LatLng middleLatLng = drawInfo.getMiddleLatLng(drawInfo.getPoint(i), drawInfo.getPoint(i + 1));
                drawInfo.getMiddleMarkers().get(i).setPosition(middleLatLng);
            }
        }
        closed(false);
    }

    private boolean isClickInPolygon(LatLng latLng) {
        if (latLng == null) {
            return false;
        }
        // Checks only drawInfo's multi-polygon list, not the tagged polygons.
        ArrayList<Polygon> polygons = drawInfo.getPolygons();
        for (int i = 0; i < polygons.size(); i++) {
            Polygon p = polygons.get(i);
            if (p.contains(latLng)) {
                return true;
            }
        }
        return false;
    }


    /**
     * 切换到点击位置所在的多边形进行编辑
     *
     * @param latLng
     */
    public void switchMultiLandPolygon(LatLng latLng) {
        ArrayList<Polygon> polygons = drawInfo.getPolygons();
        removePolygon(tag);
        int count = polygons.size();
        for (int i = 0; i < count; i++) {
            Polygon p = polygons.get(i);
            if (latLng != null && p.contains(latLng)) {
                refreshMap(AMapUtil.listToArrayList(p.getPoints()));
                drawInfo.currentPolygonIndex = i;
            } else {
                drawDefaultPolygon(AMapUtil.listToArrayList(p.getPoints()));
            }
        }
    }

    /**
     * 初始化多个边框的列表
     */
    public void initMultiLandPolygon(int currentIndex) {
        // Same redraw as switchMultiLandPolygon, but the edited polygon is picked by index instead
        // of by a click position.
        ArrayList<Polygon> polygons = drawInfo.getPolygons();
        removePolygon(tag);
        for (int i = 0; i < polygons.size(); i++) {
            Polygon p = polygons.get(i);
            if (currentIndex == i) {
                refreshMap(AMapUtil.listToArrayList(p.getPoints()));
                drawInfo.currentPolygonIndex = i;
            } else {
                drawDefaultPolygon(AMapUtil.listToArrayList(p.getPoints()));
            }
        }
    }


    /**
     * 刷新多边形
     */
    public void refreshPolny() {
        // Runs on every drag step of a closed shape. Trailing copies of the first point are
        // dropped before the crossing check, the recolour and the polygon update.
        if (!TextUtils.isEmpty(editLandId)) {
            removePolygonById("basic", editLandId);
        }
        drawInfo.setPoints(deleteRepeatPoints(drawInfo.getPoints()));
        boolean isCross = checkCross(drawInfo.getPoints());
        drawInfo.isCross = isCross;
        drawInfo.polygon.setFillColor(Color.parseColor(isCross ? "#66ff6666" : "#66000000"));
        drawInfo.polygon.setPoints(drawInfo.getPoints());
        // The last middle marker belongs to the closing edge from the final point back to point 0.
        for (int i = 0; i < drawInfo.getPointSize(); i++) {
            if (i != drawInfo.getPointSize() - 1) {
                LatLng middleLatLng = drawInfo.getMiddleLatLng(drawInfo.getPoint(i), drawInfo.getPoint(i + 1));
                drawInfo.getMiddleMarkers().get(i).setPosition(middleLatLng);
            } else {
                LatLng middleLatLng = drawInfo.getMiddleLatLng(drawInfo.getPoint(i), drawInfo.getPoint(0));
                drawInfo.getMiddleMarkers().get(i).setPosition(middleLatLng);
            }
        }
        closed(true);
    }

    /**
     * Recursively drops trailing copies of the first point while at least 3 points remain:
     * [A,B,C,A,A] becomes [A,B,C]. The result may be a subList view of the input.
     */
    private List<LatLng> deleteRepeatPoints(List<LatLng> imgPoints) {
        int imgPointSize = imgPoints.size();
        if (imgPointSize < 3) {
            return imgPoints;
        }
        LatLng firstPoint = imgPoints.get(0);
        LatLng lastPoint = imgPoints.get(imgPointSize - 1);
        if (firstPoint != null && lastPoint != null && (firstPoint.latitude == lastPoint.latitude && firstPoint.longitude == lastPoint.longitude)) {
            return deleteRepeatPoints(imgPoints.subList(0, imgPointSize - 1));
        }
        return imgPoints;
    }

    /**
     * 在地图上重绘多边形
     *
     * @param points
     */
    @Override
    public void refreshMap(ArrayList<LatLng> points) {

        // Removes the map objects but keeps the model's points. Input with at least 3 points after
        // AMapUtil.deletePointions replaces them, closes the shape and adds history; null or
        // shorter input redraws the existing points.
        clearMap(false);
        points = AMapUtil.deletePointions(points);
        if (points != null && points.size() >= 3) {
            drawInfo.setPoints(points);
            drawInfo.isClosed = true;
            drawInfo.addHistory();
        }
        if (drawInfo.getPointSize() > 0) {
            // Vertices are replayed without saving history, so this loop adds the middle markers
            // between consecutive points itself.
            for (int i = 0; i < drawInfo.getPointSize(); i++) {
                //插入点
                drawPonit(drawInfo.getPoint(i), false);
                //插入 中点标记
                if (i + 1 < drawInfo.getPointSize()) {
                    drawMiddlePonit(drawInfo.getPoint(i), drawInfo.getPoint(i + 1), i);
                }

            }
            // A closed shape gets its polygon plus the closing middle marker at index size - 1; an
            // open one gets the dashed line.
            if (drawInfo.isClosed) {
                Marker firstMarker = drawInfo.getMarkers().get(0);
                if (firstMarker != null) {
                    firstMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.white));
                }
                drawPolny();
                drawMiddlePonit(drawInfo.getPoint(drawInfo.getPointSize() - 1), drawInfo.getPoint(0), drawInfo.getPointSize() - 1);
            } else {
                drawLine();
            }

        }
    }

    @Override
    public void repeal(boolean isKpeepeFrist) {
        removeHandleMarker();
        if (!(drawInfo.getHistorySize() == 1 && isKpeepeFrist)) {
            drawInfo.removeLastHistory();
            HistoryPoints historyPoints = drawInfo.getLastHistory();
            if (historyPoints == null) {
                clearMap(true);
                closed(drawInfo.isClosed);
            } else {
                List<LatLng> points = new ArrayList<>();
                points.addAll(historyPoints.getPoints());
                drawInfo.setPoints(points);
                drawInfo.isClosed = historyPoints.isClosed();
                closed(drawInfo.isClosed);
                refreshMap(null);
            }
            saveEditPolygon();
            drawInfo.mMarkerMap.clear();
            drawInfo.middleMarkerMap.clear();
            notityLengthAndPerimeter();

        }
    }

    /**
     * Stores the current drawInfo.polygon at currentPolygonIndex in the multi-polygon list, or
     * appends it when the list is empty and a polygon exists. The stored value is null after a
     * clear.
     */
    private void saveEditPolygon() {
        //更新当前正在编辑的多边形
        ArrayList<Polygon> polygons = drawInfo.getPolygons();
        // When the list is non-empty, currentPolygonIndex must be a valid index into it.
        if (polygons.size() > 0) {
            polygons.set(drawInfo.currentPolygonIndex, drawInfo.polygon);
        } else if (drawInfo.polygon != null) {
            polygons.add(drawInfo.polygon);
        }
    }

    @Override
    public void removePolygon(String tag) {

        //tag条件匹配
        if (polygons == null) {
            return;
        }
        ArrayList<Polygon> pArrayList = polygons.get(tag);
        if (pArrayList != null) {
            for (Polygon p : pArrayList) {
                p.remove();
                if (ids.containsKey(p.getId() + "")) {
                    ids.remove(p.getId() + "");
                }
            }
            polygons.remove(tag);
        }


    }

    @Override
    public void removePolygonById(String tag, String identify) {

        //tag条件匹配
        ArrayList<Polygon> pArrayList = polygons.get(tag);
        if (pArrayList != null) {
            List<Polygon> temps = new ArrayList<>();
            for (Polygon p : pArrayList) {
                if ((ids.get(p.getId() + "") + "").equals(identify)) {
                    temps.add(p);
                }
            }
            for (Polygon temp : temps) {
                temp.remove();
                pArrayList.remove(temp);
                if (ids.containsKey(temp.getId() + "")) {
                    ids.remove(temp.getId() + "");
                }
            }
        }


    }


    @Override
    public void addRemoteLayer(String layerName) {
        HeritageScopeTileProvider heritageScopeTileProvider = new HeritageScopeTileProvider(layerName);
        remoteLayers.put(layerName, aMap.addTileOverlay(new TileOverlayOptions().tileProvider(heritageScopeTileProvider)));
    }

    @Override
    public void removeRemoteLayer(String layerName) {
        Log.d("LandAllService", "kkkkkkk removeRemoteLayer:" + remoteLayers.size());
        stopLoadMapTargets(layerName);
        TileOverlay ts = remoteLayers.get(layerName);
        if (ts != null) {
            ts.remove();
        }

    }

    @Override
    public void removeAllRemoteLayer() {
        for (TileOverlay ts : remoteLayers.values()) {
            ts.remove();
        }
    }

    /**
     * Fills the tile template: "t/{z}/{x}/{y}.png" with x = 3, y = 5 and z = 4 becomes
     * "t/4/3/5.png".
     */
    public String getNewRemoteUrl(String url, int x, int y, int z) {
        url = url.replace("{x}", x + "").replace("{y}", y + "").replace("{z}", z + "");
        return url;
    }


    @Override
    public TileOverlay addRemoteOverlay(String ulrstr) {
        return null;
    }

    @Override
    public HashMap getMapRect() {
        HashMap map = new HashMap<>();
        map.put("zoom", aMap.getCameraPosition().zoom);
        Projection projection = aMap.getProjection();
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int width = windowManager.getDefaultDisplay().getWidth();
        int height = windowManager.getDefaultDisplay().getHeight();
        projection.fromScreenLocation(new Point(0, 0));
        map.put("nearLeft", projection.fromScreenLocation(new Point(0, 0)));
        map.put("nearRight", projection.fromScreenLocation(new Point(width, 0)));
        map.put("farLeft", projection.fromScreenLocation(new Point(0, height)));
        map.put("farRight", projection.fromScreenLocation(new Point(width, height)));
        return map;
    }


    /**
     * Adds to the list fanned out by the camera callbacks; after onDestroy that list is null.
     */
    public void setOnCameraChangeListener(AMap.OnCameraChangeListener onCameraChangeListener) {
        this.onCameraChangeListeners.add(onCameraChangeListener);
    }

    @Override
    public void setGestureFinish(GestureFinish gestureFinish) {
        this.gestureFinish = gestureFinish;
    }

    @Override
    public void unRegisterGestureFinish() {
        this.gestureFinish = null;
    }

    @Override
    public void setMapListener(MapListener mapListener) {
        this.mapListener = mapListener;
    }

    /**
     * tags must be at least as long as points. A new overlay is built on each call, and it starts
     * visible only when both watch-land and cluster viewing are enabled.
     */
    public void loadClusterAllWatchLand(ArrayList<LatLng> points, String[] tags) {
        watchLand_Items.clear();
        for (int i = 0; i < points.size(); i++) {
            double lat = points.get(i).latitude;
            double lng = points.get(i).longitude;
            LatLng latLng = new LatLng(lat, lng);
            RegionItem regionItem = new RegionItem(latLng, tags[i], "xuntian", i);
            watchLand_Items.add(regionItem);
        }
        mClusterOverlayForWatchLand = new ClusterOverlay(aMap, watchLand_Items, AMapUtil.dp2px(getContext(), clusterRadius), getContext(), enableViewWatchLand && enableViewCluster);
    }

    /**
     * orders and pics are parallel lists. The overlay and its base URL are fixed by the first
     * call, and later calls only show the new items when farmer show and clusters are enabled.
     */
    public void loadClusterAllFarmerShow(ArrayList<Long> orders, List<Pair<String, LatLng>> pics) {
        List<ImageClusterItem> farmerShowList = new ArrayList<>();
        for (int i = 0; i < pics.size(); i++) {
            Pair<String, LatLng> pair = pics.get(i);
            ImageClusterItem item = new ImageClusterItem(pair.first, pair.second, "farmershow", "farmershow", i);
            item.setOrder(orders.get(i));
            farmerShowList.add(item);
        }
        if (mClusterOverlayFarmerShow == null) {

            mClusterOverlayFarmerShow = new ClusterOverlayFarmerShow(aMap, farmerShowList, AMapUtil.dp2px(getContext(), clusterRadius), getContext(), false);
            mClusterOverlayFarmerShow.setImageBaseUrl(baseUrl);
        }
        if (enableViewFarmerShow && enableViewCluster) {
            mClusterOverlayFarmerShow.showClusterMarkers(farmerShowList);
        }
    }

    private List<ClusterItem> mapper_Items = new ArrayList<>();
    private List<ClusterItem> watchLand_Items = new ArrayList<>();

    /**
     * imgBack must be at least as long as points. A new mapper overlay is built from the refreshed
     * items on each call.
     */
    public void loadClusterAllMapper(ArrayList<LatLng> points, ArrayList<String> imgBack, Context context) {
        mapper_Items.clear();
        for (int i = 0; i < points.size(); i++) {
            double lat = points.get(i).latitude;
            double lng = points.get(i).longitude;
            LatLng latLng = new LatLng(lat, lng);
            RegionItem regionItem = new RegionItem(latLng, imgBack.get(i), "mapper", i);
            mapper_Items.add(regionItem);
        }
        mClusterOverlayForMapper = new ClusterOverlayMapper(aMap, mapper_Items, AMapUtil.dp2px(context, clusterRadius), context);
    }


    /**
     * 高德地图搜索POI回调处理
     *
     * @param result
     * @param rcode
     */
    private void doPoiSearchedCallback(PoiResult result, int rcode) {
        // Results from an older query are ignored. Because the query asks for one result per page,
        // at most the first POI is drawn, and the camera zooms to level 15 on it.
        dissmissProgressDialog();
        if (rcode == 1000) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                if (result.getQuery().equals(query)) {// 是否是同一条
                    poiResult = result;
                    List<PoiItem> poiItems = poiResult.getPois();// 取得第一页的poiitem数据，页数从数字0开始

                    if (poiItems != null && poiItems.size() > 0) {
                        poiOverlay = new PoiOverlay(aMap, poiItems);
                        poiOverlay.removeFromMap();
                        poiOverlay.addToMap();
                        LatLng poiLatlng = new LatLng(poiItems.get(0).getLatLonPoint().getLatitude(), poiItems.get(0).getLatLonPoint().getLongitude());
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(poiLatlng, 15));
                    } else {
                        Toast.makeText(getContext(), "no data", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                Toast.makeText(getContext(), "no data", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getContext(), String.valueOf(rcode), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * An empty key only shows a toast. Any earlier POI overlay is cleared before the new
     * asynchronous search, and if PoiSearch construction throws, the progress dialog is dismissed.
     */
    public void doSearchQuery(String key) {
        if ("".equals(key)) {
            Toast.makeText(getContext(), "no data", Toast.LENGTH_SHORT).show();
            return;
        }
        clearPoiOverlay();
        showProgressDialog();
        query = new PoiSearch.Query(key, "", "");
        query.setPageSize(1);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);//设置查询页码
        try {
            poiSearch = new PoiSearch(getContext(), query);
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult poiResult, int rCode) {
                    doPoiSearchedCallback(poiResult, rCode);
                }

                @Override
                public void onPoiItemSearched(PoiItem poiItem, int i) {

                }
            });
            poiSearch.searchPOIAsyn();
        } catch (Exception e) {
            e.printStackTrace();
            dissmissProgressDialog();
        }
    }

    /**
     * 显示进度条对话框
     */
    private void showProgressDialog() {
        // The dialog is created once and reused for later searches.
        if (progDialog == null)
            progDialog = DialogFactory.createLoadingDialog(getContext(), "搜索中...");
        progDialog.show();
    }

    /**
     * 隐藏进度条对话框
     */
    private void dissmissProgressDialog() {
        if (progDialog != null) {
            progDialog.dismiss();
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (mDestroyed) {
            return;
        }
        mDestroyed = true;
        mFirstLocating = false;
        mapView.removeAllViews();
        mapView.onDestroy();
        mapListener = null;
        onCameraChangeListeners = null;
        mClusterOverlayFarmerShow = null;


        bitmaps.clear();
        bitmaps = null;
        markers = null;
        labelMarkers = null;
        polylines = null;

        polygons.clear();
        polygons = null;
        ids = null;
        if (mClusterOverlayForWatchLand != null) {
            mClusterOverlayForWatchLand.onDestroy();
            mClusterOverlayForWatchLand = null;
        }
        if (mClusterOverlayForMapper != null) {
            mClusterOverlayForMapper.onDestroy();
            mClusterOverlayForMapper = null;
        }
        stopLocation();
        mLocateTask = null;

        if (mSensorHelper != null) {
            mSensorHelper.unRegisterSensorListener();
            mSensorHelper = null;
        }
    }

    /**
     * Registering as an observer is what lets the lifecycle call onDestroy.
     */
    public void setLifeCycleOwner(LifecycleOwner lifeCycleOwner) {
        this.lifeCycleOwner = lifeCycleOwner;
        if (lifeCycleOwner != null) {
            lifeCycleOwner.getLifecycle().addObserver(this);
        }
    }


    @Override
    public void setEnableCheckInLand(boolean isEnable) {
        this.enableCheckInLand = isEnable;
    }

    public void setEidtLandId(String id) {
        this.editLandId = id;
    }

    public String getEditLandId() {
        return editLandId;
    }

    /**
     * Returns the live polygon-to-id map, so changes made by the caller affect land selection and
     * removal.
     */
    public HashMap getIds() {
        return ids;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public HashMap<Integer, Marker> getMarkerMap() {
        return drawInfo.mMarkerMap;
    }

    public HashMap<Integer, Marker> getMiddleMarkerMap() {
        return drawInfo.middleMarkerMap;
    }

    public boolean isDrawClosed() {
        return drawInfo.isClosed;
    }

    @Override
    public void setLandInEditState(ArrayList<ArrayList<LatLng>> points) {
        drawInfo.isClosed = true;
        tag = "editland";
        drawInfo.currentPolygonIndex = 0;
        refreshMap(AMapUtil.deletePointions(points.get(0)));
    }

    @Override
    public void setAddPolygonToDrawInfo(boolean addPolygonToDrawInfo) {
        isAddPolygonToDrawInfo = addPolygonToDrawInfo;
    }

    public void setTouchListener(MapLayoutTouchListener mTouchListener) {
        this.mTouchListener = mTouchListener;
    }

    @Override
    public void onTouch(MotionEvent ev) {
        if (mTouchListener != null) {
            mTouchListener.onTouch(ev);
        }
        if (drawInfo == null) {
            return;
        }

        if (drawInfo.isEnable && ev.getPointerCount() == 1) {
            Point startOnPointerPensit = new Point();
            startOnPointerPensit.set((int) ev.getX(), (int) ev.getY());
            LatLng latLng = aMap.getProjection().fromScreenLocation(startOnPointerPensit);
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    boolean isDouble = doubleClickHandleMarker(startOnPointerPensit);

                    // Runs after the double-tap check, so that check's flags do not carry into
                    // this gesture.
                    resetTouch();

                    // Handle and vertex hits are tested only once the shape has at least 3
                    // markers.
                    if (drawInfo.getMarkers().size() >= 3) {
                        isTouchHandleMarker = checkTouchHandleMarker2(startOnPointerPensit);
                    }
                    if (drawInfo.getMarkers().size() >= 3 && !isDouble && !isTouchHandleMarker) {
                        isTouchMarker = checkTouchMarker(startOnPointerPensit);
                    }
                    if (!isTouchMarker && !isDouble && !isTouchHandleMarker) {
                        isTouchMiddleMarker = checkTouchMiddleMarker(startOnPointerPensit, drawInfo.marker);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Every MOVE after a hit first promotes a pending middle marker, then moves
                    // the selection and keeps the handle on it.
                    if (handleMarker != null && (isTouchHandleMarker || isTouchMarker || isTouchMiddleMarker)) {
                        produceLandVertex();
                        remoteControl(startOnPointerPensit);
                        isRealHistory = true;
                        handleMarker.setPosition(drawInfo.marker.getPosition());
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // A snapshot is recorded only when this gesture actually moved or promoted
                    // something, and every gesture ends by re-enabling gestures and saving the
                    // polygon.
                    if (isRealHistory) {
                        drawInfo.addHistory();
                    }
                    isRealHistory = false;
                    isTouchHandleMarker = false;
                    uiSettings.setScrollGesturesEnabled(true);
                    uiSettings.setZoomGesturesEnabled(true);
                    saveEditPolygon();
                    break;
            }

        }

    }

    /**
     * 绘制编辑点位图标
     *
     * @return
     */
    private Marker showHandleMarker(LatLng latLng) {

        // Removes the old handle, scales the icon to HANDLEMARKER_RADIUS square and places it
        // above other markers with z-index 999. Callers store the returned marker in handleMarker.
        removeHandleMarker();
        MarkerOptions markerOptions = new MarkerOptions();
        Bitmap handle = ImageUtils.getBitmap(R.mipmap.handle);
        handle = ImageUtils.scale(handle, HANDLEMARKER_RADIUS, HANDLEMARKER_RADIUS);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(handle));
        markerOptions.position(latLng);
        markerOptions.zIndex(999);
        Marker handleMarker = aMap.addMarker(markerOptions);
        float angle = getHandleAngle();
        handleMarker.setRotateAngle(angle);
        return handleMarker;
    }

    /**
     * 当前选中点处拉手的旋转角度
     *
     * @return
     */
    private float getHandleAngle() {
        //未闭合时拉手不旋转
        if (!drawInfo.isClosed) {
            // For a selected vertex, the angle is measured at that vertex between its two
            // neighbouring middle markers, and vertex 0 wraps to the last middle. For a selected
            // middle marker it is measured between its two vertices. Any exception leaves the
            // angle at 0.
            return 0;
        }
        Log.d("bbbbbb", " mMarkerMap():" + drawInfo.mMarkerMap.size() + ",middleMarkerMap:" + drawInfo.middleMarkerMap.size());
        double angle = 0;
        int lastIndex = -1;
        if (drawInfo.mMarkerMap.size() > 0) {
            for (Integer index : drawInfo.mMarkerMap.keySet()) {
                lastIndex = index;
            }
            try {
                Point point1;
                if (lastIndex == 0) {
                    point1 = aMap.getProjection().toScreenLocation(drawInfo.getMiddleMarkers().get(drawInfo.getMiddleMarkers().size() - 1).getPosition());//P1
                } else {
                    point1 = aMap.getProjection().toScreenLocation(drawInfo.getMiddleMarkers().get(lastIndex - 1).getPosition());//P1
                }
                Point point2 = aMap.getProjection().toScreenLocation(drawInfo.getMarkers().get(lastIndex).getPosition());//P0
                Point point3 = aMap.getProjection().toScreenLocation(drawInfo.getMiddleMarkers().get(lastIndex).getPosition());//P2
                Log.d("bbbbbb", " Middle:" + point2 + " Left:" + point1 + " Right:" + point3 + "--111");
                double markerAngle = PositionUtil.getAngle(point2, point1, point3);
                Log.d("bbbbbb", "angle=" + markerAngle + " i:" + lastIndex + " getPointSize():" + drawInfo.getPointSize() + " getMiddleMarkers():" + drawInfo.getMiddleMarkers().size() + ",getMarkers:" + drawInfo.getMarkers().size());
                angle = markerAngle;
            } catch (Exception e) {
                Log.d("bbbbbb", " getHandleAngle-----------i = " + lastIndex + " getMiddleMarkers():" + drawInfo.getMiddleMarkers().size() + ",getMarkers:" + drawInfo.getMarkers().size());
                e.printStackTrace();
            }

        } else if (drawInfo.middleMarkerMap.size() > 0) {
            for (Integer index : drawInfo.middleMarkerMap.keySet()) {
                lastIndex = index;
            }
            try {
                Point point1 = aMap.getProjection().toScreenLocation(drawInfo.getMarkers().get(lastIndex).getPosition());//P1
                Point point2 = aMap.getProjection().toScreenLocation(drawInfo.getMiddleMarkers().get(lastIndex).getPosition());//P0
                Point point3;
                if (lastIndex == drawInfo.getMiddleMarkers().size() - 1) {
                    point3 = aMap.getProjection().toScreenLocation(drawInfo.getMarkers().get(0).getPosition());//P2
                } else {
                    point3 = aMap.getProjection().toScreenLocation(drawInfo.getMarkers().get(lastIndex + 1).getPosition());//P2
                }
                angle = PositionUtil.getAngle(point2, point1, point3);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return (float) angle;
    }

    @Override
    public Marker addPoint(float lat, float lng) {
        Marker marker = addMarker(new LatLng(lat, lng), R.drawable.white);
        markers.add(marker);
        return marker;
    }
}

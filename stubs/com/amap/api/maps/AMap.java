/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.interfaces.IGlOverlayLayer;
import com.amap.api.maps.model.AMapGestureListener;
import com.amap.api.maps.model.Arc;
import com.amap.api.maps.model.ArcOptions;
import com.amap.api.maps.model.BaseOverlay;
import com.amap.api.maps.model.BuildingOverlay;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.CrossOverlay;
import com.amap.api.maps.model.CrossOverlayOptions;
import com.amap.api.maps.model.GL3DModel;
import com.amap.api.maps.model.GL3DModelOptions;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.IndoorBuildingInfo;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MultiPointItem;
import com.amap.api.maps.model.MultiPointOverlay;
import com.amap.api.maps.model.MultiPointOverlayOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.MyTrafficStyle;
import com.amap.api.maps.model.NavigateArrow;
import com.amap.api.maps.model.NavigateArrowOptions;
import com.amap.api.maps.model.Poi;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.RouteOverlay;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TextOptions;
import com.amap.api.maps.model.TileOverlay;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.particle.ParticleOverlay;
import com.amap.api.maps.model.particle.ParticleOverlayOptions;
import com.autonavi.amap.mapcore.IPoint;
import com.autonavi.amap.mapcore.MapProjection;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The map of a {@link MapView} / {@link TextureMapView}: camera, overlays, listeners and the
 * my-location layer. State changes at once; listeners are called on the main thread, camera
 * animations run as value animations and the map view draws the overlays on a canvas.
 */
public final class AMap {

    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NIGHT = 3;
    public static final int MAP_TYPE_NAVI = 4;
    public static final int MAP_TYPE_BUS = 5;
    public static final int LOCATION_TYPE_LOCATE = 1;
    public static final int LOCATION_TYPE_MAP_FOLLOW = 2;
    public static final int LOCATION_TYPE_MAP_ROTATE = 3;
    public static final int MASK_LAYER_NONE = -1;
    public static final int MASK_LAYER_UNDER_MARKER = 0;
    public static final int MASK_LAYER_UNDER_LINE = 1;
    public static final String CHINESE = "zh_cn";
    public static final String ENGLISH = "en";
    public static final String LOCAL = "local";
    public static final String CUSTOM = "custom";
    public static final String STYLE_CHINESE = "style_zh_cn";

    static final float MAX_ZOOM = 20f;
    static final float MIN_ZOOM = 3f;
    private static final long DEFAULT_ANIMATION_MS = 250;
    private static final AtomicInteger IDS = new AtomicInteger();

    private final MapViewCore core;
    private final Handler main = new Handler(Looper.getMainLooper());
    final CopyOnWriteArrayList<BaseOverlay> overlays = new CopyOnWriteArrayList<>();
    private final Layer layer = new Layer();
    private final UiSettings uiSettings;
    private final Projection projection;

    private volatile CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    private float maxZoom = MAX_ZOOM;
    private float minZoom = MIN_ZOOM;
    private LatLngBounds statusLimits;
    private PointF pointToCenter;
    private ValueAnimator cameraAnimator;
    private CancelableCallback animationCallback;

    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private MyTrafficStyle trafficStyle = new MyTrafficStyle();
    /**
     * showMapText, showIndoorMap, showBuildings, mapLanguage, the custom-style fields, renderFps,
     * renderMode, loadOfflineData and maskLayer are only written by their setters and read
     * nowhere, so those calls change nothing on screen here. In AMap's SDK the same calls hide or
     * show labels, indoor maps and buildings, switch the label language, apply a custom style and
     * set the frame rate.
     */
    private boolean showMapText = true;
    private boolean showIndoorMap;
    private boolean showBuildings = true;
    private int mapTextZIndex;
    private String mapLanguage = CHINESE;
    private boolean customMapEnable;
    private String customStylePath;
    private String customStyleId;
    private String customTexturePath;
    private int renderFps = 60;
    private int renderMode;
    private boolean loadOfflineData;
    private IndoorBuildingInfo indoorBuildingInfo;
    private CustomRenderer customRenderer;
    private int[] maskLayer;

    private OnCameraChangeListener cameraChangeListener;
    private final List<OnCameraChangeListener> extraCameraListeners = new CopyOnWriteArrayList<>();
    private OnMapClickListener mapClickListener;
    private OnMapLongClickListener mapLongClickListener;
    private OnMapTouchListener mapTouchListener;
    private OnPOIClickListener poiClickListener;
    private OnMyLocationChangeListener myLocationChangeListener;
    private OnMarkerClickListener markerClickListener;
    private OnPolylineClickListener polylineClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private OnMultiPointClickListener multiPointClickListener;
    private InfoWindowAdapter infoWindowAdapter;
    private OnMapLoadedListener mapLoadedListener;
    private OnIndoorBuildingActiveListener indoorBuildingActiveListener;
    private AMapGestureListener gestureListener;
    private InfoWindowAnimationManager infoWindowAnimationManager;

    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private LocationSource locationSource;
    private volatile Location myLocation;
    private boolean firstFixHandled;
    private AMapLocationClient locationClient;
    private boolean loaded;
    private boolean cameraChangePosted;

    AMap(MapViewCore core) {
        this.core = core;
        this.uiSettings = new UiSettings(this);
        this.projection = new Projection(this);
    }

    // ---- camera -------------------------------------------------------------------------------

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public float getMaxZoomLevel() {
        return maxZoom;
    }

    public float getMinZoomLevel() {
        return minZoom;
    }

    public void moveCamera(CameraUpdate update) {
        if (update == null) {
            return;
        }
        cancelCameraAnimation();
        setCamera(update.resolve(camera, this));
        notifyCameraChangeFinish();
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, DEFAULT_ANIMATION_MS, null);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        animateCamera(update, DEFAULT_ANIMATION_MS, callback);
    }

    /**
     * Moves the camera over {@code duration} ms on the main thread; the callback hears onFinish at
     * the end, or onCancel when another camera change or {@link #stopAnimation} comes first.
     */
    public void animateCamera(final CameraUpdate update, final long duration, final CancelableCallback callback) {
        if (update == null) {
            return;
        }
        runOnMain(() -> {
            cancelCameraAnimation();
            final CameraPosition from = camera;
            final CameraPosition to = clampCamera(update.resolve(from, this));
            if (duration <= 0) {
                setCamera(to);
                notifyCameraChangeFinish();
                if (callback != null) {
                    callback.onFinish();
                }
                return;
            }
            final double[] a = MapMath.toWorld(from.target, 0);
            final double[] b = MapMath.toWorld(to.target, 0);
            if (b[0] - a[0] > MapMath.TILE / 2) {
                b[0] -= MapMath.TILE;
            } else if (a[0] - b[0] > MapMath.TILE / 2) {
                b[0] += MapMath.TILE;
            }
            float turn = ((to.bearing - from.bearing) % 360 + 540) % 360 - 180;
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
            animator.setDuration(duration);
            animator.addUpdateListener(va -> {
                float t = (Float) va.getAnimatedValue();
                LatLng target = MapMath.fromWorld(a[0] + (b[0] - a[0]) * t, a[1] + (b[1] - a[1]) * t, 0);
                setCamera(new CameraPosition(target, from.zoom + (to.zoom - from.zoom) * t,
                        from.tilt + (to.tilt - from.tilt) * t, from.bearing + turn * t));
            });
            animator.addListener(new AnimatorListenerAdapter() {
                private boolean canceled;

                @Override
                public void onAnimationCancel(Animator animation) {
                    canceled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (cameraAnimator == animation) {
                        cameraAnimator = null;
                        animationCallback = null;
                    }
                    if (!canceled) {
                        setCamera(to);
                        notifyCameraChangeFinish();
                        if (callback != null) {
                            callback.onFinish();
                        }
                    }
                }
            });
            cameraAnimator = animator;
            animationCallback = callback;
            animator.start();
        });
    }

    public void stopAnimation() {
        runOnMain(this::cancelCameraAnimation);
    }

    private void cancelCameraAnimation() {
        ValueAnimator animator = cameraAnimator;
        CancelableCallback callback = animationCallback;
        cameraAnimator = null;
        animationCallback = null;
        if (animator != null) {
            animator.cancel();
            notifyCameraChangeFinish();
            if (callback != null) {
                callback.onCancel();
            }
        }
    }

    /** Sets the camera (clamped to the zoom limits and status limits) and tells the listeners. */
    void setCamera(CameraPosition position) {
        CameraPosition clamped = clampCamera(position);
        if (clamped.equals(camera)) {
            return;
        }
        camera = clamped;
        core.onCameraChanged();
        if (customRenderer != null) {
            customRenderer.OnMapReferencechanged();
        }
        notifyCameraChange();
    }

    float clampZoom(float zoom) {
        if (Float.isNaN(zoom)) {
            return camera.zoom;
        }
        return Math.max(minZoom, Math.min(maxZoom, zoom));
    }

    private CameraPosition clampCamera(CameraPosition p) {
        LatLng target = p.target != null ? p.target : camera.target;
        if (statusLimits != null && statusLimits.southwest != null && statusLimits.northeast != null) {
            target = new LatLng(Math.max(statusLimits.southwest.latitude, Math.min(statusLimits.northeast.latitude, target.latitude)),
                    Math.max(statusLimits.southwest.longitude, Math.min(statusLimits.northeast.longitude, target.longitude)));
        }
        float bearing = ((p.bearing % 360) + 360) % 360;
        float tilt = Math.max(0f, Math.min(60f, p.tilt));
        return new CameraPosition(target, clampZoom(p.zoom), tilt, bearing);
    }

    private void notifyCameraChange() {
        if (cameraChangePosted) {
            return;
        }
        cameraChangePosted = true;
        main.post(() -> {
            cameraChangePosted = false;
            CameraPosition position = camera;
            if (cameraChangeListener != null) {
                cameraChangeListener.onCameraChange(position);
            }
            for (OnCameraChangeListener l : extraCameraListeners) {
                l.onCameraChange(position);
            }
        });
    }

    void notifyCameraChangeFinish() {
        main.post(() -> {
            CameraPosition position = camera;
            if (cameraChangeListener != null) {
                cameraChangeListener.onCameraChangeFinish(position);
            }
            for (OnCameraChangeListener l : extraCameraListeners) {
                l.onCameraChangeFinish(position);
            }
            if (gestureListener != null) {
                gestureListener.onMapStable();
            }
        });
    }

    // ---- projection helpers ---------------------------------------------------------------------

    int getMapWidth() {
        return core.getMapWidth();
    }

    int getMapHeight() {
        return core.getMapHeight();
    }

    PointF screenCenter() {
        if (pointToCenter != null) {
            return new PointF(pointToCenter.x, pointToCenter.y);
        }
        return new PointF(getMapWidth() / 2f, getMapHeight() / 2f);
    }

    PointF toScreenLocation(LatLng latLng) {
        CameraPosition c = camera;
        double[] p = MapMath.toWorld(latLng, c.zoom);
        double[] t = MapMath.toWorld(c.target, c.zoom);
        double size = MapMath.size(c.zoom);
        double dx = p[0] - t[0];
        if (dx > size / 2) {
            dx -= size;
        } else if (dx < -size / 2) {
            dx += size;
        }
        double[] s = MapMath.rotate(dx, p[1] - t[1], c.bearing);
        PointF centre = screenCenter();
        return new PointF((float) (centre.x + s[0]), (float) (centre.y + s[1]));
    }

    LatLng fromScreenLocation(float x, float y) {
        CameraPosition c = camera;
        PointF centre = screenCenter();
        double[] d = MapMath.unrotate(x - centre.x, y - centre.y, c.bearing);
        double[] t = MapMath.toWorld(c.target, c.zoom);
        return MapMath.fromWorld(t[0] + d[0], t[1] + d[1], c.zoom);
    }

    IGlOverlayLayer layer() {
        return layer;
    }

    // ---- overlays -------------------------------------------------------------------------------

    private static String nextId(String kind) {
        return kind + IDS.incrementAndGet();
    }

    private <T extends BaseOverlay> T add(T overlay) {
        overlays.add(overlay);
        core.invalidateMap();
        return overlay;
    }

    public NavigateArrow addNavigateArrow(NavigateArrowOptions options) {
        return add(new NavigateArrow(layer, options, nextId("NavigateArrow")));
    }

    public Polyline addPolyline(PolylineOptions options) {
        return add(new Polyline(layer, options, nextId("Polyline")));
    }

    public BuildingOverlay addBuildingOverlay() {
        return add(new BuildingOverlay(layer, nextId("BuildingOverlay")));
    }

    public Circle addCircle(CircleOptions options) {
        return add(new Circle(layer, options, nextId("Circle")));
    }

    public Arc addArc(ArcOptions options) {
        return add(new Arc(layer, options, nextId("Arc")));
    }

    public Polygon addPolygon(PolygonOptions options) {
        return add(new Polygon(layer, options, nextId("Polygon")));
    }

    public GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        return add(new GroundOverlay(layer, options, nextId("GroundOverlay")));
    }

    public Marker addMarker(MarkerOptions options) {
        return add(new Marker(layer, options, nextId("Marker")));
    }

    public GL3DModel addGL3DModel(GL3DModelOptions options) {
        return add(new GL3DModel(layer, options, nextId("GL3DModel")));
    }

    public Text addText(TextOptions options) {
        return add(new Text(layer, options, nextId("Text")));
    }

    /**
     * Adds the markers; with {@code moveToCenter} the camera then shows them all.
     */
    public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter) {
        ArrayList<Marker> markers = new ArrayList<>();
        if (options == null) {
            return markers;
        }
        LatLngBounds.Builder builder = LatLngBounds.builder();
        boolean any = false;
        for (MarkerOptions o : options) {
            if (o == null) {
                continue;
            }
            markers.add(addMarker(o));
            if (o.getPosition() != null) {
                builder.include(o.getPosition());
                any = true;
            }
        }
        if (moveToCenter && any) {
            if (markers.size() == 1) {
                moveCamera(CameraUpdateFactory.changeLatLng(markers.get(0).getPosition()));
            } else {
                moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 50));
            }
        }
        return markers;
    }

    /**
     * The visible markers whose position is inside the map view now.
     */
    public List<Marker> getMapScreenMarkers() {
        List<Marker> result = new ArrayList<>();
        int w = getMapWidth();
        int h = getMapHeight();
        for (BaseOverlay o : overlays) {
            if (o instanceof Marker) {
                Marker m = (Marker) o;
                PointF p = m.screenAnchor(layer);
                if (m.isVisible() && p != null && p.x >= 0 && p.y >= 0 && p.x <= w && p.y <= h) {
                    result.add(m);
                }
            }
        }
        return result;
    }

    public TileOverlay addTileOverlay(TileOverlayOptions options) {
        return add(new TileOverlay(layer, options, nextId("TileOverlay")));
    }

    public MultiPointOverlay addMultiPointOverlay(MultiPointOverlayOptions options) {
        return add(new MultiPointOverlay(layer, options, nextId("MultiPointOverlay")));
    }

    public ParticleOverlay addParticleOverlay(ParticleOverlayOptions options) {
        return add(new ParticleOverlay(layer, options, nextId("ParticleOverlay")));
    }

    /**
     * The overlay is returned without being put in overlays, so the map view neither draws nor
     * hit-tests it, unlike AMap's SDK, which puts it on the map.
     */
    public CrossOverlay addCrossOverlay(CrossOverlayOptions options) {
        return new CrossOverlay(options);
    }

    /**
     * As with addCrossOverlay, the route overlay is not put in overlays and is never drawn here,
     * whereas AMap's SDK adds it to the map.
     */
    public RouteOverlay addRouteOverlay() {
        return new RouteOverlay();
    }

    /** Removes every overlay (the my-location layer stays). */
    public void clear() {
        clear(true);
    }

    public void clear(boolean isKeepMyLocationOverlay) {
        core.hideInfoWindow(null);
        for (BaseOverlay o : new ArrayList<>(overlays)) {
            o.remove();
        }
        overlays.clear();
        if (!isKeepMyLocationOverlay) {
            myLocation = null;
        }
        core.invalidateMap();
    }

    // ---- map settings -------------------------------------------------------------------------

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
        core.invalidateMap();
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public void showMapText(boolean show) {
        showMapText = show;
    }

    public void showIndoorMap(boolean show) {
        showIndoorMap = show;
    }

    public void showBuildings(boolean show) {
        showBuildings = show;
    }

    public void setMyTrafficStyle(MyTrafficStyle style) {
        if (style != null) {
            trafficStyle = style;
        }
    }

    public MyTrafficStyle getMyTrafficStyle() {
        return trafficStyle;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return projection;
    }

    /** Meters per screen pixel at the camera target. */
    public float getScalePerPixel() {
        return (float) MapMath.metersPerPixel(camera.target.latitude, camera.zoom);
    }

    public void runOnDrawFrame() {
        core.invalidateMap();
    }

    public void removecache() {
        removecache(null);
    }

    /** Clears the tile caches; the listener hears the result on the main thread. */
    public void removecache(final OnCacheRemoveListener listener) {
        for (BaseOverlay o : overlays) {
            if (o instanceof TileOverlay) {
                ((TileOverlay) o).clearTileCache();
            }
        }
        // The listener always hears true here, even when there is no tile overlay to clear. AMap's
        // SDK clears its own map cache too and reports whether that worked.
        if (listener != null) {
            main.post(() -> listener.onRemoveCacheFinish(true));
        }
    }

    /**
     * This stub calls only OnMapReferencechanged, and only from setCamera. AMap's SDK also drives
     * the renderer's GL callbacks, such as drawing each frame, which never happens here.
     */
    public void setCustomRenderer(CustomRenderer renderer) {
        customRenderer = renderer;
    }

    /** Puts the camera target at this screen pixel instead of the view centre. */
    public void setPointToCenter(int x, int y) {
        pointToCenter = new PointF(x, y);
        core.onCameraChanged();
    }

    public void setMapTextZIndex(int zIndex) {
        mapTextZIndex = zIndex;
    }

    public int getMapTextZIndex() {
        return mapTextZIndex;
    }

    public void setLoadOfflineData(boolean load) {
        loadOfflineData = load;
    }

    public void reloadMap() {
        core.invalidateMap();
    }

    public void setRenderFps(int fps) {
        renderFps = fps;
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    public void setIndoorBuildingInfo(IndoorBuildingInfo info) {
        indoorBuildingInfo = info;
        if (indoorBuildingActiveListener != null && info != null) {
            main.post(() -> indoorBuildingActiveListener.OnIndoorBuilding(info));
        }
    }

    public void setAMapGestureListener(AMapGestureListener listener) {
        gestureListener = listener;
    }

    /** The zoom that shows both points in the map view. */
    public float getZoomToSpanLevel(LatLng southwest, LatLng northeast) {
        if (southwest == null || northeast == null) {
            return camera.zoom;
        }
        LatLngBounds bounds = LatLngBounds.builder().include(southwest).include(northeast).build();
        return CameraUpdateFactory.newLatLngBounds(bounds, 0).resolve(camera, this).zoom;
    }

    /**
     * The zoom and centre that show the two points in a {@code width x height} box whose centre is
     * offset by (centerX, centerY) from the map's.
     */
    public Pair<Float, LatLng> calculateZoomToSpanLevel(int width, int height, int centerX, int centerY, LatLng southwest, LatLng northeast) {
        if (southwest == null || northeast == null) {
            return new Pair<>(camera.zoom, camera.target);
        }
        LatLngBounds bounds = LatLngBounds.builder().include(southwest).include(northeast).build();
        CameraPosition p = CameraUpdateFactory.newLatLngBounds(bounds, Math.max(1, width), Math.max(1, height), 0).resolve(camera, this);
        double[] world = MapMath.toWorld(p.target, p.zoom);
        return new Pair<>(p.zoom, MapMath.fromWorld(world[0] - centerX, world[1] - centerY, p.zoom));
    }

    public InfoWindowAnimationManager getInfoWindowAnimationManager() {
        if (infoWindowAnimationManager == null) {
            infoWindowAnimationManager = new InfoWindowAnimationManager();
        }
        return infoWindowAnimationManager;
    }

    /**
     * Only the first five values are kept and nothing reads them; duration is dropped. AMap's SDK
     * draws a coloured mask over the map, fading it in over that time.
     */
    public void setMaskLayerParams(int left, int right, int top, int bottom, int color, long duration) {
        maskLayer = new int[]{left, right, top, bottom, color};
    }

    public void setMaxZoomLevel(float zoom) {
        maxZoom = Math.max(minZoom, Math.min(MAX_ZOOM, zoom));
        setCamera(camera);
    }

    public void setMinZoomLevel(float zoom) {
        minZoom = Math.min(maxZoom, Math.max(MIN_ZOOM, zoom));
        setCamera(camera);
    }

    public void resetMinMaxZoomPreference() {
        maxZoom = MAX_ZOOM;
        minZoom = MIN_ZOOM;
    }

    /** Keeps the camera target inside the bounds (null lifts the limit). */
    public void setMapStatusLimits(LatLngBounds bounds) {
        // Only the camera target is clamped into the bounds, so at low zoom the visible area can
        // reach past them. AMap's SDK keeps the whole shown region inside the rectangle.
        statusLimits = bounds;
        if (bounds != null) {
            setCamera(camera);
        }
    }

    /**
     * Both matrices are fresh identity matrices here. AMap's SDK returns the map's current OpenGL
     * view and projection matrices, which change with the camera.
     */
    public float[] getViewMatrix() {
        float[] m = new float[16];
        android.opengl.Matrix.setIdentityM(m, 0);
        return m;
    }

    public float[] getProjectionMatrix() {
        float[] m = new float[16];
        android.opengl.Matrix.setIdentityM(m, 0);
        return m;
    }

    public void setMapCustomEnable(boolean enable) {
        customMapEnable = enable;
    }

    public void setCustomMapStylePath(String path) {
        customStylePath = path;
    }

    public void setCustomMapStyleID(String id) {
        customStyleId = id;
    }

    public void setCustomTextureResourcePath(String path) {
        customTexturePath = path;
    }

    /** The camera target in zoom-20 world pixels. */
    public void getP20MapCenter(IPoint point) {
        if (point != null) {
            MapProjection.lonlat2Geo(camera.target.longitude, camera.target.latitude, point);
        }
    }

    /**
     * The map data's approval number comes with AMap's server-side map data, which the stand-in
     * does not load: null.
     */
    public String getMapContentApprovalNumber() {
        return null;
    }

    /** As {@link #getMapContentApprovalNumber()}: null. */
    public String getSatelliteImageApprovalNumber() {
        return null;
    }

    public void setMapLanguage(String language) {
        mapLanguage = language;
    }

    // ---- listeners ----------------------------------------------------------------------------

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void addOnCameraChangeListener(OnCameraChangeListener listener) {
        if (listener != null) {
            extraCameraListeners.add(listener);
        }
    }

    public void removeOnCameraChangeListener(OnCameraChangeListener listener) {
        extraCameraListeners.remove(listener);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        mapLongClickListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        mapTouchListener = listener;
    }

    /**
     * Nothing calls this listener, because onTap never tests for points of interest. AMap's SDK
     * reports taps on the base map's points of interest through it.
     */
    public void setOnPOIClickListener(OnPOIClickListener listener) {
        poiClickListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnPolylineClickListener(OnPolylineClickListener listener) {
        polylineClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setOnMultiPointClickListener(OnMultiPointClickListener listener) {
        multiPointClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /**
     * The listener hears onMapLoaded once, after the map view is first laid out; a listener set
     * later is not called.
     */
    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListener = listener;
    }

    public void setOnIndoorBuildingActiveListener(OnIndoorBuildingActiveListener listener) {
        indoorBuildingActiveListener = listener;
    }

    /**
     * Draws the map and its overlays into a bitmap of the view's size and hands it to both
     * callbacks on the main thread; the status is 1 when every tile in view was loaded, else 0.
     */
    public void getMapScreenShot(final OnMapScreenShotListener listener) {
        if (listener == null) {
            return;
        }
        runOnMain(() -> {
            Bitmap bitmap = core.renderToBitmap();
            int status = core.isFullyLoaded() ? 1 : 0;
            main.post(() -> {
                listener.onMapScreenShot(bitmap);
                listener.onMapScreenShot(bitmap, status);
            });
        });
    }

    // ---- my location ----------------------------------------------------------------------------

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /**
     * Shows the my-location layer and starts locating: through the location source when one is
     * set, otherwise with AMap's location client (AMapLocationClient) at the style's interval.
     */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        if (enabled) {
            firstFixHandled = false;
            if (locationSource != null) {
                locationSource.activate(this::onLocation);
            } else {
                startLocationClient();
            }
        } else {
            if (locationSource != null) {
                locationSource.deactivate();
            }
            stopLocationClient();
        }
        core.invalidateMap();
    }

    private void startLocationClient() {
        try {
            locationClient = new AMapLocationClient(core.getContext().getApplicationContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            boolean once = myLocationStyle.getMyLocationType() == MyLocationStyle.LOCATION_TYPE_SHOW
                    || myLocationStyle.getMyLocationType() == MyLocationStyle.LOCATION_TYPE_LOCATE;
            option.setOnceLocation(once);
            option.setInterval(Math.max(1000, myLocationStyle.getInterval()));
            locationClient.setLocationOption(option);
            locationClient.setLocationListener(location -> {
                if (location != null) {
                    Bundle extras = new Bundle();
                    extras.putInt(MyLocationStyle.ERROR_CODE, location.getErrorCode());
                    extras.putString(MyLocationStyle.ERROR_INFO, location.getErrorInfo());
                    extras.putInt(MyLocationStyle.LOCATION_TYPE, location.getLocationType());
                    location.setExtras(extras);
                    onLocation(location);
                }
            });
            locationClient.startLocation();
        } catch (Throwable e) {
            // No consent given yet or no location service: the layer stays without a fix.
            locationClient = null;
        }
    }

    private void stopLocationClient() {
        if (locationClient != null) {
            try {
                locationClient.stopLocation();
                locationClient.onDestroy();
            } catch (Throwable ignored) {
                // already stopped
            }
            locationClient = null;
        }
    }

    private void onLocation(Location location) {
        if (location == null || !myLocationEnabled) {
            return;
        }
        runOnMain(() -> {
            boolean valid = !(location instanceof AMapLocation) || ((AMapLocation) location).getErrorCode() == 0;
            if (valid) {
                myLocation = location;
                int type = myLocationStyle.getMyLocationType();
                LatLng here = new LatLng(location.getLatitude(), location.getLongitude());
                boolean follow = type == MyLocationStyle.LOCATION_TYPE_FOLLOW || type == MyLocationStyle.LOCATION_TYPE_MAP_ROTATE
                        || type == MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE;
                if ((type == MyLocationStyle.LOCATION_TYPE_LOCATE && !firstFixHandled) || follow) {
                    CameraPosition c = camera;
                    float bearing = type == MyLocationStyle.LOCATION_TYPE_MAP_ROTATE && location.hasBearing() ? location.getBearing() : c.bearing;
                    animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(here, firstFixHandled ? c.zoom : Math.max(c.zoom, 17f), c.tilt, bearing)));
                }
                firstFixHandled = true;
                core.invalidateMap();
            }
            if (myLocationChangeListener != null) {
                myLocationChangeListener.onMyLocationChange(location);
            }
        });
    }

    public Location getMyLocation() {
        return myLocation;
    }

    public void setLocationSource(LocationSource source) {
        if (myLocationEnabled) {
            if (locationSource != null) {
                locationSource.deactivate();
            }
            stopLocationClient();
        }
        locationSource = source;
        if (myLocationEnabled) {
            if (source != null) {
                source.activate(this::onLocation);
            } else {
                startLocationClient();
            }
        }
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        if (style != null) {
            myLocationStyle = style;
            core.invalidateMap();
        }
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    // ---- called by the map view ---------------------------------------------------------------

    void onMapLoaded() {
        if (loaded) {
            return;
        }
        loaded = true;
        main.post(() -> {
            if (mapLoadedListener != null) {
                mapLoadedListener.onMapLoaded();
            }
        });
    }

    boolean isLoaded() {
        return loaded;
    }

    void onDestroy() {
        cancelCameraAnimation();
        if (myLocationEnabled && locationSource != null) {
            locationSource.deactivate();
        }
        stopLocationClient();
        myLocationEnabled = false;
    }

    void dispatchTouch(MotionEvent event) {
        if (mapTouchListener != null) {
            mapTouchListener.onTouch(event);
        }
    }

    AMapGestureListener gestureListener() {
        return gestureListener;
    }

    InfoWindowAdapter infoWindowAdapter() {
        return infoWindowAdapter;
    }

    /** A tap at (x, y): markers first, then multi-points, polylines, then the map itself. */
    void onTap(float x, float y) {
        List<BaseOverlay> sorted = MapViewCore.sortedForDrawing(overlays);
        for (int i = sorted.size() - 1; i >= 0; i--) {
            BaseOverlay o = sorted.get(i);
            if (o instanceof Marker) {
                Marker m = (Marker) o;
                android.graphics.RectF r = m.isVisible() && m.isClickable() ? m.screenBounds(layer) : null;
                if (r != null && r.contains(x, y)) {
                    boolean consumed = markerClickListener != null && markerClickListener.onMarkerClick(m);
                    if (!consumed && m.isInfoWindowEnable()) {
                        m.showInfoWindow();
                    }
                    return;
                }
            }
        }
        if (multiPointClickListener != null) {
            for (int i = sorted.size() - 1; i >= 0; i--) {
                if (sorted.get(i) instanceof MultiPointOverlay) {
                    MultiPointItem item = ((MultiPointOverlay) sorted.get(i)).hit(x, y, layer);
                    if (item != null && multiPointClickListener.onPointClick(item)) {
                        return;
                    }
                }
            }
        }
        if (polylineClickListener != null) {
            float slop = 10 * core.getContext().getResources().getDisplayMetrics().density;
            for (int i = sorted.size() - 1; i >= 0; i--) {
                if (sorted.get(i) instanceof Polyline) {
                    Polyline p = (Polyline) sorted.get(i);
                    if (p.isVisible() && p.screenDistance(x, y, layer) <= Math.max(slop, p.getWidth() / 2)) {
                        polylineClickListener.onPolylineClick(p);
                        return;
                    }
                }
            }
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(fromScreenLocation(x, y));
        }
    }

    void onLongPress(float x, float y) {
        if (mapLongClickListener != null) {
            mapLongClickListener.onMapLongClick(fromScreenLocation(x, y));
        }
    }

    void onInfoWindowClick(Marker marker) {
        if (infoWindowClickListener != null) {
            infoWindowClickListener.onInfoWindowClick(marker);
        }
    }

    /** The my-location fix, the style and whether it is shown, for drawing. */
    Location myLocationForDrawing() {
        return myLocationEnabled && myLocationStyle.isMyLocationShowing() ? myLocation : null;
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            main.post(runnable);
        }
    }

    /** The overlay layer the overlays talk to. */
    private final class Layer implements IGlOverlayLayer {

        @Override
        public void removeOverlay(BaseOverlay overlay) {
            overlays.remove(overlay);
            core.invalidateMap();
        }

        @Override
        public void updateOverlay(BaseOverlay overlay) {
            core.invalidateMap();
        }

        @Override
        public void moveToTop(BaseOverlay overlay) {
            overlay.bumpDrawOrder();
            core.invalidateMap();
        }

        @Override
        public void showInfoWindow(Marker marker) {
            runOnMain(() -> core.showInfoWindow(marker));
        }

        @Override
        public void hideInfoWindow(Marker marker) {
            runOnMain(() -> core.hideInfoWindow(marker));
        }

        @Override
        public boolean isInfoWindowShown(Marker marker) {
            return core.isInfoWindowShown(marker);
        }

        @Override
        public PointF toScreen(LatLng latLng) {
            return toScreenLocation(latLng);
        }

        @Override
        public LatLng fromScreen(float x, float y) {
            return fromScreenLocation(x, y);
        }

        @Override
        public float pixelsPerMeter(double latitude) {
            return (float) (1.0 / MapMath.metersPerPixel(latitude, camera.zoom));
        }

        @Override
        public float getZoomLevel() {
            return camera.zoom;
        }

        @Override
        public int getMapWidth() {
            return AMap.this.getMapWidth();
        }

        @Override
        public int getMapHeight() {
            return AMap.this.getMapHeight();
        }

        @Override
        public void runOnMain(Runnable runnable) {
            AMap.this.runOnMain(runnable);
        }
    }

    // ---- listener types -----------------------------------------------------------------------

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnCacheRemoveListener {
        void onRemoveCacheFinish(boolean success);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnIndoorBuildingActiveListener {
        void OnIndoorBuilding(IndoorBuildingInfo info);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMapScreenShotListener {
        void onMapScreenShot(Bitmap bitmap);

        void onMapScreenShot(Bitmap bitmap, int status);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMultiPointClickListener {
        boolean onPointClick(MultiPointItem item);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnPOIClickListener {
        void onPOIClick(Poi poi);
    }

    public interface OnPolylineClickListener {
        void onPolylineClick(Polyline polyline);
    }
}

/*
 * Adapts an AMap SDK map object to the library's IMap interface, forwarding most calls unchanged
 * to the wrapped map. On top of that the proxy keeps its own state: a list of multi-point overlay
 * wrappers, the library-level info window adapter, and a load gate. The constructor registers an
 * internal listener with the SDK so the proxy learns when the map finishes loading. Until then,
 * work passed to runAfterMapLoad is queued, and the load callback drains that queue before
 * notifying any caller-supplied load listener. onDestroy detaches the SDK callbacks and marks the
 * proxy destroyed, after which runAfterMapLoad queues work instead of running it.
 */
package com.solviza.map.impl;

import android.location.Location;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CustomRenderer;
import com.amap.api.maps.InfoWindowAnimationManager;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.Projection;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.AMapGestureListener;
import com.amap.api.maps.model.Arc;
import com.amap.api.maps.model.ArcOptions;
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
import com.amap.api.maps.model.MultiPointOverlay;
import com.amap.api.maps.model.MultiPointOverlayOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.MyTrafficStyle;
import com.amap.api.maps.model.NavigateArrow;
import com.amap.api.maps.model.NavigateArrowOptions;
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
import com.solviza.map.compat.BaseInfoWindowAdapter;
import com.solviza.map.compat.MultiPointOverlayCompat;
import com.solviza.map.core.IMap;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Package-private; AmapSurfaceViewCore.createMap constructs one around the MapView's AMap.
 */
class AmapProxy implements IMap {
    /**
     * The SDK map that every forwarding method delegates to; protected so subclasses can reach it
     * directly.
     */
    protected final AMap map;
    /**
     * Passed to every MultiPointOverlayCompat built by addMultiPointOverlay and handed out as-is
     * by getMultiPointOverlays; both clear variants empty it.
     */
    private final List<MultiPointOverlayCompat> multiPointOverlays = new ArrayList<>();
    /**
     * Kept only so getInfoWindowAdapter can return it; the SDK instead holds an anonymous adapter
     * that delegates to it.
     */
    private BaseInfoWindowAdapter infoWindowAdapter;

    /**
     * Set in the SDK load callback and read by isLoaded and runAfterMapLoad; volatile so those
     * reads see the write without taking a lock.
     */
    private volatile boolean mapLoaded;
    /**
     * Written and read under this object's monitor by onDestroy and isDestroyed, but read without
     * the lock in runAfterMapLoad.
     */
    private boolean mapDestroyed;
    /**
     * Work deferred by runAfterMapLoad, drained first-in first-out when the map loads; both clear
     * variants discard whatever is still waiting, so those runnables never run.
     */
    private final LinkedList<Runnable> mMapLoadListeners = new LinkedList<>();
    /**
     * A single instance stays registered with the SDK for the proxy's life; callers' load
     * listeners are stored inside it instead of replacing it.
     */
    private final MapLoadListenerWrapper mMapLoadListenerWrapper = new MapLoadListenerWrapper();

    AmapProxy(AMap map) {
        this.map = map;

        // Registered at construction so the load event is caught even if the map loads before
        // anyone calls setOnMapLoadedListener or runAfterMapLoad.
        map.setOnMapLoadedListener(mMapLoadListenerWrapper);
    }

    @Override
    public Arc addArc(ArcOptions arcOptions) {
        return map.addArc(arcOptions);
    }

    @Override
    public BuildingOverlay addBuildingOverlay() {
        return map.addBuildingOverlay();
    }

    @Override
    public Circle addCircle(CircleOptions circleOptions) {
        return map.addCircle(circleOptions);
    }

    @Override
    public CrossOverlay addCrossOverlay(CrossOverlayOptions crossOverlayOptions) {
        return map.addCrossOverlay(crossOverlayOptions);
    }

    @Override
    public GL3DModel addGL3DModel(GL3DModelOptions gl3DModelOptions) {
        return map.addGL3DModel(gl3DModelOptions);
    }

    @Override
    public GroundOverlay addGroundOverlay(GroundOverlayOptions groundOverlayOptions) {
        return map.addGroundOverlay(groundOverlayOptions);
    }

    @Override
    public Marker addMarker(MarkerOptions options) {
        return map.addMarker(options);
    }

    @Override
    public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> optionsArrayList, boolean moveToCenter) {
        return map.addMarkers(optionsArrayList, moveToCenter);
    }

    @Override
    public MultiPointOverlayCompat addMultiPointOverlay(MultiPointOverlayOptions options) {
        // The SDK overlay is wrapped in a compat object that receives the shared list, and the
        // anchor (u, v) and icon from the options are then applied to the wrapper through its own
        // setters.
        final MultiPointOverlay overlay = map.addMultiPointOverlay(options);

        MultiPointOverlayCompat compat = new MultiPointOverlayCompat(overlay, multiPointOverlays);
        compat.setAnchor(options.getAnchorU(), options.getAnchorV());
        compat.setIcon(options.getIcon());

        return compat;
    }

    @Override
    public NavigateArrow addNavigateArrow(NavigateArrowOptions navigateArrowOptions) {
        return map.addNavigateArrow(navigateArrowOptions);
    }

    @Override
    public ParticleOverlay addParticleOverlay(ParticleOverlayOptions particleOverlayOptions) {
        return map.addParticleOverlay(particleOverlayOptions);
    }

    @Override
    public Polygon addPolygon(PolygonOptions options) {
        return map.addPolygon(options);
    }

    @Override
    public Polyline addPolyline(PolylineOptions options) {
        return map.addPolyline(options);
    }

    @Override
    public RouteOverlay addRouteOverlay() {
        return map.addRouteOverlay();
    }

    @Override
    public Text addText(TextOptions textOptions) {
        return map.addText(textOptions);
    }

    @Override
    public TileOverlay addTileOverlay(TileOverlayOptions tileOverlayOptions) {
        return map.addTileOverlay(tileOverlayOptions);
    }

    @Override
    public void animateCamera(CameraUpdate update) {
        map.animateCamera(update);
    }

    @Override
    public void animateCamera(CameraUpdate update, AMap.CancelableCallback callback) {
        map.animateCamera(update, callback);
    }

    @Override
    public void animateCamera(CameraUpdate update, long duration, AMap.CancelableCallback callback) {
        map.animateCamera(update, duration, callback);
    }

    @Override
    public Pair<Float, LatLng> calculateZoomToSpanLevel(int mapWidth, int mapHeight, int newCenterX, int newCenterY, LatLng southwestLatLng, LatLng northeastLatLng) {
        return map.calculateZoomToSpanLevel(mapWidth, mapHeight, newCenterX, newCenterY, southwestLatLng, northeastLatLng);
    }

    @Override
    public void clear() {
        // The proxy's own state is dropped together with the SDK map's contents, so a runnable
        // queued before the map loaded will not run once loading finishes.
        multiPointOverlays.clear();
        mMapLoadListeners.clear();
        map.clear();
    }

    @Override
    public void clear(boolean delay) {
        // Same as clear(), with the delay flag passed through to the SDK.
        multiPointOverlays.clear();
        mMapLoadListeners.clear();
        map.clear(delay);
    }

    @Override
    public CameraPosition getCameraPosition() {
        return map.getCameraPosition();
    }

    @Override
    public BaseInfoWindowAdapter getInfoWindowAdapter() {
        // Returns the adapter given to setInfoWindowAdapter, not the anonymous SDK adapter built
        // around it; null before any call and after onDestroy.
        return infoWindowAdapter;
    }

    @Override
    public InfoWindowAnimationManager getInfoWindowAnimationManager() {
        return map.getInfoWindowAnimationManager();
    }

    @Override
    public String getMapContentApprovalNumber() {
        return map.getMapContentApprovalNumber();
    }

    @Override
    public List<Marker> getMapScreenMarkers() {
        return map.getMapScreenMarkers();
    }

    @Override
    public void getMapScreenShot(AMap.OnMapScreenShotListener listener) {
        map.getMapScreenShot(listener);
    }

    @Override
    public int getMapTextZIndex() {
        return map.getMapTextZIndex();
    }

    @Override
    public int getMapType() {
        return map.getMapType();
    }

    @Override
    public float getMaxZoomLevel() {
        return map.getMaxZoomLevel();
    }

    @Override
    public float getMinZoomLevel() {
        return map.getMinZoomLevel();
    }

    @Override
    public List<MultiPointOverlayCompat> getMultiPointOverlays() {
        // Returns the live list rather than a copy, so a caller's changes alter what later calls
        // return and what clear empties.
        return multiPointOverlays;
    }

    @Override
    public Location getMyLocation() {
        return map.getMyLocation();
    }

    @Override
    public MyLocationStyle getMyLocationStyle() {
        return map.getMyLocationStyle();
    }

    @Override
    public MyTrafficStyle getMyTrafficStyle() {
        return map.getMyTrafficStyle();
    }

    @Override
    public void getP20MapCenter(IPoint point) {
        map.getP20MapCenter(point);
    }

    @Override
    public Projection getProjection() {
        return map.getProjection();
    }

    @Override
    public float[] getProjectionMatrix() {
        return map.getProjectionMatrix();
    }

    @Override
    public String getSatelliteImageApprovalNumber() {
        return map.getSatelliteImageApprovalNumber();
    }

    @Override
    public float getScalePerPixel() {
        return map.getScalePerPixel();
    }

    /**
     * 返回地形图审图号
     *
     * @return 地形图审图号
     */
    @Override
    public String getTerrainApprovalNumber() {
        // Resolved locally from this proxy rather than forwarded to the SDK: the AMap SDK in use
        // (8.0) publishes no terrain approval number, so there is none to show.
        return null;
    }

    @Override
    public UiSettings getUiSettings() {
        return map.getUiSettings();
    }

    @Override
    public float[] getViewMatrix() {
        return map.getViewMatrix();
    }

    @Override
    public float getZoomToSpanLevel(LatLng southwestLatLng, LatLng northeastLatLng) {
        return map.getZoomToSpanLevel(southwestLatLng, northeastLatLng);
    }

    @Override
    public void removeCache() {
        // The SDK spells this method removecache; the proxy exposes it as removeCache.
        map.removecache();
    }

    @Override
    public void removeCache(AMap.OnCacheRemoveListener listener) {
        map.removecache(listener);
    }

    @Override
    public boolean isMyLocationEnabled() {
        return map.isMyLocationEnabled();
    }

    @Override
    public boolean isTrafficEnabled() {
        return map.isTrafficEnabled();
    }

    @Override
    public void moveCamera(CameraUpdate update) {
        map.moveCamera(update);
    }

    /**
     * Library-scoped so lint flags calls from outside this library; the body still forwards
     * straight to the SDK.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @Override
    public void reloadMap() {
        map.reloadMap();
    }

    @Override
    public void resetMinMaxZoomPreference() {
        map.resetMinMaxZoomPreference();
    }

    @Override
    public void runOnDrawFrame() {
        map.runOnDrawFrame();
    }

    @Override
    public void setAMapGestureListener(AMapGestureListener listener) {
        map.setAMapGestureListener(listener);
    }

    @Override
    public void setCustomMapStyleID(String styleId) {
        map.setCustomMapStyleID(styleId);
    }

    @Override
    public void setCustomMapStylePath(String filePath) {
        map.setCustomMapStylePath(filePath);
    }

    @Override
    public void setCustomRenderer(CustomRenderer renderer) {
        map.setCustomRenderer(renderer);
    }

    @Override
    public void setCustomTextureResourcePath(String filePath) {
        map.setCustomTextureResourcePath(filePath);
    }

    @Override
    public void setInfoWindowAdapter(final BaseInfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
        // Only getInfoWindow supplies content, delegating to the adapter captured here, while
        // getInfoContents always returns null.
        map.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }

            @Override
            public View getInfoWindow(Marker marker) {
                return adapter.getInfoWindow(marker);
            }
        });
    }

    @Override
    public void setIndoorBuildingInfo(IndoorBuildingInfo buildingInfo) {
        map.setIndoorBuildingInfo(buildingInfo);
    }

    @Override
    public void setLoadOfflineData(boolean load) {
        map.setLoadOfflineData(load);
    }

    @Override
    public void setLocationSource(LocationSource source) {
        map.setLocationSource(source);
    }

    @Override
    public void setMapCustomEnable(boolean enable) {
        map.setMapCustomEnable(enable);
    }

    @Override
    public void setMapLanguage(String language) {
        map.setMapLanguage(language);
    }

    @Override
    public void setMapStatusLimits(LatLngBounds bounds) {
        map.setMapStatusLimits(bounds);
    }

    @Override
    public void setMapTextZIndex(int zIndex) {
        map.setMapTextZIndex(zIndex);
    }

    @Override
    public void setMapType(int mapType) {
        map.setMapType(mapType);
    }

    @Override
    public void setMaskLayerParams(int visibleRegionLeft, int visibleRegionRight, int visibleRegionTop, int visibleRegionBottom, int color, long duration) {
        map.setMaskLayerParams(visibleRegionLeft, visibleRegionRight, visibleRegionTop, visibleRegionBottom, color, duration);
    }

    @Override
    public void setMaxZoomLevel(float zoomLevel) {
        map.setMaxZoomLevel(zoomLevel);
    }

    @Override
    public void setMinZoomLevel(float zoomLevel) {
        map.setMinZoomLevel(zoomLevel);
    }

    @Override
    public void setMyLocationEnabled(boolean enable) {
        map.setMyLocationEnabled(enable);
    }

    @Override
    public void setMyLocationStyle(MyLocationStyle style) {
        map.setMyLocationStyle(style);
    }

    @Override
    public void setMyTrafficStyle(MyTrafficStyle style) {
        map.setMyTrafficStyle(style);
    }

    @Override
    public void setOnCameraChangeListener(AMap.OnCameraChangeListener listener) {
        map.setOnCameraChangeListener(listener);
    }

    @Override
    public void setOnIndoorBuildingActiveListener(AMap.OnIndoorBuildingActiveListener listener) {
        map.setOnIndoorBuildingActiveListener(listener);
    }

    @Override
    public void setOnMapLoadedListener(AMap.OnMapLoadedListener listener) {
        // Stored in the wrapper, not passed to the SDK, because map.setOnMapLoadedListener would
        // replace the wrapper and the queued runnables would never be drained; a later call
        // overwrites the earlier listener.
        mMapLoadListenerWrapper.listener = listener;
    }

    @Override
    public void setOnMapTouchListener(AMap.OnMapTouchListener listener) {
        map.setOnMapTouchListener(listener);
    }

    @Override
    public void setOnMarkerClickListener(AMap.OnMarkerClickListener listener) {
        map.setOnMarkerClickListener(listener);
    }

    @Override
    public void setOnMyLocationChangeListener(AMap.OnMyLocationChangeListener listener) {
        map.setOnMyLocationChangeListener(listener);
    }

    @Override
    public void setOnPOIClickListener(AMap.OnPOIClickListener listener) {
        map.setOnPOIClickListener(listener);
    }

    @Override
    public void setOnPolylineClickListener(AMap.OnPolylineClickListener listener) {
        map.setOnPolylineClickListener(listener);
    }

    @Override
    public void setPointToCenter(int x, int y) {
        map.setPointToCenter(x, y);
    }

    @Override
    public void setRenderFps(int max) {
        map.setRenderFps(max);
    }

    @Override
    public void setRenderMode(int mode) {
        map.setRenderMode(mode);
    }

    @Override
    public void setTrafficEnabled(boolean enable) {
        map.setTrafficEnabled(enable);
    }

    @Override
    public void showBuildings(boolean visible) {
        map.showBuildings(visible);
    }

    @Override
    public void showIndoorMap(boolean visible) {
        map.showIndoorMap(visible);
    }

    @Override
    public void showMapText(boolean visible) {
        map.showMapText(visible);
    }

    @Override
    public void stopAnimation() {
        map.stopAnimation();
    }

    @Override
    public boolean isLoaded() {
        // True once the SDK load callback has fired; onDestroy does not reset it.
        return mapLoaded;
    }

    @Override
    public synchronized void onDestroy() {
        // Holds this object's monitor, the same lock AmapSurfaceViewCore takes on the proxy during
        // teardown; callbacks are unhooked from the SDK and the stored listener cleared before the
        // flag is set.
        mMapLoadListenerWrapper.listener = null;
        map.setInfoWindowAdapter(null);
        map.setOnMapLoadedListener(null);
        infoWindowAdapter = null;

        // isDestroyed reads this flag under the same monitor; the overlay list and any pending
        // runnables are left as they are.
        mapDestroyed = true;
    }

    @Override
    public synchronized boolean isDestroyed() {
        return mapDestroyed;
    }

    @Override
    public void runAfterMapLoad(@NonNull Runnable runnable) {
        // Example: called before load, the runnable joins the queue and runs inside onMapLoaded;
        // called after load, it runs at once on the caller's thread. After onDestroy it is queued
        // instead, even if the map had loaded.
        if (mapLoaded && !mapDestroyed) {
            runnable.run();
        } else {
            mMapLoadListeners.add(runnable);
        }
    }

    /**
     * The only load listener registered with the SDK: it opens the gate, runs deferred work, then
     * forwards the event.
     */
    private class MapLoadListenerWrapper implements AMap.OnMapLoadedListener {
        /**
         * Written by setOnMapLoadedListener and cleared by onDestroy; read once per load event.
         */
        protected AMap.OnMapLoadedListener listener;

        @Override
        public void onMapLoaded() {
            // Set before draining so a runnable that calls runAfterMapLoad runs immediately
            // instead of joining the queue being drained.
            mapLoaded = true;

            // Polls until empty rather than iterating, so entries added while draining are still
            // taken without a concurrent-modification error; deferred work runs before the
            // caller's listener.
            while (!mMapLoadListeners.isEmpty()) {
                mMapLoadListeners.pollFirst().run();
            }
            // The field is read once into a local so the null check and the call see the same
            // value even if onDestroy clears the field in between.
            AMap.OnMapLoadedListener listener = this.listener;
            if (listener != null) {
                listener.onMapLoaded();
            }
        }
    }
}

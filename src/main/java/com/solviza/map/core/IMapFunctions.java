/*
 * Declares the map surface the app's views call. It is mostly typed with the AMap SDK's own model
 * classes, so callers still build AMap options and get AMap handles back. Two parts are wrapped:
 * info window adapters are the app's BaseInfoWindowAdapter, and multi-point overlays come back as
 * MultiPointOverlayCompat. The methods fall into overlay factories, camera moves, readers of
 * camera, projection and approval numbers, style and behaviour setters, and load and teardown
 * state. Calls that need a loaded map go through runAfterMapLoad, and isDestroyed tells when the
 * map must no longer be used.
 */
package com.solviza.map.core;

import android.location.Location;
import android.util.Pair;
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
import java.util.ArrayList;
import java.util.List;

/**
 * 地图功能接口
 * <p>
 * The map operations the app's views and functions call, independent of the provider behind them
 * (AmapProxy forwards them to AMap and adds the load queue, info window adapter and multi-point
 * overlay list).
 */
public interface IMapFunctions {

    /**
     * Each add method returns the live handle of the new overlay, which callers keep to change or
     * remove it later.
     */
    Arc addArc(ArcOptions arcOptions);

    BuildingOverlay addBuildingOverlay();

    Circle addCircle(CircleOptions circleOptions);

    CrossOverlay addCrossOverlay(CrossOverlayOptions crossOverlayOptions);

    GL3DModel addGL3DModel(GL3DModelOptions gl3DModelOptions);

    GroundOverlay addGroundOverlay(GroundOverlayOptions groundOverlayOptions);

    Marker addMarker(MarkerOptions options);

    /**
     * With moveToCenter true, the camera also moves to show the added markers; the returned list
     * holds the new markers.
     */
    ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> optionsArrayList, boolean moveToCenter);

    /**
     * Returns the app's wrapper rather than AMap's own multi-point overlay type.
     */
    MultiPointOverlayCompat addMultiPointOverlay(MultiPointOverlayOptions options);

    NavigateArrow addNavigateArrow(NavigateArrowOptions navigateArrowOptions);

    ParticleOverlay addParticleOverlay(ParticleOverlayOptions particleOverlayOptions);

    Polygon addPolygon(PolygonOptions options);

    Polyline addPolyline(PolylineOptions options);

    RouteOverlay addRouteOverlay();

    Text addText(TextOptions textOptions);

    TileOverlay addTileOverlay(TileOverlayOptions tileOverlayOptions);

    /**
     * The longer animateCamera forms add a finish-or-cancel callback and, in the last one, a
     * duration in milliseconds.
     */
    void animateCamera(CameraUpdate update);

    void animateCamera(CameraUpdate update, AMap.CancelableCallback callback);

    void animateCamera(CameraUpdate update, long duration, AMap.CancelableCallback callback);

    /**
     * Returns the zoom level (first) and the center (second) that fit the southwest and northeast
     * corners into a map of the given pixel size.
     */
    Pair<Float, LatLng> calculateZoomToSpanLevel(int mapWidth, int mapHeight, int newCenterX, int newCenterY, LatLng southwestLatLng, LatLng northeastLatLng);

    void clear();

    void clear(boolean delay);

    CameraPosition getCameraPosition();

    /**
     * The adapter set through setInfoWindowAdapter, or null.
     */
    BaseInfoWindowAdapter getInfoWindowAdapter();

    InfoWindowAnimationManager getInfoWindowAnimationManager();

    /**
     * These approval-number getters return the review numbers the map must display for its content
     * and satellite imagery.
     */
    String getMapContentApprovalNumber();

    List<Marker> getMapScreenMarkers();

    /**
     * Asynchronous: the snapshot arrives through the listener, not as a return value.
     */
    void getMapScreenShot(AMap.OnMapScreenShotListener listener);

    int getMapTextZIndex();

    int getMapType();

    float getMaxZoomLevel();

    float getMinZoomLevel();

    /**
     * The live list of multi-point overlays the touch dispatcher hit-tests.
     */
    List<MultiPointOverlayCompat> getMultiPointOverlays();

    Location getMyLocation();

    MyLocationStyle getMyLocationStyle();

    MyTrafficStyle getMyTrafficStyle();

    /**
     * Fills the given IPoint in place with the map center rather than returning a new one.
     */
    void getP20MapCenter(IPoint point);

    Projection getProjection();

    /**
     * The projection and view matrices are float arrays for drawing with a CustomRenderer inside
     * the map's GL frame.
     */
    float[] getProjectionMatrix();

    String getSatelliteImageApprovalNumber();

    /**
     * The map distance one screen pixel covers at the current zoom.
     */
    float getScalePerPixel();

    /**
     * 地形图审图号; null when the map SDK publishes none.
     */
    String getTerrainApprovalNumber();

    UiSettings getUiSettings();

    float[] getViewMatrix();

    /**
     * The zoom level at which the rectangle from the southwest to the northeast corner fits the
     * screen.
     */
    float getZoomToSpanLevel(LatLng southwestLatLng, LatLng northeastLatLng);

    /**
     * Clears the map's tile cache.
     */
    void removeCache();

    /**
     * Clears the map's tile cache.
     */
    void removeCache(AMap.OnCacheRemoveListener listener);

    boolean isMyLocationEnabled();

    boolean isTrafficEnabled();

    void moveCamera(CameraUpdate update);

    /**
     * RestrictTo LIBRARY marks this for use inside the library group only; lint warns on calls
     * from elsewhere.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    void reloadMap();

    void resetMinMaxZoomPreference();

    void runOnDrawFrame();

    void setAMapGestureListener(AMapGestureListener listener);

    void setCustomMapStyleID(String styleId);

    void setCustomMapStylePath(String filePath);

    void setCustomRenderer(CustomRenderer renderer);

    void setCustomTextureResourcePath(String filePath);

    /**
     * Takes the app's adapter type so that getInfoWindowAdapter can hand the same object back.
     */
    void setInfoWindowAdapter(BaseInfoWindowAdapter adapter);

    void setIndoorBuildingInfo(IndoorBuildingInfo buildingInfo);

    void setLoadOfflineData(boolean load);

    void setLocationSource(LocationSource source);

    void setMapCustomEnable(boolean enable);

    void setMapLanguage(String language);

    void setMapStatusLimits(LatLngBounds bounds);

    void setMapTextZIndex(int zIndex);

    void setMapType(int mapType);

    /**
     * The four visible-region bounds, the mask color and the animation duration in milliseconds.
     */
    void setMaskLayerParams(int visibleRegionLeft, int visibleRegionRight, int visibleRegionTop, int visibleRegionBottom, int color, long duration);

    void setMaxZoomLevel(float zoomLevel);

    void setMinZoomLevel(float zoomLevel);

    void setMyLocationEnabled(boolean enable);

    void setMyLocationStyle(MyLocationStyle style);

    void setMyTrafficStyle(MyTrafficStyle style);

    /**
     * Screen pixel coordinates that become the point the map centers on.
     */
    void setPointToCenter(int x, int y);

    /**
     * Upper bound on the frames rendered per second.
     */
    void setRenderFps(int max);

    void setRenderMode(int mode);

    void setTrafficEnabled(boolean enable);

    void showBuildings(boolean visible);

    void showIndoorMap(boolean visible);

    void showMapText(boolean visible);

    void stopAnimation();

    /**
     * True once the map has reported its first load.
     */
    boolean isLoaded();

    /**
     * True once the owning view has torn the map down.
     */
    boolean isDestroyed();

    /**
     * Runs the runnable now when the map is loaded, else queues it for the load callback.
     */
    void runAfterMapLoad(@NonNull Runnable runnable);
}

package com.solviza.map.polygon.impl;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.solviza.map.core.IMapFunctions;
import com.solviza.map.observer.IMapCameraChangeObserver;
import com.solviza.map.observer.IMapLoadObserver;
import com.solviza.map.observer.IMapTouchObserver;
import com.solviza.map.polygon.TouchType;
import com.solviza.map.polygon.callback.OnChangeListener;
import com.solviza.map.polygon.callback.OnClickListener;
import com.solviza.map.polygon.callback.OnStatusChangeListener;
import com.solviza.map.polygon.core.IPlotterFactory;
import com.solviza.map.polygon.core.IPolygonComponent;
import com.solviza.map.polygon.core.IPolygone;
import com.solviza.map.polygon.core.ITouchFinder;
import com.solviza.map.polygon.vo.HandleStyle;
import com.solviza.map.polygon.vo.PolygonStyle;
import com.solviza.map.polygon.vo.VertexStyle;
import com.solviza.map.utils.SimpleGestureDetector;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 多边形绘制器
 * <p>
 * A map observer that owns a set of polygons: it adds, removes and focuses them, routes the map's
 * touches to the polygon, vertex or handle under the finger (and lets a tap on empty map start a
 * new polygon while adding is allowed), and holds the default styles and the listeners its
 * polygons fall back to. Polygons redraw on the plotter's looper: the main looper, a given one, or
 * a thread of its own when built with a name.
 */
public class PolygonPlotter implements IMapLoadObserver, IMapCameraChangeObserver, IMapTouchObserver {

    public static boolean DEBUG = false;

    protected final Looper looper;
    protected HandlerThread mThread;

    /**
     * Polygons in the order they were added. TouchFinder reads it directly.
     */
    final List<IPolygone> polygons = new CopyOnWriteArrayList<>();

    protected IMapFunctions map;
    protected Context context;
    private IPlotterFactory plotterFactory = new PlotterFactory();
    private ITouchFinder touchFinder;
    private SimpleGestureDetector mGestureDetector;
    private PlotGestureListener mGestureListener;
    private int touchSlop;

    private boolean polygonAddable = true;
    private boolean touchable = true;
    private boolean enabled = true;
    private boolean mapLoaded;
    private int drawOrderSequence;

    private boolean mGestureLocked;
    private boolean mScrollWasEnabled;

    private IPolygone focusedPolygon;

    private PolygonStyle defaultPolygonStyle;
    private VertexStyle defaultVertexStyle;
    private HandleStyle defaultHandleStyle;

    private OnClickListener onPolygonClickListener;
    private OnChangeListener onPolygonChangeListener;
    private OnStatusChangeListener onPolygonStatusChangeListener;
    private OnClickListener onVertexClickListener;
    private OnChangeListener onVertexChangeListener;
    private OnStatusChangeListener onVertexStatusChangeListener;
    private OnChangeListener onHandleChangeListener;
    private OnStatusChangeListener onHandleStatusChangeListener;

    /**
     * Draws on the main looper.
     */
    public PolygonPlotter() {
        this(Looper.getMainLooper());
    }

    public PolygonPlotter(@NonNull Looper looper) {
        this.looper = looper;
        init();
    }

    /**
     * Draws on a thread of its own with this name, ended in onDetach.
     */
    public PolygonPlotter(@NonNull String name) {
        mThread = new HandlerThread(name);
        mThread.start();
        this.looper = mThread.getLooper();
        init();
    }

    /**
     * Called at the end of construction; subclasses install their factory here.
     */
    protected void init() {
    }

    // ------------------------------------------------------------------ observer

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public void onAttach(@NonNull IMapFunctions map, Context context) {
        this.map = map;
        this.context = context;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.touchFinder = new TouchFinder(this);
        if (defaultPolygonStyle == null) {
            defaultPolygonStyle = PolygonStyle.createDefault(context);
        }
        if (defaultVertexStyle == null) {
            defaultVertexStyle = VertexStyle.createDefault(context);
        }
        if (defaultHandleStyle == null) {
            defaultHandleStyle = HandleStyle.createDefault(context);
        }
        invalidateAll();
    }

    /**
     * Takes every polygon off the map; a plotter built with a name also ends its thread.
     */
    @Override
    public void onDetach() {
        clear();
        setMapGestureEnable(true);
        map = null;
        mapLoaded = false;
        if (mThread != null) {
            mThread.quitSafely();
        }
    }

    @Override
    public void onMapLoaded() {
        mapLoaded = true;
        invalidateAll();
    }

    public boolean isMapLoaded() {
        return mapLoaded;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    /**
     * Handles point away from their polygon on screen, so their angle is recomputed once the camera
     * settles.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        for (IPolygone polygon : polygons) {
            if (polygon.isHandleCreated()) {
                polygon.getHandle().invalidate();
            }
        }
    }

    /**
     * The first event of a gesture picks the target (see PlotGestureListener.onDown); the whole
     * gesture then goes to that polygon, vertex or handle.
     *
     * @return true when the target acts on the event
     */
    @Override
    public boolean onMapTouch(MotionEvent event) {
        if (!enabled || !touchable || map == null) {
            return false;
        }
        if (mGestureDetector == null) {
            mGestureListener = new PlotGestureListener(this);
            mGestureDetector = new SimpleGestureDetector(mGestureListener);
        }
        mGestureDetector.setTouchSlop(touchSlop);
        mGestureDetector.onTouchEvent(event);
        IPolygonComponent target = mGestureListener.getTouchTarget();
        TouchType touchType = mGestureListener.getTouchType();
        if (target == null || touchType == null) {
            return false;
        }
        if (target.getPolygon().isDestroyed()) {
            return false;
        }
        return target.onTouchEvent(event, touchType);
    }

    // ------------------------------------------------------------------ polygons

    /**
     * A copy of the polygons, in the order they were added.
     */
    @NonNull
    public List<IPolygone> getPolygons() {
        return new ArrayList<>(polygons);
    }

    /**
     * Adds a polygon built elsewhere (normally by this plotter's factory) above the others.
     */
    public void addPolygon(@NonNull IPolygone polygon) {
        if (polygons.contains(polygon)) {
            return;
        }
        if (polygon.getDrawOrder() == 0) {
            polygon.setDrawOrder(nextDrawOrder());
        }
        polygons.add(polygon);
        polygon.setDirty(Integer.MAX_VALUE);
    }

    /**
     * Builds a polygon through the factory from positions (a trailing copy of the first is
     * dropped; three or more make it closed) and adds it.
     */
    @NonNull
    public IPolygone addPolygon(@NonNull List<LatLng> positions) {
        IPolygone polygon = plotterFactory.createPolygon(this);
        polygon.setPositions(positions, true);
        addPolygon(polygon);
        return polygon;
    }

    /**
     * Replaces all polygons by one per position list.
     */
    public void setPolygons(@Nullable List<List<LatLng>> paths) {
        clear();
        if (paths == null) {
            return;
        }
        for (List<LatLng> path : paths) {
            if (path != null) {
                addPolygon(path);
            }
        }
    }

    public void removePolygon(@NonNull IPolygone polygon) {
        if (polygons.remove(polygon)) {
            if (focusedPolygon == polygon) {
                focusedPolygon = null;
            }
            polygon.destroy();
        }
    }

    public void clear() {
        for (IPolygone polygon : getPolygons()) {
            removePolygon(polygon);
        }
        focusedPolygon = null;
    }

    @Nullable
    public IPolygone getFocusedPolygon() {
        return focusedPolygon;
    }

    /**
     * Moves focus to the polygon (or clears it with null); the old focused polygon loses its
     * handle and vertex focus.
     */
    public void switchFocusPolygon(@Nullable IPolygone polygon) {
        IPolygone old = focusedPolygon;
        if (old == polygon) {
            return;
        }
        focusedPolygon = polygon;
        if (old instanceof Polygone) {
            ((Polygone) old).setFocused(false);
        }
        if (polygon instanceof Polygone) {
            ((Polygone) polygon).setFocused(true);
        }
    }

    /**
     * Whether vertices may be added to the polygon: one of this plotter's, alive, visible, touchable
     * and editable.
     */
    public boolean isPolygonEnable(@Nullable IPolygone polygon) {
        return polygon != null
                && polygons.contains(polygon)
                && !polygon.isDestroyed()
                && polygon.isVisible()
                && polygon.isTouchable()
                && polygon.isEditable();
    }

    protected int nextDrawOrder() {
        return ++drawOrderSequence * 10;
    }

    protected void invalidateAll() {
        for (IPolygone polygon : polygons) {
            polygon.setDirty(Integer.MAX_VALUE);
        }
    }

    // ------------------------------------------------------------------ settings

    public boolean isPolygonAddable() {
        return polygonAddable;
    }

    /**
     * Whether a tap on empty map starts a new polygon.
     */
    public void setPolygonAddable(boolean addable) {
        this.polygonAddable = addable;
    }

    public boolean isTouchable() {
        return touchable;
    }

    /**
     * An untouchable plotter ignores the map's touches, and its polygons report untouchable.
     */
    public void setTouchable(boolean touchable) {
        if (this.touchable != touchable) {
            this.touchable = touchable;
            if (!touchable) {
                setMapGestureEnable(true);
            }
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * A disabled plotter draws nothing more and ignores touches.
     */
    public void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            if (enabled) {
                invalidateAll();
            }
        }
    }

    /**
     * While a polygon component is dragged the map must not pan: this turns the map's scroll
     * gesture off, and back to what it was.
     */
    public void setMapGestureEnable(boolean enable) {
        IMapFunctions map = this.map;
        if (map == null) {
            return;
        }
        UiSettings uiSettings = map.getUiSettings();
        if (uiSettings == null) {
            return;
        }
        if (!enable) {
            if (!mGestureLocked) {
                mScrollWasEnabled = uiSettings.isScrollGesturesEnabled();
                uiSettings.setScrollGesturesEnabled(false);
                mGestureLocked = true;
            }
        } else if (mGestureLocked) {
            uiSettings.setScrollGesturesEnabled(mScrollWasEnabled);
            mGestureLocked = false;
        }
    }

    public IPlotterFactory getPlotterFactory() {
        return plotterFactory;
    }

    public void setPlotterFactory(@NonNull IPlotterFactory plotterFactory) {
        this.plotterFactory = plotterFactory;
    }

    /**
     * Null until onAttach.
     */
    public ITouchFinder getTouchFinder() {
        return touchFinder;
    }

    public int getTouchSlop() {
        return touchSlop;
    }

    public IMapFunctions getMapFunctions() {
        return map;
    }

    public Context getContext() {
        return context;
    }

    public Looper getLooper() {
        return looper;
    }

    /**
     * Polygons draw only once the plotter is attached to a map.
     */
    public boolean isAttached() {
        return map != null;
    }

    public PolygonStyle getDefaultPolygonStyle() {
        return defaultPolygonStyle;
    }

    public void setDefaultPolygonStyle(@NonNull PolygonStyle style) {
        this.defaultPolygonStyle = style;
        invalidateAll();
    }

    public VertexStyle getDefaultVertexStyle() {
        return defaultVertexStyle;
    }

    public void setDefaultVertexStyle(@NonNull VertexStyle style) {
        this.defaultVertexStyle = style;
        invalidateAll();
    }

    public HandleStyle getDefaultHandleStyle() {
        return defaultHandleStyle;
    }

    public void setDefaultHandleStyle(@NonNull HandleStyle style) {
        this.defaultHandleStyle = style;
        invalidateAll();
    }

    // ------------------------------------------------------------------ listeners

    public OnClickListener getOnPolygonClickListener() {
        return onPolygonClickListener;
    }

    public void setOnPolygonClickListener(OnClickListener listener) {
        this.onPolygonClickListener = listener;
    }

    public OnChangeListener getOnPolygonChangeListener() {
        return onPolygonChangeListener;
    }

    public void setOnPolygonChangeListener(OnChangeListener listener) {
        this.onPolygonChangeListener = listener;
    }

    public OnStatusChangeListener getOnPolygonStatusChangeListener() {
        return onPolygonStatusChangeListener;
    }

    public void setOnPolygonStatusChangeListener(OnStatusChangeListener listener) {
        this.onPolygonStatusChangeListener = listener;
    }

    public OnClickListener getOnVertexClickListener() {
        return onVertexClickListener;
    }

    public void setOnVertexClickListener(OnClickListener listener) {
        this.onVertexClickListener = listener;
    }

    public OnChangeListener getOnVertexChangeListener() {
        return onVertexChangeListener;
    }

    public void setOnVertexChangeListener(OnChangeListener listener) {
        this.onVertexChangeListener = listener;
    }

    public OnStatusChangeListener getOnVertexStatusChangeListener() {
        return onVertexStatusChangeListener;
    }

    public void setOnVertexStatusChangeListener(OnStatusChangeListener listener) {
        this.onVertexStatusChangeListener = listener;
    }

    public OnChangeListener getOnHandleChangeListener() {
        return onHandleChangeListener;
    }

    public void setOnHandleChangeListener(OnChangeListener listener) {
        this.onHandleChangeListener = listener;
    }

    public OnStatusChangeListener getOnHandleStatusChangeListener() {
        return onHandleStatusChangeListener;
    }

    public void setOnHandleStatusChangeListener(OnStatusChangeListener listener) {
        this.onHandleStatusChangeListener = listener;
    }
}

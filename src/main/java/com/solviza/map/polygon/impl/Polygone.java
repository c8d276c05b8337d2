/*
 * Models one editable map area as an ordered list that interleaves corner (normal) vertices with
 * edge-midpoint (middle) vertices, a bit set of status flags, and the AMap overlays that render
 * it. Shape edits change the list while holding its lock and rebuild or re-centre the middle
 * vertices. Each then ends in onShapeChanged, which drops the cached JTS geometry, rechecks
 * self-crossing, marks the shape dirty and tells change listeners. Dirty bits build up in
 * mDirtyFlag, and invalidate passes a redraw request to a handler on the plotter's looper unless a
 * batch update is open. draw then refreshes polygon, polyline, vertices and handle and clears the
 * bits. Style, default styles and every single-slot listener fall back to the plotter's value when
 * this polygon has none, and destroy removes the overlays and children and makes later invalidate
 * and draw calls return at once.
 */
package com.solviza.map.polygon.impl;

import android.graphics.Color;
import android.graphics.Point;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.ObjectsCompat;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.solviza.map.core.IMapFunctions;
import com.solviza.map.polygon.JtsHelper;
import com.solviza.map.polygon.PlotUtils;
import com.solviza.map.polygon.TouchType;
import com.solviza.map.polygon.callback.IPolygonHook;
import com.solviza.map.polygon.callback.OnChangeListener;
import com.solviza.map.polygon.callback.OnClickListener;
import com.solviza.map.polygon.callback.OnStatusChangeListener;
import com.solviza.map.polygon.callback.OnStyleChangeListener;
import com.solviza.map.polygon.core.IHandle;
import com.solviza.map.polygon.core.IHistoryManager;
import com.solviza.map.polygon.core.IPolygone;
import com.solviza.map.polygon.core.IVertex;
import com.solviza.map.polygon.vo.HandleStyle;
import com.solviza.map.polygon.vo.PolygonStyle;
import com.solviza.map.polygon.vo.VertexStyle;
import com.solviza.map.utils.SimpleGestureDetector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;

/**
 * 地图区域（多边形）
 * <p>
 * Keeps its vertices as normal vertices with a middle vertex on each edge (normal, middle, normal,
 * ..., and for a closed polygon a last middle on the closing edge), draws itself on the map as an
 * AMap polygon when closed or a polyline while open, and redraws on its plotter's looper after
 * changes (setDirty / invalidate). Shape edits go through the hook manager so the undo history
 * sees them.
 */
public class Polygone implements IPolygone, OnStyleChangeListener {

    /**
     * Log tag for the debug output in draw, which is written only while PolygonPlotter.DEBUG is
     * set.
     */
    private static final String TAG = "Polygone";

    /** Always set. */
    public static final int STATUS_NORMAL = 0x1;
    /**
     * Set by setPositions when three or more positions remain and by switchClose. Cleared when
     * removal or simplify leaves fewer than three normal vertices.
     */
    public static final int STATUS_CLOSED = 0x2;
    /** The outline crosses itself. */
    public static final int STATUS_CROSSED = 0x4;
    /**
     * Needed with visible and focused for the handle to show, and decides whether onTouchEvent
     * claims a plain (NONE) gesture on an open polygon.
     */
    public static final int STATUS_EDITABLE = 0x8;
    /**
     * Set and cleared only through setSelected. It changes nothing here but is passed with the
     * whole status to the style getters in drawPolygon and drawPolyline.
     */
    public static final int STATUS_SELECTED = 0x10;
    public static final int STATUS_FOCUSED = 0x20;
    /**
     * Only a request bit: isHandleVisible also needs the visible, editable and focused bits, so
     * setting this alone does not show the handle.
     */
    public static final int STATUS_HANDLE_VISIBLE = 0x1000;
    public static final int STATUS_VISIBLE = 0x2000;
    public static final int STATUS_TOUCHABLE = 0x8000;
    /**
     * Once set, invalidate and draw return at once and a second destroy call does nothing. No code
     * here clears the bit.
     */
    public static final int STATUS_DESTROYED = 0x10000;
    public static final int STATUS_ACTIVATED = 0x20000;

    /** Dirty flags: which parts draw() must refresh. */
    public static final int DIRTY_STYLE = 0x1;
    /**
     * drawPolygon and drawPolyline only test whether any dirty bit is set, not which one. Any
     * non-zero value makes both overlays refresh.
     */
    public static final int DIRTY_SHAPE = 0x2;
    public static final int DIRTY_VERTEX = 0x4;
    public static final int DIRTY_STATUS = 0x8;
    public static final int DIRTY_HANDLE = 0x20;

    /** onChanged codes. */
    public static final int CHANGE_FOCUS_VERTEX = 2;
    /**
     * Sent by onShapeChanged after every outline edit. CHANGE_FOCUS_VERTEX is sent by
     * switchFocusVertex.
     */
    public static final int CHANGE_SHAPE = 3;

    /**
     * Fallback stroke colour handed to the style getters when the style gives none.
     */
    private static final int STROKE_COLOR_DEFAULT = Color.WHITE;
    /**
     * Fallback fill: white with alpha 0x66, which is 102 of 255, so about 40% opaque and the map
     * shows through.
     */
    private static final int FILL_COLOR_DEFAULT = 0x66FFFFFF;

    @NonNull
    protected final PolygonPlotter parent;
    /**
     * May be null, as the constructor allows. destroy checks for null before destroying it.
     */
    protected final IHistoryManager historyManager;
    /**
     * One hook manager per polygon. The edit methods call its before/after pairs around their
     * changes, and destroy destroys it.
     */
    protected final PolygonHookManager hookManager = new PolygonHookManager();
    /**
     * Normal and middle vertices, interleaved. Guarded by itself; SnapshotHistoryManager rebuilds it
     * in place.
     */
    final List<IVertex> vertices = new ArrayList<>();
    /**
     * Starting value 0x1 | 0x2000 | 0x8000 | 0x1000 = 0xB001. The polygon starts open, not
     * editable, not focused and not selected.
     */
    int status = STATUS_NORMAL | STATUS_VISIBLE | STATUS_TOUCHABLE | STATUS_HANDLE_VISIBLE;
    /**
     * Bits are ORed in by setDirty under this object's lock and zeroed only at the end of draw.
     */
    protected int mDirtyFlag;
    /**
     * Sampling step for large position lists (setPositions with needLarge): only every bigShift-th
     * position becomes a vertex. 1 keeps them all.
     */
    public int bigShift = 1;

    /**
     * Passed as the zIndex of both the polygon and the polyline overlay.
     */
    protected int drawOrder;
    /**
     * Null means getStyle returns the plotter's default. When set, this polygon listens to it so
     * that style edits mark it dirty.
     */
    protected PolygonStyle style;
    protected VertexStyle defaultVertexStyle;
    protected HandleStyle defaultHandleStyle;
    /**
     * Stays null until getHandle is first called. Every other use checks for null, so a polygon
     * that never asked for a handle draws none.
     */
    protected IHandle handle;
    /**
     * Only switchFocusVertex notifies about changes to this field. setPositions, simplify and
     * rebuildMiddleVertices reset it to null silently.
     */
    protected IVertex focusedVertex;

    /**
     * Created on the first draw that shows the area. When hidden it is set invisible rather than
     * removed, and it is removed only in destroy.
     */
    protected Polygon mPolygon;
    /**
     * Same lifecycle as mPolygon. Used for open outlines and for the dashed border of closed ones.
     */
    protected Polyline mPolyline;

    private OnChangeListener onHandleChangeListener;
    private OnStatusChangeListener onHandleStatusChangeListener;
    private OnChangeListener onVertexChangeListener;
    private OnStatusChangeListener onVertexStatusChangeListener;
    private OnClickListener onVertexClickListener;
    private OnClickListener onClickListener;
    /**
     * Created on first add and set to null in destroy. Guarded by this object's lock like the
     * other listener methods.
     */
    private List<OnChangeListener> onChangeListeners;
    private List<OnStatusChangeListener> onStatusChangeListeners;

    /**
     * Int-keyed and String-keyed tags, each read and written under this object's lock except
     * through obtainTagsCompat.
     */
    private final HashMap<Integer, Object> mIntTags = new HashMap<>();
    private final HashMap<String, Object> mStringTags = new HashMap<>();

    /**
     * Nesting depth of beginBatchUpdate calls. While it is above zero, invalidate only records a
     * pending redraw.
     */
    private int mBatchDepth;
    /**
     * Remembers that an invalidate happened during a batch, so that the outermost endBatchUpdate
     * issues one.
     */
    private boolean mPendingInvalidate;
    /**
     * Created by the first invalidate with the plotter's looper. destroy clears its queued
     * callbacks and messages.
     */
    private PolygonInvalidateHandler mInvalidateHandler;
    private SimpleGestureDetector mGestureDetector;
    private PolygonGestureListener mGestureListener;
    /**
     * Cached JTS form of the outline. mJtsDirty starts true and is set again by onShapeChanged, so
     * the cache is rebuilt lazily on the next getJtsGeometry.
     */
    private Geometry mJtsGeometry;
    private boolean mJtsDirty = true;

    /**
     * The polygon does not add itself to the plotter here. The plotter is only read: looper,
     * factory, defaults, listeners and touch state.
     */
    public Polygone(@NonNull PolygonPlotter parent, @Nullable IHistoryManager historyManager) {
        this.parent = parent;
        this.historyManager = historyManager;
    }

    // ------------------------------------------------------------------ status

    protected void setStatusFlag(boolean flag, int key) {
        // Changes the bits without marking dirty or notifying. The shape edits use it for
        // STATUS_CLOSED because onShapeChanged redraws right after. Example: 0xB001 with (true,
        // STATUS_CLOSED) gives 0xB003.
        if (flag) {
            status |= key;
        } else {
            status &= ~key;
        }
    }

    /**
     * Sets or clears the bits; on a change, redraws and tells status listeners the old status.
     */
    protected void changeStatus(boolean flag, int key) {
        // Comparing old and new status makes repeated calls with the same value no-ops, with no
        // redraw and no listener call.
        int oldStatus = status;
        setStatusFlag(flag, key);
        if (oldStatus != status) {
            setDirty(DIRTY_STATUS);
            notifyStatusChanged(oldStatus);
        }
    }

    protected void notifyStatusChanged(int oldStatus) {
        // Loops over a fresh copy, so a listener may add or remove listeners inside its callback.
        for (OnStatusChangeListener listener : getOnStatusChangeListeners()) {
            listener.onStatusChanged(this, oldStatus);
        }
    }

    protected void notifyChanged(int code) {
        for (OnChangeListener listener : getOnChangeListeners()) {
            listener.onChanged(this, code);
        }
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public void setStatus(int status) {
        // Replaces every bit at once. Integer.MAX_VALUE turns on every dirty bit. Unlike the
        // single setters, it neither invalidates the children nor rechecks crossing.
        int oldStatus = this.status;
        if (oldStatus != status) {
            this.status = status;
            setDirty(Integer.MAX_VALUE);
            notifyStatusChanged(oldStatus);
        }
    }

    @Override
    public boolean isClosed() {
        return (status & STATUS_CLOSED) != 0;
    }

    @Override
    public boolean isCrossed() {
        return (status & STATUS_CROSSED) != 0;
    }

    @Override
    public void setVisible(boolean visible) {
        // Children are invalidated as well, so vertices and the handle redraw after the polygon's
        // visibility changes.
        if (isVisible() != visible) {
            changeStatus(visible, STATUS_VISIBLE);
            invalidateChildren();
        }
    }

    @Override
    public boolean isVisible() {
        return (status & STATUS_VISIBLE) != 0;
    }

    @Override
    public void setSelected(boolean selected) {
        // Unlike setVisible and setEditable, this only redraws the polygon itself, not its
        // vertices or handle.
        changeStatus(selected, STATUS_SELECTED);
    }

    @Override
    public boolean isSelected() {
        return (status & STATUS_SELECTED) != 0;
    }

    @Override
    public void setTouchable(boolean touchable) {
        changeStatus(touchable, STATUS_TOUCHABLE);
    }

    /**
     * Touchable only while the plotter is too.
     */
    @Override
    public boolean isTouchable() {
        // Both this polygon's flag and the plotter's touchable state must be true. onTouchEvent
        // ignores events when either is false.
        return (status & STATUS_TOUCHABLE) != 0 && parent.isTouchable();
    }

    @Override
    public void setEditable(boolean editable) {
        // The check before changeStatus keeps invalidateChildren from running when nothing
        // changes.
        if (isEditable() != editable) {
            changeStatus(editable, STATUS_EDITABLE);
            invalidateChildren();
        }
    }

    @Override
    public boolean isEditable() {
        return (status & STATUS_EDITABLE) != 0;
    }

    @Override
    public void setActivated(boolean value) {
        changeStatus(value, STATUS_ACTIVATED);
    }

    @Override
    public boolean isActivated() {
        return (status & STATUS_ACTIVATED) != 0;
    }

    /**
     * Library-only: the plotter moves focus between its polygons.
     */
    void setFocused(boolean focused) {
        // Package-private, so focus is not set from outside this package.
        if (isFocused() != focused) {
            changeStatus(focused, STATUS_FOCUSED);
            invalidateChildren();
        }
    }

    @Override
    public boolean isFocused() {
        return (status & STATUS_FOCUSED) != 0;
    }

    @Override
    public boolean isDestroyed() {
        return (status & STATUS_DESTROYED) != 0;
    }

    @Override
    public void setHandleVisible(boolean visible) {
        // Only an existing handle is invalidated. A handle created later picks the state up when
        // it is first drawn.
        if (isHandleVisible() != visible) {
            changeStatus(visible, STATUS_HANDLE_VISIBLE);
            if (handle != null) {
                handle.invalidate();
            }
        }
    }

    /**
     * The handle shows only on a visible, editable, focused polygon.
     */
    @Override
    public boolean isHandleVisible() {
        // Example: status 0xB001 has the request bit and visible, but neither editable nor
        // focused, so this returns false until both are set.
        return (status & STATUS_HANDLE_VISIBLE) != 0 && isVisible() && isEditable() && isFocused();
    }

    @Override
    public boolean isHandleCreated() {
        return handle != null;
    }

    // ------------------------------------------------------------------ structure

    @NonNull
    @Override
    public PolygonPlotter getParent() {
        return parent;
    }

    @NonNull
    @Override
    public IPolygone getPolygon() {
        return this;
    }

    @NonNull
    @Override
    public IMapFunctions getMapFunctions() {
        return parent.getMapFunctions();
    }

    @Override
    public IHistoryManager getHistoryManager() {
        return historyManager;
    }

    @Override
    public PolygonHookManager getHookManager() {
        return hookManager;
    }

    @Override
    public void registerHook(@NonNull IPolygonHook hook) {
        hookManager.registerHook(hook);
    }

    @Override
    public void unregisterHook(@NonNull IPolygonHook hook) {
        hookManager.unregisterHook(hook);
    }

    /**
     * Created on first use, so a polygon built before its plotter is attached needs no map yet.
     */
    @NonNull
    @Override
    public synchronized IHandle getHandle() {
        if (handle == null) {
            // Synchronized on this, the same lock used for tags, listeners and dirty flags, so two
            // threads cannot create two handles.
            handle = parent.getPlotterFactory().createHandle(this);
        }
        return handle;
    }

    @Override
    public int getDrawOrder() {
        return drawOrder;
    }

    @Override
    public void setDrawOrder(int drawOrder) {
        // A new draw order needs the overlays' zIndex refreshed, so it marks the style dirty, and
        // the children redraw as well.
        if (this.drawOrder != drawOrder) {
            this.drawOrder = drawOrder;
            setDirty(DIRTY_STYLE);
            invalidateChildren();
        }
    }

    /**
     * A copy of the vertex list (normal and middle vertices interleaved).
     */
    @NonNull
    @Override
    public List<IVertex> getVertices() {
        // The copy is taken under the list lock, so callers can iterate it while edits go on.
        synchronized (vertices) {
            return new ArrayList<>(vertices);
        }
    }

    @NonNull
    protected List<IVertex> getNormalVertices() {
        // Filters the interleaved list by type, keeping only the corners in outline order.
        List<IVertex> normals = new ArrayList<>();
        synchronized (vertices) {
            for (IVertex vertex : vertices) {
                if (vertex.getType() == IVertex.TYPE_NORMAL) {
                    normals.add(vertex);
                }
            }
        }
        return normals;
    }

    /**
     * Positions of the normal vertices, in order, without repeating the first at the end.
     */
    @NonNull
    @Override
    public List<LatLng> getPositions() {
        // Example: for list N0 M0 N1 M1 N2 M2 this gives the three positions of N0, N1 and N2.
        List<LatLng> positions = new ArrayList<>();
        for (IVertex vertex : getNormalVertices()) {
            positions.add(vertex.getPosition());
        }
        return positions;
    }

    /**
     * Screen points of getPositions() under the current camera.
     */
    @Override
    public List<Point> getPoints() {
        // Depends on the current camera, so the same polygon gives different points after a pan or
        // zoom.
        List<LatLng> positions = getPositions();
        List<Point> points = new ArrayList<>(positions.size());
        Projection projection = getMapFunctions().getProjection();
        for (LatLng position : positions) {
            points.add(projection.toScreenLocation(position));
        }
        return points;
    }

    /**
     * Replaces the shape. A trailing copy of the first position is dropped; three or more positions
     * make a closed polygon. With needLarge, only every bigShift-th position is kept.
     */
    @Override
    public void setPositions(@NonNull List<LatLng> positions, boolean needLarge) {
        // Works on a copy, so the caller's list is never changed. Example: [A, B, C, A] becomes
        // [A, B, C], which then counts as closed.
        List<LatLng> list = new ArrayList<>(positions);
        if (list.size() > 1 && ObjectsCompat.equals(list.get(0), list.get(list.size() - 1))) {
            list.remove(list.size() - 1);
        }
        // Sampling starts at index 0 and keeps every bigShift-th element, and only runs when the
        // list is longer than 3 * bigShift. Example: bigShift 2 with 10 positions keeps indices 0,
        // 2, 4, 6 and 8, so 5 vertices. With 6 positions nothing is dropped, because 6 is not more
        // than 6.
        if (needLarge && bigShift > 1 && list.size() > 3 * bigShift) {
            List<LatLng> sampled = new ArrayList<>();
            for (int i = 0; i < list.size(); i += bigShift) {
                sampled.add(list.get(i));
            }
            list = sampled;
        }
        synchronized (vertices) {
            // Old vertices, middle ones included, are destroyed before the list is cleared, so
            // their map objects are released.
            for (IVertex vertex : vertices) {
                vertex.destroy();
            }
            vertices.clear();
            IPolygonFactoryHelper factory = new IPolygonFactoryHelper();
            for (LatLng latLng : list) {
                IVertex vertex = factory.create(IVertex.TYPE_NORMAL);
                vertex.setPosition(latLng);
                vertices.add(vertex);
            }
            // Reset directly instead of through switchFocusVertex, so no CHANGE_FOCUS_VERTEX is
            // sent for the vertex that was just destroyed.
            focusedVertex = null;
            // Set raw, so status listeners are not told about a STATUS_CLOSED change here. Only a
            // crossing change from checkCross is reported through changeStatus.
            setStatusFlag(list.size() >= 3, STATUS_CLOSED);
            rebuildMiddleVertices();
        }
        if (handle != null) {
            // The indicated vertex was destroyed with the rest, so the handle points at nothing.
            handle.indicate(null);
        }
        onShapeChanged();
    }

    @Override
    public void addNormalVertex(int index, @NonNull IVertex vertex) {
        hookManager.beforeVertexAdd(index, vertex);
        synchronized (vertices) {
            if (vertex.getType() != IVertex.TYPE_NORMAL) {
                vertex.setType(IVertex.TYPE_NORMAL);
            }
            // index counts positions in the interleaved list and is clamped to [0, size]. The
            // rebuild regroups the normals in list order. Example: inserting X at 2 in N0 M0 N1 M1
            // N2 gives normals N0, X, N1, N2. An index of 99 appends at the end.
            int at = Math.max(0, Math.min(index, vertices.size()));
            vertices.add(at, vertex);
            rebuildMiddleVertices();
        }
        // The new vertex is invalidated here because it is not redrawn by the rebuild.
        vertex.invalidate();
        onShapeChanged();
        // The after hook gets the index the caller passed, not the clamped one.
        hookManager.afterVertexAdd(index, vertex);
    }

    /**
     * Moves a normal vertex (a middle vertex becomes normal first) and re-centres the middle
     * vertices beside it; a handle on it follows.
     */
    @Override
    public void moveNormalVertex(@NonNull IVertex vertex, @NonNull LatLng newPosition) {
        // Switching first runs a full rebuild, so a moved middle vertex becomes a new corner with
        // fresh middles on both of its edges.
        if (vertex.getType() == IVertex.TYPE_MIDDLE) {
            switchVertexType(vertex, IVertex.TYPE_NORMAL);
        }
        vertex.setPosition(newPosition);
        synchronized (vertices) {
            // Only moves the middles. The structure is unchanged, so a rebuild is not needed.
            updateMiddlePositions();
        }
        // Indicating the same vertex again lets the handle follow its new position.
        if (handle != null && handle.getIndicatedVertex() == vertex) {
            handle.indicate(vertex);
        }
        onShapeChanged();
    }

    @Override
    public void removeNormalVertex(@NonNull IVertex vertex) {
        hookManager.beforeVertexRemove(vertex);
        IVertex neighbour = null;
        synchronized (vertices) {
            int index = PlotUtils.exactlyIndexOf(vertices, vertex);
            // A vertex not in this polygon leaves everything unchanged.
            if (index < 0) {
                return;
            }
            vertices.remove(index);
            List<IVertex> normals = new ArrayList<>();
            for (IVertex v : vertices) {
                if (v.getType() == IVertex.TYPE_NORMAL) {
                    normals.add(v);
                }
            }
            // neighbour is the normal vertex that came before the removed one, or the new first
            // one if the first was removed. Example: normals N0 N1 N2 N3, remove N2 at list index
            // 4. Indices 0 to 3 then hold N0 and N1, so the count is 2 and the neighbour is N1.
            // Removing N0 (index 0) gives the new first normal, N1.
            if (!normals.isEmpty()) {
                int normalIndex = 0;
                for (int i = 0; i < index && i < vertices.size(); i++) {
                    if (vertices.get(i).getType() == IVertex.TYPE_NORMAL) {
                        normalIndex++;
                    }
                }
                neighbour = normals.get(Math.max(0, normalIndex - 1));
            }
            // Fewer than three corners cannot stay closed, so the polygon opens before the rebuild
            // and no closing edge gets a middle.
            if (normals.size() < 3) {
                setStatusFlag(false, STATUS_CLOSED);
            }
            rebuildMiddleVertices();
        }
        // Destroyed only after the lock is released, once the list no longer holds the vertex.
        vertex.destroy();
        if (focusedVertex == vertex) {
            // Moves focus through switchFocusVertex, so listeners get CHANGE_FOCUS_VERTEX, and
            // neighbour is null if no corners remain.
            switchFocusVertex(neighbour);
        }
        if (handle != null && handle.getIndicatedVertex() == vertex) {
            handle.indicate(neighbour);
        }
        onShapeChanged();
        hookManager.afterVertexRemove(vertex);
    }

    @Override
    public void switchVertexType(@NonNull IVertex vertex, int type) {
        // A no-op when the type is unchanged, and the hooks are not called.
        if (vertex.getType() == type) {
            return;
        }
        hookManager.beforeVertexTypeSwitch(vertex);
        synchronized (vertices) {
            // The rebuild re-sorts by the new type. A vertex turned middle joins the reuse pool in
            // list order, so it may be placed on another edge. Middles left over at the end of the
            // pool are destroyed.
            vertex.setType(type);
            rebuildMiddleVertices();
        }
        onShapeChanged();
        hookManager.afterVertexTypeSwitch(vertex);
    }

    @Override
    public void switchClose(boolean close) {
        if (isClosed() == close) {
            return;
        }
        // Closing needs at least three corners. Otherwise the call does nothing, without hooks.
        if (close && getNormalVertices().size() < 3) {
            return;
        }
        hookManager.beforePolygonCloseSwitch(this);
        // setStatusFlag does not notify, so the old status is kept and listeners are told by hand
        // after onShapeChanged. A crossing change reported inside onShapeChanged therefore arrives
        // first.
        int oldStatus = status;
        synchronized (vertices) {
            setStatusFlag(close, STATUS_CLOSED);
            rebuildMiddleVertices();
        }
        onShapeChanged();
        notifyStatusChanged(oldStatus);
        hookManager.afterPolygonCloseSwitch(this);
    }

    /**
     * Douglas-Peucker on the screen outline; vertices that don't survive are removed.
     *
     * @param dValue tolerance in screen pixels
     */
    @Override
    public void simplify(double dValue) {
        // Fewer than three corners: nothing to simplify, and the hooks are not called.
        List<IVertex> normals = getNormalVertices();
        if (normals.size() < 3) {
            return;
        }
        hookManager.beforePolygonSimplify(this);
        Projection projection = getMapFunctions().getProjection();
        List<Point> points = new ArrayList<>(normals.size());
        for (IVertex vertex : normals) {
            points.add(projection.toScreenLocation(vertex.getPosition()));
        }
        // Repeating the first point lets the simplifier see the closing edge. The check loop below
        // stops at normals.size(), so this extra point is never tested itself.
        if (isClosed()) {
            points.add(points.get(0));
        }
        // The tolerance is in screen pixels, so the same dValue removes more corners when zoomed
        // out, where the corners lie closer on screen.
        List<Point> kept = JtsHelper.getInstance().simplify(points, dValue);
        synchronized (vertices) {
            for (int i = 0; i < normals.size(); i++) {
                // A corner is removed when its screen point is not in kept, as tested by
                // PlotUtils.exactlyContains.
                if (!PlotUtils.exactlyContains(kept, points.get(i))) {
                    IVertex removed = normals.get(i);
                    vertices.remove(removed);
                    removed.destroy();
                    if (focusedVertex == removed) {
                        focusedVertex = null;
                    }
                    if (handle != null && handle.getIndicatedVertex() == removed) {
                        handle.indicate(null);
                    }
                }
            }
            // The lock is reentrant, so calling getNormalVertices while holding it is allowed. The
            // polygon opens if fewer than three corners survive.
            if (getNormalVertices().size() < 3) {
                setStatusFlag(false, STATUS_CLOSED);
            }
            rebuildMiddleVertices();
        }
        onShapeChanged();
        hookManager.afterPolygonSimplify(this);
    }

    @Nullable
    @Override
    public IVertex getFocusedVertex() {
        return focusedVertex;
    }

    @Override
    public void switchFocusVertex(@Nullable IVertex nextFocusVertex) {
        IVertex old = focusedVertex;
        // Re-focusing the current vertex, or null when none is focused, does nothing and sends no
        // notification.
        if (old == nextFocusVertex) {
            return;
        }
        focusedVertex = nextFocusVertex;
        // Only Vertex instances have their own focus flag updated. Other IVertex implementations
        // just change the field.
        if (old instanceof Vertex) {
            ((Vertex) old).setFocused(false);
        }
        if (nextFocusVertex instanceof Vertex) {
            ((Vertex) nextFocusVertex).setFocused(true);
        }
        notifyChanged(CHANGE_FOCUS_VERTEX);
    }

    @Override
    public void updateMiddleVertices() {
        // The public form of the rebuild: it takes the lock itself and marks the vertices dirty.
        // It does not call onShapeChanged.
        synchronized (vertices) {
            rebuildMiddleVertices();
        }
        setDirty(DIRTY_VERTEX);
    }

    /**
     * Rebuilds the interleaving from the normal vertices: one middle vertex per edge (including the
     * closing edge when closed), reusing existing middle vertices in order and destroying extra
     * ones. Callers hold the vertices lock.
     */
    protected void rebuildMiddleVertices() {
        // Example: corners A, B, C closed give A m(AB) B m(BC) C m(CA), six entries. When open the
        // result is A m(AB) B m(BC) C, five entries. Middle vertices already present are reused
        // from the pool before new ones are made.
        List<IVertex> normals = new ArrayList<>();
        List<IVertex> middles = new ArrayList<>();
        for (IVertex vertex : vertices) {
            if (vertex.getType() == IVertex.TYPE_NORMAL) {
                normals.add(vertex);
            } else {
                middles.add(vertex);
            }
        }
        Iterator<IVertex> pool = middles.iterator();
        vertices.clear();
        int n = normals.size();
        // Even with STATUS_CLOSED set, fewer than three corners get no closing edge.
        boolean closed = isClosed() && n >= 3;
        IPolygonFactoryHelper factory = new IPolygonFactoryHelper();
        for (int i = 0; i < n; i++) {
            IVertex normal = normals.get(i);
            vertices.add(normal);
            boolean hasEdge = i < n - 1 || closed;
            if (hasEdge) {
                IVertex middle = pool.hasNext() ? pool.next() : factory.create(IVertex.TYPE_MIDDLE);
                // (i + 1) % n wraps the last edge to the first corner. midpoint sets the middle at
                // the plain average of the two ends.
                middle.setPosition(midpoint(normal.getPosition(), normals.get((i + 1) % n).getPosition()));
                vertices.add(middle);
            }
        }
        // Middles not needed any more are destroyed. A focused one clears focusedVertex silently,
        // without a focus notification.
        while (pool.hasNext()) {
            IVertex extra = pool.next();
            if (focusedVertex == extra) {
                focusedVertex = null;
            }
            extra.destroy();
        }
    }

    /**
     * Re-centres each middle vertex between its neighbours. Callers hold the vertices lock.
     */
    protected void updateMiddlePositions() {
        // Relies on the interleaving from the rebuild: a middle's neighbours in the list are its
        // edge's corners. Example: for A mAB B mBC C mCA, the last middle wraps to index 0 and
        // sits between C and A.
        int size = vertices.size();
        for (int i = 0; i < size; i++) {
            IVertex vertex = vertices.get(i);
            if (vertex.getType() != IVertex.TYPE_MIDDLE) {
                continue;
            }
            IVertex before = vertices.get((i - 1 + size) % size);
            IVertex after = vertices.get((i + 1) % size);
            vertex.setPosition(midpoint(before.getPosition(), after.getPosition()));
        }
    }

    private static LatLng midpoint(LatLng a, LatLng b) {
        // The plain average of latitudes and longitudes, not a geodesic midpoint.
        return new LatLng((a.latitude + b.latitude) / 2, (a.longitude + b.longitude) / 2);
    }

    /**
     * After any change of the outline: drop the cached geometry, recheck crossing, redraw and tell
     * change listeners.
     */
    protected void onShapeChanged() {
        // Order matters: the cache is marked stale first, then checkCross reads current positions,
        // then redraw, then listeners see the final status.
        mJtsDirty = true;
        checkCross();
        setDirty(DIRTY_SHAPE | DIRTY_VERTEX);
        notifyChanged(CHANGE_SHAPE);
    }

    /**
     * Sets STATUS_CROSSED when the outline crosses itself.
     */
    protected void checkCross() {
        boolean crossed = false;
        List<LatLng> positions = getPositions();
        // With fewer than four positions the crossing flag is always cleared, because no proper
        // self-crossing is tested.
        if (positions.size() >= 4) {
            Geometry line;
            GeometryFactory factory = JtsHelper.getInstance().getGeometryFactory();
            int n = positions.size();
            Coordinate[] coordinates = new Coordinate[isClosed() ? n + 1 : n];
            for (int i = 0; i < n; i++) {
                coordinates[i] = JtsHelper.toCoordinate(positions.get(i));
            }
            if (isClosed()) {
                // For a closed shape the first coordinate is repeated, so the closing edge is part
                // of the line that isSimple tests.
                coordinates[n] = coordinates[0];
            }
            line = factory.createLineString(coordinates);
            crossed = !line.isSimple();
        }
        changeStatus(crossed, STATUS_CROSSED);
    }

    // ------------------------------------------------------------------ geometry

    @Nullable
    @Override
    public synchronized Geometry getJtsGeometry() {
        // Rebuilt only after onShapeChanged. Closed shapes become a JTS polygon and open ones a
        // line, so intersects and contains compare areas or lines to match.
        if (mJtsDirty) {
            List<LatLng> positions = getPositions();
            mJtsGeometry = isClosed()
                    ? JtsHelper.getInstance().toPolygonOfPositions(positions)
                    : JtsHelper.getInstance().toLineOfPositions(positions);
            mJtsDirty = false;
        }
        return mJtsGeometry;
    }

    @Override
    public boolean intersects(IPolygone other) {
        // null, the polygon itself, or a missing geometry on either side all give false.
        if (other == null || other == this) {
            return false;
        }
        Geometry g1 = getJtsGeometry();
        Geometry g2 = other.getJtsGeometry();
        if (g1 == null || g2 == null) {
            return false;
        }
        try {
            // JTS can throw for self-crossing input, and that case counts as no intersection.
            return g1.intersects(g2);
        } catch (RuntimeException e) {
            // Self-crossing outlines are not valid JTS polygons.
            return false;
        }
    }

    @Override
    public boolean contains(LatLng position) {
        // Open outlines never contain a point.
        if (position == null || !isClosed()) {
            return false;
        }
        Geometry geometry = getJtsGeometry();
        if (geometry == null) {
            return false;
        }
        try {
            // covers counts points on the boundary as contained.
            return geometry.covers(JtsHelper.getInstance().getGeometryFactory()
                    .createPoint(JtsHelper.toCoordinate(position)));
        } catch (RuntimeException e) {
            // Fallback when JTS throws: degrees are scaled by 1e6 to int, with longitude as x.
            // Example: 116.397128 becomes 116397128, which fits in an int because 180e6 is below
            // 2^31.
            List<Point> points = new ArrayList<>();
            for (LatLng p : getPositions()) {
                points.add(new Point((int) (p.longitude * 1e6), (int) (p.latitude * 1e6)));
            }
            return PlotUtils.ptInPolygon(
                    new Point((int) (position.longitude * 1e6), (int) (position.latitude * 1e6)), points);
        }
    }

    /**
     * Square metres; 0 unless closed with 3 or more vertices.
     */
    @Override
    public double getArea() {
        List<LatLng> positions = getPositions();
        // Open shapes and those with fewer than three corners have no area. abs removes the sign
        // that calculateArea may give from the winding order.
        if (!isClosed() || positions.size() < 3) {
            return 0;
        }
        return Math.abs(AMapUtils.calculateArea(positions));
    }

    /**
     * Metres along the outline, including the closing edge when closed.
     */
    @Override
    public double getPerimeter() {
        List<LatLng> positions = getPositions();
        double perimeter = 0;
        // Example: three closed corners give d(0,1) + d(1,2) from this loop, then d(2,0) is added
        // for the closing edge.
        for (int i = 1; i < positions.size(); i++) {
            perimeter += AMapUtils.calculateLineDistance(positions.get(i - 1), positions.get(i));
        }
        if (isClosed() && positions.size() >= 3) {
            perimeter += AMapUtils.calculateLineDistance(positions.get(positions.size() - 1), positions.get(0));
        }
        return perimeter;
    }

    @Nullable
    @Override
    public LatLng getCenter() {
        return JtsHelper.getInstance().getCenter(getPositions());
    }

    @Override
    public float getLinearFitAngle() {
        // Uses screen points, so the angle depends on the current camera.
        return PlotUtils.calcLinearFitAngle(getPoints());
    }

    // ------------------------------------------------------------------ styles

    @NonNull
    @Override
    public PolygonStyle getStyle() {
        // Read once into a local so the null check and the return use the same value.
        PolygonStyle s = style;
        return s != null ? s : parent.getDefaultPolygonStyle();
    }

    @Override
    public void setStyle(@NonNull PolygonStyle polygonStyle) {
        // Passing the current instance does nothing. Otherwise the listener moves from the old
        // style to the new one, so only the current style's changes mark this polygon dirty.
        if (style == polygonStyle) {
            return;
        }
        if (style != null) {
            style.removeOnStyleChangeListener(this);
        }
        style = polygonStyle;
        polygonStyle.addOnStyleChangeListener(this);
        setDirty(DIRTY_STYLE);
    }

    @Override
    public void onStyleChanged(int type, Object object) {
        setDirty(DIRTY_STYLE);
    }

    @Override
    public void setDefaultVertexStyle(@NonNull VertexStyle vertexStyle) {
        // Invalidates the vertices and handle so they redraw with the new style.
        defaultVertexStyle = vertexStyle;
        invalidateChildren();
    }

    @NonNull
    @Override
    public VertexStyle getDefaultVertexStyle() {
        VertexStyle s = defaultVertexStyle;
        return s != null ? s : parent.getDefaultVertexStyle();
    }

    @Override
    public void setDefaultHandleStyle(@NonNull HandleStyle handleStyle) {
        defaultHandleStyle = handleStyle;
        // Only the handle uses this style, so only an existing handle is invalidated.
        if (handle != null) {
            handle.invalidate();
        }
    }

    @NonNull
    @Override
    public HandleStyle getDefaultHandleStyle() {
        HandleStyle s = defaultHandleStyle;
        return s != null ? s : parent.getDefaultHandleStyle();
    }

    // ------------------------------------------------------------------ listeners

    @Override
    public OnChangeListener getOnHandleChangeListener() {
        // Each single-slot listener getter returns this polygon's own listener and falls back to
        // the plotter's. The setters accept null to return to the fallback.
        return onHandleChangeListener != null ? onHandleChangeListener : parent.getOnHandleChangeListener();
    }

    @Override
    public void setOnHandleChangeListener(OnChangeListener onChangeListener) {
        this.onHandleChangeListener = onChangeListener;
    }

    @Override
    public OnStatusChangeListener getOnHandleStatusChangeListener() {
        return onHandleStatusChangeListener != null ? onHandleStatusChangeListener
                : parent.getOnHandleStatusChangeListener();
    }

    @Override
    public void setOnHandleStatusChangeListener(OnStatusChangeListener onHandleStatusChangeListener) {
        this.onHandleStatusChangeListener = onHandleStatusChangeListener;
    }

    @Override
    public OnChangeListener getOnVertexChangeListener() {
        return onVertexChangeListener != null ? onVertexChangeListener : parent.getOnVertexChangeListener();
    }

    @Override
    public void setOnVertexChangeListener(OnChangeListener onVertexChangeListener) {
        this.onVertexChangeListener = onVertexChangeListener;
    }

    @Override
    public OnStatusChangeListener getOnVertexStatusChangeListener() {
        return onVertexStatusChangeListener != null ? onVertexStatusChangeListener
                : parent.getOnVertexStatusChangeListener();
    }

    @Override
    public void setOnVertexStatusChangeListener(OnStatusChangeListener onVertexStatusChangeListener) {
        this.onVertexStatusChangeListener = onVertexStatusChangeListener;
    }

    @Override
    public OnClickListener getOnVertexClickListener() {
        return onVertexClickListener != null ? onVertexClickListener : parent.getOnVertexClickListener();
    }

    @Override
    public void setOnVertexClickListener(OnClickListener onVertexClickListener) {
        this.onVertexClickListener = onVertexClickListener;
    }

    @Override
    public OnClickListener getOnClickListener() {
        return onClickListener != null ? onClickListener : parent.getOnPolygonClickListener();
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public synchronized boolean addOnChangeListener(@NonNull OnChangeListener listener) {
        if (onChangeListeners == null) {
            onChangeListeners = new ArrayList<>();
        }
        // A listener that is already registered is rejected with false, so it is not called twice.
        if (onChangeListeners.contains(listener)) {
            return false;
        }
        return onChangeListeners.add(listener);
    }

    @Override
    public synchronized void removeOnChangeListener(@NonNull OnChangeListener listener) {
        if (onChangeListeners != null) {
            onChangeListeners.remove(listener);
        }
    }

    @Override
    public synchronized boolean addOnStatusChangeListener(OnStatusChangeListener listener) {
        // null is refused with false. addOnChangeListener has no such check.
        if (listener == null) {
            return false;
        }
        if (onStatusChangeListeners == null) {
            onStatusChangeListeners = new ArrayList<>();
        }
        if (onStatusChangeListeners.contains(listener)) {
            return false;
        }
        return onStatusChangeListeners.add(listener);
    }

    @Override
    public synchronized void removeOnStatusChangeListener(OnStatusChangeListener listener) {
        if (onStatusChangeListeners != null) {
            onStatusChangeListeners.remove(listener);
        }
    }

    /**
     * A fresh copy: this polygon's listeners, then the plotter's polygon listener once.
     */
    protected synchronized List<OnChangeListener> getOnChangeListeners() {
        // The plotter's polygon listener comes last and is skipped if it is already registered
        // directly, so no listener hears an event twice.
        List<OnChangeListener> list = new ArrayList<>();
        if (onChangeListeners != null) {
            list.addAll(onChangeListeners);
        }
        OnChangeListener listener0 = parent.getOnPolygonChangeListener();
        if (listener0 != null && !list.contains(listener0)) {
            list.add(listener0);
        }
        return list;
    }

    /**
     * Same scheme as getOnChangeListeners, using the plotter's polygon status listener.
     */
    protected synchronized List<OnStatusChangeListener> getOnStatusChangeListeners() {
        List<OnStatusChangeListener> list = new ArrayList<>();
        if (onStatusChangeListeners != null) {
            list.addAll(onStatusChangeListeners);
        }
        OnStatusChangeListener listener0 = parent.getOnPolygonStatusChangeListener();
        if (listener0 != null && !list.contains(listener0)) {
            list.add(listener0);
        }
        return list;
    }

    // ------------------------------------------------------------------ tags

    @Nullable
    @Override
    public synchronized Object getTag(int key) {
        // Int and String keys live in separate maps, so the same number as int or as text names
        // two different tags.
        return mIntTags.get(key);
    }

    @Nullable
    @Override
    public synchronized Object getTag(String key) {
        return mStringTags.get(key);
    }

    @Override
    public synchronized void setTag(int key, @NonNull Object tag) {
        mIntTags.put(key, tag);
    }

    @Override
    public synchronized void setTag(String key, @NonNull Object tag) {
        mStringTags.put(key, tag);
    }

    @Override
    public synchronized void removeTag(int key) {
        mIntTags.remove(key);
    }

    @Override
    public synchronized void removeTag(String key) {
        mStringTags.remove(key);
    }

    /**
     * The live map of String-keyed tags.
     */
    @Override
    public HashMap<String, Object> obtainTagsCompat() {
        // Returns the live map itself. Changes made through it skip this object's lock.
        return mStringTags;
    }

    /**
     * Removes every marker kept under a String key (edge-length and name labels) from the map and
     * from the tags; the label code draws them again where needed.
     */
    @Override
    public void tryClearTagsCompat() {
        List<Marker> markers = new ArrayList<>();
        // Markers are collected under the lock and removed from the map after it is released, so
        // the map calls run without holding this polygon's lock.
        synchronized (this) {
            Iterator<Map.Entry<String, Object>> iterator = mStringTags.entrySet().iterator();
            while (iterator.hasNext()) {
                Object value = iterator.next().getValue();
                if (value instanceof Marker) {
                    markers.add((Marker) value);
                    iterator.remove();
                }
            }
        }
        for (Marker marker : markers) {
            marker.remove();
        }
    }

    // ------------------------------------------------------------------ drawing

    /**
     * Records what needs redrawing and schedules a draw on the plotter's looper.
     */
    @Override
    public void setDirty(int dirtyFlag) {
        // Bits are ORed, so several calls before a draw add up. The redraw then refreshes
        // everything they asked for.
        synchronized (this) {
            mDirtyFlag |= dirtyFlag;
        }
        invalidate();
    }

    @Override
    public void invalidate() {
        // A destroyed polygon never schedules a redraw.
        if (isDestroyed()) {
            return;
        }
        synchronized (this) {
            // Inside a batch the request is only remembered. Dirty bits still build up in
            // mDirtyFlag.
            if (mBatchDepth > 0) {
                mPendingInvalidate = true;
                return;
            }
            if (mInvalidateHandler == null) {
                mInvalidateHandler = new PolygonInvalidateHandler(parent.getLooper(), this);
            }
        }
        // Called outside the lock, so the handler runs without holding this polygon's monitor.
        mInvalidateHandler.handleInvalidate();
    }

    @Override
    public synchronized void beginBatchUpdate() {
        // Every call must be matched by endBatchUpdate, or invalidate stays held back.
        mBatchDepth++;
    }

    @Override
    public void endBatchUpdate() {
        boolean invalidate;
        synchronized (this) {
            // An extra end call cannot push the depth below zero.
            if (mBatchDepth > 0) {
                mBatchDepth--;
            }
            // Only the outermost end issues the redraw. Example: begin, begin, three setDirty
            // calls, end (depth 1, nothing), end (depth 0, one invalidate).
            invalidate = mBatchDepth == 0 && mPendingInvalidate;
            if (invalidate) {
                mPendingInvalidate = false;
            }
        }
        if (invalidate) {
            invalidate();
        }
    }

    protected void invalidateChildren() {
        // Walks a copy of the list, so vertex callbacks may edit the polygon.
        for (IVertex vertex : getVertices()) {
            vertex.invalidate();
        }
        if (handle != null) {
            handle.invalidate();
        }
    }

    /**
     * Runs on the plotter's looper. Draws the outline, then the vertices and the handle, between the
     * change listeners' beginDraw and endDraw.
     */
    @Override
    public void draw() {
        // Does nothing until the plotter is attached, so edits made before then are drawn when a
        // later invalidate comes.
        if (isDestroyed() || !parent.isAttached()) {
            return;
        }
        // The same list is used for beginDraw and endDraw, so a listener added during the draw
        // never gets an unmatched endDraw.
        List<OnChangeListener> listeners = getOnChangeListeners();
        for (OnChangeListener listener : listeners) {
            listener.beginDraw(this);
        }
        if (PolygonPlotter.DEBUG) {
            Log.d(TAG, "draw() dirty=" + mDirtyFlag);
        }
        // Polygon before polyline, because drawPolyline's early return also checks whether
        // mPolygon exists.
        drawPolygon();
        drawPolyline();
        for (IVertex vertex : getVertices()) {
            vertex.draw();
        }
        if (handle != null) {
            handle.draw();
        }
        synchronized (this) {
            // Cleared only after every part has drawn, so all the bits served this pass.
            mDirtyFlag = 0;
        }
        for (OnChangeListener listener : listeners) {
            listener.endDraw(this);
        }
    }

    /**
     * The filled area of a closed polygon (a dashed outline is drawn by drawPolyline instead).
     */
    protected void drawPolygon() {
        // Skips when nothing is dirty and the overlay exists. The first draw always runs, because
        // the overlay is still null.
        if (mDirtyFlag == 0 && mPolygon != null) {
            return;
        }
        List<LatLng> positions = getPositions();
        // Hidden, open, or under three corners: an existing overlay is hidden rather than removed,
        // to be reused later.
        boolean show = isVisible() && isClosed() && positions.size() >= 3;
        if (!show) {
            if (mPolygon != null) {
                mPolygon.setVisible(false);
            }
            return;
        }
        PolygonStyle s = getStyle();
        // Each getter gets the full status, so the style can give other colours for selected,
        // focused or crossed polygons. The constant is used when it has none.
        int fillColor = s.getFillColor(status, FILL_COLOR_DEFAULT);
        int strokeColor = s.getStrokeColor(status, STROKE_COLOR_DEFAULT);
        float strokeWidth = s.getStrokeWidth(status, PlotUtils.dp2px(2));
        boolean dash = s.isDashLine(status, false);
        // With a dashed style the filled area has no border, because drawPolyline draws the dashed
        // outline instead.
        float outline = dash ? 0 : strokeWidth;
        if (mPolygon == null) {
            mPolygon = getMapFunctions().addPolygon(new PolygonOptions()
                    .addAll(positions)
                    .fillColor(fillColor)
                    .strokeColor(strokeColor)
                    .strokeWidth(outline)
                    .zIndex(drawOrder)
                    .visible(true));
        } else {
            mPolygon.setPoints(positions);
            mPolygon.setFillColor(fillColor);
            mPolygon.setStrokeColor(strokeColor);
            mPolygon.setStrokeWidth(outline);
            mPolygon.setZIndex(drawOrder);
            mPolygon.setVisible(true);
        }
    }

    /**
     * The outline of an open polygon, or the dashed outline of a closed one.
     */
    protected void drawPolyline() {
        // Skips when nothing is dirty and either overlay already exists.
        if (mDirtyFlag == 0 && (mPolyline != null || mPolygon != null)) {
            return;
        }
        List<LatLng> positions = getPositions();
        PolygonStyle s = getStyle();
        boolean dash = s.isDashLine(status, false);
        boolean closed = isClosed() && positions.size() >= 3;
        // Example: a closed, solid triangle hides the polyline, as the polygon's own border is
        // enough. An open two-point shape, or a dashed closed one, shows it.
        boolean show = isVisible() && positions.size() >= 2 && (!closed || dash);
        if (!show) {
            if (mPolyline != null) {
                mPolyline.setVisible(false);
            }
            return;
        }
        List<LatLng> points = new ArrayList<>(positions);
        // Appending the first corner closes the dashed outline's loop.
        if (closed) {
            points.add(positions.get(0));
        }
        int strokeColor = s.getStrokeColor(status, STROKE_COLOR_DEFAULT);
        float strokeWidth = s.getStrokeWidth(status, PlotUtils.dp2px(2));
        if (mPolyline == null) {
            mPolyline = getMapFunctions().addPolyline(new PolylineOptions()
                    .addAll(points)
                    .color(strokeColor)
                    .width(strokeWidth)
                    .setDottedLine(dash)
                    .zIndex(drawOrder)
                    .visible(true));
        } else {
            mPolyline.setPoints(points);
            mPolyline.setColor(strokeColor);
            mPolyline.setWidth(strokeWidth);
            mPolyline.setDottedLine(dash);
            mPolyline.setZIndex(drawOrder);
            mPolyline.setVisible(true);
        }
    }

    // ------------------------------------------------------------------ touch

    /**
     * NONE on an editable open polygon adds a vertex at a tap; POLYGON calls the click listener.
     *
     * @return true when this polygon acts on the gesture
     */
    @Override
    public boolean onTouchEvent(MotionEvent event, TouchType touchType) {
        // Hidden or untouchable polygons pass the event on and do not feed the detector.
        if (!isTouchable() || !isVisible()) {
            return false;
        }
        // Detector and listener are made on first touch and reused. The touch type and slop are
        // refreshed on every event.
        if (mGestureDetector == null) {
            mGestureListener = new PolygonGestureListener(this);
            mGestureDetector = new SimpleGestureDetector(mGestureListener);
        }
        mGestureListener.setTouchType(touchType);
        mGestureDetector.setTouchSlop(parent.getTouchSlop());
        mGestureDetector.onTouchEvent(event);
        if (touchType == TouchType.NONE) {
            // For a plain gesture only an editable open polygon claims it. Otherwise, a gesture on
            // the polygon body is claimed only when a click listener exists here or on the
            // plotter.
            return isEditable() && !isClosed();
        }
        return touchType == TouchType.POLYGON && getOnClickListener() != null;
    }

    // ------------------------------------------------------------------ lifecycle

    /**
     * Removes everything from the map and marks the polygon destroyed; status listeners get the
     * status from before, so the change they see is exactly STATUS_DESTROYED.
     */
    @Override
    public void destroy() {
        if (isDestroyed()) {
            return;
        }
        int oldStatus = status;
        if (mInvalidateHandler != null) {
            // A null token removes every queued callback and message, so no draw runs after
            // destroy.
            mInvalidateHandler.mHandler.removeCallbacksAndMessages(null);
        }
        if (mPolygon != null) {
            mPolygon.remove();
            mPolygon = null;
        }
        if (mPolyline != null) {
            mPolyline.remove();
            mPolyline = null;
        }
        // Children are destroyed, but the list is kept, so getVertices still returns them.
        for (IVertex vertex : getVertices()) {
            vertex.destroy();
        }
        if (handle != null) {
            handle.destroy();
        }
        // Set before notifying, so listeners already see isDestroyed() as true.
        setStatusFlag(true, STATUS_DESTROYED);
        notifyStatusChanged(oldStatus);
        if (historyManager != null) {
            historyManager.destroy();
        }
        hookManager.destroy();
        if (style != null) {
            style.removeOnStyleChangeListener(this);
        }
        synchronized (this) {
            // Cleared after the notification, so the destroy notice is the last one the own
            // listeners get. The plotter's listeners are still returned by the getters.
            onChangeListeners = null;
            onStatusChangeListeners = null;
        }
    }

    @NonNull
    @Override
    public String toString() {
        // The vertex count includes middle vertices. For a closed triangle it shows 6.
        return "Polygone{order=" + drawOrder + ", status=0x" + Integer.toHexString(status)
                + ", vertices=" + Collections.unmodifiableList(getVertices()).size() + "}";
    }

    /**
     * Creates vertices through the plotter's factory.
     */
    private final class IPolygonFactoryHelper {
        /**
         * Every vertex made here is created with this polygon as owner.
         */
        IVertex create(int type) {
            return parent.getPlotterFactory().createVertex(type, Polygone.this);
        }
    }
}

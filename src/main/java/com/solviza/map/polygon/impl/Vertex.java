/*
 * Vertex holds a type, a position and a bit-flag status for one polygon vertex. Each setter that
 * changes one of these calls invalidate and notifies listeners. invalidate flags the vertex dirty
 * once and marks the owning polygon with DIRTY_VERTEX, and a later draw clears the flag and
 * creates, updates or hides the AMap marker. Visibility, touchability, style, the click listener
 * and the listener lists fall back to or combine with the parent polygon. clone, copyFrom and
 * equals handle detached copies and leave the STATUS_DESTROYED bit out of copying and comparison.
 */
package com.solviza.map.polygon.impl;

import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;
import androidx.core.util.Pair;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.solviza.map.core.IMapFunctions;
import com.solviza.map.polygon.MarkerBackground;
import com.solviza.map.polygon.PlotUtils;
import com.solviza.map.polygon.TouchType;
import com.solviza.map.polygon.callback.OnChangeListener;
import com.solviza.map.polygon.callback.OnClickListener;
import com.solviza.map.polygon.callback.OnStatusChangeListener;
import com.solviza.map.polygon.core.IPolygone;
import com.solviza.map.polygon.core.IVertex;
import com.solviza.map.polygon.vo.VertexStyle;
import com.solviza.map.utils.SimpleGestureDetector;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 多边形顶点，绘制为地图上的 Marker。
 * <p>
 * Normal vertices define the shape; middle vertices sit halfway along each edge and become normal
 * vertices when dragged. Vertices show while their polygon is visible and editable (middle ones
 * only while it is also focused).
 */
public class Vertex implements IVertex {

    /**
     * Used only for the debug log in destroy.
     */
    private static final String TAG = "Vertex";

    /** Always set. */
    public static final int STATUS_NORMAL = 0x1;
    /**
     * Each status constant is a separate bit, so flags combine by OR: a selected and focused
     * vertex with the initial flags has status 0x1 | 0x10 | 0x20 | 0x2000 | 0x8000 = 0xA031.
     */
    public static final int STATUS_SELECTED = 0x10;
    public static final int STATUS_FOCUSED = 0x20;
    public static final int STATUS_VISIBLE = 0x2000;
    public static final int STATUS_TOUCHABLE = 0x8000;
    public static final int STATUS_DESTROYED = 0x10000;
    public static final int STATUS_ACTIVATED = 0x40000;

    /** onChanged code: the vertex moved. */
    public static final int CHANGE_POSITION = 1;
    /** onChanged code: the vertex type changed. */
    public static final int CHANGE_TYPE = 5;

    /**
     * Shared by all vertices; incrementAndGet is atomic, so vertices created on different threads
     * still get distinct ids, starting at vtx-1.
     */
    private static final AtomicLong ID_SEQUENCE = new AtomicLong();

    @NonNull
    protected IPolygone parent;
    protected String id;
    protected int type;
    /**
     * Holds NO_POSITION until setPosition runs, and draw hands it to the marker unchanged.
     */
    @NonNull
    protected LatLng position = NO_POSITION;
    /**
     * Starts as 0x1 | 0x2000 | 0x8000 = 0xA001, so a new vertex is visible and touchable on its
     * own account.
     */
    protected int status = STATUS_NORMAL | STATUS_VISIBLE | STATUS_TOUCHABLE;
    /**
     * Null means the polygon's default vertex style, resolved on each getStyle call.
     */
    protected VertexStyle style;
    /**
     * Created on the first visible draw, hidden rather than removed while the vertex is hidden,
     * and removed and nulled by destroy.
     */
    protected Marker mMarker;
    protected SimpleGestureDetector mGestureDetector;
    protected OnClickListener onClickListener;
    /**
     * Null until the first add and again after destroy; getOnChangeListeners treats null as empty.
     */
    private ArrayList<OnChangeListener> onChangeListeners;
    private ArrayList<OnStatusChangeListener> onStatusChangeListeners;
    /**
     * Set by invalidate(), cleared by draw(); only the first invalidate after a draw marks the
     * polygon dirty.
     */
    private AtomicBoolean mDirty = new AtomicBoolean(false);

    protected Vertex(@NonNull IPolygone parent, int type) {
        this.parent = parent;
        this.type = type;
        // clone keeps this id, so a copy and its original share it, and equals relies on that.
        this.id = "vtx-" + ID_SEQUENCE.incrementAndGet();
    }

    // ------------------------------------------------------------------ state

    protected void setStatusFlag(boolean flag, int key) {
        // Only flips bits; callers compare the status before and after to decide whether to redraw
        // or notify.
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
        // The snapshot detects a no-op and is the old value passed to listeners.
        int oldStatus = status;
        setStatusFlag(flag, key);
        if (oldStatus != status) {
            // A redraw is needed because getBackground passes the full status to the style, so the
            // icon can depend on any flag.
            invalidate();
            notifyStatusChanged(oldStatus);
        }
    }

    private void notifyStatusChanged(int oldStatus) {
        // The list is a fresh copy, so a listener can add or remove listeners during the callback
        // without breaking the loop.
        for (OnStatusChangeListener listener : getOnStatusChangeListeners()) {
            listener.onStatusChanged(this, oldStatus);
        }
    }

    private void notifyChanged(int code) {
        for (OnChangeListener listener : getOnChangeListeners()) {
            listener.onChanged(this, code);
        }
    }

    /**
     * Library-only: the polygon moves focus between its vertices.
     */
    void setFocused(boolean focused) {
        changeStatus(focused, STATUS_FOCUSED);
    }

    @Override
    public boolean isFocused() {
        return (status & STATUS_FOCUSED) != 0;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public void setSelected(boolean selected) {
        changeStatus(selected, STATUS_SELECTED);
    }

    @Override
    public boolean isSelected() {
        return (status & STATUS_SELECTED) != 0;
    }

    @Override
    public void setActivated(boolean activated) {
        changeStatus(activated, STATUS_ACTIVATED);
    }

    @Override
    public boolean isActivated() {
        return (status & STATUS_ACTIVATED) != 0;
    }

    @Override
    public void setVisible(boolean visible) {
        changeStatus(visible, STATUS_VISIBLE);
    }

    /**
     * Visible when its own flag is set and the polygon is visible and editable; a middle vertex
     * also needs the polygon focused.
     */
    @Override
    public boolean isVisible() {
        // A destroyed vertex is hidden even if its visible bit is still set.
        if ((status & STATUS_VISIBLE) == 0 || isDestroyed()) {
            return false;
        }
        if (!parent.isVisible() || !parent.isEditable()) {
            return false;
        }
        // Any type other than TYPE_NORMAL, such as a middle vertex, also needs the polygon to be
        // focused.
        return type == TYPE_NORMAL || parent.isFocused();
    }

    @Override
    public void setTouchable(boolean touchable) {
        // Unlike changeStatus, this does not call invalidate; only status listeners hear of the
        // change.
        int oldStatus = status;
        setStatusFlag(touchable, STATUS_TOUCHABLE);
        if (oldStatus != status) {
            notifyStatusChanged(oldStatus);
        }
    }

    @Override
    public boolean isTouchable() {
        // Both this vertex's flag and the polygon must allow touches.
        return (status & STATUS_TOUCHABLE) != 0 && parent.isTouchable();
    }

    @Override
    public boolean isDestroyed() {
        return (status & STATUS_DESTROYED) != 0;
    }

    @Override
    public int getType() {
        return type;
    }

    @Override
    public void setType(int type) {
        // The type selects which background list the style uses and changes the draw order, so
        // both need a redraw.
        if (this.type != type) {
            this.type = type;
            invalidate();
            notifyChanged(CHANGE_TYPE);
        }
    }

    @Override
    public String getId() {
        return id;
    }

    @NonNull
    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public void setPosition(@NonNull LatLng position) {
        // Equal coordinates count as no change, so re-setting the same LatLng neither redraws nor
        // notifies.
        if (!ObjectsCompat.equals(this.position, position)) {
            this.position = position;
            invalidate();
            notifyChanged(CHANGE_POSITION);
        }
    }

    /**
     * Above its polygon; normal vertices above middle ones, the focused one above all.
     */
    @Override
    public int getDrawOrder() {
        // With a polygon draw order of 10, a middle vertex gets 11, a normal one 12, a focused
        // middle 13 and a focused normal 14, so a focused middle vertex sits above unfocused
        // normal ones.
        int order = parent.getDrawOrder() + (type == TYPE_NORMAL ? 2 : 1);
        if (isFocused()) {
            order += 2;
        }
        return order;
    }

    @NonNull
    @Override
    public IPolygone getPolygon() {
        return parent;
    }

    /**
     * Left and right neighbours in the polygon's vertex list; they wrap around for a closed
     * polygon and are null at the ends of an open one.
     */
    @NonNull
    @Override
    public Pair<IVertex, IVertex> getSiblings() {
        List<IVertex> vertices = parent.getVertices();
        int index = PlotUtils.exactlyIndexOf(vertices, this);
        // When the vertex is not found in the polygon's list, it has no neighbours.
        if (index < 0) {
            return new Pair<>(null, null);
        }
        int size = vertices.size();
        IVertex left = null;
        IVertex right = null;
        if (index > 0) {
            left = vertices.get(index - 1);
        } else if (parent.isClosed() && size > 1) {
            left = vertices.get(size - 1);
        }
        if (index < size - 1) {
            right = vertices.get(index + 1);
        } else if (parent.isClosed() && size > 1) {
            right = vertices.get(0);
        }
        return new Pair<>(left, right);
    }

    // ------------------------------------------------------------------ style & listeners

    @NonNull
    @Override
    public VertexStyle getStyle() {
        // Because of this fallback, a vertex without its own style follows changes to the
        // polygon's default.
        return style == null ? parent.getDefaultVertexStyle() : style;
    }

    @Override
    public void setStyle(@NonNull VertexStyle vertexStyle) {
        if (!ObjectsCompat.equals(style, vertexStyle)) {
            style = vertexStyle;
            invalidate();
        }
    }

    @Override
    public OnClickListener getOnClickListener() {
        // A listener set on this vertex takes precedence over the polygon's vertex click listener.
        return onClickListener != null ? onClickListener : parent.getOnVertexClickListener();
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public boolean addOnChangeListener(@NonNull OnChangeListener listener) {
        if (onChangeListeners == null) {
            onChangeListeners = new ArrayList<>();
        }
        // A duplicate is rejected with false, so each listener is called at most once per change.
        if (onChangeListeners.contains(listener)) {
            return false;
        }
        return onChangeListeners.add(listener);
    }

    @Override
    public void removeOnChangeListener(@NonNull OnChangeListener listener) {
        if (onChangeListeners != null) {
            onChangeListeners.remove(listener);
        }
    }

    @Override
    public boolean addOnStatusChangeListener(@NonNull OnStatusChangeListener listener) {
        if (onStatusChangeListeners == null) {
            onStatusChangeListeners = new ArrayList<>();
        }
        if (onStatusChangeListeners.contains(listener)) {
            return false;
        }
        return onStatusChangeListeners.add(listener);
    }

    @Override
    public void removeOnStatusChangeListener(@NonNull OnStatusChangeListener listener) {
        if (onStatusChangeListeners != null) {
            onStatusChangeListeners.remove(listener);
        }
    }

    /**
     * A fresh copy: this vertex's listeners, then the polygon's vertex listener once.
     */
    @Override
    public List<OnChangeListener> getOnChangeListeners() {
        ArrayList<OnChangeListener> list = new ArrayList<>();
        if (onChangeListeners != null) {
            list.addAll(onChangeListeners);
        }
        OnChangeListener listener0 = parent.getOnVertexChangeListener();
        // The polygon's listener goes last and is skipped if it is also registered directly, so it
        // is not called twice.
        if (listener0 != null && !list.contains(listener0)) {
            list.add(listener0);
        }
        return list;
    }

    @Override
    public List<OnStatusChangeListener> getOnStatusChangeListeners() {
        ArrayList<OnStatusChangeListener> list = new ArrayList<>();
        if (onStatusChangeListeners != null) {
            list.addAll(onStatusChangeListeners);
        }
        // Same merge as getOnChangeListeners: own listeners first, then the polygon's listener
        // once.
        OnStatusChangeListener listener0 = parent.getOnVertexStatusChangeListener();
        if (listener0 != null && !list.contains(listener0)) {
            list.add(listener0);
        }
        return list;
    }

    // ------------------------------------------------------------------ drawing

    @NonNull
    protected MarkerBackground getBackground() {
        // The lookup uses a null default so a missing entry falls through to the polygon's default
        // style; if that also has no match, draw fails with the exception below.
        MarkerBackground background = getStyle().getBackground(type, status, null);
        if (background == null) {
            background = parent.getDefaultVertexStyle().getBackground(type, status, null);
        }
        if (background == null) {
            throw new IllegalStateException("no vertex background for type " + type);
        }
        return background;
    }

    @Override
    public BitmapDescriptor getIcon() {
        // Reads the field once, so the null check and use refer to the same marker.
        Marker marker = mMarker;
        if (marker != null) {
            ArrayList<BitmapDescriptor> icons = marker.getIcons();
            if (icons != null && !icons.isEmpty()) {
                // Returns the first icon of the marker's list; null before the first visible draw
                // or after destroy.
                return icons.get(0);
            }
        }
        return null;
    }

    @Override
    public void invalidate() {
        if (isDestroyed()) {
            return;
        }
        // getAndSet returns the previous flag, so only the first invalidate after a draw reaches
        // the polygon and repeated changes merge into one redraw.
        if (mDirty.getAndSet(true)) {
            return;
        }
        parent.setDirty(Polygone.DIRTY_VERTEX);
    }

    /**
     * Creates the marker on the first visible draw, then updates it in place; a hidden vertex keeps
     * its marker hidden.
     */
    @Override
    public void draw() {
        // The flag is cleared before drawing, so a vertex with no pending change does nothing.
        if (!mDirty.getAndSet(false) || isDestroyed()) {
            return;
        }
        if (!isVisible()) {
            // The marker is kept hidden, so showing the vertex again reuses it.
            if (mMarker != null) {
                mMarker.setVisible(false);
            }
            return;
        }
        IMapFunctions map = parent.getMapFunctions();
        MarkerBackground background = getBackground();
        if (mMarker == null) {
            // The icon is centred on the vertex, and the period is clamped to at least 1.
            MarkerOptions options = new MarkerOptions()
                    .position(position)
                    .anchor(0.5f, 0.5f)
                    .zIndex(getDrawOrder())
                    .infoWindowEnable(false)
                    .icons(background.getIcons())
                    .period(Math.max(background.getPeriod(), 1));
            mMarker = map.addMarker(options);
        } else {
            mMarker.setPosition(position);
            mMarker.setZIndex(getDrawOrder());
            mMarker.setVisible(true);
            // Icons and period are replaced only when the icon list differs from the marker's
            // current one.
            if (!ObjectsCompat.equals(mMarker.getIcons(), background.getIcons())) {
                mMarker.setIcons(background.getIcons());
                mMarker.setPeriod(Math.max(background.getPeriod(), 1));
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event, TouchType touchType) {
        // Returning false leaves the event unconsumed for hidden or untouchable vertices.
        if (!isTouchable() || !isVisible()) {
            return false;
        }
        if (mGestureDetector == null) {
            // Made once and reused, so the detector keeps its gesture state across the events of
            // one gesture.
            mGestureDetector = new SimpleGestureDetector(new VertexGestureListener(this));
        }
        // The slop is read from the polygon's parent on every event.
        mGestureDetector.setTouchSlop(parent.getParent().getTouchSlop());
        mGestureDetector.onTouchEvent(event);
        // The event counts as consumed whatever the detector does with it.
        return true;
    }

    /**
     * Removes the marker and marks the vertex destroyed; listeners see isDestroyed() already true.
     */
    @Override
    public void destroy() {
        if (isDestroyed()) {
            return;
        }
        // Captured before the destroyed bit is set, so listeners receive the live status as the
        // old value.
        int oldStatus = status;
        if (mMarker != null) {
            mMarker.remove();
            mMarker = null;
        }
        setStatusFlag(true, STATUS_DESTROYED);
        if (PolygonPlotter.DEBUG) {
            Log.d(TAG, "destroy " + id);
        }
        notifyStatusChanged(oldStatus);
        // Cleared only after notifying, so the final status callback still reaches these
        // listeners.
        onChangeListeners = null;
        onStatusChangeListeners = null;
    }

    // ------------------------------------------------------------------ copies

    /**
     * A detached copy with the same id, type, position, status and style, but no marker and no
     * listeners. The undo history keeps such copies.
     */
    @Override
    public IVertex clone() {
        try {
            // super.clone copies fields shallowly, so the fields below would otherwise be shared
            // with the original.
            Vertex copy = (Vertex) super.clone();
            copy.mMarker = null;
            copy.mGestureDetector = null;
            copy.mDirty = new AtomicBoolean(false);
            copy.onChangeListeners = null;
            copy.onStatusChangeListeners = null;
            // A copy of a destroyed vertex comes out live.
            copy.status = status & ~STATUS_DESTROYED;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void copyFrom(IVertex source) {
        if (source == null || source == this) {
            return;
        }
        this.type = source.getType();
        this.position = source.getPosition();
        // Takes every bit from the source except the destroyed bit, which this vertex keeps: a
        // destroyed vertex copying status 0xA011 ends with 0x1A011.
        this.status = (source.getStatus() & ~STATUS_DESTROYED) | (status & STATUS_DESTROYED);
        // For any other IVertex implementation the style is left unchanged.
        if (source instanceof Vertex) {
            this.style = ((Vertex) source).style;
        }
        // Only queues a redraw; no change or status listener is notified.
        invalidate();
    }

    /**
     * Same id, type and position (and status): the undo history reuses an unchanged copy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Vertex)) return false;
        Vertex that = (Vertex) o;
        // Style and marker are not compared, and ignoring the destroyed bit lets a clone equal its
        // destroyed original.
        return type == that.type
                && (status & ~STATUS_DESTROYED) == (that.status & ~STATUS_DESTROYED)
                && ObjectsCompat.equals(id, that.id)
                && ObjectsCompat.equals(position, that.position);
    }

    @Override
    public int hashCode() {
        // The hash leaves out status, which keeps it consistent with equals because equal vertices
        // share id, type and position.
        return ObjectsCompat.hash(id, type, position);
    }

    @NonNull
    @Override
    public String toString() {
        return "Vertex{" + id + ", type=" + type + ", " + position + "}";
    }
}

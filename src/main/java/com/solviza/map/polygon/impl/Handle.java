/*
 * Shows a drag handle as a map marker placed at one vertex of its polygon, and lets the user drag
 * that vertex through it. Setters, indicate() and setStyle() change state and call invalidate(),
 * which sets the dirty flag and passes it up to the polygon once per cycle. draw() then clears the
 * flag and creates, updates or hides the marker. The status bitmask holds the visible,
 * auto-rotate, touchable and destroyed flags. Touch events go to a gesture detector that is built
 * once and moves the vertex. Listeners set on the handle are merged with the polygon's own handle
 * listener when events are sent.
 */
package com.solviza.map.polygon.impl;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Point;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;

import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.solviza.map.core.IMapFunctions;
import com.solviza.map.impl.MapManager;
import com.solviza.map.polygon.MarkerBackground;
import com.solviza.map.polygon.PlotUtils;
import com.solviza.map.polygon.TouchType;
import com.solviza.map.polygon.callback.OnChangeListener;
import com.solviza.map.polygon.callback.OnStatusChangeListener;
import com.solviza.map.polygon.core.IHandle;
import com.solviza.map.polygon.core.IPolygone;
import com.solviza.map.polygon.core.IVertex;
import com.solviza.map.polygon.vo.HandleStyle;
import com.solviza.map.utils.SimpleGestureDetector;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 拖动手柄，根据所指示的 Vertex 计算位置。
 */
public class Handle implements IHandle {

    private static final String TAG = "Handle";
    @NonNull protected IPolygone parent;
    protected IMapFunctions map;
    protected Projection projection;
    protected Context context;
    protected SimpleGestureDetector mGestureDetector;

    /**
     * Reused by every computeHandleAngel call, so computing the angle allocates no new matrix.
     */
    protected Matrix mMatrix = new Matrix();
    /**
     * Stays null until setPosition runs or indicate gets a non-null vertex. draw() reads it only
     * when isVisible() holds, and that needs an indicated vertex.
     */
    protected LatLng position;
    /**
     * Recomputed in draw() only while auto-rotate is on. Otherwise it keeps its last value, so the
     * angle stays fixed during a drag.
     */
    protected int rotation;
    protected Marker mMarker;
    protected IVertex indicatedVertex;
    protected HandleStyle style;
    protected List<OnStatusChangeListener> onStatusChangeListeners;
    private ArrayList<OnChangeListener> onChangeListeners;
    // 0x2000 可见，0x4000 自动旋转，0x8000 可触摸，0x10000 已销毁
    protected int status = 0xE001;
    /**
     * Atomic, so each invalidate/draw pair sees exactly one false-to-true and one true-to-false
     * change.
     */
    private final AtomicBoolean mDirty = new AtomicBoolean(false);

    /**
     * @param parent Polygon父对象。
     */
    protected Handle(@NonNull IPolygone parent) {
        this.parent = parent;
        PolygonPlotter plotter = parent.getParent();
        this.map = parent.getMapFunctions();
        this.projection = map.getProjection();
        this.context = plotter.getContext();
    }

    /**
     * Builds a new list on each call, so a listener may add or remove listeners while events are
     * being sent. The polygon's listener goes last and is skipped if it is already registered
     * here; the result is never null.
     */
    private List<OnChangeListener> getOnChangeListeners() {
        OnChangeListener listener0 = this.parent.getOnHandleChangeListener();
        ArrayList<OnChangeListener> list = new ArrayList<>();
        if (onChangeListeners != null) {
            list.addAll(onChangeListeners);
        }
        if (listener0 != null && !list.contains(listener0)) {
            list.add(listener0);
        }
        return list;
    }

    /**
     * Sends the status from before the change, so listeners can compare it with getStatus().
     */
    private void notifyStatusChanged(int oldStatus) {
        for (OnStatusChangeListener listener : getOnStatusChangeListeners()) {
            listener.onStatusChanged(this, oldStatus);
        }
    }

    @Override
    public boolean addOnChangeListener(@NonNull OnChangeListener listener) {
        if (onChangeListeners == null) {
            onChangeListeners = new ArrayList<>();
        }
        // Adding a listener twice is refused, and the caller gets false.
        if (onChangeListeners.contains(listener)) {
            return false;
        }
        onChangeListeners.add(listener);
        return true;
    }

    @Override
    public boolean addOnStatusChangeListener(@NonNull OnStatusChangeListener onStatusChangeListener) {
        if (onStatusChangeListeners == null) {
            onStatusChangeListeners = new ArrayList<>();
        }
        if (onStatusChangeListeners.contains(onStatusChangeListener)) {
            return false;
        }
        onStatusChangeListeners.add(onStatusChangeListener);
        return true;
    }

    /**
     * Converts every vertex and the handle's own position into screen pixels, so the angle is
     * computed in screen space and changes with the camera.
     */
    protected float computeRotateAngel() {
        ArrayList<Point> points = new ArrayList<>();
        for (IVertex v : parent.getVertices()) {
            LatLng pos = v.getPosition();
            Point p = projection.toScreenLocation(pos);
            points.add(p);
        }
        Point center = projection.toScreenLocation(getPosition());
        return PlotUtils.computeHandleAngel(points, center, mMatrix);
    }

    @Override
    public void destroy() {
        // A second destroy() does nothing, so listeners get only one destroyed notification.
        if (isDestroyed()) {
            return;
        }
        int oldStatus = this.status;
        if (mMarker != null) {
            mMarker.remove();
            mMarker = null;
        }
        // The flag is set before notifying, so listeners already see isDestroyed() as true. The
        // lists are cleared afterwards, so this is the last event the handle's own listeners
        // receive.
        setStatusFlag(true, 0x10000);

        notifyStatusChanged(oldStatus);
        this.onChangeListeners = null;
        this.onStatusChangeListeners = null;
    }

    @Override
    public void draw() {
        // Clears the flag on every path, including the hidden one. A draw() with no invalidate()
        // since the last draw does nothing.
        if (!mDirty.getAndSet(false)) {
            return;
        }
        if (!isVisible()) {
            // The marker is hidden rather than removed, so the else branch below reuses it when
            // the handle is shown again.
            if (mMarker != null) {
                mMarker.setVisible(false);
            }
            return;
        }

        if (MapManager.DEBUG) {
            Log.d(TAG, "draw() called");
        }

        // rotation
        if (isAutoRotate()) {
            // The cast drops the fraction, for example 45.9 becomes 45.
            rotation = (int) computeRotateAngel();
        }

        LatLng position = getPosition();
        int zIndex = getDrawOrder();

        // options
        if (this.mMarker == null) {
            MarkerOptions options = new MarkerOptions().position(position).zIndex(zIndex)
                                                       .rotateAngle(rotation);
            this.mMarker = map.addMarker(options);
        }
        else {
            this.mMarker.setZIndex(zIndex);
            this.mMarker.setPosition(position);
            this.mMarker.setRotateAngle(rotation);
            this.mMarker.setVisible(true);
        }
        MarkerBackground background = this.getBackground();
        // Icons are set only when they differ, so an unchanged style does not reset the marker's
        // icons on every draw.
        if (!ObjectsCompat.equals(this.mMarker.getIcons(), background.getIcons())) {
            this.mMarker.setIcons(background.getIcons());
        }
    }

    @Override
    public BitmapDescriptor getIcon() {
        // Returns null until the first visible draw() has created the marker; onTouchEvent treats
        // that as not touchable.
        BitmapDescriptor icon = null;
        if (mMarker != null) {
            ArrayList<BitmapDescriptor> icons = mMarker.getIcons();
            if (icons != null && !icons.isEmpty()) {
                icon = icons.get(0);
            }
        }
        return icon;
    }

    /**
     * Merges listeners in the same way as getOnChangeListeners.
     */
    public List<OnStatusChangeListener> getOnStatusChangeListeners() {
        OnStatusChangeListener listener0 = parent.getOnHandleStatusChangeListener();
        ArrayList<OnStatusChangeListener> list = new ArrayList<>();
        if (onStatusChangeListeners != null) {
            list.addAll(onStatusChangeListeners);
        }
        if (listener0 != null && !list.contains(listener0)) {
            list.add(listener0);
        }
        return list;
    }

    @Override
    public void indicate(IVertex vertex) {
        // A null vertex keeps the old position. isVisible() then fails because no vertex is
        // indicated, so the next draw hides the marker.
        if (vertex != null) {
            setPosition(vertex.getPosition());
        }
        // Compares references. Indicating the same vertex again only updates the position, with no
        // invalidate from here and no change event; a new vertex sends code 4 to listeners.
        if (this.indicatedVertex != vertex) {
            this.indicatedVertex = vertex;
            invalidate();
            // 通知外部顶点改变
            for (OnChangeListener listener : getOnChangeListeners()) {
                listener.onChanged(this, 4);
            }
        }
    }

    @Override
    public void invalidate() {
        // Once destroyed, a call does nothing; in debug builds it logs the caller's stack.
        if (isDestroyed()) {
            if (MapManager.DEBUG) {
                Log.e(TAG, "Handle is destroyed!");
                StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
                for (StackTraceElement e : stackTrace) {
                    Log.e(TAG, e.toString());
                }
            }
            return;
        }

        // Already dirty means the polygon was already told during this cycle, so it is not told
        // again.
        if (mDirty.getAndSet(true)) {
            return;
        }
        // Reports flag 32 to the polygon only on the first invalidation since the last draw().
        parent.setDirty(32);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event, TouchType touchType) {
        // 不可见，无法响应手势操作。
        if (!isTouchable() || !isVisible() || mMarker == null || getIcon() == null) {
            return false;
        }

        if (mGestureDetector == null) {
            // The anonymous subclass turns auto-rotate off when a move starts, so the marker keeps
            // its angle while dragged. Turning it back on at onUp invalidates the handle, so the
            // angle is recomputed.
            HandleGestureListener listener = new HandleGestureListener(this) {
                @Override
                public void onMove(MotionEvent e) {
                    super.onMove(e);
                    setAutoRotate(false);
                }

                @Override
                public void onUp(MotionEvent e) {
                    super.onUp(e);
                    setAutoRotate(true);
                }
            };
            mGestureDetector = new SimpleGestureDetector(listener);
        }
        // 从 plotter 同步触摸阈值
        mGestureDetector.setTouchSlop(parent.getParent().getTouchSlop());
        mGestureDetector.onTouchEvent(event);

        return true;
    }

    @Override
    public void removeOnStatusChangeListener(@NonNull OnStatusChangeListener onStatusChangeListener) {
        if (this.onStatusChangeListeners != null) {
            this.onStatusChangeListeners.remove(onStatusChangeListener);
        }
    }

    public void setAutoRotate(boolean autoRotate) {
        // Acts only on a real change, so repeated calls do not notify.
        if (isAutoRotate() != autoRotate) {
            int oldStatus = this.status;
            setStatusFlag(autoRotate, 0x4000);
            invalidate();
            notifyStatusChanged(oldStatus);
        }
    }

    public void setPosition(@NonNull LatLng latlon) {
        if (!ObjectsCompat.equals(this.position, latlon)) {
            this.position = latlon;
            invalidate();
        }
    }

    /**
     * Only sets or clears the bits; callers must invalidate and notify themselves. For example,
     * status 0xE001 with (false, 0x4000) becomes 0xA001.
     */
    protected void setStatusFlag(boolean flag, int key) {
        if (flag) {
            this.status |= key;
        }
        else {
            this.status &= ~key;
        }
    }

    @Override
    public void setStyle(@NonNull HandleStyle handleStyle) {
        if (!ObjectsCompat.equals(this.style, handleStyle)) {
            this.style = handleStyle;
            invalidate();
        }
    }

    @Override
    public void setTouchable(boolean touchable) {
        // Sends a notification but does not invalidate, so the marker is not redrawn by this
        // change alone.
        if (isTouchable() != touchable) {
            int oldStatus = this.status;
            setStatusFlag(touchable, 0x8000);
            notifyStatusChanged(oldStatus);
        }
    }

    @Override
    public void setVisible(boolean visible) {
        // The check uses only the visibility flag, not the indicated vertex or the polygon's
        // isHandleVisible().
        if (((this.status & 0x2000) != 0) != visible) {
            int oldStatus = this.status;
            setStatusFlag(visible, 0x2000);
            invalidate();
            notifyStatusChanged(oldStatus);
        }
    }

    @NonNull
    public MarkerBackground getBackground() {
        // Passes the whole status bitmask, so the style can pick icons for each combination of
        // flags.
        return getStyle().getBackground(status, null);
    }

    @Override
    public int getDrawOrder() {
        int drawOrder;
        if (indicatedVertex != null) {
            drawOrder = indicatedVertex.getDrawOrder();
        }
        else {
            drawOrder = parent.getDrawOrder();
        }
        // Adds 10000 to the base order, for example vertex order 5 gives 10005, so the handle's
        // marker gets a higher z-index than the vertex or polygon it belongs to.
        return drawOrder + 10000;
    }

    @Override
    public IVertex getIndicatedVertex() {
        return indicatedVertex;
    }

    @NonNull
    @Override
    public IPolygone getPolygon() {
        return parent;
    }

    @Override
    public LatLng getPosition() {
        // Returns a copy, so callers cannot change the handle's stored position.
        return position.clone();
    }

    @Override
    public int getRotation() {
        return rotation;
    }

    @Override
    public int getStatus() {
        return status;
    }

    @Override
    public HandleStyle getStyle() {
        // Uses the polygon's default style until setStyle is called.
        return this.style == null ? parent.getDefaultHandleStyle() : this.style;
    }

    public boolean isAutoRotate() {
        return (this.status & 0x4000) != 0;
    }

    @Override
    public boolean isDestroyed() {
        return (this.status & 0x10000) != 0;
    }

    @Override
    public boolean isTouchable() {
        return (this.status & 0x8000) != 0;
    }

    @Override
    public boolean isVisible() {
        // All three must hold, so setVisible(true) alone does not show the handle without an
        // indicated vertex and the polygon allowing handles.
        return (this.status & 0x2000) != 0 && this.indicatedVertex != null && parent
                .isHandleVisible();
    }

    @Override
    public void removeOnChangeListener(@NonNull OnChangeListener listener) {
        if (this.onChangeListeners != null) {
            this.onChangeListeners.remove(listener);
        }
    }

}

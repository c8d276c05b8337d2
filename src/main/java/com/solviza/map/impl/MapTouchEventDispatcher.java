/*
 * Routes each map touch event to info windows, markers, multi-point overlays and the bare map, in
 * the order held in types. Dispatch stops at the first target whose observers consume the event.
 * dispatchTouchEvent first tracks the gesture (down position, time, pointer, and whether it moved
 * past the touch slop) so that on ACTION_UP it can decide whether the gesture is a click. Each
 * dispatchEventTo method hit-tests the touch against its targets. It then walks the shared
 * priority-ordered observer list, offering a click to click observers and every event to touch
 * observers.
 */
package com.solviza.map.impl;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MultiPointItem;
import com.solviza.map.compat.BaseInfoWindowAdapter;
import com.solviza.map.compat.MultiPointOverlayCompat;
import com.solviza.map.core.IMapFunctions;
import com.solviza.map.core.IMapTouchEventDispatcher;
import com.solviza.map.observer.IMapClickObserver;
import com.solviza.map.observer.IMapInfoWindowClickObserver;
import com.solviza.map.observer.IMapInfoWindowTouchObserver;
import com.solviza.map.observer.IMapMarkerClickObserver;
import com.solviza.map.observer.IMapMarkerTouchObserver;
import com.solviza.map.observer.IMapMultiPointClickObserver;
import com.solviza.map.observer.IMapMultiPointTouchObserver;
import com.solviza.map.observer.IMapObserver;
import com.solviza.map.observer.IMapTouchObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 地图事件分发器。
 * 按 types 指定的顺序将触摸事件分发给{信息窗口}、{Marker}、{海量点}和{地图}。
 */

public class MapTouchEventDispatcher implements IMapTouchEventDispatcher {

    /**
     * The manager's own priority-ordered list; it is read on every event and never modified here.
     */
    private final List<IMapObserver> observers;
    private final IMapFunctions map;

    /**
     * Values the dispatch switch does not know are ignored, and targets left out of the array are
     * never dispatched to.
     */
    private int[] types = {TYPE_INFO_WINDOWS, TYPE_MARKER, TYPE_MULTI_POINTS, TYPE_MAP}; //点击的优先顺序

    public static final int TYPE_INFO_WINDOWS = 1;
    public static final int TYPE_MARKER = 2;
    public static final int TYPE_MULTI_POINTS = 3;
    public static final int TYPE_MAP = 4;

    MapTouchEventDispatcher(Context context, List<IMapObserver> observers, IMapFunctions map) {
        this.observers = observers;
        this.map = map;
        // Platform touch slop in pixels; movement that stays within it still allows a click.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * True while the current gesture has a down event seen by this dispatcher; cleared on up and
     * cancel.
     */
    private boolean downEventReceived;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        //融合模式分发解决方案
        final int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            downEventReceived = true;
        } else {
            // If the gesture's down never arrived, a synthetic down built from a copy of this
            // event is dispatched first so the tracking state is set. If no target consumes that
            // down, this event is dropped by returning false.
            if (!downEventReceived) {
                MotionEvent downEvent = MotionEvent.obtain(event);
                downEvent.setAction(MotionEvent.ACTION_DOWN);
                // The recursive call takes the ACTION_DOWN branch, which sets downEventReceived
                // and records position, time and pointer.
                boolean downEventHandled = dispatchTouchEvent(downEvent);
                downEvent.recycle();
                if (!downEventHandled) {
                    return false;
                }
            }
        }
        // Reset after the synthesis check, so the up or cancel itself is still dispatched below.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            downEventReceived = false;
        }

        boolean isClicked = false;
        switch (action) {
            // Starts a new click candidate from this position, time and pointer.
            case MotionEvent.ACTION_DOWN:
                x = event.getX();
                y = event.getY();
                mDownTime = event.getEventTime();
                mDownPointerId = event.getPointerId(event.getActionIndex());
                mIsMoving = false;
                break;
            // Movement is latched: once the pointer passes the slop on either axis, the gesture
            // stays moving until up or cancel. Example: with a slop of 16, a move of dx 10 and dy
            // 20 marks it as moving.
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerId(event.getActionIndex()) == mDownPointerId) {
                    float x = event.getX();
                    float y = event.getY();
                    float dx = x - this.x;
                    float dy = y - this.y;
                    if (mIsMoving || Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                        mIsMoving = true;
                    }
                }
                break;
            // isClick is evaluated before mIsMoving is reset because it reads that flag.
            case MotionEvent.ACTION_UP:
                // Capture onClick for views in the Map
                isClicked = isClick(event);
                mIsMoving = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                mIsMoving = false;
            default:
                break;
        }
        // Every target gets the same event and click flag. The first one that returns true ends
        // dispatch and reports the event as handled.
        for (int type : types) {
            switch (type) {
                case TYPE_INFO_WINDOWS:
                    if (dispatchEventToInfoWindows(event, isClicked)) {
                        return true;
                    }
                    break;
                case TYPE_MARKER:
                    if (dispatchEventToMarker(event, isClicked)) {
                        return true;
                    }
                    break;
                case TYPE_MULTI_POINTS:
                    if (dispatchEventToMultiPoints(event, isClicked)) {
                        return true;
                    }
                    break;
                case TYPE_MAP:
                    if (dispatchEventToMap(event, isClicked)) {
                        return true;
                    }
                    break;
            }
        }
        return false;
    }


    /**
     * Only markers whose info window is shown and visible, and whose view is visible, are
     * considered. The touch must fall inside the view's half-open rectangle built from getLeft,
     * getTop and its size.
     */
    private boolean dispatchEventToInfoWindows(MotionEvent event, boolean isClicked) {
        BaseInfoWindowAdapter adapter = map.getInfoWindowAdapter();
        if (adapter == null) return false;
        Set<Map.Entry<Marker, View>> infos = adapter.getInfoWindows().entrySet();
        for (Map.Entry<Marker, View> info : infos) {
            Marker marker = info.getKey();
            if (!marker.isInfoWindowShown() || !marker.isVisible()) continue;
            View view = info.getValue();
            if (view == null || view.getVisibility() != View.VISIBLE) continue;
            float x = event.getX();
            float y = event.getY();
            int w = view.getWidth();
            int h = view.getHeight();
            float left = view.getLeft();
            float top = view.getTop();
            // Example: a view at left 50, top 100 with size 200x80 accepts x in [50,250) and y in
            // [100,180).
            if (x < left || x >= left + w || y < top || y >= top + h) continue; //not inside it.
            // For each observer, a click observer is asked first when the gesture is a click, then
            // the same observer as a touch observer. The first true stops all further dispatch.
            for (IMapObserver observer : observers) {
                if (isClicked) {
                    if (observer instanceof IMapInfoWindowClickObserver) {
                        // Each call gets its own copy of the event, recycled right after the call,
                        // so observers never hold the caller's event.
                        MotionEvent _event = MotionEvent.obtain(event);
                        boolean isStop = ((IMapInfoWindowClickObserver) observer).onInfoWindowClick(_event, marker);
                        _event.recycle();
                        if (isStop) {
                            return true;
                        }
                    }
                }
                if (observer instanceof IMapInfoWindowTouchObserver) {
                    MotionEvent _event = MotionEvent.obtain(event);
                    boolean isStop = ((IMapInfoWindowTouchObserver) observer).onInfoWindowTouch(_event, marker);
                    _event.recycle();
                    if (isStop) {
                        return true;
                    }
                }
            }
        }
        return false; //not found view on that location.
    }


    /**
     * Maximum milliseconds from down to up for a click; a press of 400 ms or more is not a click.
     */
    private static final int CHECK_CLICK_TIME = 400;
    private long mDownTime;
    /**
     * Pointer that started the gesture; up and move events from other pointers are not matched
     * against it.
     */
    private int mDownPointerId;
    /**
     * Down position that later move positions are compared against to detect movement.
     */
    private float x, y;
    private final int touchSlop;
    private boolean mIsMoving;

    /**
     * A click needs the up to come from the down's pointer, within CHECK_CLICK_TIME, with no
     * movement beyond the slop. Example: a down at 1000 ms and an up at 1350 ms without moving
     * gives true; an up at 1400 ms gives false.
     */
    private boolean isClick(MotionEvent event) {
        int pointerId = event.getPointerId(event.getActionIndex());
        if (pointerId != mDownPointerId) {
            return false;
        }
        if (event.getEventTime() - mDownTime >= CHECK_CLICK_TIME) {
            return false;
        }
        return !mIsMoving;
    }


    /**
     * The bare map has no hit test, so every event that reaches it goes to map click and touch
     * observers in priority order.
     */
    private boolean dispatchEventToMap(MotionEvent event, boolean isClicked) {
        for (IMapObserver observer : observers) {
            if (isClicked) {
                if (observer instanceof IMapClickObserver) {
                    MotionEvent _event = MotionEvent.obtain(event);
                    boolean isStop = ((IMapClickObserver) observer).onMapClick(_event);
                    _event.recycle();
                    if (isStop) {
                        return true;
                    }
                }
            }
            if (observer instanceof IMapTouchObserver) {
                MotionEvent _event = MotionEvent.obtain(event);
                boolean isStop = ((IMapTouchObserver) observer).onMapTouch(_event);
                _event.recycle();
                if (isStop) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * On-screen markers are tested from highest to lowest z index, so a marker drawn on top wins
     * over one beneath it. Within one hit marker, observers follow the same click-then-touch rule
     * as info windows.
     */
    private boolean dispatchEventToMarker(MotionEvent event, boolean isClicked) {
        float x = event.getX();
        float y = event.getY();
        Projection projection = map.getProjection();
        List<Marker> markers = map.getMapScreenMarkers();
        if (markers != null) {
            // Sorts the list returned by the map itself, in descending z index.
            Collections.sort(markers, MarkerZIndexComparator.instance);
            Point point = null;
            ArrayList<BitmapDescriptor> icons;
            float deg = 0f;
            Matrix matrix = new Matrix();
            for (Marker marker : markers) {
                if (!marker.isVisible()) continue;
                deg = marker.getRotateAngle();
                // Screen position of the marker's geographic point, which is where the anchor
                // sits.
                point = projection.toScreenLocation(marker.getPosition());
                icons = marker.getIcons();
                // Markers with no icons cannot be hit.
                if (icons == null || icons.isEmpty()) continue;
                float[] dsts = new float[]{x, y};
                // Only the first icon's size is used, even when a marker has several icons.
                BitmapDescriptor descriptor = icons.get(0);
                float u = marker.getAnchorU();
                float v = marker.getAnchorV();
                int w = descriptor.getWidth();
                int h = descriptor.getHeight();
                // Icon rectangle before rotation, placed so the anchor (u, v) lies on the marker's
                // screen point. Example: a 40x60 icon with anchor (0.5, 1) at point (100, 200)
                // spans x in [80,120) and y in [140,200).
                float left = point.x - w * u;
                float top = point.y - h * v;
                // Rotates the touch point around the anchor by the marker's angle, so the hit test
                // can use the unrotated rectangle.
                matrix.setRotate(deg, point.x, point.y);  //在计算之前一定要先初始化。
                matrix.mapPoints(dsts);
                float px = dsts[0];
                float py = dsts[1];
                if (px >= left && px < left + w
                        && py >= top && py < top + h) {
                    for (IMapObserver observer : observers) {
                        if (isClicked) {
                            if (observer instanceof IMapMarkerClickObserver) {
                                MotionEvent _event = MotionEvent.obtain(event);
                                boolean isStop = ((IMapMarkerClickObserver) observer).onMarkerClick(_event, marker);
                                _event.recycle();
                                if (isStop) {
                                    return true;
                                }
                            }
                        }
                        if (observer instanceof IMapMarkerTouchObserver) {
                            MotionEvent _event = MotionEvent.obtain(event);
                            boolean isStop = ((IMapMarkerTouchObserver) observer).onMarkerTouch(_event, marker);
                            _event.recycle();
                            if (isStop) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Overlays are scanned from the last one in the list backwards, and so are the items within
     * each overlay. Every item of an overlay shares one icon size and anchor, and no rotation is
     * applied.
     */
    private boolean dispatchEventToMultiPoints(MotionEvent event, boolean isClicked) {
        float x = event.getX();
        float y = event.getY();
        Projection projection = map.getProjection();
        List<MultiPointOverlayCompat> overlays = map.getMultiPointOverlays();
        if (overlays != null) {
            for (int i = overlays.size() - 1; i >= 0; i--) {
                MultiPointOverlayCompat overlay = overlays.get(i);
                // Disabled overlays and overlays with no item list are skipped.
                if (!overlay.isEnable()) continue;
                BitmapDescriptor descriptor = overlay.getIcon();
                int w = descriptor.getWidth(); //point象的宽度。
                int h = descriptor.getHeight(); //point象的高度。
                float u = overlay.getAnchorU(); //锚点。
                float v = overlay.getAnchorV(); //锚点。
                List<MultiPointItem> items = overlay.getItems();
                if (items == null) continue;
                for (int j = items.size() - 1; j >= 0; j--) {
                    MultiPointItem item = items.get(j);
                    Point p = projection.toScreenLocation(item.getLatLng());
                    float left = p.x - w * u;
                    float top = p.y - h * v;
                    // Each item whose rectangle contains the touch is offered to observers. If
                    // none of them stops dispatch, scanning continues with the remaining items and
                    // overlays.
                    if (x >= left && x < left + w
                            && y >= top && y < top + h) {
                        for (IMapObserver observer : observers) {
                            if (isClicked) {
                                if (observer instanceof IMapMultiPointClickObserver) {
                                    MotionEvent _event = MotionEvent.obtain(event);
                                    boolean isStop = ((IMapMultiPointClickObserver) observer).onPointClick(_event, item);
                                    _event.recycle();
                                    if (isStop) {
                                        return true;
                                    }
                                }
                            }
                            if (observer instanceof IMapMultiPointTouchObserver) {
                                MotionEvent _event = MotionEvent.obtain(event);
                                boolean isStop = ((IMapMultiPointTouchObserver) observer).onPointTouch(_event, item);
                                _event.recycle();
                                if (isStop) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Example: a marker with z index 3 sorts before one with z index 1, because Float.compare(1,
     * 3) is negative.
     */
    public static int compareZIndex(Marker lhs, Marker rhs) {
        // In order of descending ZIndex.
        return Float.compare(rhs.getZIndex(), lhs.getZIndex());
    }

    /**
     * 将优先点击 items 中先出现的对象。第一个点击将优先于后点击。
     *
     * @param items eg{@link #TYPE_MAP}
     */
    public void setOrder(int[] items) {
        // Stores the caller's array itself, so later changes to that array alter the dispatch
        // order.
        this.types = items;
    }
}

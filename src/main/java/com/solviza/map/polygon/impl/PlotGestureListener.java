/*
 * Handles gestures at the plotter level. onDown hit-tests through the touch finder and stores the
 * touched component, its type and its polygon for the rest of the gesture. It turns map gestures
 * off while a polygon part other than the body is pressed. A click on empty space creates, focuses
 * and makes editable a new polygon when adding is allowed, then adds its first vertex. A second
 * finger or lifting the finger turns map gestures back on.
 */
package com.solviza.map.polygon.impl;

import android.view.MotionEvent;

import androidx.core.util.Pair;

import com.solviza.map.polygon.PlotUtils;
import com.solviza.map.polygon.TouchType;
import com.solviza.map.polygon.core.IPolygonComponent;
import com.solviza.map.polygon.core.IPolygone;
import com.solviza.map.utils.SimpleGestureListener;

/**
 * plotter 的 手势监听。
 * <p>
 * 只负责处理与 Plotter 相关的，例如新增多边形。
 * <p>
 * Polygon 本身的就有自己的手势监听。
 * <p>
 * Plotter 负责切换 Polygon 的焦点，Polygon 负责感知这种状态的改变，并更新自身状态。
 */
public class PlotGestureListener extends SimpleGestureListener {

    protected PolygonPlotter plotter;
    protected IPolygonComponent touchTarget;
    protected IPolygone touchPolygon;
    protected TouchType touchType;

    public PlotGestureListener(PolygonPlotter plotter) {
        this.plotter = plotter;
    }

    protected IPolygone addPolygon() {
        // The polygon is added to the plotter first, then made editable, then focused, so focus
        // goes to a polygon that is already registered and editable.
        IPolygone polygon = plotter.getPlotterFactory().createPolygon(plotter);
        plotter.addPolygon(polygon);
        polygon.setEditable(true);
        plotter.switchFocusPolygon(polygon);
        return polygon;
    }

    @Override
    public void onClick(MotionEvent event) {
        // Uses the polygon found by the last onDown; null means the press hit no polygon.
        IPolygone polygon = this.touchPolygon;
        if (polygon == null) {
            // 为新的Polygon添加顶点。
            if (plotter.isPolygonAddable()) {
                polygon = addPolygon();
            }
        }
        if (polygon != null && isVertexAddable(polygon, event)) {
            PlotUtils.addVertex(polygon, (int) event.getX(), (int) event.getY());
        }
    }

    @Override
    public void onDown(MotionEvent event) {
        Pair<TouchType, IPolygonComponent> pair = plotter.getTouchFinder()
                                                         .findTouchTarget(event);
        this.touchType = pair.first;
        this.touchTarget = pair.second;
        this.touchPolygon = touchTarget != null ? touchTarget.getPolygon() : null;

        // 按在多边形的组件上时，禁用地图手势
        boolean reply = touchPolygon == null || touchType == TouchType.NONE
                || touchType == TouchType.POLYGON;
        plotter.setMapGestureEnable(reply);
    }

    @Override
    public void onTouch(MotionEvent event) {
        // With a second pointer the gesture is left to the map: the touch target is cleared and
        // map gestures are turned back on.
        if (event.getPointerCount() > 1) {
            plotter.setMapGestureEnable(true);
            this.touchTarget = null;
            this.touchType = null;
            this.touchPolygon = null;
        }
    }

    /** 获得 onDown 中手指按下去时，的附着的组件。 */
    public IPolygonComponent getTouchTarget() {
        return touchTarget;
    }

    /**
     * 获得 onDown 中手指按下去时，的点击类型。
     */
    public TouchType getTouchType() {
        return touchType;
    }

    /**
     * 检测添加一个新的顶点是否被允许。
     */
    protected boolean isVertexAddable(IPolygone polygon, MotionEvent event) {
        // True only for an empty, editable polygon, so this listener adds no vertex after the
        // first.
        return polygon != null && polygon.getVertices().size() == 0 && polygon.isEditable();
    }

    @Override
    public void onUp(MotionEvent event) {
        plotter.setMapGestureEnable(true);
    }
}

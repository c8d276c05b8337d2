/*
 * Handles gestures on one polygon. A click always focuses the polygon first and then acts on the
 * touch type set by setTouchType. NONE adds a vertex at the click point while the polygon is
 * editable and open, and POLYGON calls the polygon's click listener. Any other type only focuses.
 */
package com.solviza.map.polygon.impl;

import android.view.MotionEvent;

import com.solviza.map.polygon.PlotUtils;
import com.solviza.map.polygon.TouchType;
import com.solviza.map.polygon.callback.OnClickListener;
import com.solviza.map.polygon.core.IPolygone;
import com.solviza.map.utils.SimpleGestureListener;

/**
 * Polygon 级别的手势事件。
 */
public class PolygonGestureListener extends SimpleGestureListener {

    private final PolygonPlotter plotter;
    private final IPolygone polygon;
    private TouchType touchType;

    PolygonGestureListener(IPolygone polygon) {
        this.polygon = polygon;
        this.plotter = polygon.getParent();
    }

    @Override
    public void onClick(MotionEvent event) {
        plotter.switchFocusPolygon(polygon);
        // touchType must be set before the click arrives; if it was never set it is null and the
        // click only focuses.
        if (touchType == TouchType.NONE) {
            if (polygon.isEditable() && !polygon.isClosed()) { // polygon 处于可编辑就绪状态。
                PlotUtils.addVertex(polygon, (int) event.getX(), (int) event.getY());
            }
        }
        else if (touchType == TouchType.POLYGON) {
            OnClickListener onClickListener = polygon.getOnClickListener();
            if (onClickListener != null) {
                onClickListener.onClick(polygon);
            }
        }
    }

    void setTouchType(TouchType touchType) {
        this.touchType = touchType;
    }
}

/*
 * Turns gestures on a handle into edits of the vertex it points to. onDown stores the offset
 * between the finger and the handle on screen. onMove adds that offset to the finger position,
 * converts the result to a LatLng and moves the vertex; the first move of a drag runs the
 * before-move hook. onUp runs the after-move hook and marks the polygon dirty. A click on the
 * first vertex can close an open polygon.
 */
package com.solviza.map.polygon.impl;

import android.graphics.Point;
import android.view.MotionEvent;

import com.amap.api.maps.Projection;
import com.amap.api.maps.model.LatLng;
import com.solviza.map.polygon.PlotUtils;
import com.solviza.map.polygon.core.IHandle;
import com.solviza.map.polygon.core.IPolygone;
import com.solviza.map.polygon.core.IVertex;
import com.solviza.map.utils.SimpleGestureListener;

import java.util.List;

/**
 * Handle 的手势监听，拖动 Handle 所指示的顶点。
 */
public class HandleGestureListener extends SimpleGestureListener {

    private final IPolygone mParent;
    private final Projection projection;
    private final IHandle handle;
    /**
     * True between the first onMove and onUp, so the before and after hooks always run in pairs
     * and a plain tap runs neither.
     */
    private boolean mMoving;
    /**
     * Reused for every move event, so no Point is allocated per event.
     */
    private final Point mPoint = new Point();
    private float mDx, mDy;

    HandleGestureListener(IHandle handle) {
        this.handle = handle;
        this.mParent = handle.getPolygon();
        this.projection = mParent.getMapFunctions().getProjection();
    }

    @Override
    public void onClick(MotionEvent event) {
        IVertex indicatedVertex = handle.getIndicatedVertex();
        if (indicatedVertex != null) {
            List<IVertex> vertices = mParent.getVertices();
            // Closes only when the first vertex is clicked, the polygon is still open and it holds
            // at least five vertices. With four vertices the click does nothing.
            if (PlotUtils.exactlyIndexOf(vertices, indicatedVertex) == 0
                    && vertices.size() >= 5 && !mParent.isClosed()) {
                mParent.switchClose(true);
            }
        }
    }

    @Override
    public void onDown(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        Point pos = projection.toScreenLocation(handle.getPosition());
        // For example, a handle at (200,300) and a finger at (190,320) give an offset of (10,-20).
        // A finger that moves on to (250,320) puts the vertex at (260,300), so the vertex does not
        // jump to the finger.
        mDx = pos.x - x;
        mDy = pos.y - y;
    }

    @Override
    public void onMove(MotionEvent event) {
        IVertex vertex = handle.getIndicatedVertex();
        if (!mMoving) {
            if (vertex != null) {
                PolygonHookManager hookManager = mParent.getHookManager();
                hookManager.beforeVertexMove(vertex);
                // A type 2 vertex is switched to type 1 inside runWithoutNotify before dragging,
                // so the switch sends no change notification.
                if (vertex.getType() == 2) {
                    IPolygone parent = vertex.getPolygon();
                    hookManager.runWithoutNotify(() -> parent
                            .switchVertexType(vertex, 1));
                }
            }
            mMoving = true;
        }
        float x = event.getX() + mDx;
        float y = event.getY() + mDy;
        // The cast drops fractional pixels before the screen point is converted back to a LatLng.
        mPoint.set((int) x, (int) y);
        LatLng latLng = projection.fromScreenLocation(mPoint);
        if (vertex != null) {
            mParent.moveNormalVertex(vertex, latLng);
        }
    }

    @Override
    public void onUp(MotionEvent event) {
        if (mMoving) {
            mMoving = false;
            IVertex vertex = handle.getIndicatedVertex();
            if (vertex != null) {
                mParent.getHookManager().afterVertexMove(vertex);
                // Flag 2 is set only when a drag actually happened.
                mParent.setDirty(2);
            }
        }
    }
}

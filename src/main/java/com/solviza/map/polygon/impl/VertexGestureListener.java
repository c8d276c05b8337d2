/*
 * Drags and clicks one polygon vertex on the map. A press stores the offset from the finger to the
 * vertex's screen position. Each move re-applies that offset, converts the point to a LatLng
 * through the map projection and moves the vertex there, so the vertex keeps its distance from the
 * finger. The first move starts a drag with a before-move hook, and release ends it with an
 * after-move hook.
 */
package com.solviza.map.polygon.impl;

import android.graphics.Point;
import android.view.MotionEvent;

import com.amap.api.maps.Projection;
import com.amap.api.maps.model.LatLng;
import com.solviza.map.polygon.PlotUtils;
import com.solviza.map.polygon.callback.OnClickListener;
import com.solviza.map.polygon.core.IPolygone;
import com.solviza.map.polygon.core.IVertex;
import com.solviza.map.utils.SimpleGestureListener;

import java.util.List;

public class VertexGestureListener extends SimpleGestureListener {
	
	private final IVertex vertex;
	private final IPolygone mParent;
	private final Projection projection;
	
	private final Point mPoint = new Point();
	
	/**
	 * Screen offset from the touch point to the vertex, set in onDown and reused by every onMove
	 * of the same gesture.
	 */
	private float mDx, mDy;
	private boolean mMoving;
	
	VertexGestureListener(IVertex v) {
		vertex = v;
		mParent = vertex.getPolygon();
		projection = mParent.getMapFunctions().getProjection();
	}

	private void requestFocusAndIndicate() {
		mParent.getParent().switchFocusPolygon(mParent);
		mParent.switchFocusVertex(vertex);
		mParent.getHandle().indicate(vertex);
	}
	
	@Override
	public void onClick(MotionEvent e) {
		requestFocusAndIndicate();
		
		List<IVertex> vertices = mParent.getVertices();
		int index = PlotUtils.exactlyIndexOf(vertices, vertex);
		//start close
		if (index == 0 && vertices.size() >= 5 && !mParent.isClosed()) {
			mParent.switchClose(true);
		}
		
		OnClickListener onClick = vertex.getOnClickListener();
		if (onClick != null) {
			onClick.onClick(vertex);
		}
	}

	@Override
	public void onDown(MotionEvent e) {
		super.onDown(e);
		
		float x = e.getX();
		float y = e.getY();
		
		Point p = projection.toScreenLocation(vertex.getPosition());
		
		// Example: a vertex at (100, 200) touched at (90, 205) gives mDx 10 and mDy -5; a later
		// touch at (150, 205) places the vertex at (160, 200).
		mDx = p.x - x;
		mDy = p.y - y;
	}

	@Override
	public void onMove(MotionEvent e) {
		if (!mMoving) {
			PolygonHookManager hookManager = mParent.getHookManager();
			hookManager.beforeVertexMove(vertex);
			// a dragged vertex of type 2 is switched to type 1 without notifying hooks
			if (vertex.getType() == 2) {
				IPolygone polygone = vertex.getPolygon();
				hookManager.runWithoutNotify(()-> polygone.switchVertexType(vertex, 1));
			}
			requestFocusAndIndicate();
			mMoving = true;
		}
		
		float x = e.getX();
		float y = e.getY();
		
		float dx = x + mDx;
		float dy = y + mDy;
		
		// Fractions are truncated toward zero because Point holds ints.
		mPoint.set((int) dx, (int) dy);
		LatLng position = projection.fromScreenLocation(mPoint);
		
		mParent.moveNormalVertex(vertex, position);
	}

	@Override
	public void onUp(MotionEvent e) {
		if (mMoving) {
			mMoving = false;
			mParent.getHookManager().afterVertexMove(vertex);
			mParent.setDirty(2);
		}
	}
	
}

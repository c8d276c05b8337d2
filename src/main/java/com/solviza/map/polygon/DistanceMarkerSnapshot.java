package com.solviza.map.polygon;

import android.graphics.Point;

import com.amap.api.maps.Projection;
import com.amap.api.maps.model.LatLng;
import com.solviza.map.core.IMapFunctions;

/**
 * Kept as the object of an edge-length label marker: the two ends of the edge and the label's width
 * in pixels. The label is shown only while the edge is longer on screen than the label.
 */
public class DistanceMarkerSnapshot {

    public final LatLng start;
    public final LatLng end;
    public final float textWidth;

    public DistanceMarkerSnapshot(LatLng start, LatLng end, float textWidth) {
        this.start = start;
        this.end = end;
        this.textWidth = textWidth;
    }

    /**
     * Projects both ends with the map's current camera and compares the on-screen edge length with
     * the label width.
     */
    public boolean isShow(IMapFunctions map) {
        if (map == null || start == null || end == null) {
            return false;
        }
        Projection projection = map.getProjection();
        if (projection == null) {
            return false;
        }
        Point p1 = projection.toScreenLocation(start);
        Point p2 = projection.toScreenLocation(end);
        return PlotUtils.getDistance(p1, p2) > textWidth;
    }
}

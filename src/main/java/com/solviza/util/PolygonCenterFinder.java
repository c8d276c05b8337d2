package com.solviza.util;

import android.graphics.Point;

import com.amap.api.maps.Projection;
import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Where to put a polygon's label: a point inside the polygon, as seen on screen. The centroid is
 * used when it lies inside; otherwise the middle of the widest stretch of the polygon on the
 * centroid's row.
 */
public final class PolygonCenterFinder {

    private PolygonCenterFinder() {
    }

    public static LatLng findCenter(Projection projection, List<LatLng> points) {
        if (points == null || points.isEmpty()) {
            return null;
        }
        if (points.size() < 3) {
            return points.get(0);
        }
        List<Point> screen = new ArrayList<>(points.size());
        for (LatLng latLng : points) {
            screen.add(projection.toScreenLocation(latLng));
        }
        Point centroid = centroid(screen);
        if (contains(screen, centroid.x + 0.5, centroid.y + 0.5)) {
            return projection.fromScreenLocation(centroid);
        }
        // Crossings of the polygon's edges with the centroid's row, left to right; each pair of
        // crossings bounds a stretch inside the polygon.
        double y = centroid.y + 0.5;
        List<Double> crossings = new ArrayList<>();
        int n = screen.size();
        for (int i = 0, j = n - 1; i < n; j = i++) {
            Point a = screen.get(i);
            Point b = screen.get(j);
            if ((a.y > y) != (b.y > y)) {
                crossings.add(a.x + (y - a.y) * (double) (b.x - a.x) / (b.y - a.y));
            }
        }
        Collections.sort(crossings);
        double bestWidth = -1;
        double bestX = centroid.x;
        for (int i = 0; i + 1 < crossings.size(); i += 2) {
            double width = crossings.get(i + 1) - crossings.get(i);
            if (width > bestWidth) {
                bestWidth = width;
                bestX = (crossings.get(i) + crossings.get(i + 1)) / 2;
            }
        }
        return projection.fromScreenLocation(new Point((int) Math.round(bestX), centroid.y));
    }

    /**
     * Orders points by x, then by y.
     */
    public static int comparePoints(Point first, Point second) {
        if (first.x != second.x) {
            return Integer.compare(first.x, second.x);
        }
        return Integer.compare(first.y, second.y);
    }

    private static Point centroid(List<Point> polygon) {
        double area = 0;
        double cx = 0;
        double cy = 0;
        int n = polygon.size();
        for (int i = 0, j = n - 1; i < n; j = i++) {
            Point a = polygon.get(j);
            Point b = polygon.get(i);
            double cross = (double) a.x * b.y - (double) b.x * a.y;
            area += cross;
            cx += (a.x + b.x) * cross;
            cy += (a.y + b.y) * cross;
        }
        if (area == 0) {
            // A degenerate polygon: the mean of its points.
            long sx = 0;
            long sy = 0;
            for (Point p : polygon) {
                sx += p.x;
                sy += p.y;
            }
            return new Point((int) (sx / n), (int) (sy / n));
        }
        area /= 2;
        return new Point((int) Math.round(cx / (6 * area)), (int) Math.round(cy / (6 * area)));
    }

    private static boolean contains(List<Point> polygon, double x, double y) {
        boolean inside = false;
        int n = polygon.size();
        for (int i = 0, j = n - 1; i < n; j = i++) {
            Point a = polygon.get(i);
            Point b = polygon.get(j);
            if ((a.y > y) != (b.y > y)
                    && x < a.x + (y - a.y) * (double) (b.x - a.x) / (b.y - a.y)) {
                inside = !inside;
            }
        }
        return inside;
    }
}

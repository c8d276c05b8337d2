package com.solviza.pro.map;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;

import java.util.List;

/**
 * Where to put a land's label: the polygon's area centroid when it lies inside the polygon,
 * otherwise the middle of the widest inside stretch of the horizontal line through the centroid
 * (so concave lands get their label on the land).
 */
public final class PolygonCenterFinder {

    private PolygonCenterFinder() {
    }

    public static LatLng findCenter(AMap map, List<LatLng> points) {
        if (points == null || points.isEmpty()) {
            return null;
        }
        int n = points.size();
        if (n < 3) {
            double lat = 0;
            double lng = 0;
            for (LatLng p : points) {
                lat += p.latitude;
                lng += p.longitude;
            }
            return new LatLng(lat / n, lng / n);
        }
        double area = 0;
        double cx = 0;
        double cy = 0;
        for (int i = 0; i < n; i++) {
            LatLng a = points.get(i);
            LatLng b = points.get((i + 1) % n);
            double cross = a.longitude * b.latitude - b.longitude * a.latitude;
            area += cross;
            cx += (a.longitude + b.longitude) * cross;
            cy += (a.latitude + b.latitude) * cross;
        }
        LatLng centroid;
        if (Math.abs(area) < 1e-18) {
            double lat = 0;
            double lng = 0;
            for (LatLng p : points) {
                lat += p.latitude;
                lng += p.longitude;
            }
            centroid = new LatLng(lat / n, lng / n);
        } else {
            area *= 0.5;
            centroid = new LatLng(cy / (6 * area), cx / (6 * area));
        }
        if (contains(points, centroid)) {
            return centroid;
        }
        return insideOnLatitude(points, centroid);
    }

    /** Ray casting: true when the point lies inside the polygon. */
    static boolean contains(List<LatLng> points, LatLng p) {
        boolean inside = false;
        int n = points.size();
        for (int i = 0, j = n - 1; i < n; j = i++) {
            LatLng a = points.get(i);
            LatLng b = points.get(j);
            if ((a.latitude > p.latitude) != (b.latitude > p.latitude)
                    && p.longitude < (b.longitude - a.longitude) * (p.latitude - a.latitude) / (b.latitude - a.latitude) + a.longitude) {
                inside = !inside;
            }
        }
        return inside;
    }

    /** Middle of the widest inside stretch of the line of latitude through the point. */
    private static LatLng insideOnLatitude(List<LatLng> points, LatLng p) {
        java.util.ArrayList<Double> xs = new java.util.ArrayList<>();
        int n = points.size();
        for (int i = 0, j = n - 1; i < n; j = i++) {
            LatLng a = points.get(i);
            LatLng b = points.get(j);
            if ((a.latitude > p.latitude) != (b.latitude > p.latitude)) {
                xs.add((b.longitude - a.longitude) * (p.latitude - a.latitude) / (b.latitude - a.latitude) + a.longitude);
            }
        }
        java.util.Collections.sort(xs);
        double best = -1;
        LatLng result = p;
        for (int i = 0; i + 1 < xs.size(); i += 2) {
            double width = xs.get(i + 1) - xs.get(i);
            if (width > best) {
                best = width;
                result = new LatLng(p.latitude, (xs.get(i) + xs.get(i + 1)) / 2);
            }
        }
        return result;
    }
}

/*
 * Thins a line of map points. compress seeds the kept list with the first point, recursively adds
 * every interior point whose distance exceeds dMax, adds the last point, and then sorts by
 * LatLngPoint id. Distances are measured on a flat projection around each segment's start.
 */
package com.solviza.util.douglas;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Douglas–Peucker simplification of a line of map points: points closer than {@code dMax}
 * metres to the simplified line are dropped. The first and last points are always kept.
 */
public class Douglas {

    /**
     * Equatorial radius of the WGS 84 ellipsoid, in metres.
     */
    private static final double EARTH_RADIUS = 6378137.0;

    private final List<LatLngPoint> mLineInit;
    private final double dMax;

    public Douglas(ArrayList<LatLngPoint> points, double dMax) {
        // A null list is treated as empty. The list passed in is held, not copied.
        this.mLineInit = points == null ? new ArrayList<>() : points;
        this.dMax = dMax;
    }

    /**
     * The kept points, in their original order.
     */
    public ArrayList<LatLng> compress() {
        ArrayList<LatLng> result = new ArrayList<>();
        int size = mLineInit.size();
        if (size == 0) {
            return result;
        }
        // One or two points have nothing to drop and are returned as they are.
        if (size <= 2) {
            for (LatLngPoint p : mLineInit) {
                result.add(p.latLng);
            }
            return result;
        }
        List<LatLngPoint> kept = new ArrayList<>();
        kept.add(mLineInit.get(0));
        // The recursion adds points in list order, and the sort below then orders them by id.
        compress(0, size - 1, kept);
        kept.add(mLineInit.get(size - 1));
        Collections.sort(kept);
        for (LatLngPoint p : kept) {
            result.add(p.latLng);
        }
        return result;
    }

    private void compress(int from, int to, List<LatLngPoint> kept) {
        // A span with no interior point has nothing to test.
        if (to - from < 2) {
            return;
        }
        LatLng start = mLineInit.get(from).latLng;
        LatLng end = mLineInit.get(to).latLng;
        double max = 0;
        int index = -1;
        for (int i = from + 1; i < to; i++) {
            double d = distanceToSegment(mLineInit.get(i).latLng, start, end);
            // The comparison is strict, so ties keep the first farthest point. If every distance
            // is zero, index stays -1 and nothing is added.
            if (d > max) {
                max = d;
                index = i;
            }
        }
        // Splits at the farthest point. Both halves share it as an endpoint, and it is added only
        // once, here.
        if (index >= 0 && max > dMax) {
            compress(from, index, kept);
            kept.add(mLineInit.get(index));
            compress(index, to, kept);
        }
    }

    /**
     * Distance in metres from p to the segment a–b, on a local plane around a.
     */
    private static double distanceToSegment(LatLng p, LatLng a, LatLng b) {
        // Longitude degrees shrink with the cosine of latitude, which is taken at a.
        double cosLat = Math.cos(Math.toRadians(a.latitude));
        double px = Math.toRadians(p.longitude - a.longitude) * EARTH_RADIUS * cosLat;
        double py = Math.toRadians(p.latitude - a.latitude) * EARTH_RADIUS;
        double bx = Math.toRadians(b.longitude - a.longitude) * EARTH_RADIUS * cosLat;
        double by = Math.toRadians(b.latitude - a.latitude) * EARTH_RADIUS;
        double lengthSquared = bx * bx + by * by;
        // A zero-length segment gives t = 0, so the distance is measured to a.
        double t = lengthSquared == 0 ? 0 : (px * bx + py * by) / lengthSquared;
        // Clamping keeps the foot on the segment. For example, with a=(0,0), b=(10,0) and p=(15,5)
        // in metres: t = 1.5 is clamped to 1, giving dx = 5, dy = 5 and a distance of about 7.07.
        t = Math.max(0, Math.min(1, t));
        double dx = px - t * bx;
        double dy = py - t * by;
        return Math.sqrt(dx * dx + dy * dy);
    }
}

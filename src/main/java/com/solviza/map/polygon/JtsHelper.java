package com.solviza.map.polygon;

import android.graphics.Point;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.LineString;
import org.locationtech.jts.geom.LinearRing;
import org.locationtech.jts.geom.Polygon;
import org.locationtech.jts.operation.union.UnaryUnionOp;
import org.locationtech.jts.simplify.DouglasPeuckerSimplifier;

/**
 * Geometry helpers over JTS for the polygon toolkit. Map coordinates go to JTS as x = longitude,
 * y = latitude; screen points as x, y pixels.
 */
public final class JtsHelper {

    private static final JtsHelper INSTANCE = new JtsHelper();

    private final GeometryFactory geometryFactory = new GeometryFactory();

    private JtsHelper() {
    }

    public static JtsHelper getInstance() {
        return INSTANCE;
    }

    public GeometryFactory getGeometryFactory() {
        return geometryFactory;
    }

    // ---------------------------------------------------------------- map coordinates

    public static Coordinate toCoordinate(@NonNull LatLng latLng) {
        return new Coordinate(latLng.longitude, latLng.latitude);
    }

    public static LatLng toLatLng(@NonNull Coordinate coordinate) {
        return new LatLng(coordinate.y, coordinate.x);
    }

    /**
     * A closed JTS ring of the positions (the first point is repeated at the end when missing), or
     * null with fewer than 3 distinct positions.
     */
    @Nullable
    public Polygon toPolygonOfPositions(@Nullable List<LatLng> positions) {
        Coordinate[] ring = closedRing(toCoordinates(positions));
        if (ring == null) {
            return null;
        }
        return geometryFactory.createPolygon(ring);
    }

    /**
     * A line through the positions, or null with fewer than 2.
     */
    @Nullable
    public LineString toLineOfPositions(@Nullable List<LatLng> positions) {
        if (positions == null || positions.size() < 2) {
            return null;
        }
        return geometryFactory.createLineString(toCoordinates(positions));
    }

    /**
     * Centroid of the area the positions enclose; for fewer than 3 positions (or a degenerate
     * area) the mean of the positions. Null for none.
     */
    @Nullable
    public LatLng getCenter(@Nullable List<LatLng> positions) {
        if (positions == null || positions.isEmpty()) {
            return null;
        }
        Polygon polygon = toPolygonOfPositions(positions);
        if (polygon != null && polygon.getArea() > 0) {
            org.locationtech.jts.geom.Point centroid = polygon.getCentroid();
            if (!centroid.isEmpty()) {
                return new LatLng(centroid.getY(), centroid.getX());
            }
        }
        double lat = 0, lng = 0;
        for (LatLng p : positions) {
            lat += p.latitude;
            lng += p.longitude;
        }
        return new LatLng(lat / positions.size(), lng / positions.size());
    }

    /**
     * Union of closed rings. Overlapping or touching rings merge; each resulting part is returned
     * as its outer ring, closed (first point repeated at the end). Rings that can't form a polygon
     * are dropped.
     */
    @NonNull
    public List<List<LatLng>> union(@Nullable List<List<LatLng>> rings) {
        if (rings == null || rings.isEmpty()) {
            return Collections.emptyList();
        }
        List<Geometry> polygons = new ArrayList<>();
        for (List<LatLng> ring : rings) {
            Polygon polygon = toPolygonOfPositions(ring);
            if (polygon != null) {
                polygons.add(polygon.isValid() ? polygon : polygon.buffer(0));
            }
        }
        if (polygons.isEmpty()) {
            return Collections.emptyList();
        }
        Geometry union = UnaryUnionOp.union(polygons);
        List<List<LatLng>> result = new ArrayList<>();
        if (union == null) {
            return result;
        }
        for (int i = 0; i < union.getNumGeometries(); i++) {
            Geometry part = union.getGeometryN(i);
            if (!(part instanceof Polygon)) {
                continue;
            }
            Coordinate[] shell = ((Polygon) part).getExteriorRing().getCoordinates();
            List<LatLng> latLngs = new ArrayList<>(shell.length);
            for (Coordinate c : shell) {
                latLngs.add(toLatLng(c));
            }
            result.add(latLngs);
        }
        return result;
    }

    // ---------------------------------------------------------------- screen points

    /**
     * Centroid of the screen polygon the points enclose; the mean point for fewer than 3 points or
     * a degenerate area. Null for none.
     */
    @Nullable
    public Point getPointCenter(@Nullable List<Point> points) {
        if (points == null || points.isEmpty()) {
            return null;
        }
        Geometry polygon = toPolygon(points);
        if (polygon != null && polygon.getArea() > 0) {
            org.locationtech.jts.geom.Point centroid = polygon.getCentroid();
            if (!centroid.isEmpty()) {
                return new Point((int) Math.round(centroid.getX()), (int) Math.round(centroid.getY()));
            }
        }
        long x = 0, y = 0;
        for (Point p : points) {
            x += p.x;
            y += p.y;
        }
        return new Point((int) (x / points.size()), (int) (y / points.size()));
    }

    /**
     * The screen polygon of the points (closed if needed), or null with fewer than 3.
     */
    @Nullable
    public Geometry toPolygon(@Nullable List<Point> points) {
        if (points == null) {
            return null;
        }
        Coordinate[] ring = closedRing(PlotUtils.toCoordinate(points));
        if (ring == null) {
            return null;
        }
        LinearRing shell = geometryFactory.createLinearRing(ring);
        return geometryFactory.createPolygon(shell);
    }

    @Nullable
    public Geometry toMutiplePoint(@Nullable List<Point> points) {
        if (points == null || points.isEmpty()) {
            return null;
        }
        return geometryFactory.createMultiPointFromCoords(PlotUtils.toCoordinate(points));
    }

    /**
     * The four corners of the rectangle.
     */
    @Nullable
    public Geometry toMutiplePoint(@Nullable RectF rect) {
        if (rect == null) {
            return null;
        }
        Coordinate[] corners = {
                new Coordinate(rect.left, rect.top),
                new Coordinate(rect.right, rect.top),
                new Coordinate(rect.right, rect.bottom),
                new Coordinate(rect.left, rect.bottom)};
        return geometryFactory.createMultiPointFromCoords(corners);
    }

    @Nullable
    public Geometry toPoint(@Nullable Point point) {
        if (point == null) {
            return null;
        }
        return geometryFactory.createPoint(new Coordinate(point.x, point.y));
    }

    /**
     * Douglas-Peucker simplification of the line through the points. Returns the kept points
     * themselves (the same instances, in order), so callers can map them back by identity.
     */
    @NonNull
    public List<Point> simplify(@Nullable List<Point> points, double tolerance) {
        if (points == null) {
            return new ArrayList<>();
        }
        if (points.size() < 3) {
            return new ArrayList<>(points);
        }
        LineString line = geometryFactory.createLineString(PlotUtils.toCoordinate(points));
        Geometry simplified = DouglasPeuckerSimplifier.simplify(line, tolerance);
        Coordinate[] kept = simplified.getCoordinates();
        List<Point> result = new ArrayList<>(kept.length);
        int from = 0;
        // The simplifier keeps a subsequence of the input, so each kept coordinate is found by
        // walking forward from the previous match.
        for (Coordinate c : kept) {
            for (int i = from; i < points.size(); i++) {
                Point p = points.get(i);
                if (p.x == c.x && p.y == c.y) {
                    result.add(p);
                    from = i + 1;
                    break;
                }
            }
        }
        return result;
    }

    // ---------------------------------------------------------------- internals

    @NonNull
    private static Coordinate[] toCoordinates(@Nullable List<LatLng> positions) {
        if (positions == null) {
            return new Coordinate[0];
        }
        Coordinate[] coordinates = new Coordinate[positions.size()];
        for (int i = 0; i < positions.size(); i++) {
            coordinates[i] = toCoordinate(positions.get(i));
        }
        return coordinates;
    }

    /**
     * The coordinates with the first repeated at the end (unless already there), or null when
     * fewer than 3 distinct points remain.
     */
    @Nullable
    private static Coordinate[] closedRing(@NonNull Coordinate[] coordinates) {
        int n = coordinates.length;
        if (n > 1 && coordinates[0].equals2D(coordinates[n - 1])) {
            n--;
        }
        if (n < 3) {
            return null;
        }
        Coordinate[] ring = new Coordinate[n + 1];
        System.arraycopy(coordinates, 0, ring, 0, n);
        ring[n] = new Coordinate(coordinates[0]);
        return ring;
    }
}

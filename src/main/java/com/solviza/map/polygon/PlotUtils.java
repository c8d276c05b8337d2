/*
 * Static helpers for a polygon plotter on an AMap map: converting between LatLng and screen
 * pixels, placing text markers that show a polygon's area in 亩 and the length of its segments, and
 * plane geometry such as line-fit angles, handle angles and point-in-polygon tests. Each marker is
 * stored as a tag on the IPolygone, so later draws can reuse, replace or remove it. Two weak-keyed
 * sets make sure each polygon gets at most one status-change listener per marker kind. The angle
 * helpers work in Android screen pixels, where y grows downward.
 */
package com.solviza.map.polygon;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.util.Log;
import android.widget.TextView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.autonavi.amap.mapcore.VirtualEarthProjection;
import com.blankj.utilcode.util.Utils;
import com.solviza.map.core.IMapFunctions;
import com.solviza.map.polygon.core.IPlotterFactory;
import com.solviza.map.polygon.core.IPolygonComponent;
import com.solviza.map.polygon.core.IPolygone;
import com.solviza.map.polygon.core.IVertex;
import com.solviza.map.polygon.distance.MapViewDistanceTextHandler;
import com.solviza.map.polygon.impl.PolygonPlotter;
import com.solviza.map.polygon.vo.StatusValue;
import com.solviza.map.polygon.vo.VertexStyle;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import org.apache.commons.math3.stat.regression.SimpleRegression;
import org.apache.commons.math3.util.FastMath;
import org.locationtech.jts.geom.Coordinate;
import com.solviza.map.polygon.callback.StatusChangeEffects;

/**
 * @Description 绘制工具
 */
public class PlotUtils {

    /**
     * Middle part of each segment-distance tag key, built as start index + this text + end index,
     * e.g. "0tag_polygon_distance_key2".
     */
    public static final String TAG_POLYGON_DISTANCE_KEY = "tag_polygon_distance_key";

    /**
     * Integer tag key under which the polygon's area Marker is stored and looked up.
     */
    public static final int TAG_POLYGON_LAND_AREA_NAME = -10086;

    /**
     * Polygons that already have the area-removal listener; weak keys let a polygon be collected
     * without being held alive here.
     */
    private static final Set<IPolygone> AREA_LISTENED = Collections.newSetFromMap(new WeakHashMap<>());

    /**
     * Polygons that already have the tag-clearing listener added by drawLineSegmentDistance, kept
     * weakly like AREA_LISTENED.
     */
    private static final Set<IPolygone> DISTANCE_LISTENED = Collections.newSetFromMap(new WeakHashMap<>());

    /**
     * Scales by the system display density and adds 0.5 before truncating to round, e.g. 14dp at
     * density 2.75 gives 38.5 + 0.5 = 39px.
     */
    public static int dp2px(float dpVal) {
        return (int) (dpVal * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Matches by reference (==), not equals, so an equal but distinct object is not found; a null
     * or empty list gives false.
     */
    public static boolean exactlyContains(List<?> list, Object target) {
        if (list == null || list.isEmpty()) {
            return false;
        }
        for (Object aList : list) {
            if (aList == target) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reference-identity counterpart of indexOf; returns -1 for a null or empty list or when no
     * element is the same object.
     */
    public static int exactlyIndexOf(List<?> list, Object target) {
        if (list == null || list.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == target) {
                return i;
            }
        }
        return -1;
    }

    public static LatLng toLocation(Projection projection, int x, int y) {
        return projection.fromScreenLocation(new Point(x, y));
    }

    /**
     * Replaces the value of the first entry whose status equals status exactly, otherwise appends
     * a new entry, so each exact status appears at most once.
     */
    public static <T> void setStatusValue(List<StatusValue<T>> statusValues, int status, T t) {
        for (StatusValue<T> statusValue : statusValues) {
            if (statusValue.status == status) {
                statusValue.value = t;
                return;
            }
        }
        statusValues.add(new StatusValue<>(status, t));
    }

    /**
     * Scans from the last entry back and returns the first one whose status bits are all set in
     * status, so later entries win. E.g. entries {1, 3}: query 3 returns the value for 3, while
     * query 1 skips 3 (1 & 3 = 1 ≠ 3) and returns the value for 1.
     */
    public static <T> T getStatusValue(List<StatusValue<T>> statusValues, int status, T defVal) {
        for (int i = statusValues.size() - 1; i >= 0; i--) {
            StatusValue<T> statusValue = statusValues.get(i);
            if ((status & statusValue.status) == statusValue.status) {
                return statusValue.value;
            }
        }
        return defVal;
    }

    /**
     * 绘制面积
     */
    public static Marker addPolygonArea(IPolygone polygone) {
        // The formatted text is kept as the marker object so drawLandArea can compare it with a
        // fresh value and rebuild only when the shown text would change.
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        //地块面积 Marker相关
        String mu = decimalFormat.format(polygone.getArea() / 666.666);
        String charSequence = String.format("%s亩", mu);

        TextView textView = new TextView(Utils.getApp());
        textView.setTextColor(Color.WHITE);
        textView.getPaint().setAntiAlias(true);
        textView.setTextSize(14);
        textView.setText(charSequence);
        // The TextView is rendered into a bitmap icon, so later changes to the view do not update
        // the marker.
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(textView);
        MarkerOptions options = new MarkerOptions();
        options.anchor(0.5f, 0.5f)
                .position(polygone.getCenter())
                .title(charSequence)
                .infoWindowEnable(false)
                .icon(descriptor);

        Marker marker = polygone.getMapFunctions().addMarker(options);
        marker.setObject(mu);
        // Replaces any marker previously tagged under this key, but does not remove it from the
        // map; drawLandArea removes the old one first.
        polygone.setTag(TAG_POLYGON_LAND_AREA_NAME, marker);

        // add returns false for a polygon already in the set, so the listener is registered once
        // per polygon, however often the area is redrawn.
        if (AREA_LISTENED.add(polygone)) {
            polygone.addOnStatusChangeListener((plotter, status) -> {
                // When the resolved status equals 65536, the area marker currently tagged on the
                // polygon is removed from the map, read at event time rather than captured here.
                if (StatusChangeEffects.resolve(plotter, status) == 65536) {
                    Marker mark = (Marker) polygone.getTag(TAG_POLYGON_LAND_AREA_NAME);
                    if (mark != null) {
                        mark.remove();
                    }
                }
            });
        }
        return marker;
    }

    /**
     * Creates the area marker on first call; later calls keep the existing marker while its stored
     * text matches the new formatted area, and rebuild it otherwise.
     */
    public static void drawLandArea(IPolygone polygone) {
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        Marker marker = (Marker) polygone.getTag(TAG_POLYGON_LAND_AREA_NAME);
        if (marker == null) {
            marker = addPolygonArea(polygone);
        } else {
            String mu = decimalFormat.format(polygone.getArea() / 666.666);
            Object object = marker.getObject();
            // A marker whose object is not a String is kept as is and only moved.
            if (object != null && object instanceof String && !object.equals(mu)) {
                marker.remove();
                marker = addPolygonArea(polygone);
            }
        }
        // Runs in every case so the label follows the polygon's current center even when the text
        // is unchanged.
        marker.setPosition(polygone.getCenter());
    }

    public static void drawMutipleLineSegmentDistance(IPolygone polygone) {
        drawMutipleLineSegmentDistance(polygone, true);
    }

    /**
     * Draws a distance label for vertex pairs (0,2), (2,4), … and, for a closed polygon, for the
     * pair (size-2, 0); a pair whose tag key still holds a marker is skipped. E.g. with 5 vertices
     * and closed: pairs (0,2), (2,4), then (3,0).
     */
    public static void drawMutipleLineSegmentDistance(IPolygone polygone, final boolean isAlwaysShow) {
        if (polygone == null) {
            return;
        }
        List<IVertex> vertices = polygone.getVertices();
        if (vertices == null) {
            return;
        }
        // Tags are cleared before the lookups below, so only keys that survive this call count as
        // already drawn.
        polygone.tryClearTagsCompat();
        if (vertices.size() >= 3) {
            // Steps by two and stops while startIndex + 2 is still a valid index.
            for (int startIndex = 0; startIndex <= vertices.size() - 3; startIndex += 2) {
                int endIndex = startIndex + 2;
                final IVertex firstVertex = vertices.get(startIndex);
                final IVertex lineSegmentCenterVertex = vertices.get(endIndex);
                String key = startIndex + TAG_POLYGON_DISTANCE_KEY + endIndex;
                Marker lastMarker = (Marker) polygone.getTag(key);
                if (lastMarker == null) {
                    // The anonymous subclass only fixes isAlwaysShow to the caller's flag; drawing
                    // is left to MapViewDistanceTextHandler.draw.
                    new MapViewDistanceTextHandler(firstVertex, lineSegmentCenterVertex, key) {
                        @Override
                        public boolean isAlwaysShow() {
                            return isAlwaysShow;
                        }
                    }.draw(polygone);
                }
            }
        }
        // The closing pair runs from the second-to-last vertex back to vertex 0.
        if (polygone.isClosed()) {
            int startIndex = vertices.size() - 2;
            int endIndex = 0;
            final IVertex firstVertex = vertices.get(startIndex);
            final IVertex lineSegmentCenterVertex = vertices.get(endIndex);
            String key = startIndex + TAG_POLYGON_DISTANCE_KEY + endIndex;
            Marker lastMarker = (Marker) polygone.getTag(key);
            if (lastMarker == null) {
                new MapViewDistanceTextHandler(firstVertex, lineSegmentCenterVertex, key) {
                    @Override
                    public boolean isAlwaysShow() {
                        return isAlwaysShow;
                    }
                }.draw(polygone);
            }
        }
    }

    public static void drawLastLineSegmentDistance(IPolygone polygone) {

    }

    /**
     * 绘制线段实际距离
     *
     * @param polygone 当前绘制的多边形
     * @param first    绘制的第1个点
     * @param second   绘制的第2个点
     * @param tagKey   tagKey
     */
    public static void drawLineSegmentDistance(IPolygone polygone, IVertex first, IVertex second, String tagKey, boolean showTextOnLine) {
        // Returns silently, with no marker and no tag set, when the polygon, either vertex, the
        // map functions or the projection is missing.
        if (polygone == null || first == null || second == null) return;
        IMapFunctions mapFunctions = polygone.getMapFunctions();
        if (mapFunctions == null) {
            return;
        }
        Projection projection = mapFunctions.getProjection();
        if (projection == null) {
            return;
        }
        DecimalFormat decimalFormat = new DecimalFormat("#.#");
        LatLng latLng = PlotUtils.getMiddlePosition(first, second, projection);

        //展示 实际距离Marker相关
        String charSequence =
                String.format("%sm", decimalFormat.format(AMapUtils.calculateLineDistance(first.getPosition(), second.getPosition())));

        TextView textView = new TextView(Utils.getApp());
        textView.setTextColor(Color.WHITE);
        textView.getPaint().setAntiAlias(true);
        textView.setTextSize(14);
        textView.setText(charSequence);
        // Space the label needs on screen: text width plus half the touch area; the marker is
        // shown only if the on-screen segment is longer than this.
        float textWidth = textView.getPaint().measureText(charSequence) + VertexStyle.TYPE_TOUCH_AREA / 2;

        Point p1 = PlotUtils.toPoint(mapFunctions.getProjection(), first.getPosition());
        Point p2 = PlotUtils.toPoint(mapFunctions.getProjection(), second.getPosition());
        double distance = getDistance(p1, p2);
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(textView);

        Point point = toPoint(mapFunctions.getProjection(), latLng);
        // Segment direction in degrees, negated; the marker is later rotated by this plus 180.
        float angel = -(float) (Math.atan2(p2.y - p1.y, p2.x - p1.x) * (180 / Math.PI));
        // Angle of the line from p1 to the midpoint; a vertical segment gives an infinite slope,
        // so atan yields ±90°.
        double tanAngel = Math.atan(PlotUtils.getSlopeFactor(p1, point));
        int heightOffset = PlotUtils.dp2px(14);
        // p4 and p3 lie 14dp on either side of the midpoint, perpendicular to the segment. E.g.
        // for a horizontal segment the angle is 0, so p4 = (x, y+h) and p3 = (x, y−h).
        Point p4 = new Point(
                (int) (point.x - heightOffset * Math.sin(tanAngel)),
                (int) (point.y + heightOffset * Math.cos(tanAngel)));

        Point p3 = new Point(
                (int) (point.x + heightOffset * Math.sin(tanAngel)),
                (int) (point.y - heightOffset * Math.cos(tanAngel)));

        List<Point> polPoint = polygone.getPoints();
        Point centerP = JtsHelper.getInstance().getPointCenter(polPoint);

        // With showTextOnLine the side nearer the polygon's centroid is picked, otherwise the
        // farther side; if the centroid is null, p3 is used.
        Point txtAnchor = obtainAnchor(centerP, p4, p3, showTextOnLine);
        if (txtAnchor == null) {
            txtAnchor = new Point(p3.x, p3.y);
        }
        LatLng target = PlotUtils.toLocation(mapFunctions.getProjection(), txtAnchor.x, txtAnchor.y);

        MarkerOptions options = new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .position(latLng)
                .position(target)
                .title(charSequence)
                .visible(distance > textWidth)
                .infoWindowEnable(false)
                .icon(descriptor);
        Marker marker = polygone.getMapFunctions().addMarker(options);
        // Stores both end positions and the needed width with the marker.
        marker.setObject(new DistanceMarkerSnapshot(first.getPosition(), second.getPosition(), textWidth));

        PlotUtils.obtainRotateAngle(p1, p2);
        marker.setRotateAngle(angel + 180);

        polygone.setTag(tagKey, marker);

        // Registers once per polygon a listener that clears the polygon's tags when the resolved
        // status equals 65536.
        if (DISTANCE_LISTENED.add(polygone)) {
            polygone.addOnStatusChangeListener((plotter, status) -> {
                if (StatusChangeEffects.resolve(plotter, status) == 65536) {
                    polygone.tryClearTagsCompat();
                }
            });
        }
    }

    /**
     * Copies screen points into JTS Coordinates in the same order; the result length equals the
     * list size.
     */
    public static Coordinate[] toCoordinate(List<Point> points) {
        Coordinate[] coordinates = new Coordinate[points.size()];
        for (int i = 0; i < points.size(); i++) {
            Point vertex = points.get(i);
            coordinates[i] = new Coordinate(vertex.x, vertex.y);
        }
        return coordinates;
    }

    /**
     * Uses VirtualEarthProjection pixel coordinates at the fixed level argument 20, so the result
     * does not depend on the current camera, unlike toPoint.
     */
    public static List<Point> mapToPoints(List<LatLng> points) {
        List<Point> result = new ArrayList<>();
        for (LatLng point : points) {
            result.add(VirtualEarthProjection.latLongToPixels(point.latitude, point.longitude, 20));
        }
        return result;
    }

    /**
     * Averages the two screen positions with integer division, which truncates toward zero, then
     * maps the midpoint back to LatLng. Returns NO_POSITION when either vertex is null or when
     * both project to (0,0).
     */
    public static LatLng getMiddlePosition(IVertex first, IVertex second, Projection projection) {
        if (first != null && second != null) {
            Point p1 = projection.toScreenLocation(first.getPosition());
            Point p2 = projection.toScreenLocation(second.getPosition());
            int mX = p1.x + p2.x;
            int mY = p1.y + p2.y;
            if (p1.x == 0 && p1.y == 0 && p2.x == 0 && p2.y == 0) {
                return IPolygonComponent.NO_POSITION;
            }
            Point mP = new Point(mX / 2, mY / 2);
            return projection.fromScreenLocation(mP);
        }
        return IPolygonComponent.NO_POSITION;
    }

    /**
     * 按两点连线的方向划分区间：1-右, 2-左, 3-下, 4-上, 其余为0
     *
     * @param point1 点1
     * @param point2 点2
     * @return 方向区间
     */
    public static int pointsAngle(Point point1, Point point2) {
        // Direction from point1 to point2 in degrees, in (-180, 180]; because screen y grows
        // downward, 90 points down, so (0,0)→(0,10) gives 90 and returns 3. Exact boundaries such
        // as 45 or -135 match no branch and return 0.
        double k = (Math.atan2(point2.y - point1.y, point2.x - point1.x) * 180.0) / Math.PI;

        if (k > -45 && k < 45) {
            return 1;
        } else if (k > 135 || k < -135) {
            return 2;
        } else if (k > 45 && k < 135) {
            return 3;
        } else if (k > -135 && k < -45) {
            return 4;
        }
        return 0;
    }


    /**
     * Computes the great-circle initial bearing from first to second using the standard atan2
     * formula, in radians; 0.017453292 converts degrees to radians and 57.29578 converts radians
     * back to degrees. The result is non-negative radians: a bearing in [-90,0] or [90,180]
     * degrees gives |bearing − π/2|, any other gives 2π − |bearing − π/2|. E.g. due east (90°)
     * gives 0, due north gives π/2.
     */
    public static float obtainRotateAngle(LatLng first, LatLng second) {
        double df = 0.017453292f;
        double x1 = (float) (first.longitude * df);
        double y1 = (float) (first.latitude * df);
        double x2 = (float) (second.longitude * df);
        double y2 = (float) (second.latitude * df);

        float degree = (float) Math.atan2(Math.sin(x2 - x1) * Math.cos(y2), Math.cos(y1) * Math.sin(y2) - Math.sin(y1) * Math.cos(y2) * Math.cos(x2 - x1));
        float xxx = (float) (Math.sin(x2 - x1) * Math.cos(y2));
        double yyy = Math.cos(y1) * Math.sin(y2) - Math.sin(y1) * Math.cos(y2) * Math.cos(x2 - x1);

        xxx = (float) Math.abs(Math.atan2(xxx, yyy));
        yyy = degree * 57.29578f;
        float ddd = (float) Math.abs(xxx - Math.PI / 2);
        if ((yyy <= 0 && yyy >= -90) || (yyy <= 180 && yyy >= 90)) {
            degree = ddd;
        } else {
            degree = (float) (Math.PI * 2 - Math.abs(xxx - Math.PI / 2));
        }
        return Math.abs(degree);
    }


    /**
     * acos(dx/length) gives 0–90 degrees, and the quadrant sets its sign before the result is
     * negated. E.g. (0,0)→(10,10): acos(10/14.14) = 45, both coordinates grow, so +45 and the
     * return value is -45. Identical points give 0/0 and so NaN.
     */
    public static float obtainRotateAngle(Point p1, Point p2) {
        float distance1 = Math.abs(p1.x - p2.x);
        float distance2 = Math.abs(p1.y - p2.y);
        float distance = (float) Math.hypot(distance1, distance2);
        float angel = 0;
        if (p1.x <= p2.x) {
            if (p1.y <= p2.y) {
                angel = (float) Math.toDegrees(Math.acos(distance1 / distance));
            } else {
                angel = -(float) Math.toDegrees(Math.acos(distance1 / distance));
            }
        } else {
            if (p1.y > p2.y) {
                angel = (float) Math.toDegrees(Math.acos(distance1 / distance));
            } else {
                angel = -(float) Math.toDegrees(Math.acos(distance1 / distance));
            }
        }
        return -angel;
    }

    public static double getDistance(Point p1, Point p2) {
        return Math.sqrt((p1.x - p2.x) * (p1.x - p2.x) + (p1.y - p2.y) * (p1.y - p2.y));
    }

    /**
     * Uses double division, so equal x values give ±Infinity, or NaN when both points are the
     * same, rather than throwing.
     */
    public static double getSlopeFactor(Point p1, Point p2) {
        return ((p2.y - p1.y) * 1.0) / (p2.x - p1.x);
    }

    public static Point toPoint(Projection projection, LatLng latLng) {
        return projection.toScreenLocation(latLng);
    }

    /**
     * Estimates the main direction of a point cloud in screen space; fewer than 3 points, or any
     * exception from the regression, gives 0.
     */
    public static float calcLinearFitAngle(List<Point> points) {
        if (points == null || points.size() < 3) {
            return 0;
        }
        double result;

        try {
            //最大X、最大Y坐标，以此判定是水平地块还是垂直地块
            int maxX = 0, maxY = 0;
            // Compares every pair, so the cost is quadratic in the number of points, to find the
            // widest x spread and y spread.
            for (int i = 0; i < points.size(); i++) {
                for (int j = i; j < points.size(); j++) {
                    maxX = FastMath.max(maxX, FastMath.abs(points.get(i).x - points.get(j).x));
                    maxY = FastMath.max(maxY, FastMath.abs(points.get(i).y - points.get(j).y));
                }
            }

            //非水平地块会多转-90度
            boolean isFlat = maxX > maxY ? true : false;
            // When wider than tall, y is regressed on x; otherwise x is regressed on y and 90
            // degrees are subtracted later, which keeps the slope finite for near-vertical shapes.
            SimpleRegression regression = new SimpleRegression();
            for (Point ll : points) {
                if (isFlat) {
                    regression.addData(ll.x, ll.y);
                } else {
                    regression.addData(ll.y, ll.x);
                }
            }

            // Parameter 1 is the slope, since index 0 is the intercept. For the flat case it is
            // negated because screen y points down. E.g. (0,0),(20,−10),(40,−20): slope −0.5
            // becomes 0.5, giving 26.57°.
            double hudu = regression.regress().getParameterEstimate(1);
            if (isFlat) {
                hudu = -hudu;
            }
            double jiaodu = FastMath.atan(hudu);
            double angle = FastMath.toDegrees(jiaodu) + (isFlat ? 0 : -90);
            result = redressAngle(angle);
        } catch (Throwable t) {
            t.printStackTrace();
            return 0;
        }
        return (float) result;
    }

    /**
     * Folds any angle into [-90, 90), since a line direction repeats every 180 degrees. E.g. 100 →
     * -80, -100 → 80, -300 → 60, and 450 % 360 = 90 → -90.
     */
    private static double redressAngle(double angle) {
        //校正角度
        if (angle < -360) {
            angle = redressAngle(angle % 360);
        } else if (angle >= -360 && angle < -270) {
            angle = angle + 360;
        } else if (angle >= -270 && angle < -90) {
            angle = angle + 180;
        } else if (angle >= 90 && angle < 270) {
            angle = angle - 180;
        } else if (angle >= 270 && angle < 360) {
            angle = angle - 360;
        } else if (angle >= 360) {
            angle = redressAngle(angle % 360);
        }
        return angle;
    }

    /**
     * Even-odd ray test with a ray toward +x. Horizontal edges are skipped, and the half-open y
     * range [min, max) counts a vertex shared by two edges only once. A point on the boundary can
     * land either inside or outside.
     */
    public static boolean ptInPolygon(Point point, List<Point> polygonPoints) {
        boolean isInside = false;
        int intersectTunnelCount = 0;
        for (int i = 0; i < polygonPoints.size(); i++) {
            Point p1 = polygonPoints.get(i);
            Point p2 = polygonPoints.get((i + 1) % polygonPoints.size());

            if (p1.y == p2.y) {
                continue;
            }
            if (point.y < Math.min(p1.y, p2.y)) {
                continue;
            }
            if (point.y >= Math.max(p1.y, p2.y)) {
                continue;
            }

            // x of the edge at the point's y, by linear interpolation between the edge ends.
            double x = (double) (point.y - p1.y) * (double) (p2.x - p1.x) / (double) (p2.y - p1.y) + p1.x;

            if (x > point.x) {
                intersectTunnelCount++;
            }
        }

        if (intersectTunnelCount % 2 == 1) {
            isInside = true;
        } else {
            isInside = false;
        }
        return isInside;
    }

    /**
     * Converts the screen position through the parent's projection, creates a vertex of type 1
     * from the factory, appends it after the current last vertex and makes it the focused one.
     */
    public static void addVertex(IPolygone polygon, int x, int y) {
        PolygonPlotter p = polygon.getParent();
        IPlotterFactory pf = p.getPlotterFactory();
        Projection projection = p.getMapFunctions().getProjection();
        LatLng latLng = toLocation(projection, x, y);
        IVertex vertex = pf.createVertex(1, polygon);
        vertex.setPosition(latLng);
        polygon.addNormalVertex(polygon.getVertices().size(), vertex);
        polygon.switchFocusVertex(vertex);
    }

    /**
     * Same steps as addVertex.
     */
    public static void addVertexX(IPolygone polygon, int x, int y) {
        PolygonPlotter p = polygon.getParent();
        IPlotterFactory pf = p.getPlotterFactory();
        Projection projection = p.getMapFunctions().getProjection();
        LatLng latLng = toLocation(projection, x, y);
        IVertex vertex = pf.createVertex(1, polygon);
        vertex.setPosition(latLng);
        polygon.addNormalVertex(polygon.getVertices().size(), vertex);
        polygon.switchFocusVertex(vertex);
    }

    /**
     * Finds toPoint by equals, so any point with the same coordinates matches. With exactly 3
     * points the angle comes from the line through points 0 and 2; otherwise it comes from the two
     * neighbours of toPoint, wrapping at both ends.
     */
    public static float computeHandleAngel(List<Point> points, Point toPoint, Matrix matrix) {
        if (points.size() <= 1) {
            return 0;
        }
        int toIndex = points.indexOf(toPoint);
        if (toIndex < 0) {
            return 0;
        }
        if (points.size() == 3) {
            double slopeFactor = PlotUtils.getSlopeFactor(points.get(0), points.get(2));
            return -(float) (Math.atan(slopeFactor) / Math.PI * 180);
        }
        int preIndex;
        int postIndex;
        if (toIndex == 0) {
            preIndex = points.size() - 1;
        } else {
            preIndex = toIndex - 1;
        }
        if (toIndex == points.size() - 1) {
            postIndex = 0;
        } else {
            postIndex = toIndex + 1;
        }

        Point preP = points.get(preIndex);
        Point postP = points.get(postIndex);

        double slopeFactorPre = PlotUtils.getSlopeFactor(preP, toPoint);
        double slopeFactorPost = PlotUtils.getSlopeFactor(postP, toPoint);

        float preAngel = (float) (Math.atan(slopeFactorPre) / Math.PI * 180);
        float postAngel = (float) (Math.atan(slopeFactorPost) / Math.PI * 180);

        float fixAngel = 0;
        // If a neighbour line is at a multiple of 90 degrees, that angle is cancelled. A pre angle
        // of exactly 0 is not used, but a post angle of 0 is, giving fixAngel 0.
        if (preAngel != 0 && preAngel % 90 == 0) {
            fixAngel = -preAngel;
        } else if (postAngel % 90 == 0) {
            fixAngel = -postAngel;
        }

        int x = toPoint.x;
        int xp1 = preP.x;
        int xp2 = postP.x;
        float angel;
        angel = (preAngel + postAngel) / 2;
        // The average of the neighbour angles is turned by -90 when toPoint lies at or left of
        // both neighbours, and by +90 when it lies right of both.
        if (x <= Math.min(xp1, xp2)) {
            angel = angel - 90;
        } else if (x > Math.max(xp1, xp2)) {
            angel = angel + 90;
        }

        float fAngel = angel + fixAngel;

        // Probes a point 2dp above toPoint, rotated about toPoint by fAngel, to see which side the
        // handle would point to.
        float[] dist = {toPoint.x, toPoint.y - dp2px(2)};
        matrix.reset();
        matrix.setRotate(fAngel, toPoint.x, toPoint.y);
        matrix.mapPoints(dist);

        // toPoint is overwritten with the probe position, so the caller's Point, and the list
        // element if it is the same object, is moved.
        toPoint.x = Math.round(dist[0]);
        toPoint.y = Math.round(dist[1]);

        // A probe that lands inside the polygon flips the result by 180 degrees so the handle
        // faces outward.
        if (isPointInPolygon(toPoint, points)) {
            return -fAngel + 180;
        }
        return -fAngel;
    }

    /**
     * Crossing-count test on a ray toward larger y. A point equal to a vertex, or within 2e-10 of
     * an edge, counts as inside; null input or fewer than 3 vertices gives false.
     */
    public static boolean isPointInPolygon(Point ALocation, List<Point> polygonPointList) {
        if (ALocation == null)
            return false;
        if (polygonPointList == null || polygonPointList.size() < 3)
            return false;
        //Cn 为穿过水平线的点的数量
        int Cn = 0;
        int size = polygonPointList.size();
        Point p = polygonPointList.get(0);
        //循环判断每条线段是否穿过水平线
        for (int i = 1; i <= size; i++) {
            //如果点和多边形顶点重合,点在多边形边上
            if (ALocation.equals(p)) {
                return true;
            }

            // i runs to size inclusive, and i % size wraps so the closing edge from the last
            // vertex back to vertex 0 is included.
            Point next = polygonPointList.get(i % size);
            //判断点的x是否在多边形边线的范围内
            if ((ALocation.x >= Math.min(p.x, next.x) &&
                    ALocation.x <= Math.max(p.x, next.x))) {
                if ((ALocation.x > Math.min(p.x, next.x) &&
                        ALocation.x < Math.max(p.x, next.x))) {
                    //判断点在从最左端出发的平行直线上相交的顶点
                    if (ALocation.y <= Math.max(p.y, next.y)) {
                        int lineX0 = p.y;
                        int lineX1 = next.y;
                        // Equal end values mean the edge has one constant y: on it the point is
                        // inside, below it the edge counts as one crossing.
                        if (lineX0 == lineX1) {
                            if (lineX0 == ALocation.y) {
                                return true;
                            } else {
                                Cn++;
                            }
                        } else {
                            int tempX = ALocation.x - p.x;
                            int tempY = lineX1 - lineX0;
                            int disX = next.x - p.x;
                            // Interpolated edge y at the point's x; x0 holds a y value despite the
                            // name.
                            double x0 = (tempX * tempY * 1.0f / disX) + lineX0;
                            if (Math.abs(ALocation.y - x0) < 0.0000000002) {
                                return true;
                            }

                            if (ALocation.y < x0) {
                                Cn++;
                            }
                        }
                    }
                } else {
                    // When the point's x hits the edge end exactly, the next edge decides: if it
                    // continues across x, the vertex counts once, if it turns back, it counts
                    // twice, so a touching vertex does not change parity.
                    if (ALocation.x == next.x && ALocation.y <= next.y) {
                        Point next1 = polygonPointList.get((i + 1) % size);
                        if ((ALocation.x >= Math.min(p.x, next1.x) &&
                                ALocation.x <= Math.max(p.x, next1.x))) {
                            Cn += 1;
                        } else {
                            Cn += 2;
                        }

                    }
                }
            }
            p = next;
        }
        // 如果Cn为偶数，那么点A不在面中；如果为奇数，那么点A在面中
        return (Cn % 2 != 0);
    }

    /**
     * Returns whichever of p1 and p2 is nearer to c when showTextOnLine is set, otherwise the
     * farther one; on a tie p1 is returned when showTextOnLine is set and p2 otherwise. Any null
     * argument gives null.
     */
    public static Point obtainAnchor(Point c, Point p1, Point p2, boolean showTextOnLine) {
        if (c == null || p1 == null || p2 == null) {
            return null;
        }
        double distance1 = getDistance(c, p1);
        double distance2 = getDistance(c, p2);
        return showTextOnLine ? (distance2 < distance1 ? p2 : p1) : (distance2 < distance1 ? p1 : p2);
    }

    /**
     * Math.cos and Math.sin read angel as radians, rotating about the origin (0,0); each
     * coordinate is then made absolute and truncated, and every call writes a log line.
     */
    public static Point rotatePoint(float angel, Point toPoint) {
        double x = toPoint.x;
        double y = toPoint.y;
        double cosa = Math.cos(angel);
        double sina = Math.sin(angel);
        Log.e("角度", "angle....................." + angel + "角度....................." + angel + "cosa....................." + cosa + "sina....................." + sina);
        int pX = (int) Math.abs(x * cosa - y * sina);
        int pY = (int) Math.abs(x * sina + y * cosa);
        return new Point(pX, pY);
    }


}

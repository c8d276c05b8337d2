/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps.model;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.amap.api.maps.interfaces.IGlOverlayLayer;

import java.util.ArrayList;
import java.util.List;

/**
 * A filled, outlined polygon on the map.
 */
public final class Polygon extends BaseOverlay {

    private List<LatLng> points;
    private float strokeWidth;
    private int strokeColor;
    private int fillColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Polygon(IGlOverlayLayer layer, PolygonOptions options, String id) {
        super(layer, id);
        PolygonOptions o = options == null ? new PolygonOptions() : options;
        points = new ArrayList<>(o.getPoints());
        strokeWidth = o.getStrokeWidth();
        strokeColor = o.getStrokeColor();
        fillColor = o.getFillColor();
        zIndex = o.getZIndex();
        visible = o.isVisible();
    }

    public void setPoints(List<LatLng> points) {
        this.points = points == null ? new ArrayList<>() : new ArrayList<>(points);
        update();
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setStrokeWidth(float width) {
        strokeWidth = width;
        update();
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        update();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setFillColor(int color) {
        fillColor = color;
        update();
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
        update();
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        update();
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Whether the point lies inside the outline (even-odd rule on longitude/latitude).
     */
    public boolean contains(LatLng point) {
        return point != null && contains(points, point);
    }

    static boolean contains(List<LatLng> ring, LatLng point) {
        boolean inside = false;
        int n = ring.size();
        for (int i = 0, j = n - 1; i < n; j = i++) {
            LatLng a = ring.get(i);
            LatLng b = ring.get(j);
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude)) {
                double x = (b.longitude - a.longitude) * (point.latitude - a.latitude) / (b.latitude - a.latitude) + a.longitude;
                if (point.longitude < x) {
                    inside = !inside;
                }
            }
        }
        return inside;
    }

    static Path path(List<LatLng> points, IGlOverlayLayer projector, boolean close) {
        Path path = new Path();
        boolean first = true;
        for (LatLng p : points) {
            if (p == null) {
                continue;
            }
            PointF s = projector.toScreen(p);
            if (first) {
                path.moveTo(s.x, s.y);
                first = false;
            } else {
                path.lineTo(s.x, s.y);
            }
        }
        if (close && !first) {
            path.close();
        }
        return path;
    }

    @Override
    public void drawOn(Canvas canvas, IGlOverlayLayer projector) {
        if (!visible || removed || points.size() < 2) {
            return;
        }
        Path path = path(points, projector, true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        canvas.drawPath(path, paint);
        if (strokeWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.drawPath(path, paint);
        }
    }
}

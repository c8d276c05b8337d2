/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps.model;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PointF;

import com.amap.api.maps.interfaces.IGlOverlayLayer;

import java.util.ArrayList;
import java.util.List;

/**
 * A line through points on the map.
 */
public class Polyline extends BaseOverlay {

    private PolylineOptions options;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Polyline(IGlOverlayLayer layer, PolylineOptions options) {
        this(layer, options, null);
    }

    public Polyline(IGlOverlayLayer layer, PolylineOptions options, String id) {
        super(layer, id);
        setOptionsInternal(options);
    }

    private void setOptionsInternal(PolylineOptions options) {
        this.options = options == null ? new PolylineOptions() : options.clone();
        zIndex = this.options.getZIndex();
        visible = this.options.isVisible();
    }

    public void setPoints(List<LatLng> points) {
        options.setPoints(points);
        update();
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(options.getPoints());
    }

    public void setGeodesic(boolean geodesic) {
        options.geodesic(geodesic);
        update();
    }

    public boolean isGeodesic() {
        return options.isGeodesic();
    }

    public void setDottedLine(boolean dotted) {
        options.setDottedLine(dotted);
        update();
    }

    public boolean isDottedLine() {
        return options.isDottedLine();
    }

    public void setWidth(float width) {
        options.width(width);
        update();
    }

    public float getWidth() {
        return options.getWidth();
    }

    public void setColor(int color) {
        options.color(color);
        update();
    }

    public int getColor() {
        return options.getColor();
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
        options.zIndex(zIndex);
        update();
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        options.visible(visible);
        update();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setTransparency(float transparency) {
        options.transparency(transparency);
        update();
    }

    public void setAboveMaskLayer(boolean above) {
        options.aboveMaskLayer(above);
    }

    public void setCustomTexture(BitmapDescriptor texture) {
        options.setCustomTexture(texture);
        update();
    }

    public void setOptions(PolylineOptions options) {
        setOptionsInternal(options);
        update();
    }

    public PolylineOptions getOptions() {
        return options;
    }

    /**
     * The point of the line nearest to the given one (on longitude/latitude segments).
     */
    public LatLng getNearestLatLng(LatLng target) {
        List<LatLng> points = options.getPoints();
        if (target == null || points.isEmpty()) {
            return null;
        }
        LatLng best = points.get(0);
        double bestD = Double.MAX_VALUE;
        for (int i = 0; i + 1 < points.size(); i++) {
            LatLng a = points.get(i);
            LatLng b = points.get(i + 1);
            double dx = b.longitude - a.longitude;
            double dy = b.latitude - a.latitude;
            double len = dx * dx + dy * dy;
            double t = len == 0 ? 0 : ((target.longitude - a.longitude) * dx + (target.latitude - a.latitude) * dy) / len;
            t = Math.max(0, Math.min(1, t));
            double x = a.longitude + t * dx;
            double y = a.latitude + t * dy;
            double d = (x - target.longitude) * (x - target.longitude) + (y - target.latitude) * (y - target.latitude);
            if (d < bestD) {
                bestD = d;
                best = new LatLng(y, x);
            }
        }
        return best;
    }

    /** Stand-in hook: the screen distance from a pixel to the line. */
    public float screenDistance(float x, float y, IGlOverlayLayer projector) {
        List<LatLng> points = options.getPoints();
        float best = Float.MAX_VALUE;
        PointF prev = null;
        for (LatLng p : points) {
            PointF s = projector.toScreen(p);
            if (prev != null) {
                float dx = s.x - prev.x;
                float dy = s.y - prev.y;
                float len = dx * dx + dy * dy;
                float t = len == 0 ? 0 : ((x - prev.x) * dx + (y - prev.y) * dy) / len;
                t = Math.max(0, Math.min(1, t));
                float px = prev.x + t * dx - x;
                float py = prev.y + t * dy - y;
                best = Math.min(best, (float) Math.sqrt(px * px + py * py));
            }
            prev = s;
        }
        return best;
    }

    @Override
    public void drawOn(Canvas canvas, IGlOverlayLayer projector) {
        // Draws straight screen segments between the projected points in one solid colour, so
        // unlike the SDK, which can draw geodesic curves, per-segment colours and a custom
        // texture, this stub ignores isGeodesic, colorValues, useGradient and the texture.
        if (!visible || removed || options.getPoints().size() < 2) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(options.getWidth());
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(options.getColor());
        paint.setAlpha(Math.round(((options.getColor() >>> 24) & 0xff) * Math.max(0f, Math.min(1f, options.getTransparency()))));
        float w = Math.max(1f, options.getWidth());
        // Dashes are always 2w on and 2w off, with w at least 1; getDottedLineType is never read,
        // so the SDK's circle dots look like square dashes here. For width 10 the pattern is a 20
        // px dash and a 20 px gap.
        paint.setPathEffect(options.isDottedLine() ? new DashPathEffect(new float[]{w * 2, w * 2}, 0) : null);
        canvas.drawPath(Polygon.path(options.getPoints(), projector, false), paint);
    }
}

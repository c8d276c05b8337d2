/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps.model;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import com.amap.api.maps.interfaces.IGlOverlayLayer;

/**
 * A curve from a start point through a passed point to an end point.
 */
public final class Arc extends BaseOverlay {

    private final LatLng start;
    private final LatLng passed;
    private final LatLng end;
    private float strokeWidth;
    private int strokeColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Arc(IGlOverlayLayer layer, ArcOptions options, String id) {
        super(layer, id);
        ArcOptions o = options == null ? new ArcOptions() : options;
        start = o.getStart();
        passed = o.getPassed();
        end = o.getEnd();
        strokeWidth = o.getStrokeWidth();
        strokeColor = o.getStrokeColor();
        zIndex = o.getZIndex();
        visible = o.isVisible();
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

    @Override
    public void drawOn(Canvas canvas, IGlOverlayLayer projector) {
        if (!visible || removed || start == null || passed == null || end == null) {
            return;
        }
        PointF a = projector.toScreen(start);
        PointF b = projector.toScreen(passed);
        PointF c = projector.toScreen(end);
        // The quadratic curve whose midpoint is the passed point.
        float cx = 2 * b.x - (a.x + c.x) / 2;
        float cy = 2 * b.y - (a.y + c.y) / 2;
        // The SDK draws a circular arc through the three points, but this stub draws a quadratic
        // Bézier. For example, a=(0,0), b=(50,-40) and c=(100,0) give the control point (50,-80),
        // and the curve meets b only at its midpoint.
        Path path = new Path();
        path.moveTo(a.x, a.y);
        path.quadTo(cx, cy, c.x, c.y);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(strokeColor);
        canvas.drawPath(path, paint);
    }
}

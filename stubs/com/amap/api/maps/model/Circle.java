/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps.model;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.interfaces.IGlOverlayLayer;

/**
 * A circle of a radius in meters around a centre.
 */
public final class Circle extends BaseOverlay {

    private LatLng center;
    private double radius;
    private float strokeWidth;
    private int strokeColor;
    private int fillColor;
    private int strokeDottedLineType;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Circle(IGlOverlayLayer layer, CircleOptions options, String id) {
        super(layer, id);
        CircleOptions o = options == null ? new CircleOptions() : options;
        center = o.getCenter();
        radius = o.getRadius();
        strokeWidth = o.getStrokeWidth();
        strokeColor = o.getStrokeColor();
        fillColor = o.getFillColor();
        zIndex = o.getZIndex();
        visible = o.isVisible();
        strokeDottedLineType = o.getStrokeDottedLineType();
    }

    public void setCenter(LatLng center) {
        this.center = center;
        update();
    }

    public LatLng getCenter() {
        return center;
    }

    public void setRadius(double radius) {
        this.radius = radius;
        update();
    }

    public double getRadius() {
        return radius;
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

    public void setStrokeDottedLineType(int type) {
        strokeDottedLineType = type;
        update();
    }

    public int getStrokeDottedLineType() {
        return strokeDottedLineType;
    }

    /**
     * Whether the point is within the radius (great-circle distance).
     */
    public boolean contains(LatLng point) {
        return center != null && point != null && AMapUtils.calculateLineDistance(center, point) <= radius;
    }

    @Override
    public void drawOn(Canvas canvas, IGlOverlayLayer projector) {
        if (!visible || removed || center == null) {
            return;
        }
        PointF c = projector.toScreen(center);
        float r = (float) (radius * projector.pixelsPerMeter(center.latitude));
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        canvas.drawCircle(c.x, c.y, r, paint);
        // strokeDottedLineType is never read when drawing, so the stroke is always solid in this
        // stub, whereas the SDK draws the dotted pattern that the type selects.
        if (strokeWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.drawCircle(c.x, c.y, r, paint);
        }
    }
}

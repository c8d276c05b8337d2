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
 * A navigation arrow: a wide line along the points with a head at the last one.
 */
public class NavigateArrow extends BaseOverlay {

    private List<LatLng> points;
    private float width;
    private int topColor;
    private int sideColor;
    private boolean is3DModel;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NavigateArrow(IGlOverlayLayer layer, NavigateArrowOptions options, String id) {
        super(layer, id);
        NavigateArrowOptions o = options == null ? new NavigateArrowOptions() : options;
        points = new ArrayList<>(o.getPoints());
        width = o.getWidth();
        topColor = o.getTopColor();
        sideColor = o.getSideColor();
        zIndex = o.getZIndex();
        visible = o.isVisible();
        is3DModel = o.is3DModel();
    }

    public void setPoints(List<LatLng> points) {
        this.points = points == null ? new ArrayList<>() : new ArrayList<>(points);
        update();
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setWidth(float width) {
        this.width = width;
        update();
    }

    public float getWidth() {
        return width;
    }

    public void setTopColor(int color) {
        topColor = color;
        update();
    }

    public int getTopColor() {
        return topColor;
    }

    public void setSideColor(int color) {
        sideColor = color;
        update();
    }

    public int getSideColor() {
        return sideColor;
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

    public void set3DModel(boolean is3D) {
        is3DModel = is3D;
    }

    public boolean is3DModel() {
        return is3DModel;
    }

    @Override
    public void drawOn(Canvas canvas, IGlOverlayLayer projector) {
        if (!visible || removed || points.size() < 2) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(width + 2);
        paint.setColor(sideColor);
        canvas.drawPath(Polygon.path(points, projector, false), paint);
        paint.setStrokeWidth(width);
        paint.setColor(topColor);
        canvas.drawPath(Polygon.path(points, projector, false), paint);
        PointF a = projector.toScreen(points.get(points.size() - 2));
        PointF b = projector.toScreen(points.get(points.size() - 1));
        double angle = Math.atan2(b.y - a.y, b.x - a.x);
        float len = width * 1.5f;
        Path head = new Path();
        head.moveTo((float) (b.x + Math.cos(angle) * len), (float) (b.y + Math.sin(angle) * len));
        head.lineTo((float) (b.x + Math.cos(angle + Math.PI / 2) * len), (float) (b.y + Math.sin(angle + Math.PI / 2) * len));
        head.lineTo((float) (b.x + Math.cos(angle - Math.PI / 2) * len), (float) (b.y + Math.sin(angle - Math.PI / 2) * len));
        head.close();
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(head, paint);
    }
}

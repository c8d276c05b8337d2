/*
 * Distance label handler for plain screen points, with a Canvas as its draw context. Most methods
 * delegate to DistanceTextDefaults, so it reports always-show, display type 2, empty text and no
 * center. calc only records a rotation angle in the public rotateAngle field.
 */
package com.solviza.map.polygon.distance;

import android.graphics.Canvas;
import android.graphics.Point;

import com.solviza.map.polygon.PlotUtils;

public class PrevViewDistanceTextHandler implements IDistanceTextHandler {
    public Point start, end;
    public Point gravity;
    public String text;

    public Point center;
    public float rotateAngle;

    public PrevViewDistanceTextHandler(Point start, Point end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean isDisplay() {
        return DistanceTextDefaults.isDisplay(this);
    }

    @Override
    public int drawTextDisplayType() {
        return DistanceTextDefaults.drawTextDisplayType(this);
    }

    /**
     * Runs only when both points are non-null. It converts the arctangent of the slope factor from
     * radians to degrees. A factor of 1 gives atan = π/4, which stores 45. The method returns null
     * in every case.
     */
    @Override
    public Point calc(Point startPoint, Point endPoint) {
        if (startPoint != null && endPoint != null) {
            double slopeFactor = PlotUtils.getSlopeFactor(startPoint, endPoint);
            double atan = Math.atan(slopeFactor);
            rotateAngle = (float) (atan / Math.PI * 180);
        }
        return null;
    }

    @Override
    public float getRotateAngle() {
        return DistanceTextDefaults.getRotateAngle(this);
    }

    @Override
    public Point getCenter() {
        return DistanceTextDefaults.getCenter(this);
    }

    @Override
    public String getText() {
        return DistanceTextDefaults.getText(this);
    }

    @Override
    public boolean isAlwaysShow() {
        return DistanceTextDefaults.isAlwaysShow(this);
    }

    @Override
    public boolean isDisplayByThreshold(float zoom) {
        return DistanceTextDefaults.isDisplayByThreshold(this, zoom);
    }

    @Override
    public boolean autoAdjust(Object o) {
        return DistanceTextDefaults.autoAdjust(this, o);
    }

    @Override
    public void show() {
        DistanceTextDefaults.show(this);
    }

    @Override
    public void hide() {
        DistanceTextDefaults.hide(this);
    }

    @Override
    public void createText(Object o, boolean start) {
        DistanceTextDefaults.createText(this, o, start);
    }

    @Override
    public boolean isDebug() {
        return DistanceTextDefaults.isDebug(this);
    }

    public void draw(Canvas canvas) {

    }

    /**
     * The context is cast to Canvas, so a non-Canvas argument throws ClassCastException. null
     * passes the cast.
     */
    @Override
    public void draw(Object o) {
        draw((Canvas) o);
    }
}

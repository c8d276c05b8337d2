/*
 * Contract for a segment's distance label: whether to show it, its screen geometry, rotation and
 * text, and creating and drawing it against a context of type T.
 */
package com.solviza.map.polygon.distance;

import android.graphics.Point;

public interface IDistanceTextHandler<T> {
    boolean isDisplay();

    int drawTextDisplayType();

    Point calc(Point startPoint, Point endPoint);

    float getRotateAngle();

    Point getCenter();

    String getText();

    boolean isAlwaysShow();

    boolean isDisplayByThreshold(float zoom);

    boolean autoAdjust(T t);

    void show();

    void hide();

    void createText(T t, boolean start);

    boolean isDebug();

    void draw(T t);
}

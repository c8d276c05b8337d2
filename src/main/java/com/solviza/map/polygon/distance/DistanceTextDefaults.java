/*
 * Static fallback behaviour that the distance-label handlers delegate to, each method taking the
 * handler as its first argument. Only isDisplayByThreshold makes a decision. The other methods
 * return fixed values: show and display true, debug false, display type 2, zero rotation, empty
 * text, and null points.
 */
package com.solviza.map.polygon.distance;

import android.graphics.Point;

public final class DistanceTextDefaults<T> {
    public static <T> boolean isDisplayByThreshold(IDistanceTextHandler iDistanceTextHandler, float currentZoomLevel) {
        boolean alwaysShow = iDistanceTextHandler.isAlwaysShow();
        if (alwaysShow) {
            return true;
        }
        float zoom;
        // 缩放级别不小于 11.575 时显示
        float s = 11.575F;
        // Puts the label on show when the handler reports always-show. Otherwise the zoom is
        // clamped to at most s and checked against that cap. For example, zoom 12 clamps to 11.575
        // and returns true, while zoom 10.5 stays 10.5 and returns false.
        zoom = Math.min(s, currentZoomLevel);
        return zoom == s;
    }

    public static <T> boolean autoAdjust(IDistanceTextHandler handler, T t) {
        return true;
    }

    public static <T> Point calc(IDistanceTextHandler handler, Point start, Point end) {
        return null;
    }

    public static <T> void createText(IDistanceTextHandler handler, T t, boolean limit) {
    }

    public static <T> void draw(IDistanceTextHandler iDistanceTextHandler, T t) {

    }

    /**
     * In MapViewDistanceTextHandler's switch, 2 falls to the default branch, which draws the
     * outside label and then the inside one.
     */
    public static <T> int drawTextDisplayType(IDistanceTextHandler iDistanceTextHandler) {
        return 2;
    }

    public static <T> Point getCenter(IDistanceTextHandler iDistanceTextHandler) {
        return null;
    }

    public static <T> float getRotateAngle(IDistanceTextHandler iDistanceTextHandler) {
        return 0.0F;
    }

    public static <T> String getText(IDistanceTextHandler iDistanceTextHandler) {
        return "";
    }

    public static <T> void hide(IDistanceTextHandler handler) {
    }

    public static <T> boolean isAlwaysShow(IDistanceTextHandler iDistanceTextHandler) {
        return true;
    }

    public static <T> boolean isDebug(IDistanceTextHandler iDistanceTextHandler) {
        return false;
    }

    public static <T> boolean isDisplay(IDistanceTextHandler iDistanceTextHandler) {
        return true;
    }

    public static <T> void show(IDistanceTextHandler handler) {
    }
}

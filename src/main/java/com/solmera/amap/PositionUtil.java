package com.solmera.amap;

import android.graphics.Point;

/**
 * Screen geometry for the drawing handles.
 */
public final class PositionUtil {

    private PositionUtil() {
    }

    /**
     * Rotation (degrees, counter-clockwise, 0 = pointing up as AMap marker angles go) of a handle at
     * {@code vertex} that points away from both neighbours, along the outer bisector of the angle
     * left-vertex-right. With both neighbours in line, it points perpendicular to the line.
     */
    public static double getAngle(Point vertex, Point left, Point right) {
        double lx = left.x - vertex.x, ly = left.y - vertex.y;
        double rx = right.x - vertex.x, ry = right.y - vertex.y;
        double ll = Math.hypot(lx, ly), rl = Math.hypot(rx, ry);
        if (ll == 0 || rl == 0) {
            return 0;
        }
        lx /= ll;
        ly /= ll;
        rx /= rl;
        ry /= rl;
        double vx = -(lx + rx);
        double vy = -(ly + ry);
        if (Math.hypot(vx, vy) < 1e-9) {
            // Straight through: take the normal of the line.
            vx = -ly;
            vy = lx;
        }
        // Clockwise from screen up (y grows downwards), then as a counter-clockwise marker angle.
        double clockwise = Math.toDegrees(Math.atan2(vx, -vy));
        double angle = (360 - clockwise) % 360;
        return angle < 0 ? angle + 360 : angle;
    }
}

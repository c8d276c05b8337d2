/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.autonavi.amap.mapcore;

import android.graphics.Point;

/**
 * An integer point, used for "P20" world pixel coordinates (Web Mercator at zoom 20).
 */
public class IPoint extends Point implements Cloneable {

    public IPoint() {
    }

    public IPoint(int x, int y) {
        super(x, y);
    }

    public static IPoint obtain() {
        return new IPoint();
    }

    public static IPoint obtain(int x, int y) {
        return new IPoint(x, y);
    }

    public void recycle() {
    }

    @Override
    public Object clone() {
        return new IPoint(x, y);
    }
}

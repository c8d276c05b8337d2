/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps.model;

import android.graphics.Bitmap;

/**
 * How a navigation crossing overlay is made (its image resource).
 */
public class CrossOverlayOptions {

    private Bitmap res;

    public CrossOverlayOptions() {
    }

    public CrossOverlayOptions setRes(Bitmap res) {
        this.res = res;
        return this;
    }

    public Bitmap getRes() {
        return res;
    }
}

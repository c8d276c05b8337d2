/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps.model;

/**
 * A navigation crossing overlay. Vector crossings are drawn by the native renderer, so this keeps
 * its data and visibility only.
 */
public class CrossOverlay {

    public static final int UPDATE_TYPE_DATA = 0;

    private final CrossOverlayOptions options;
    private byte[] data;
    private boolean visible = true;
    private boolean imageMode;
    private boolean removed;

    public CrossOverlay(CrossOverlayOptions options) {
        this.options = options;
    }

    public int setData(byte[] data) {
        this.data = data;
        return 0;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void remove() {
        removed = true;
    }

    public void setImageMode(boolean imageMode) {
        this.imageMode = imageMode;
    }
}

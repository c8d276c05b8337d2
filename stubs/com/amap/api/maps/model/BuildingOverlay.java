/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps.model;

import android.graphics.Canvas;

import com.amap.api.maps.interfaces.IGlOverlayLayer;

/**
 * The 3D buildings layer. Extruded buildings are part of the native renderer, so this keeps its
 * settings and draws nothing.
 */
public class BuildingOverlay extends BaseOverlay {

    public BuildingOverlay(IGlOverlayLayer layer, String id) {
        super(layer, id);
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
    }
}

/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * How a multi-point overlay is made: one icon with an anchor, and the points.
 */
public class MultiPointOverlayOptions implements Cloneable {

    private BitmapDescriptor icon;
    private float anchorU = 0.5f;
    private float anchorV = 0.5f;
    private List<MultiPointItem> items = new ArrayList<>();
    private boolean enable = true;

    public MultiPointOverlayOptions() {
    }

    public MultiPointOverlayOptions anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public MultiPointOverlayOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setMultiPointItems(List<MultiPointItem> items) {
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
    }

    public List<MultiPointItem> getMultiPointItems() {
        return items;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /** Stand-in hook: whether the points are drawn. */
    public boolean isEnable() {
        return enable;
    }

    @Override
    public MultiPointOverlayOptions clone() {
        try {
            MultiPointOverlayOptions copy = (MultiPointOverlayOptions) super.clone();
            copy.items = new ArrayList<>(items);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}

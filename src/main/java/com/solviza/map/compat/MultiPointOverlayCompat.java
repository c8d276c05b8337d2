/*
 * Wraps a MultiPointOverlay and remembers the anchor, items and enabled flag last sent to it, so
 * they can be read back later. Each wrapper adds itself to a shared list when it is built, and
 * remove() takes it out of that list again.
 */
package com.solviza.map.compat;

import androidx.annotation.RestrictTo;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.MultiPointItem;
import com.amap.api.maps.model.MultiPointOverlay;

import java.util.List;

public class MultiPointOverlayCompat {
    private final MultiPointOverlay overlay;
    /**
     * This list is owned by the caller. The constructor appends this wrapper and remove() deletes
     * it.
     */
    private final List<MultiPointOverlayCompat> multiPointOverlays;
    /**
     * Stays 0 until setAnchor is called.
     */
    private float anchorU;
    private float anchorV;
    private BitmapDescriptor icon;
    private List<MultiPointItem> items;
    /**
     * Starts as true, matching the flag that isEnable reports before setEnable is called.
     */
    private boolean enable = true;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public MultiPointOverlayCompat(MultiPointOverlay overlay, List<MultiPointOverlayCompat> multiPointOverlays) {
        this.overlay = overlay;
        this.multiPointOverlays = multiPointOverlays;
        multiPointOverlays.add(this);
    }

    public void remove() {
        overlay.remove();
        multiPointOverlays.remove(this);
    }

    public void setAnchor(float anchorU, float anchorV) {
        overlay.setAnchor(anchorU, anchorV);
        this.anchorU = anchorU;
        this.anchorV = anchorV;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        overlay.setEnable(enable);
    }

    public void setItems(List<MultiPointItem> multiPointItemList) {
        overlay.setItems(multiPointItemList);
        this.items = multiPointItemList;
    }

    /**
     * Only forwards to the overlay. It does not touch the shared list, unlike remove().
     */
    public void destroy() {
        overlay.destroy();
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public List<MultiPointItem> getItems() {
        return items;
    }

    public boolean isEnable() {
        return enable;
    }

    /**
     * Only records the descriptor for getIcon. It is not passed on to the overlay.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public void setIcon(BitmapDescriptor bitmapDescriptor) {
        this.icon = bitmapDescriptor;
    }
}

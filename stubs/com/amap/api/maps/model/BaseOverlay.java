/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps.model;

import android.graphics.Canvas;

import com.amap.api.maps.interfaces.IGlOverlayLayer;

import java.util.concurrent.atomic.AtomicLong;

/**
 * What every overlay keeps: its layer, id, z-index, visibility and whether it was removed.
 */
public abstract class BaseOverlay {

    private static final AtomicLong ORDER = new AtomicLong();

    protected final IGlOverlayLayer layer;
    protected final String id;
    protected float zIndex;
    protected boolean visible = true;
    protected boolean removed;
    private long drawOrder = ORDER.incrementAndGet();

    protected BaseOverlay(IGlOverlayLayer layer, String id) {
        this.layer = layer;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void remove() {
        if (!removed) {
            removed = true;
            if (layer != null) {
                layer.removeOverlay(this);
            }
        }
    }

    public void destroy() {
        remove();
    }

    public boolean isRemoved() {
        return removed;
    }

    protected void update() {
        if (layer != null && !removed) {
            layer.updateOverlay(this);
        }
    }

    /** Stand-in hook: the order overlays of equal z-index are drawn in. */
    public long getDrawOrder() {
        return drawOrder;
    }

    /** Stand-in hook: draws later than the overlays added so far. */
    public void bumpDrawOrder() {
        drawOrder = ORDER.incrementAndGet();
    }

    /** Stand-in hook: draws this overlay with the layer's projection. */
    public abstract void drawOn(Canvas canvas, IGlOverlayLayer projector);

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || o.getClass() != getClass()) return false;
        return id != null && id.equals(((BaseOverlay) o).id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }
}

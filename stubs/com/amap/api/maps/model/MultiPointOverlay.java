/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import com.amap.api.maps.interfaces.IGlOverlayLayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Many points drawn with one icon; a tap on one reaches the map's multi-point click listener.
 */
public class MultiPointOverlay extends BaseOverlay {

    private final BitmapDescriptor icon;
    private float anchorU;
    private float anchorV;
    private List<MultiPointItem> items;
    private boolean enable;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public MultiPointOverlay(IGlOverlayLayer layer, MultiPointOverlayOptions options, String id) {
        super(layer, id);
        MultiPointOverlayOptions o = options == null ? new MultiPointOverlayOptions() : options;
        icon = o.getIcon() != null ? o.getIcon() : BitmapDescriptorFactory.defaultMarker();
        anchorU = o.getAnchorU();
        anchorV = o.getAnchorV();
        items = new ArrayList<>(o.getMultiPointItems());
        enable = o.isEnable();
    }

    public void setItems(List<MultiPointItem> items) {
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
        update();
    }

    public List<MultiPointItem> getItems() {
        return new ArrayList<>(items);
    }

    public void setAnchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        update();
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        update();
    }

    /** Stand-in hook: the topmost point whose icon covers the pixel, or null. */
    public MultiPointItem hit(float x, float y, IGlOverlayLayer projector) {
        if (!enable || removed || icon == null) {
            return null;
        }
        for (int i = items.size() - 1; i >= 0; i--) {
            RectF r = bounds(items.get(i), projector);
            if (r != null && r.contains(x, y)) {
                return items.get(i);
            }
        }
        return null;
    }

    private RectF bounds(MultiPointItem item, IGlOverlayLayer projector) {
        if (item == null || item.getLatLng() == null) {
            return null;
        }
        PointF p = projector.toScreen(item.getLatLng());
        float left = p.x - anchorU * icon.getWidth();
        float top = p.y - anchorV * icon.getHeight();
        return new RectF(left, top, left + icon.getWidth(), top + icon.getHeight());
    }

    @Override
    public void drawOn(Canvas canvas, IGlOverlayLayer projector) {
        if (!enable || removed || icon == null) {
            return;
        }
        Bitmap bitmap = icon.getBitmap();
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        int w = projector.getMapWidth();
        int h = projector.getMapHeight();
        for (MultiPointItem item : items) {
            RectF r = bounds(item, projector);
            if (r != null && r.right >= 0 && r.bottom >= 0 && r.left <= w && r.top <= h) {
                canvas.drawBitmap(bitmap, null, r, paint);
            }
        }
    }
}

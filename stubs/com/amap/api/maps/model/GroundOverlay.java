/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps.model;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;

import com.amap.api.maps.interfaces.IGlOverlayLayer;

/**
 * An image laid on the map over a rectangle, or around a position with a size in meters.
 */
public final class GroundOverlay extends BaseOverlay {

    private static final double METERS_PER_DEGREE_LAT = 111319.49079327358;

    private BitmapDescriptor image;
    private LatLng position;
    private float width;
    private float height;
    private LatLngBounds bounds;
    private float bearing;
    private float transparency;
    private float anchorU;
    private float anchorV;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public GroundOverlay(IGlOverlayLayer layer, GroundOverlayOptions options, String id) {
        super(layer, id);
        GroundOverlayOptions o = options == null ? new GroundOverlayOptions() : options;
        image = o.getImage();
        anchorU = o.getAnchorU();
        anchorV = o.getAnchorV();
        bearing = o.getBearing();
        zIndex = o.getZIndex();
        visible = o.isVisible();
        transparency = o.getTransparency();
        if (o.getBounds() != null) {
            setBoundsInternal(o.getBounds());
        } else {
            position = o.getLocation();
            width = o.getWidth();
            height = o.getHeight();
            computeBounds();
        }
    }

    private void setBoundsInternal(LatLngBounds b) {
        bounds = b;
        LatLng sw = b.southwest;
        LatLng ne = b.northeast;
        double midLat = (sw.latitude + ne.latitude) / 2;
        width = (float) ((ne.longitude - sw.longitude) * METERS_PER_DEGREE_LAT * Math.cos(Math.toRadians(midLat)));
        height = (float) ((ne.latitude - sw.latitude) * METERS_PER_DEGREE_LAT);
        position = new LatLng(sw.latitude + (ne.latitude - sw.latitude) * (1 - anchorV),
                sw.longitude + (ne.longitude - sw.longitude) * anchorU);
    }

    private void computeBounds() {
        if (position == null || width <= 0) {
            bounds = null;
            return;
        }
        float h = height;
        if (h <= 0) {
            h = image != null && image.getWidth() > 0 ? width * image.getHeight() / image.getWidth() : width;
            height = h;
        }
        double dLat = h / METERS_PER_DEGREE_LAT;
        double dLng = width / (METERS_PER_DEGREE_LAT * Math.max(1e-9, Math.cos(Math.toRadians(position.latitude))));
        double west = position.longitude - dLng * anchorU;
        double north = position.latitude + dLat * anchorV;
        bounds = new LatLngBounds(new LatLng(north - dLat, west), new LatLng(north, west + dLng));
    }

    public void setPosition(LatLng position) {
        this.position = position;
        computeBounds();
        update();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setDimensions(float width) {
        this.width = width;
        this.height = -1;
        computeBounds();
        update();
    }

    public void setImage(BitmapDescriptor image) {
        this.image = image;
        update();
    }

    public void setDimensions(float width, float height) {
        this.width = width;
        this.height = height;
        computeBounds();
        update();
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public void setPositionFromBounds(LatLngBounds bounds) {
        if (bounds != null) {
            setBoundsInternal(bounds);
            update();
        }
    }

    public LatLngBounds getBounds() {
        return bounds;
    }

    public void setBearing(float bearing) {
        this.bearing = bearing;
        update();
    }

    public float getBearing() {
        return bearing;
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

    public void setTransparency(float transparency) {
        this.transparency = transparency;
        update();
    }

    public float getTransparency() {
        return transparency;
    }

    @Override
    public void drawOn(Canvas canvas, IGlOverlayLayer projector) {
        if (!visible || removed || bounds == null || image == null) {
            return;
        }
        Bitmap bitmap = image.getBitmap();
        if (bitmap == null || bitmap.isRecycled()) {
            return;
        }
        // Unlike the SDK, which lays a ground overlay on the map plane so that it follows the
        // camera's bearing and tilt, this stub draws the image into a screen rectangle spanned by
        // the projected north-west and south-east corners, turned only by the overlay's own
        // bearing about the rectangle's centre.
        PointF nw = projector.toScreen(new LatLng(bounds.northeast.latitude, bounds.southwest.longitude, false));
        PointF se = projector.toScreen(new LatLng(bounds.southwest.latitude, bounds.northeast.longitude, false));
        RectF dst = new RectF(Math.min(nw.x, se.x), Math.min(nw.y, se.y), Math.max(nw.x, se.x), Math.max(nw.y, se.y));
        paint.setAlpha(Math.round(255 * (1f - Math.max(0f, Math.min(1f, transparency)))));
        int save = canvas.save();
        canvas.rotate(-bearing, dst.centerX(), dst.centerY());
        canvas.drawBitmap(bitmap, null, dst, paint);
        canvas.restoreToCount(save);
    }
}

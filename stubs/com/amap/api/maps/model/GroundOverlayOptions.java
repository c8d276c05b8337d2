/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How a ground overlay (an image laid on the map) is made: the image and either a rectangle or a
 * position with width/height in meters.
 */
public final class GroundOverlayOptions implements Parcelable, Cloneable {

    public static final float NO_DIMENSION = -1.0f;

    private BitmapDescriptor image;
    private LatLng location;
    private float width = NO_DIMENSION;
    private float height = NO_DIMENSION;
    private LatLngBounds bounds;
    private float bearing;
    private float zIndex;
    private boolean visible = true;
    private float transparency;
    private float anchorU = 0.5f;
    private float anchorV = 0.5f;

    public GroundOverlayOptions() {
    }

    public GroundOverlayOptions image(BitmapDescriptor image) {
        this.image = image;
        return this;
    }

    public GroundOverlayOptions anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    public GroundOverlayOptions position(LatLng location, float width) {
        return position(location, width, NO_DIMENSION);
    }

    public GroundOverlayOptions position(LatLng location, float width, float height) {
        this.location = location;
        this.width = width;
        this.height = height;
        this.bounds = null;
        return this;
    }

    public GroundOverlayOptions positionFromBounds(LatLngBounds bounds) {
        this.bounds = bounds;
        this.location = null;
        return this;
    }

    public GroundOverlayOptions bearing(float bearing) {
        this.bearing = bearing;
        return this;
    }

    public GroundOverlayOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public GroundOverlayOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    /** 0 is opaque, 1 fully transparent. */
    public GroundOverlayOptions transparency(float transparency) {
        this.transparency = transparency;
        return this;
    }

    public BitmapDescriptor getImage() {
        return image;
    }

    public LatLng getLocation() {
        return location;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public LatLngBounds getBounds() {
        return bounds;
    }

    public float getBearing() {
        return bearing;
    }

    public float getZIndex() {
        return zIndex;
    }

    public float getTransparency() {
        return transparency;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public boolean isVisible() {
        return visible;
    }

    @Override
    public GroundOverlayOptions clone() {
        try {
            return (GroundOverlayOptions) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(image, flags);
        dest.writeParcelable(location, flags);
        dest.writeFloat(width);
        dest.writeFloat(height);
        dest.writeParcelable(bounds, flags);
        dest.writeFloat(bearing);
        dest.writeFloat(zIndex);
        dest.writeByte((byte) (visible ? 1 : 0));
        dest.writeFloat(transparency);
        dest.writeFloat(anchorU);
        dest.writeFloat(anchorV);
    }

    public static final Creator<GroundOverlayOptions> CREATOR = new Creator<GroundOverlayOptions>() {
        @Override
        public GroundOverlayOptions createFromParcel(Parcel in) {
            GroundOverlayOptions o = new GroundOverlayOptions();
            o.image = in.readParcelable(BitmapDescriptor.class.getClassLoader());
            o.location = in.readParcelable(LatLng.class.getClassLoader());
            o.width = in.readFloat();
            o.height = in.readFloat();
            o.bounds = in.readParcelable(LatLngBounds.class.getClassLoader());
            o.bearing = in.readFloat();
            o.zIndex = in.readFloat();
            o.visible = in.readByte() != 0;
            o.transparency = in.readFloat();
            o.anchorU = in.readFloat();
            o.anchorV = in.readFloat();
            return o;
        }

        @Override
        public GroundOverlayOptions[] newArray(int size) {
            return new GroundOverlayOptions[size];
        }
    };
}

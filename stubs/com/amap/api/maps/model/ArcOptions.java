/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps.model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * How an arc through three points is made.
 */
public final class ArcOptions implements Parcelable, Cloneable {

    private LatLng start;
    private LatLng passed;
    private LatLng end;
    private float strokeWidth = 10f;
    private int strokeColor = Color.BLACK;
    private float zIndex;
    private boolean visible = true;

    public ArcOptions() {
    }

    public ArcOptions point(LatLng start, LatLng passed, LatLng end) {
        this.start = start;
        this.passed = passed;
        this.end = end;
        return this;
    }

    public ArcOptions strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }

    public ArcOptions strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public ArcOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public ArcOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getZIndex() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public LatLng getStart() {
        return start;
    }

    public LatLng getPassed() {
        return passed;
    }

    public LatLng getEnd() {
        return end;
    }

    @Override
    public ArcOptions clone() {
        try {
            return (ArcOptions) super.clone();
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
        dest.writeParcelable(start, flags);
        dest.writeParcelable(passed, flags);
        dest.writeParcelable(end, flags);
        dest.writeFloat(strokeWidth);
        dest.writeInt(strokeColor);
        dest.writeFloat(zIndex);
        dest.writeByte((byte) (visible ? 1 : 0));
    }

    public static final Creator<ArcOptions> CREATOR = new Creator<ArcOptions>() {
        @Override
        public ArcOptions createFromParcel(Parcel in) {
            ClassLoader cl = LatLng.class.getClassLoader();
            ArcOptions o = new ArcOptions().point(in.readParcelable(cl), in.readParcelable(cl), in.readParcelable(cl));
            o.strokeWidth = in.readFloat();
            o.strokeColor = in.readInt();
            o.zIndex = in.readFloat();
            o.visible = in.readByte() != 0;
            return o;
        }

        @Override
        public ArcOptions[] newArray(int size) {
            return new ArcOptions[size];
        }
    };
}

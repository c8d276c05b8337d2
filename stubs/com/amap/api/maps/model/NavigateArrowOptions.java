/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps.model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * How a navigation arrow along points is made.
 */
public final class NavigateArrowOptions implements Parcelable, Cloneable {

    private List<LatLng> points = new ArrayList<>();
    private float width = 10f;
    private int topColor = Color.argb(221, 87, 235, 204);
    private int sideColor = Color.argb(170, 0, 172, 146);
    private float zIndex;
    private boolean visible = true;
    private boolean is3DModel;

    public NavigateArrowOptions() {
    }

    public NavigateArrowOptions add(LatLng point) {
        if (point != null) {
            points.add(point);
        }
        return this;
    }

    public NavigateArrowOptions add(LatLng... points) {
        if (points != null) {
            addAll(Arrays.asList(points));
        }
        return this;
    }

    public NavigateArrowOptions addAll(Iterable<LatLng> points) {
        if (points != null) {
            for (LatLng p : points) {
                add(p);
            }
        }
        return this;
    }

    public NavigateArrowOptions width(float width) {
        this.width = width;
        return this;
    }

    public NavigateArrowOptions topColor(int color) {
        topColor = color;
        return this;
    }

    public NavigateArrowOptions sideColor(int color) {
        sideColor = color;
        return this;
    }

    public NavigateArrowOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public NavigateArrowOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public NavigateArrowOptions set3DModel(boolean is3D) {
        is3DModel = is3D;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>();
        addAll(points);
    }

    public float getWidth() {
        return width;
    }

    public int getTopColor() {
        return topColor;
    }

    public int getSideColor() {
        return sideColor;
    }

    public float getZIndex() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean is3DModel() {
        return is3DModel;
    }

    @Override
    public NavigateArrowOptions clone() {
        try {
            NavigateArrowOptions copy = (NavigateArrowOptions) super.clone();
            copy.points = new ArrayList<>(points);
            return copy;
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
        dest.writeTypedList(points);
        dest.writeFloat(width);
        dest.writeInt(topColor);
        dest.writeInt(sideColor);
        dest.writeFloat(zIndex);
        dest.writeByte((byte) (visible ? 1 : 0));
    }

    public static final Creator<NavigateArrowOptions> CREATOR = new Creator<NavigateArrowOptions>() {
        @Override
        public NavigateArrowOptions createFromParcel(Parcel in) {
            NavigateArrowOptions o = new NavigateArrowOptions();
            o.points = in.createTypedArrayList(LatLng.CREATOR);
            o.width = in.readFloat();
            o.topColor = in.readInt();
            o.sideColor = in.readInt();
            o.zIndex = in.readFloat();
            o.visible = in.readByte() != 0;
            return o;
        }

        @Override
        public NavigateArrowOptions[] newArray(int size) {
            return new NavigateArrowOptions[size];
        }
    };
}

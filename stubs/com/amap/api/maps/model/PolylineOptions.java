/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps.model;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * How a polyline is made: points, width, colour, dotted or not.
 */
public final class PolylineOptions implements Parcelable, Cloneable {

    public static final int DOTTEDLINE_TYPE_SQUARE = 0;
    public static final int DOTTEDLINE_TYPE_CIRCLE = 1;

    private List<LatLng> points = new ArrayList<>();
    private float width = 10f;
    private int color = Color.BLACK;
    private float zIndex;
    private boolean visible = true;
    private boolean geodesic;
    private boolean dottedLine;
    /**
     * dottedLineType, colorValues, useGradient, customTexture and useTexture are only stored in
     * this stub, since Polyline draws plain dashes in one colour with no texture. The SDK draws
     * circle dots, gradients and textures from these settings.
     */
    private int dottedLineType = DOTTEDLINE_TYPE_SQUARE;
    private float transparency = 1f;
    private boolean aboveMaskLayer;
    private List<Integer> colorValues;
    private boolean useGradient;
    private BitmapDescriptor customTexture;
    private boolean useTexture = true;

    public PolylineOptions() {
    }

    public PolylineOptions add(LatLng point) {
        if (point != null) {
            points.add(point);
        }
        return this;
    }

    public PolylineOptions add(LatLng... points) {
        if (points != null) {
            addAll(Arrays.asList(points));
        }
        return this;
    }

    public PolylineOptions addAll(Iterable<LatLng> points) {
        if (points != null) {
            for (LatLng p : points) {
                add(p);
            }
        }
        return this;
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>();
        addAll(points);
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public PolylineOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public PolylineOptions geodesic(boolean geodesic) {
        this.geodesic = geodesic;
        return this;
    }

    public boolean isGeodesic() {
        return geodesic;
    }

    public PolylineOptions setDottedLine(boolean dotted) {
        dottedLine = dotted;
        return this;
    }

    public boolean isDottedLine() {
        return dottedLine;
    }

    public PolylineOptions setDottedLineType(int type) {
        dottedLineType = type;
        return this;
    }

    public int getDottedLineType() {
        return dottedLineType;
    }

    public PolylineOptions colorValues(List<Integer> colors) {
        colorValues = colors;
        return this;
    }

    public List<Integer> getColorValues() {
        return colorValues;
    }

    public PolylineOptions useGradient(boolean use) {
        useGradient = use;
        return this;
    }

    public boolean isUseGradient() {
        return useGradient;
    }

    public PolylineOptions setUseTexture(boolean use) {
        useTexture = use;
        return this;
    }

    public boolean isUseTexture() {
        return useTexture;
    }

    public PolylineOptions setCustomTexture(BitmapDescriptor texture) {
        customTexture = texture;
        return this;
    }

    public BitmapDescriptor getCustomTexture() {
        return customTexture;
    }

    public float getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }

    public float getZIndex() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public PolylineOptions transparency(float transparency) {
        this.transparency = transparency;
        return this;
    }

    public float getTransparency() {
        return transparency;
    }

    public PolylineOptions aboveMaskLayer(boolean above) {
        aboveMaskLayer = above;
        return this;
    }

    public boolean isAboveMaskLayer() {
        return aboveMaskLayer;
    }

    @Override
    public PolylineOptions clone() {
        try {
            PolylineOptions copy = (PolylineOptions) super.clone();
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
        dest.writeInt(color);
        dest.writeFloat(zIndex);
        dest.writeBooleanArray(new boolean[]{visible, geodesic, dottedLine});
        dest.writeInt(dottedLineType);
        dest.writeFloat(transparency);
    }

    public static final Creator<PolylineOptions> CREATOR = new Creator<PolylineOptions>() {
        @Override
        public PolylineOptions createFromParcel(Parcel in) {
            PolylineOptions o = new PolylineOptions();
            o.points = in.createTypedArrayList(LatLng.CREATOR);
            o.width = in.readFloat();
            o.color = in.readInt();
            o.zIndex = in.readFloat();
            boolean[] b = new boolean[3];
            in.readBooleanArray(b);
            o.visible = b[0];
            o.geodesic = b[1];
            o.dottedLine = b[2];
            o.dottedLineType = in.readInt();
            o.transparency = in.readFloat();
            return o;
        }

        @Override
        public PolylineOptions[] newArray(int size) {
            return new PolylineOptions[size];
        }
    };
}

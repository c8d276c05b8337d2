/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * How a marker is made: position, icon(s), anchor (default bottom centre), texts and flags.
 */
public final class MarkerOptions implements Parcelable, Cloneable {

    private LatLng position;
    private String title;
    private String snippet;
    private ArrayList<BitmapDescriptor> icons = new ArrayList<>();
    private int period = 20;
    private float anchorU = 0.5f;
    private float anchorV = 1.0f;
    private int infoWindowOffsetX;
    private int infoWindowOffsetY;
    private boolean draggable;
    private boolean visible = true;
    private boolean gps;
    private boolean flat;
    private boolean perspective;
    private float zIndex;
    private float alpha = 1.0f;
    private boolean autoOverturnInfoWindow;
    private int displayLevel = 5;
    private float rotateAngle;
    private boolean infoWindowEnable = true;
    private boolean belowMaskLayer;
    private boolean rotatingMode;
    private float angleOffset;

    public MarkerOptions() {
    }

    public MarkerOptions icons(ArrayList<BitmapDescriptor> icons) {
        this.icons = icons == null ? new ArrayList<>() : new ArrayList<>(icons);
        return this;
    }

    public MarkerOptions rotatingIcons(ArrayList<BitmapDescriptor> icons, float angleOffset) {
        icons(icons);
        this.rotatingMode = true;
        this.angleOffset = angleOffset;
        return this;
    }

    public float getAngleOffset() {
        return angleOffset;
    }

    public boolean isRotatingMode() {
        return rotatingMode;
    }

    public ArrayList<BitmapDescriptor> getIcons() {
        return icons;
    }

    public MarkerOptions period(int period) {
        this.period = Math.max(1, period);
        return this;
    }

    public int getPeriod() {
        return period;
    }

    public boolean isPerspective() {
        return perspective;
    }

    public MarkerOptions perspective(boolean perspective) {
        this.perspective = perspective;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions setFlat(boolean flat) {
        this.flat = flat;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        icons = new ArrayList<>();
        if (icon != null) {
            icons.add(icon);
        }
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    public MarkerOptions setInfoWindowOffset(int offsetX, int offsetY) {
        infoWindowOffsetX = offsetX;
        infoWindowOffsetY = offsetY;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public MarkerOptions setGps(boolean gps) {
        this.gps = gps;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public BitmapDescriptor getIcon() {
        return icons == null || icons.isEmpty() ? null : icons.get(0);
    }

    public float getAnchorU() {
        return anchorU;
    }

    public int getInfoWindowOffsetX() {
        return infoWindowOffsetX;
    }

    public int getInfoWindowOffsetY() {
        return infoWindowOffsetY;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isGps() {
        return gps;
    }

    public boolean isFlat() {
        return flat;
    }

    public MarkerOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public float getZIndex() {
        return zIndex;
    }

    public MarkerOptions alpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    public float getAlpha() {
        return alpha;
    }

    public MarkerOptions autoOverturnInfoWindow(boolean auto) {
        autoOverturnInfoWindow = auto;
        return this;
    }

    public boolean isInfoWindowAutoOverturn() {
        return autoOverturnInfoWindow;
    }

    public MarkerOptions displayLevel(int level) {
        displayLevel = level;
        return this;
    }

    public int getDisplayLevel() {
        return displayLevel;
    }

    public MarkerOptions rotateAngle(float angle) {
        rotateAngle = angle;
        return this;
    }

    public float getRotateAngle() {
        return rotateAngle;
    }

    public MarkerOptions infoWindowEnable(boolean enable) {
        infoWindowEnable = enable;
        return this;
    }

    public boolean isInfoWindowEnable() {
        return infoWindowEnable;
    }

    public MarkerOptions belowMaskLayer(boolean below) {
        belowMaskLayer = below;
        return this;
    }

    public boolean isBelowMaskLayer() {
        return belowMaskLayer;
    }

    @Override
    public MarkerOptions clone() {
        try {
            MarkerOptions copy = (MarkerOptions) super.clone();
            copy.icons = new ArrayList<>(icons);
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
        dest.writeParcelable(position, flags);
        dest.writeString(title);
        dest.writeString(snippet);
        dest.writeTypedList(icons);
        dest.writeInt(period);
        dest.writeFloat(anchorU);
        dest.writeFloat(anchorV);
        dest.writeInt(infoWindowOffsetX);
        dest.writeInt(infoWindowOffsetY);
        dest.writeBooleanArray(new boolean[]{draggable, visible, gps, flat, perspective, autoOverturnInfoWindow, infoWindowEnable, belowMaskLayer});
        dest.writeFloat(zIndex);
        dest.writeFloat(alpha);
        dest.writeInt(displayLevel);
        dest.writeFloat(rotateAngle);
    }

    public static final Creator<MarkerOptions> CREATOR = new Creator<MarkerOptions>() {
        @Override
        public MarkerOptions createFromParcel(Parcel in) {
            MarkerOptions o = new MarkerOptions();
            o.position = in.readParcelable(LatLng.class.getClassLoader());
            o.title = in.readString();
            o.snippet = in.readString();
            o.icons = in.createTypedArrayList(BitmapDescriptor.CREATOR);
            o.period = in.readInt();
            o.anchorU = in.readFloat();
            o.anchorV = in.readFloat();
            o.infoWindowOffsetX = in.readInt();
            o.infoWindowOffsetY = in.readInt();
            boolean[] b = new boolean[8];
            in.readBooleanArray(b);
            o.draggable = b[0];
            o.visible = b[1];
            o.gps = b[2];
            o.flat = b[3];
            o.perspective = b[4];
            o.autoOverturnInfoWindow = b[5];
            o.infoWindowEnable = b[6];
            o.belowMaskLayer = b[7];
            o.zIndex = in.readFloat();
            o.alpha = in.readFloat();
            o.displayLevel = in.readInt();
            o.rotateAngle = in.readFloat();
            return o;
        }

        @Override
        public MarkerOptions[] newArray(int size) {
            return new MarkerOptions[size];
        }
    };
}

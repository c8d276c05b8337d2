/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps.model;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * How a text label on the map is made.
 */
public final class TextOptions implements Parcelable, Cloneable {

    private LatLng position;
    private String text;
    private Typeface typeface = Typeface.DEFAULT;
    private float rotate;
    private int alignX = Text.ALIGN_CENTER_HORIZONTAL;
    private int alignY = Text.ALIGN_CENTER_VERTICAL;
    private int backgroundColor = Color.WHITE;
    private int fontColor = Color.BLACK;
    private int fontSize = 20;
    private float zIndex;
    private boolean visible = true;
    private Object object;

    public TextOptions() {
    }

    public TextOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public TextOptions text(String text) {
        this.text = text;
        return this;
    }

    public TextOptions typeface(Typeface typeface) {
        if (typeface != null) {
            this.typeface = typeface;
        }
        return this;
    }

    public TextOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public TextOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public TextOptions rotate(float rotate) {
        this.rotate = rotate;
        return this;
    }

    public TextOptions align(int alignX, int alignY) {
        this.alignX = alignX;
        this.alignY = alignY;
        return this;
    }

    public TextOptions backgroundColor(int color) {
        backgroundColor = color;
        return this;
    }

    public TextOptions setObject(Object object) {
        this.object = object;
        return this;
    }

    public TextOptions fontColor(int color) {
        fontColor = color;
        return this;
    }

    public TextOptions fontSize(int size) {
        fontSize = size;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getText() {
        return text;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public float getRotate() {
        return rotate;
    }

    public int getAlignX() {
        return alignX;
    }

    public int getAlignY() {
        return alignY;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getFontColor() {
        return fontColor;
    }

    public Object getObject() {
        return object;
    }

    public int getFontSize() {
        return fontSize;
    }

    public float getZIndex() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    @Override
    public TextOptions clone() {
        try {
            return (TextOptions) super.clone();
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
        dest.writeString(text);
        dest.writeFloat(rotate);
        dest.writeInt(alignX);
        dest.writeInt(alignY);
        dest.writeInt(backgroundColor);
        dest.writeInt(fontColor);
        dest.writeInt(fontSize);
        dest.writeFloat(zIndex);
        dest.writeByte((byte) (visible ? 1 : 0));
    }

    public static final Creator<TextOptions> CREATOR = new Creator<TextOptions>() {
        @Override
        public TextOptions createFromParcel(Parcel in) {
            TextOptions o = new TextOptions();
            o.position = in.readParcelable(LatLng.class.getClassLoader());
            o.text = in.readString();
            o.rotate = in.readFloat();
            o.alignX = in.readInt();
            o.alignY = in.readInt();
            o.backgroundColor = in.readInt();
            o.fontColor = in.readInt();
            o.fontSize = in.readInt();
            o.zIndex = in.readFloat();
            o.visible = in.readByte() != 0;
            return o;
        }

        @Override
        public TextOptions[] newArray(int size) {
            return new TextOptions[size];
        }
    };
}

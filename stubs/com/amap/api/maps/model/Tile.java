/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps.model;

import android.graphics.BitmapFactory;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One map tile: its pixel size and image bytes (PNG/JPEG). Image tiles are decoded at once into
 * {@code bitmapDescriptor}, the field the SDK keeps them in.
 */
public final class Tile implements Parcelable {

    public final int width;
    public final int height;
    public final byte[] data;
    private final boolean isBitmap;
    private BitmapDescriptor bitmapDescriptor;

    public static Tile obtain(int width, int height, byte[] data) {
        return new Tile(width, height, data);
    }

    public Tile(int width, int height, byte[] data) {
        this(width, height, data, true);
    }

    public Tile(int width, int height, byte[] data, boolean isBitmap) {
        this.width = width;
        this.height = height;
        this.data = data;
        this.isBitmap = isBitmap;
        if (isBitmap && data != null && data.length > 0) {
            try {
                bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeByteArray(data, 0, data.length));
            } catch (Exception ignored) {
                bitmapDescriptor = null;
            }
        }
    }

    /** Stand-in hook: the decoded image, or null. */
    public BitmapDescriptor getBitmapDescriptor() {
        return bitmapDescriptor;
    }

    public void recycle() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeByteArray(data);
        dest.writeByte((byte) (isBitmap ? 1 : 0));
    }

    public static final Creator<Tile> CREATOR = new Creator<Tile>() {
        @Override
        public Tile createFromParcel(Parcel in) {
            int w = in.readInt();
            int h = in.readInt();
            byte[] data = in.createByteArray();
            boolean bitmap = in.readByte() != 0;
            return new Tile(w, h, data, bitmap);
        }

        @Override
        public Tile[] newArray(int size) {
            return new Tile[size];
        }
    };
}

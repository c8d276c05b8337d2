/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * How a tile overlay is made: its provider, z-index and cache settings. The provider is kept in
 * {@code mTileProvider}, the field the SDK keeps it in.
 */
public final class TileOverlayOptions implements Parcelable {

    private TileProvider mTileProvider;
    private boolean mVisible = true;
    private float mZIndex;
    private int memCacheSize = 5 * 1024 * 1024;
    private long diskCacheSize = 20 * 1024 * 1024;
    private String diskCacheDir;
    private boolean memoryCacheEnabled = true;
    private boolean diskCacheEnabled = true;

    public TileOverlayOptions() {
    }

    public TileOverlayOptions tileProvider(TileProvider provider) {
        mTileProvider = provider;
        return this;
    }

    public TileOverlayOptions zIndex(float zIndex) {
        mZIndex = zIndex;
        return this;
    }

    public TileOverlayOptions visible(boolean visible) {
        mVisible = visible;
        return this;
    }

    public TileOverlayOptions memCacheSize(int size) {
        memCacheSize = size;
        return this;
    }

    public TileOverlayOptions diskCacheSize(int sizeKb) {
        diskCacheSize = sizeKb * 1024L;
        return this;
    }

    public TileOverlayOptions diskCacheDir(String dir) {
        diskCacheDir = dir;
        return this;
    }

    public TileOverlayOptions memoryCacheEnabled(boolean enabled) {
        memoryCacheEnabled = enabled;
        return this;
    }

    public TileOverlayOptions diskCacheEnabled(boolean enabled) {
        diskCacheEnabled = enabled;
        return this;
    }

    public TileProvider getTileProvider() {
        return mTileProvider;
    }

    public float getZIndex() {
        return mZIndex;
    }

    public boolean isVisible() {
        return mVisible;
    }

    public int getMemCacheSize() {
        return memCacheSize;
    }

    public long getDiskCacheSize() {
        return diskCacheSize;
    }

    public String getDiskCacheDir() {
        return diskCacheDir;
    }

    public boolean getMemoryCacheEnabled() {
        return memoryCacheEnabled;
    }

    public boolean getDiskCacheEnabled() {
        return diskCacheEnabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (mVisible ? 1 : 0));
        dest.writeFloat(mZIndex);
        dest.writeInt(memCacheSize);
        dest.writeLong(diskCacheSize);
        dest.writeString(diskCacheDir);
        dest.writeByte((byte) (memoryCacheEnabled ? 1 : 0));
        dest.writeByte((byte) (diskCacheEnabled ? 1 : 0));
    }

    public static final Creator<TileOverlayOptions> CREATOR = new Creator<TileOverlayOptions>() {
        @Override
        public TileOverlayOptions createFromParcel(Parcel in) {
            TileOverlayOptions o = new TileOverlayOptions();
            o.mVisible = in.readByte() != 0;
            o.mZIndex = in.readFloat();
            o.memCacheSize = in.readInt();
            o.diskCacheSize = in.readLong();
            o.diskCacheDir = in.readString();
            o.memoryCacheEnabled = in.readByte() != 0;
            o.diskCacheEnabled = in.readByte() != 0;
            return o;
        }

        @Override
        public TileOverlayOptions[] newArray(int size) {
            return new TileOverlayOptions[size];
        }
    };
}

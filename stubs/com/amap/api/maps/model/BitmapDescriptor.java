/* Stand-in for AMap's 3D map SDK (com.amap.api:3dmap), whose renderer is native and can't run on the JVM. */
package com.amap.api.maps.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * An image for a marker, ground overlay or tile.
 */
public final class BitmapDescriptor implements Parcelable, Cloneable {

    private Bitmap mBitmap;
    private int mWidth;
    private int mHeight;
    private String mId;

    BitmapDescriptor(Bitmap bitmap, String id) {
        mBitmap = bitmap;
        mId = id;
        if (bitmap != null) {
            mWidth = bitmap.getWidth();
            mHeight = bitmap.getHeight();
        }
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }

    public String getId() {
        return mId;
    }

    public void recycle() {
        if (mBitmap != null && !mBitmap.isRecycled()) {
            mBitmap.recycle();
        }
        mBitmap = null;
    }

    @Override
    public BitmapDescriptor clone() {
        Bitmap copy = mBitmap == null || mBitmap.isRecycled() ? null : mBitmap.copy(mBitmap.getConfig() == null ? Bitmap.Config.ARGB_8888 : mBitmap.getConfig(), true);
        return new BitmapDescriptor(copy, mId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BitmapDescriptor)) return false;
        BitmapDescriptor that = (BitmapDescriptor) o;
        if (mBitmap == null || that.mBitmap == null || mBitmap.isRecycled() || that.mBitmap.isRecycled()) {
            return mBitmap == that.mBitmap && java.util.Objects.equals(mId, that.mId);
        }
        return mWidth == that.mWidth && mHeight == that.mHeight && (mBitmap == that.mBitmap || mBitmap.sameAs(that.mBitmap));
    }

    @Override
    public int hashCode() {
        return 31 * mWidth + mHeight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeParcelable(mBitmap, flags);
    }

    public static final Creator<BitmapDescriptor> CREATOR = new Creator<BitmapDescriptor>() {
        @Override
        public BitmapDescriptor createFromParcel(Parcel in) {
            String id = in.readString();
            Bitmap bitmap = in.readParcelable(Bitmap.class.getClassLoader());
            return new BitmapDescriptor(bitmap, id);
        }

        @Override
        public BitmapDescriptor[] newArray(int size) {
            return new BitmapDescriptor[size];
        }
    };
}

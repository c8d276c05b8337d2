/*
 * Turns an Android View into a map marker icon. It snapshots the view's drawing cache and copies
 * it into an ARGB_8888 bitmap. Any error produces null rather than an exception.
 */
package com.solviza.monitoring.soil.utils;

import android.graphics.Bitmap;
import android.view.View;

import com.amap.api.maps.model.BitmapDescriptor;

public class BitmapDescriptorFactory {

    /**
     * 将View对象装换为BitmapDescriptor对象
     */
    public static BitmapDescriptor fromView(View v) {
        try {
            // The drawing cache must be enabled for getDrawingCache to build a bitmap.
            v.setDrawingCacheEnabled(true);
            return com.amap.api.maps.model.BitmapDescriptorFactory.fromBitmap(getBitmap(v));

        } catch (Throwable e) {

        }
        return null;
    }

    /**
     * 将View对象转换为Bitmap对象
     */
    public static Bitmap getBitmap(View view) {
        Bitmap returnedBitmap = null;
        try {
            // Dropping the old cache forces a fresh capture, so a reused view reflects its current
            // content.
            view.destroyDrawingCache();
            returnedBitmap = view.getDrawingCache();
            if (returnedBitmap != null) {
                // Copying gives the descriptor its own bitmap, separate from the cache that the
                // view may rebuild or free later.
                return returnedBitmap.copy(
                        Bitmap.Config.ARGB_8888, false);
            }
        } catch (Throwable e) {

        }
        return null;

    }
}

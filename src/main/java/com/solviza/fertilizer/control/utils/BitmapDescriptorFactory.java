/*
 * Renders an Android view into an AMap marker icon: fromView enables the view's drawing cache,
 * getBitmap snapshots it, and any failure returns null rather than throwing.
 */
package com.solviza.fertilizer.control.utils;

import android.graphics.Bitmap;
import android.view.View;

import com.amap.api.maps.model.BitmapDescriptor;

public class BitmapDescriptorFactory {

    /**
     * 将一个Vew转化为BitmapDescriptor
     */
    public static BitmapDescriptor fromView(View view){
        try {
            view.setDrawingCacheEnabled(true);
            Bitmap bitmap = getBitmap(view);
            return com.amap.api.maps.model.BitmapDescriptorFactory.fromBitmap(bitmap);
        }catch (Throwable e){
        }
        return null;
    }

    /**
     * 将一个Vew转化为Bitmap
     */
    public static Bitmap getBitmap(View view) {
        try {
            view.destroyDrawingCache();
            Bitmap bmp = view.getDrawingCache();
            if (bmp != null) {
                // The copy is detached from the view's cache, which the next getBitmap call
                // destroys before rebuilding.
                bmp = bmp.copy(Bitmap.Config.ARGB_8888, false);
            }
            return bmp;
        } catch (Throwable e) {
            return null;
        }
    }

}

/*
 * Glide bitmap transformation that, when enabled, draws a fixed logo bitmap onto the bottom-right
 * corner of each loaded image at full opacity, and otherwise returns the image unchanged. The logo
 * is decoded once into a static field when the class loads and is shared by all instances.
 */
package com.solviza.util.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import farwolf.com.amap.R;

import java.security.MessageDigest;

public class WaterMarkTransformation extends BitmapTransformation {

    private boolean needMark;
    //水印
    private static Bitmap markBitmap = BitmapFactory.decodeResource(Utils.getApp().getResources(),
            R.drawable.ic_logo);

    public WaterMarkTransformation(boolean needMark) {
        this.needMark = needMark;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        if (needMark) {
            int w = toTransform.getWidth();
            int h = toTransform.getHeight();
            int markWidth = markBitmap.getWidth();
            int markHeight = markBitmap.getHeight();
            // The offsets place the logo so its bottom-right corner meets the image's: a 1000x800
            // image with a 120x40 logo puts it at (880, 760). Alpha 255 is fully opaque, and
            // outWidth/outHeight are not used.
            return ImageUtils.addImageWatermark(toTransform, markBitmap, w - markWidth, h - markHeight, 255);
        } else {
            return toTransform;
        }
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}

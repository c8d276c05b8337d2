/*
 * Glide bitmap transformation that draws the loaded image onto a pooled RGB_565 bitmap of the same
 * size and stamps the ic_logo drawable into its bottom-right corner. The logo is sized from the
 * source image, and outWidth and outHeight are not used. equals, hashCode and updateDiskCacheKey
 * all use a fixed identity, so Glide treats every instance as the same transformation for memory
 * and disk caching.
 */
package com.solviza.argc.map.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.solviza.argc.map.R;

import java.security.MessageDigest;

public class WeatherPictureTransformation extends BitmapTransformation {
    public static final String ID = "com.solviza.argc.map.utils.WeatherPictureTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(Key.CHARSET);

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();


        Bitmap sourceBitmap = BitmapFactory.decodeResource(Utils.getApp().getResources(), R.drawable.ic_logo);
        int scaleWidth = (int) (width * 0.132);
        int scaleHeight = (int) (height * 0.100);
        // The target width is the larger of 13.2% of the width and 10% of the height, and the
        // target height the smaller; a 1000x800 image gives 132 and 80, so the logo is 132x80.
        Bitmap ic_logo = ImageUtils.scale(sourceBitmap, Math.max(scaleWidth, scaleHeight), Math.min(scaleWidth, scaleHeight));

        // RGB_565 stores no alpha channel, so the result is fully opaque.
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.RGB_565);
        Canvas targetCanvas = new Canvas(result);
        targetCanvas.drawBitmap(toTransform, 0, 0, null);

        // Offsetting by the logo's own size puts its right and bottom edges on the image edges.
        targetCanvas.drawBitmap(ic_logo, width - ic_logo.getWidth(), height - ic_logo.getHeight(), null);

        return result;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        return o instanceof WeatherPictureTransformation;
    }

    @Override
    public int hashCode() {
        // Constant so that every instance, all equal by equals, also shares a hash.
        return 1551071398;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Changing ID changes the disk cache key, so previously cached transformed images are no
        // longer matched.
        messageDigest.update(ID_BYTES);
    }
}

/*
 * Makes a downscaled copy of an image in the app cache so that its shorter side is at most
 * scaleWidth, and returns the copy's path. Copies are cached under the file's MD5 and the target
 * width. Non-images, images that are square or already small enough, and failed saves all return
 * the source path unchanged.
 */
package com.solviza.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.exifinterface.media.ExifInterface;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

/**
 * 缩放到指定像素
 */
public class ImageScaleUtils {
    public static String scale(String srcPath, int scaleWidth, Bitmap.CompressFormat format) {
        if (!FileTypeUtils.isImageType(srcPath)) {
            return srcPath;
        }

        String fileMd5 = EncryptUtils.encryptMD5File2String(srcPath);
        // The cache key holds only the content MD5 and the width, so equal files at different
        // paths share one copy.
        String scaleFileName = String.format(Locale.getDefault(), "%s_sw_%d.jpg", fileMd5, scaleWidth);
        String scaleFilePath = new File(Utils.getApp().getCacheDir(), scaleFileName).getPath();

        if (FileUtils.isFileExists(scaleFilePath)) {
            return scaleFilePath;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode reads the dimensions without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);

        int width = options.outWidth;
        int height = options.outHeight;

        float scale = 1.0f;
        // Example with scaleWidth 1080: 3000x4000 is portrait with width above 1080, so scale is
        // 0.36 and the result is 1080x1440. 4000x3000 also gives 1440x1080. Square images keep
        // scale 1.
        if (height > width) {
            if (width > scaleWidth) {
                scale = 1.0f * scaleWidth / width;
            }
        } else {
            if (width > height) {
                if (height > scaleWidth) {
                    scale = 1.0f * scaleWidth / height;
                }
            }
        }

        if (scale != 1.0f) {
            Bitmap bitmap = ImageUtils.getBitmap(srcPath);
            bitmap = ImageUtils.scale(bitmap, (int) (width * scale), (int) (height * scale), true);
            // The re-encoded bitmap is written without the source's metadata, so the EXIF
            // orientation is copied over to keep the copy's rotation.
            if (ImageUtils.save(bitmap, scaleFilePath, format)) {
                try {
                    ExifInterface srcExif = new ExifInterface(srcPath);
                    ExifInterface scaleExif = new ExifInterface(scaleFilePath);

                    scaleExif.setAttribute(ExifInterface.TAG_ORIENTATION, srcExif.getAttribute(ExifInterface.TAG_ORIENTATION));
                    scaleExif.saveAttributes();
                } catch (IOException e) {
                    // A failed EXIF copy is only logged, and the scaled path is still returned.
                    e.printStackTrace();
                }
                return scaleFilePath;
            }
        }

        return srcPath;
    }
}

/*
 * Fetches an image by URL as a Bitmap with Glide and saves it as a JPEG in the shared Pictures
 * directory, showing a short toast for success ("保存成功") or failure ("保存失败"). downLoadImage hands
 * the decoded bitmap to saveImage under a random UUID file name. saveImage writes through the
 * MediaStore on Android Q and later, and straight to a file on older versions.
 */
package com.solviza.argc.farming.util;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solviza.argc.common.aop.annotation.CheckPermission;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.UUID;

public class DownLoadImageUtils {
    public static void downLoadImage(String url) {
        // Uses the application context, so the load is not tied to any screen's lifecycle; only
        // onResourceReady is overridden, so a failed load saves nothing and shows no toast.
        Glide.with(Utils.getApp()).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // A random UUID name keeps repeated saves of the same URL from colliding.
                saveImage(resource, UUID.randomUUID() + ".jpg");
            }
        });
    }

    @CheckPermission(value = Manifest.permission.WRITE_EXTERNAL_STORAGE, handleDeniedForever = true)
    public static void saveImage(Bitmap bitmap, String fileName) {
        Context context = Utils.getApp();
        // This File is used only by the pre-Q branch; on Q and later the MediaStore decides where
        // the image is stored.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), fileName);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            // RELATIVE_PATH places the new entry under Pictures/ in shared storage without needing
            // a file path.
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/");
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            if (null != uri) {
                OutputStream outputStream = null;
                try {
                    outputStream = context.getContentResolver().openOutputStream(uri);
                    // Quality 100 is the JPEG maximum; compress returns false when encoding fails.
                    boolean flag = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    if (flag) {
                        outputStream.flush();
                        ToastUtils.showShort("保存成功");
                    } else {
                        // Deleting the inserted row on failure leaves no empty image entry behind
                        // in the MediaStore.
                        context.getContentResolver().delete(uri, null, null);
                        ToastUtils.showShort("保存失败");
                    }
                } catch (Exception e) {
                    context.getContentResolver().delete(uri, null, null);
                    ToastUtils.showShort("保存失败");
                } finally {
                    try {
                        // If openOutputStream threw, outputStream is still null and this close
                        // throws; the empty catch swallows that as well as any other close error.
                        outputStream.close();
                    } catch (Exception e) {
                    }
                }
            } else {
                ToastUtils.showShort("保存失败");
            }
        } else {
            // Before Q, the JPEG is written directly to the public Pictures file, and
            // try-with-resources closes the stream on every path.
            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                boolean flag = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                if (flag) {
                    outputStream.flush();
                    ToastUtils.showShort("保存成功");
                } else {
                    ToastUtils.showShort("保存失败");
                }
            } catch (Exception e) {
                ToastUtils.showShort("保存失败");
            }
        }
    }
}

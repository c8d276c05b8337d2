/*
 * Plugs Glide into the picture selector as its image engine, and also downloads an image to a JPEG
 * file for the splash screen. Callers share one instance from createGlideEngine. The splash
 * download works in three steps: Glide decodes the bitmap, the bitmap is copied and written to the
 * app's external pictures folder on an IO pool thread, and the success flag goes back to the
 * callback on the main thread.
 */
package com.solviza.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Glide as the picture selector's image engine, and the download of the splash image.
 */
public class GlideEngine implements ImageEngine {

    /**
     * Volatile is needed for the double-checked locking below, so that another thread never sees a
     * reference to a half-built instance.
     */
    private static volatile GlideEngine sInstance;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from each creating one.
        if (sInstance == null) {
            synchronized (GlideEngine.class) {
                if (sInstance == null) {
                    sInstance = new GlideEngine();
                }
            }
        }
        return sInstance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // The callback is optional. Its loading indicator is shown before the request and hidden
        // when the load either succeeds or fails.
        if (callback != null) {
            callback.onShowLoading();
        }
        // Loads into a custom target instead of the view, so the indicator can be hidden before
        // the bitmap is set.
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                imageView.setImageBitmap(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Folder covers are decoded as bitmaps and centre-cropped. Grid thumbnails below keep
        // Glide's default decoding.
        Glide.with(context).asBitmap().load(url).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    /**
     * Downloads the image at {@code url} and saves it as {@code <versionCode>.jpg} in the app's
     * pictures folder; the callback, on the main thread, tells whether the file was written.
     */
    public void downLoadImageBitmap(Activity activity, String url, int versionCode,
                                    SplashTaskHandler.BitmapFileCallback callback) {
        // Glide.with(activity) ties the request to the activity's lifecycle.
        Glide.with(activity).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // This is null when shared storage is unavailable, and the check below then
                // reports false.
                File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                // The IO thread gets its own copy instead of Glide's resource, which Glide may
                // reuse once the request is cleared. The copy can be null, which the check below
                // also covers.
                final Bitmap bitmap = resource.copy(Bitmap.Config.ARGB_8888, false);
                ThreadUtils.getIoPool().execute(() -> {
                    boolean saved = false;
                    // The file is only written when the copy exists and the folder exists or can
                    // be created. In every other case the callback still gets false.
                    if (bitmap != null && dir != null && (dir.exists() || dir.mkdirs())) {
                        // The file is named by the version code. A file of the same name is
                        // truncated and overwritten.
                        File file = new File(dir, versionCode + ".jpg");
                        try (FileOutputStream out = new FileOutputStream(file)) {
                            // compress returns whether the JPEG was written. Quality 100 is the
                            // highest setting.
                            saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        } catch (IOException e) {
                            // An IOException while opening, writing or closing the stream reports
                            // false.
                            saved = false;
                        }
                    }
                    // An effectively final copy is needed so the lambda can capture it.
                    final boolean result = saved;
                    // The result is delivered on the main thread, so the callback can touch views.
                    ThreadUtils.runOnUiThread(() -> {
                        if (callback != null) {
                            callback.onBitmapFileSaved(result);
                        }
                    });
                });
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failed download reports false without touching the file system.
                if (callback != null) {
                    callback.onBitmapFileSaved(false);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }
}

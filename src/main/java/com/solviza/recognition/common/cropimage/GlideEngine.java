/*
 * A lazily created singleton that forwards each of its four ImageEngine calls unchanged to the
 * engine from com.solviza.util.GlideEngine.createGlideEngine(); the constructor is private, so
 * callers get it only through createGlideEngine().
 */
package com.solviza.recognition.common.cropimage;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * The picture selector's image loading for the recognition pages: the app's Glide engine does
 * the loading.
 */
public class GlideEngine implements ImageEngine {

    /**
     * volatile so that the double-checked locking below hands other threads a fully built
     * instance.
     */
    private static volatile GlideEngine instance;

    /**
     * Fetched once, when the singleton itself is built.
     */
    private final ImageEngine delegate = com.solviza.util.GlideEngine.createGlideEngine();

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        // The unlocked check avoids the lock once the instance exists; the second check inside the
        // lock stops two threads that both passed the first from each creating one.
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        delegate.loadImage(context, url, imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        delegate.loadImage(context, url, imageView, longImageView, callback);
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        delegate.loadFolderImage(context, url, imageView);
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        delegate.loadGridImage(context, url, imageView);
    }
}

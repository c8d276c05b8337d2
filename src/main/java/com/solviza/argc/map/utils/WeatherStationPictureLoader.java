/*
 * Glide-backed image loader for the preview library's IZoomMediaLoader. Still and GIF requests
 * both go through loadImage, which applies WeatherPictureTransformation to stamp the logo, turns
 * off animations and forwards Glide's success or failure to the MySimpleTarget. clearMemory and
 * onStop pass straight through to Glide's memory cache and to the Fragment's request manager.
 */
package com.solviza.argc.map.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

public class WeatherStationPictureLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(@NonNull Fragment context, @NonNull String path, ImageView imageView, @NonNull MySimpleTarget simpleTarget) {
        loadImage(path, imageView, simpleTarget);
    }

    @Override
    public void displayGifImage(@NonNull Fragment context, @NonNull String path, ImageView imageView, final @NonNull MySimpleTarget simpleTarget) {
        // GIF paths take the same request as still images; nothing here handles them differently.
        loadImage(path, imageView, simpleTarget);
    }

    private static void loadImage(final @NonNull String path, ImageView imageView, final @NonNull MySimpleTarget simpleTarget) {
        // The request is bound to the ImageView rather than to the Fragment argument, which
        // loadImage does not receive.
        Glide.with(imageView)
                .load(path)
                .apply(RequestOptions
                        .bitmapTransform(new WeatherPictureTransformation())
                        .dontAnimate())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Failure is reported with null instead of a drawable; returning false
                        // lets Glide go on with its own failure handling on the target.
                        simpleTarget.onLoadFailed(null);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide still put the resource into imageView;
                        // simpleTarget is only notified.
                        simpleTarget.onResourceReady();
                        return false;
                    }
                })
                .into(imageView);
    }

    @Override
    public void clearMemory(@NonNull Context c) {
        Glide.get(c).clearMemory();
    }

    @Override
    public void onStop(@NonNull Fragment context) {
        // Stops Glide requests tied to this Fragment.
        Glide.with(context).onStop();
    }
}

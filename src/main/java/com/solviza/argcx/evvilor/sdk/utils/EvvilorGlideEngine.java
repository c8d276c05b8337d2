/*
 * Supplies the picture-selector library's ImageEngine with Glide-backed loading, through one
 * lazily created shared instance from createGlideEngine. Each method builds a Glide request bound
 * to the given context and shapes it for one kind of view. These are full-size loads, GIF loads,
 * small rounded folder covers, square grid thumbnails, and previews. A preview switches between a
 * normal ImageView and a SubsamplingScaleImageView for long images. Both preview overloads share
 * the same long-image branch, and only the five-argument one reports loading start and end through
 * OnImageCompleteCallback.
 */
package com.solviza.argcx.evvilor.sdk.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * @desc: Glide加载引擎
 */
public class EvvilorGlideEngine implements ImageEngine {

    /**
     * Set on the first call to createGlideEngine and reused afterwards; the private constructor
     * leaves that method as the only way to obtain an engine.
     */
    private static EvvilorGlideEngine instance;

    /**
     * Returns the shared instance, creating it under the class lock while it is still null; once
     * it is set, calls return without taking the lock.
     */
    public static EvvilorGlideEngine createGlideEngine() {
        if (instance == null) {
            synchronized (EvvilorGlideEngine.class) {
                if (instance == null) {
                    instance = new EvvilorGlideEngine();
                }
            }
        }
        return instance;
    }

    private EvvilorGlideEngine() {

    }

    /**
     * 加载图片
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片承载控件
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Uses Glide's default decoding and sizing for the view, with no placeholder.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * 以gif格式加载图片
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片承载控件
     */
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // asGif makes Glide decode the URL as an animated GIF rather than a still image.
        Glide.with(context).asGif().load(url).into(imageView);
    }

    /**
     * 以Bitamp格式加载图片
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片承载控件
     */
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Folder covers are requested at 180x180, and sizeMultiplier 0.5 halves that, so the
        // bitmap is decoded for about 90x90 pixels and centre-cropped; the library placeholder
        // shows until it arrives.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .apply(new RequestOptions().placeholder(com.luck.picture.lib.R.drawable.picture_image_placeholder))
                .into(new BitmapImageViewTarget(imageView) {
                    // Replaces the default bitmap display: the decoded bitmap is wrapped in a
                    // RoundedBitmapDrawable with an 8 pixel corner radius before it is set on the
                    // view.
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * 加载网格类型中列表展示图片
     *
     * @param context
     * @param url
     * @param imageView
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid thumbnails are decoded for 200x200 and centre-cropped, with the same placeholder as
        // folder covers and no rounding.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .apply(new RequestOptions().placeholder(com.luck.picture.lib.R.drawable.picture_image_placeholder))
                .into(imageView);
    }

    /**
     * 加载图片
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 加载静态图承载控件
     * @param longImage 加载长图承载控件
     * @param callback  加载监听器回调
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView, final SubsamplingScaleImageView longImage, final OnImageCompleteCallback callback) {
        // Decodes to a Bitmap so that its width and height can be checked before choosing which of
        // the two views displays it.
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            // Glide calls this as the request begins; the callback uses it to show a loading
            // indicator.
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                super.onLoadStarted(placeholder);
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // Glide's own failure handling runs first, then the indicator is hidden; the
                // long-image view is not touched.
                super.onLoadFailed(errorDrawable);
                if (callback != null) {
                    callback.onHideLoading();
                }
            }

            @Override
            protected void setResource(@Nullable Bitmap resource) {
                // The indicator is hidden before the null check, so it also disappears when
                // resource is null.
                if (callback != null) {
                    callback.onHideLoading();
                }
                if (resource != null) {
                    // MediaUtils.isLongImg decides from the pixel dimensions, and exactly one of
                    // the two views is made visible from that result.
                    boolean eqLongImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                    longImage.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
                    if (eqLongImage) {
                        // 加载长图
                        longImage.setQuickScaleEnabled(true);
                        longImage.setZoomEnabled(true);
                        longImage.setPanEnabled(true);
                        // Long images get quick scale, zoom and pan, a 100 ms double-tap zoom, and
                        // centre-crop as the minimum scale type.
                        longImage.setDoubleTapZoomDuration(100);
                        longImage.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                        longImage.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                        // The ImageViewState gives the starting view: scale 0, centre (0,0),
                        // orientation 0.
                        longImage.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                    } else {
                        // 普通图片
                        imageView.setImageBitmap(resource);
                    }
                }
            }
        });
    }

    /**
     * 加载图片
     *
     * @param context
     * @param url
     * @param imageView 加载静态图承载控件
     * @param longImage 加载长图承载控件
     */
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView, final SubsamplingScaleImageView longImage) {
        // Same display logic as the five-argument overload, but with no loading callbacks and no
        // failure handling of its own.
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            protected void setResource(@Nullable Bitmap resource) {
                if (resource != null) {
                    boolean eqLongImage = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                    longImage.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
                    if (eqLongImage) {
                        // 加载长图
                        longImage.setQuickScaleEnabled(true);
                        longImage.setZoomEnabled(true);
                        longImage.setPanEnabled(true);
                        longImage.setDoubleTapZoomDuration(100);
                        longImage.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                        longImage.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                        longImage.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                    } else {
                        // 普通图片
                        imageView.setImageBitmap(resource);
                    }
                }
            }
        });
    }
}

package com.solviza.pro.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.solviza.argc.common.utils.MatchUrlTools;

/** Loads the pro module's pictures and video covers with Glide; relative paths are OSS paths. */
public final class ImageManager {

    /** A picture, or a video whose first frame is shown. */
    public enum URL_TYPE {
        IMG,
        MEDIA
    }

    private ImageManager() {
    }

    /** A full URL for a stored path: local files and http(s) URLs as they are, others on the OSS path. */
    public static String matchUrl(String url) {
        return MatchUrlTools.matchUrl(url);
    }

    public static void load(Context context, String url, ImageView imageView, URL_TYPE type) {
        if (context == null || imageView == null) {
            return;
        }
        RequestOptions options = new RequestOptions().centerCrop();
        if (type == URL_TYPE.MEDIA) {
            options = options.frame(0);
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /** A small round picture (an avatar). */
    public static void loadSmall(ImageView imageView, String url) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView).load(matchUrl(url))
                .apply(new RequestOptions().transform(new CircleCrop()).override(imageView.getWidth() > 0 ? imageView.getWidth() : 120))
                .into(imageView);
    }
}

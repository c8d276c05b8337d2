package com.solviza.util;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * Picture selector helpers.
 */
public final class ImageLoaderUtils {

    private ImageLoaderUtils() {
    }

    /**
     * The file to use for a picked medium: the cropped file, else the compressed one, else the
     * copy made for Android Q, else the real path, else the path as picked.
     */
    public static String cvtLocalMediaToPath(LocalMedia media) {
        if (media == null) {
            return null;
        }
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
            return media.getCutPath();
        }
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
            return media.getAndroidQToPath();
        }
        if (!TextUtils.isEmpty(media.getRealPath())) {
            return media.getRealPath();
        }
        return media.getPath();
    }
}

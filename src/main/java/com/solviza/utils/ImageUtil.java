package com.solviza.utils;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

/**
 * Image file helpers.
 */
public final class ImageUtil {

    private ImageUtil() {
    }

    /**
     * The file path of a picked image (file, media store or documents uri); null when the uri
     * does not lead to a file.
     */
    @Nullable
    public static String getImageAbsolutePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        File file = UriUtils.uri2File(uri);
        return file == null ? null : file.getAbsolutePath();
    }
}

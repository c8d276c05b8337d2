/*
 * Appends an image-resize query with a pixel width to remote image paths, leaving empty, local and
 * non-image paths untouched.
 */
package com.solviza.argc.weather.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.SizeUtils;

class OssService {

    static String ossProcess = "?x-oss-process=image/resize,";

    public static boolean isImage(String name) {
        if (name == null) return false;
        // Uppercasing makes the extension check case-insensitive, so "a.Png" matches.
        name = name.toUpperCase();
        return name.endsWith(".PNG") ||
                name.endsWith(".JPG") ||
                name.endsWith(".JPEG") ||
                name.endsWith(".BMP") ||
                name.endsWith(".GIF") ||
                name.endsWith(".WEBP");
    }

    public static String setSize(String path, int size) {
        if (TextUtils.isEmpty(path)) return path;
        if (GlideUtil.isLocalFile(path)) return path;
        if (!isImage(path)) return path;
        // A zero or negative size falls back to 50 dp converted to pixels.
        if (size <= 0) size = SizeUtils.dp2px(50);
        // Example: "sf/a.png" with size 200 gives "sf/a.png?x-oss-process=image/resize,w_200".
        return path + ossProcess + "w_" + size;
    }

}

/*
 * Turns stored media paths into strings that Glide can load. Local file paths pass through
 * unchanged, http URLs are kept as they are, and any other path is prefixed with the OSS base path
 * from the app config. loadx uses this resolution and shows the default farming image both as a
 * placeholder and on error.
 */
package com.solviza.argc.farming.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.farming.R;

public class GlideUtil {
    /**
     * 对链接进行处理。
     *
     * @param url URL.
     * @return 处理后的URL.
     */
    public static String correctMediaPath(String url) {
        if (url == null) {
            return "";
        }
        if (isLocalFile(url)) {
            return url;
        }
        // Cuts a relative path that contains "null" down to its "sf/" part; for example,
        // "nullsf/a.jpg" becomes "sf/a.jpg".
        if (!url.startsWith("http") && url.contains("null") && url.contains("sf/")) {
            url = url.substring(url.indexOf("sf/"));
        }
        return url;
    }

    public static void loadx(View view, String url, ImageView imageView) {
        Glide.with(view)
                .load(GlideUtil.matchUrl(url))
                .placeholder(R.mipmap.argclib_farming_default_img)
                .error(R.mipmap.argclib_farming_default_img)
                .into(imageView);
    }

    public static String matchUrl(@Nullable String url) {
        if (GlideUtil.isLocalFile(url)) {
            return url;
        }
        url = GlideUtil.correctMediaPath(url);
        // correctMediaPath never returns null, so a null input reaches the last line as "" and
        // resolves to the bare OSS base path.
        if (url == null || url.startsWith("http")) {
            return url;
        }
        return GlideUtil.getOssPath(Utils.getApp()) + url;
    }

    public static String getOssPath(Context context) {
        return AppConfigHolder.getInstance().getConfig().getUsableOssPath();
    }

    public static boolean isLocalFile(@Nullable String path) {
        if (path == null) {
            return false;
        }
        // The two prefix checks accept app-storage paths without touching the file system, and any
        // other path counts as local only if the file exists.
        return path.startsWith("/storage/emulated") || path.startsWith("/data/") || FileUtils.isFileExists(path);
    }
}

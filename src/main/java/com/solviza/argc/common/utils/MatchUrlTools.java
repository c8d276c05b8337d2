/*
 * Turns stored media paths into loadable locations: local file paths are returned unchanged, and
 * paths containing "null" are trimmed back to their "sf/" part. Any other relative path gets the
 * usable OSS base path prefixed; anything starting with "http", including "https", is left as is.
 */
package com.solviza.argc.common.utils;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.common.AppConfigHolder;

public class MatchUrlTools {

    public static String correctMediaPath(String url) {
        if (url == null) {
            return null;
        }

        if (isLocalFile(url)) {
            return url;
        }
        // 修复多媒体路径
        if (!url.startsWith("http") && url.contains("null") && url.contains("sf/")) {
            url = url.substring(url.indexOf("sf/"));
        }

        return url;
    }

    public static boolean isLocalFile(String url) {
        if (url == null) {
            return false;
        }
        // A path counts as local if it has one of the two device-storage prefixes or if a file
        // exists at it.
        return url.startsWith("/storage/emulated")
                || url.startsWith("/data/")
                || FileUtils.isFileExists(url);
    }

    public static String matchUrl(String stringUrl) {

        if (isLocalFile(stringUrl)) {
            return stringUrl;
        }

        stringUrl = correctMediaPath(stringUrl);

        if (stringUrl != null && !stringUrl.startsWith("http") ) {
            stringUrl = getOssPath(Utils.getApp()) + stringUrl;
        }

        return stringUrl;
    }

    public static String getOssPath(Context context) {
        return AppConfigHolder.getInstance().getConfig().getUsableOssPath();
    }
}

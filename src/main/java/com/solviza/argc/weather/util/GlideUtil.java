/*
 * Normalises media paths before loading. Local paths pass through unchanged, and any other path
 * not starting with http is prefixed with the ossPath from AppConfigHolder to form a full URL.
 */
package com.solviza.argc.weather.util;

import com.blankj.utilcode.util.FileUtils;
import com.solviza.argc.common.AppConfigHolder;

public class GlideUtil {

    /**
     * 1、过滤异常的路径：相对路径且其中包含null的路径
     * 2、如果路径为空，直接返回null
     * 3、如果是本地路径(以/data或/storage/emulated为开头的路径或是通过判断文件存在与否的方式)，直接返回路径
     * 4、在sf/位置截取字符串
     *
     * @param mediaPath 媒体路径
     * @return 本地路径或网络路径
     */
    public static String correctMediaPath(String mediaPath) {
        if (mediaPath == null) {
            return null;
        }
        // Local paths are returned before any trimming, so a local path containing "null" and
        // "sf/" keeps its prefix.
        if (isLocalFile(mediaPath)) {
            return mediaPath;
        }
        // Example: "nullsf/a.png" has no http prefix and contains both "null" and "sf/", so
        // indexOf gives 4 and the result is "sf/a.png". A path meeting only some of these
        // conditions is returned unchanged.
        if (!mediaPath.startsWith("http") && mediaPath.contains("null") && mediaPath.contains("sf/")) {
            mediaPath = mediaPath.substring(mediaPath.indexOf("sf/"));
            return mediaPath;
        }
        return mediaPath;
    }

    public static boolean isLocalFile(String path) {
        if (path == null) {
            return false;
        }
        // The prefix checks short-circuit, so a path under /data/ counts as local even if the file
        // is absent; other paths must exist on disk.
        return path.startsWith("/storage/emulated") || path.startsWith("/data/") || FileUtils.isFileExists(path);
    }

    public static String matchUrl(String url) {
        if (isLocalFile(url)) {
            return url;
        }
        String convertedPath = correctMediaPath(url);
        // "sf/a.png" becomes ossPath + "sf/a.png"; a null input stays null, and http URLs are
        // returned as corrected.
        if (convertedPath != null && !convertedPath.startsWith("http")) {
            return getOssPath() + convertedPath;
        }

        return convertedPath;
    }

    public static String getOssPath() {
        return AppConfigHolder.getInstance().getConfig().ossPath;
    }
}

/*
 * Builds loadable media URLs the same way as MatchUrlTools, but prefixes the configured ossPath
 * and treats paths under the app's files directory as local. When a positive width is given, it
 * also sets the x-oss-process query parameter. Existing resize or snapshot rules get the new
 * width; bare image and .mp4 paths get a default image resize or first-frame snapshot rule.
 */
package com.solviza.argc.common.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.common.AppConfigHolder;

import okhttp3.HttpUrl;

public class OssPathUtils {


    private static String correctMediaPath(String url) {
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

    private static boolean isLocalFile(String url) {
        if (url == null) {
            return false;
        }
        String appLocalPath = Utils.getApp().getFilesDir().getPath();
        return url.startsWith("/storage/emulated")
                || url.startsWith(appLocalPath)
                || FileUtils.isFileExists(url);
    }

    public static String matchUrl(String stringUrl) {
        // A width of -1 skips all resizing, so only the path correction and prefixing apply.
        return matchUrl(stringUrl, -1);
    }

    public static String matchUrl(String stringUrl, int width) {

        if (isLocalFile(stringUrl)) {
            return stringUrl;
        }

        stringUrl = correctMediaPath(stringUrl);

        if (stringUrl != null && !stringUrl.startsWith("http") ) {
            stringUrl = AppConfigHolder.getInstance().getConfig().ossPath + stringUrl;

            if (width > 0) {
                // HttpUrl.get throws IllegalArgumentException if the prefixed string is not a
                // valid http or https URL.
                HttpUrl httpUrl = HttpUrl.get(stringUrl);
                String process = httpUrl.queryParameter("x-oss-process");
                if (process != null) {
                    //更新宽度
                    if (process.contains("video/snapshot") || process.contains("image/resize")) {
                        // Example: "image/resize,w_100" with width 300 becomes
                        // "image/resize,w_300"; a process value without a ",w_" segment is left
                        // unchanged.
                        process = process.replaceAll(",w_[\\d]+", ",w_" + width);
                    }
                } else {
                    String path = httpUrl.encodedPath();
                    if (FileTypeUtils.isImageType(path)) {
                        process = "image/resize,w_" + width;
                    } else if (path.endsWith(".mp4")) {
                        process = "video/snapshot,t_0,w_" + width + ",h_0,m_fast,f_jpg,ar_auto";
                    }
                }
                // Reached with no process when the path is neither an image type nor .mp4, so the
                // URL is returned without a query parameter.
                if (TextUtils.isEmpty(process)) {
                    return httpUrl.toString();
                }

                // setQueryParameter replaces any existing x-oss-process value instead of adding a
                // second one.
                stringUrl = httpUrl.newBuilder().setQueryParameter("x-oss-process", process).build().toString();
            }
        }

        return stringUrl;
    }

}

/*
 * Appends an OSS image resize parameter to remote image URLs, and returns empty, local and
 * non-image URLs unchanged.
 */
package com.solviza.service;

import android.text.TextUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.solviza.base.manager.GlideUtil;
import com.solviza.util.AppBitmapUtils;

public class OssService {

    static String ossProcess = "?x-oss-process=image/resize,";

    public static String setSize(String url, int width) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        if (GlideUtil.isLocalFile(url)) {
            return url;
        }
        if (!AppBitmapUtils.isImage(url)) {
            return url;
        }
        // A width of 0 or less falls back to 50 dp converted to pixels.
        if (width <= 0) {
            width = SizeUtils.dp2px(50); //默认是50
        }
        String sizeStr = ossProcess + "w_" + width;
        // For example, a.jpg with width 200 becomes a.jpg?x-oss-process=image/resize,w_200.
        url = url + sizeStr;
        return url;
    }

}

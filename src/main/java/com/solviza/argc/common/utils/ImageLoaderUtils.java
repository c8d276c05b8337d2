/*
 * Picks one path from a picture-selector LocalMedia, using the priority described on
 * cvtLocalMediaToPath; a null media gives null.
 */
package com.solviza.argc.common.utils;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * 图片选择结果的路径转换
 */
public final class ImageLoaderUtils {

    private ImageLoaderUtils() {
    }

    /**
     * 取选中媒体可直接读取的本地文件路径：压缩后的优先，其次是裁剪后的，
     * 再次是 Android Q 起拷贝到沙盒的路径、真实路径，最后才是原始路径（可能是 content:// 地址）。
     */
    public static String cvtLocalMediaToPath(LocalMedia media) {
        if (media == null) {
            return null;
        }
        // A set flag alone is not enough. For example, if the media is compressed but its compress
        // path is empty and its cut path is set, the cut path is returned.
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            return media.getCompressPath();
        }
        if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
            return media.getCutPath();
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

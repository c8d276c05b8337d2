/*
 * Decides whether a path is an image by lowercasing its extension and matching it exactly against
 * the image_file_extension string array. An empty or null path is false.
 */
package com.solviza.argc.map.utils;

import android.text.TextUtils;

import com.annimon.stream.Stream;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.map.R;

public class FileTypeUtils {

    /**
     * 判断当前文件是否属于图片类型
     */
    public static boolean isImageType(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        // Only the extension is lowercased, so a match needs the array entries to be written in
        // lowercase too.
        String extension =  FileUtils.getFileExtension(filePath).toLowerCase();
        String[] extensionString = Utils.getApp().getResources().getStringArray(R.array.image_file_extension);
        return Stream.of(extensionString).anyMatch(regExExtension -> ObjectUtils.equals(regExExtension, extension));
    }
}

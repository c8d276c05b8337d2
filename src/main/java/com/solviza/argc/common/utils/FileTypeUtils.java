/*
 * Sorts file paths by extension into images, videos, AMR audio or unknown, and tests for GIF or
 * general image extensions. Extensions are lower-cased before comparison, so "PHOTO.JPG" counts as
 * an image. Empty paths are rejected early, as unknown or false.
 */
package com.solviza.argc.common.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;

public class FileTypeUtils {


    /**
     * 获取文件分类
     */
    public static int getMediaType(String path) {
        // Codes returned: -1 for empty or unknown, 0 for image, 1 for video, 2 for audio.
        if (TextUtils.isEmpty(path)) {
            return -1;
        } else {
            // Images are checked first, so a GIF path yields 0.
            if (isImageType(path)) {
                return 0; //图片
            }
            String endX = FileUtils.getFileExtension(path).toLowerCase();
            if (endX.equalsIgnoreCase("mp4") || endX.equalsIgnoreCase("3gp") ||
                    endX.equalsIgnoreCase("wmv") || endX.equalsIgnoreCase("ts") ||
                    endX.equalsIgnoreCase("rmvb") || endX.equalsIgnoreCase("mov") ||
                    endX.equalsIgnoreCase("m4v") || endX.equalsIgnoreCase("avi") ||
                    endX.equalsIgnoreCase("m3u8") || endX.equalsIgnoreCase("3gpp") ||
                    endX.equalsIgnoreCase("3gpp2") || endX.equalsIgnoreCase("mkv") ||
                    endX.equalsIgnoreCase("flv") || endX.equalsIgnoreCase("divx") ||
                    endX.equalsIgnoreCase("f4v") || endX.equalsIgnoreCase("rm") ||
                    endX.equalsIgnoreCase("asf") || endX.equalsIgnoreCase("ram") ||
                    endX.equalsIgnoreCase("mpg") || endX.equalsIgnoreCase("v8") ||
                    endX.equalsIgnoreCase("swf") || endX.equalsIgnoreCase("m2v") ||
                    endX.equalsIgnoreCase("asx") || endX.equalsIgnoreCase("ra") ||
                    endX.equalsIgnoreCase("ndivx") || endX.equalsIgnoreCase("xvid")) {
                return 1; //视频
            } else if (endX.equalsIgnoreCase("amr")) {
                return 2; //音频
            } else {
                return -1; //未知
            }
        }
    }


    /**
     * 判断文件类型是否为动态图片
     */
    public static boolean isGifType(String path) {
        // Returns true only for the gif extension, a subset of what isImageType accepts.
        if (TextUtils.isEmpty(path)) {
            return false;
        } else {
            String endX = FileUtils.getFileExtension(path).toLowerCase();
            return endX.equals("gif");
        }
    }


    /**
     * 判断文件类型是否为图片
     */
    public static boolean isImageType(final String path) {
        if (TextUtils.isEmpty(path))
            return false;
        String endX = FileUtils.getFileExtension(path).toLowerCase();
        // The image extensions are gif, jpg, jpeg, png, webp, raw and bmp.
        return endX.equals("gif") || endX.equals("jpg") || endX.equals("jpeg") ||
                endX.equals("png") || endX.equals("webp") || endX.equals("raw") ||
                endX.equals("bmp");
    }

}

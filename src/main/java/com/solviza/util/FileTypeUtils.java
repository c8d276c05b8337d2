/*
 * Classifies file paths by their extension alone, lower-cased, without reading the file. The image
 * check and the media check use the same seven image extensions. The media check returns 0 for
 * images, 1 for video, 2 for voice and -1 for anything else.
 */
package com.solviza.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;

public class FileTypeUtils {
    public static boolean isGifType(String pathName) {
        // A null or empty path returns false before FileUtils is asked for an extension.
        if (TextUtils.isEmpty(pathName)) return false;
        // Lower-casing lets "PHOTO.GIF" match "gif".
        final String extensionLast = FileUtils.getFileExtension(pathName).toLowerCase();
        return extensionLast.equals("gif");
    }

    public static boolean isImageType(String pathName) {
        if (TextUtils.isEmpty(pathName)) return false;
        final String extensionLast = FileUtils.getFileExtension(pathName).toLowerCase();
        // This list matches the one in isMediaType, so a new image extension has to be added to
        // both.
        return extensionLast.equals("gif") ||
                extensionLast.equals("jpg") ||
                extensionLast.equals("jpeg") ||
                extensionLast.equals("png") ||
                extensionLast.equals("webp") ||
                extensionLast.equals("raw") ||
                extensionLast.equals("bmp");
    }

    /**
     * @param pathName
     * @return 1 = 视频   2=语音 0 = 图片  -1 =未知
     */
    public static int isMediaType(String pathName) {
        // A null or empty path is reported as unknown (-1), like an unrecognised extension.
        if (TextUtils.isEmpty(pathName)) return -1;
        final String extensionLast = FileUtils.getFileExtension(pathName).toLowerCase();
        boolean isPic = extensionLast.equals("gif") ||
                extensionLast.equals("jpg") ||
                extensionLast.equals("jpeg") ||
                extensionLast.equals("png") ||
                extensionLast.equals("webp") ||
                extensionLast.equals("raw") ||
                extensionLast.equals("bmp");
        // Images are tested first, so a gif returns 0 and never reaches the video list.
        if (isPic) return 0;
        // The extension is already lower-cased, so "clip.MP4" gives "mp4" here and returns 1.
        boolean isVideo = extensionLast.equalsIgnoreCase("mp4")
                || extensionLast.equalsIgnoreCase("3gp")
                || extensionLast.equalsIgnoreCase("wmv")
                || extensionLast.equalsIgnoreCase("ts")
                || extensionLast.equalsIgnoreCase("rmvb")
                || extensionLast.equalsIgnoreCase("mov")
                || extensionLast.equalsIgnoreCase("m4v")
                || extensionLast.equalsIgnoreCase("avi")
                || extensionLast.equalsIgnoreCase("m3u8")
                || extensionLast.equalsIgnoreCase("3gpp")
                || extensionLast.equalsIgnoreCase("3gpp2")
                || extensionLast.equalsIgnoreCase("mkv")
                || extensionLast.equalsIgnoreCase("flv")
                || extensionLast.equalsIgnoreCase("divx")
                || extensionLast.equalsIgnoreCase("f4v")
                || extensionLast.equalsIgnoreCase("rm")
                || extensionLast.equalsIgnoreCase("asf")
                || extensionLast.equalsIgnoreCase("ram")
                || extensionLast.equalsIgnoreCase("mpg")
                || extensionLast.equalsIgnoreCase("v8")
                || extensionLast.equalsIgnoreCase("swf")
                || extensionLast.equalsIgnoreCase("m2v")
                || extensionLast.equalsIgnoreCase("asx")
                || extensionLast.equalsIgnoreCase("ra")
                || extensionLast.equalsIgnoreCase("ndivx")
                || extensionLast.equalsIgnoreCase("xvid");

        if (isVideo) {
            return 1;
        }

        // "amr" is the only extension counted as voice; for example, "note.mp3" falls through to
        // -1.
        if (extensionLast.equals("amr")) {
            return 2;
        }

        return -1;
    }
}

/*
 * MIME strings that pick saveFileAndNotify's save branch and label MediaStore rows.
 */
package com.solviza.camera.lib.utils;

public interface ArgcMime {
    String MIME_VIDEO="video/mp4";
    String MIME_IMAGE="image/*";
    String MIME_FILE="file";
}

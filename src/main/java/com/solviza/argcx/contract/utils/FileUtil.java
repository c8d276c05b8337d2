/*
 * Formats byte counts as readable sizes and pulls pieces out of file names and paths: the
 * extension after the last dot, the name after the last slash, the name without its extension, and
 * a MIME type looked up from the extension. The methods are static and keep no state. getMimeType
 * builds on getExtensionName, and the one-argument formatFileSize passes Auto to the two-argument
 * form.
 */
package com.solviza.argcx.contract.utils;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.blankj.utilcode.util.StringUtils;

import java.util.Locale;

public class FileUtil {

    private static final String TAG = "FileUtil";

    /**
     * Auto lets formatFileSize choose the largest unit whose threshold the size reaches.
     */
    public enum SizeUnit {
        Byte, KB, MB, GB, TB, Auto,
    }


    public static String formatFileSize(long fileSize) {
        return formatFileSize(fileSize, SizeUnit.Auto);
    }

    /**
     * Returns the text after the last dot, or an empty string for null or empty names, names
     * without a dot, and names ending in a dot; "a.tar.gz" gives "gz" and "file." gives "".
     */
    public static String getExtensionName(String filename) {
        if ((filename != null) && (filename.length() > 0)) {
            int dot = filename.lastIndexOf('.');
            if ((dot > -1) && (dot < (filename.length() - 1))) {
                return filename.substring(dot + 1);
            }
        }
        return "";
    }

    /**
     * Unlike getExtensionName, it falls back to the input itself, so "/a/b.txt" gives "b.txt" but
     * "/a/" or null come back unchanged.
     */
    public static String getFileNameFromPath(String filepath) {
        if ((filepath != null) && (filepath.length() > 0)) {
            int sep = filepath.lastIndexOf('/');
            if ((sep > -1) && (sep < filepath.length() - 1)) {
                return filepath.substring(sep + 1);
            }
        }
        return filepath;
    }

    /**
     * Cuts at the last dot, so "a.tar.gz" gives "a.tar"; a name without a dot is returned as is.
     */
    public static String getFileNameNoEx(String filename) {
        if ((filename != null) && (filename.length() > 0)) {
            int dot = filename.lastIndexOf('.');
            if ((dot > -1) && (dot < (filename.length()))) {
                return filename.substring(0, dot);
            }
        }
        return filename;
    }

    /**
     * Can return null when the extension has no known type and the url doesn't end in "aac"; the
     * aac check uses the url's original casing.
     */
    public static String getMimeType(String url) {
        if (TextUtils.isEmpty(url)) return "";
        String suffix = getExtensionName(url.toLowerCase());
        String type = null;
        if (!TextUtils.isEmpty(suffix)) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix);
        }
        Log.i(TAG, "url:" + url + " type:" + type + ",,extension:" + MimeTypeMap.getFileExtensionFromUrl(url));
        if (StringUtils.isEmpty(type) && url.endsWith("aac")) {
            type = "audio/aac";
        }
        return type;
    }

    public static boolean hasExtentsion(String filename) {
        int dot = filename.lastIndexOf('.');
        return ((dot > -1) && (dot < (filename.length() - 1)));
    }

    public static String formatFileSize(long fileSize, SizeUnit unit) {
        if (fileSize < 0) {
            return "未知大小";
        }

        // Each threshold is 1024 times the one before; 1536 is at least 1024 but under 1048576, so
        // it picks KB and prints 1536/1024 as "1.50KB".
        if (unit == SizeUnit.Auto) {
            if (fileSize < 1024d) {
                unit = SizeUnit.Byte;
            } else if (fileSize < 1048576d) {
                unit = SizeUnit.KB;
            } else if (fileSize < 1073741824d) {
                unit = SizeUnit.MB;
            } else if (fileSize < 1099511627776d) {
                unit = SizeUnit.GB;
            } else {
                unit = SizeUnit.TB;
            }
        }

        switch (unit) {
            case Byte:
                return fileSize + "B";
            case KB:
                // Locale.US keeps the decimal separator a dot whatever the device locale.
                return String.format(Locale.US, "%.2fKB", (fileSize / 1024d));
            case MB:
                return String.format(Locale.US, "%.2fMB", (fileSize / 1048576d));
            case GB:
                return String.format(Locale.US, "%.2fGB", (fileSize / 1073741824d));
            case TB:
                return String.format(Locale.US, "%.2fTB", (fileSize / 1099511627776d));
            default:
                return fileSize + "B";
        }
    }
}

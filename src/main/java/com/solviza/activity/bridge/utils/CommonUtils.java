/*
 * Static helpers: shrinking and rotating large photos into a JPEG under the app files folder,
 * reading a cached cookie string from preferences, and starting a browser or the QR scanner from
 * whichever activity is on top. compressFile hands its compressed bitmap to rotateBitmap, which
 * may recycle its input.
 */
package com.solviza.activity.bridge.utils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.necer.R;
import com.solviza.activity.CaptureActivity;
import com.solviza.config.ScanConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class CommonUtils {

    /**
     * Cached copy of the preference value; once non-empty it is returned without reading
     * preferences again.
     */
    private static String cookieList;

    /**
     * 压缩图片
     *
     * @param oldFile
     */
    public static File compressFile(File oldFile) {
        String originSize = FileUtils.getSize(oldFile);
        int degree = ImageUtils.getRotateDegree(oldFile.getAbsolutePath());
        // 小于10M的图片不压缩
        if (TextUtils.isEmpty(originSize) || !originSize.contains("MB") || oldFile.length() < 10 * 1000 * 1000 ||
                (!TextUtils.isEmpty(originSize) && !originSize.contains("MB") && degree == 0)) {
            // Reached when the size text is empty or lacks "MB", or the file is under 10,000,000
            // bytes; only large files reported in MB go on to be decoded.
            return oldFile;
        }
        String appName = Utils.getApp().getString(R.string.app_name);
        // Decodes within a 1080 by 1920 bound; the rotation is applied to the pixels because the
        // re-encoded JPEG carries no orientation of its own.
        Bitmap origin = ImageUtils.getBitmap(oldFile, 1080, 1920);
        Bitmap compressBitmap = ImageUtils.compressBySampleSize(origin, 1);
        Bitmap resultBitmap = rotateBitmap(compressBitmap, degree);
        if (origin != null) {
            origin.recycle();
        }
        // The name is the app name, an underscore and the current epoch milliseconds, e.g.
        // name_1700000000000.jpg.
        String fileName = String.format("%1$s_%2$s.jpg", appName, String.valueOf(System.currentTimeMillis()));
        String appfolder = PathUtils.getExternalAppFilesPath();
        // The external files path gets an "/image" subfolder; the internal fallback is used as is.
        if (appfolder == null || appfolder.isEmpty()) {
            appfolder = PathUtils.getInternalAppFilesPath();
        } else {
            appfolder += "/image";
        }
        File appPhotoFile = new File(appfolder + "/" + fileName);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        resultBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        FileIOUtils.writeFileFromBytesByStream(appPhotoFile, baos.toByteArray());
        return appPhotoFile;
    }

    public static String getCookieList() {
        if (TextUtils.isEmpty(cookieList)) {
            cookieList = SPUtils.getInstance().getString("jnCookie", "");
        }
        return cookieList;
    }

    public static void openBrowser(String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        ActivityUtils.getTopActivity().startActivity(intent);
    }

    /**
     * Opens the scanner with flash, beep and vibration on; request code 10101 routes the result to
     * the top activity's onActivityResult.
     */
    public static void qrScannerApk() {
        ScanConfig config = new ScanConfig();
        config.setShowFlashLight(true);
        config.setPlayBeep(true);
        config.setShake(true);

        Intent intent = new Intent();
        intent.putExtra("scan_config", config);
        intent.setClass(ActivityUtils.getTopActivity(), CaptureActivity.class);
        ActivityUtils.getTopActivity().startActivityForResult(intent, 10101);
    }

    /**
     * Rotates about the bitmap's centre, e.g. 90 degrees turns 1080x1920 into 1920x1080; the input
     * is recycled when a new bitmap is made, so callers must not use it afterwards, while a zero
     * degree or null input is returned unchanged.
     */
    public static Bitmap rotateBitmap(Bitmap origin, int degree) {
        if (degree == 0 || origin == null) {
            return origin;
        }
        Matrix matrix = new Matrix();
        matrix.setRotate(degree, origin.getWidth() / 2, origin.getHeight() / 2);
        Bitmap newBitmap = Bitmap.createBitmap(origin, 0, 0, origin.getWidth(), origin
                .getHeight(), matrix, true);
        origin.recycle();
        return newBitmap;
    }
}

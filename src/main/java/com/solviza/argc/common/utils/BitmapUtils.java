/*
 * Saves bitmaps and existing image or mp4 files into the shared gallery, choosing the storage path
 * by Android version. On Android Q and later it inserts a MediaStore row marked IS_PENDING, writes
 * through the returned content Uri, then clears the flag to publish the entry, and deletes the row
 * when writing fails. Below Q it checks storage permissions, writes, copies or moves the file
 * under public storage directly, and asks the media scanner to index it. save2Album reports its
 * outcome by returning the saved File or null. saveFileAndNotify runs on an IO thread, reports
 * through toasts and dismisses an optional dialog.
 */
package com.solviza.argc.common.utils;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class BitmapUtils {


    /**
     * Default folder name for the three-argument save2Album, so those JPEGs land in DCIM/Camera.
     */
    public static final String PATH_CAMERA = "Camera";
    /**
     * Appended to the external storage root for mp4 files saved below Android Q; on that path it
     * replaces the caller's folder name.
     */
    public static final String PATH_CAMERA2 = "/DCIM/Camera/";

    /**
     * Finishes a Q+ save started by the caller: the Uri must already be inserted with IS_PENDING
     * set to 1. The file at sourcePath is copied into the entry, the entry is published, and the
     * result is shown only as a toast, since the method returns nothing.
     */
    private static void copys(ContentValues values, Uri uri, String sourcePath, boolean isDelSource) {
        try (final AssetFileDescriptor assetFileDescriptor = Utils.getApp().getContentResolver().openAssetFileDescriptor(uri, "w")) {
            if (assetFileDescriptor != null) {
                try (final FileInputStream fis = new FileInputStream(sourcePath);
                     final FileOutputStream fos = assetFileDescriptor.createOutputStream()) {

                    // Copies in 1 KB chunks until read returns -1; the try-with-resources closes
                    // both streams before the entry is published.
                    byte[] buf = new byte[1024];
                    int len;
                    while ((len = fis.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                }

                // Clearing first leaves only IS_PENDING in the update, so the columns written at
                // insert are not sent again.
                values.clear();
                values.put(MediaStore.Images.Media.IS_PENDING, 0);
                Utils.getApp().getContentResolver().update(uri, values, null, null);
                // The source is deleted only after the entry is published, so a failed copy never
                // removes the original file.
                if (isDelSource) FileUtils.delete(sourcePath);
                ToastUtils.showShort("已保存到相册");
            } else {
                // Without a writable descriptor the pending row is removed so no empty placeholder
                // stays in the store.
                Utils.getApp().getContentResolver().delete(uri, null, null);
                ToastUtils.showShort("保存失败");
            }
        } catch (Exception e) {
            // Any failure while opening, copying or publishing also removes the half-written row;
            // the null check guards the case where the insert returned no Uri.
            if (uri != null) {
                Utils.getApp().getContentResolver().delete(uri, null, null);
            }
            e.printStackTrace();
            ToastUtils.showShort("保存失败");
        }


    }

    /**
     * Free space is the available block count times the block size. Example: 5,000 blocks of 4,096
     * bytes give 20,480,000 bytes, under the limit, so the result is false.
     */
    public static boolean hasEnoughSpace(String path) {
        final StatFs fs = new StatFs(path);
        final long availBlocks = fs.getAvailableBlocksLong();
        final long freeBytes = availBlocks * fs.getBlockSizeLong();
        // The limit is 20 × 1024 × 1024 = 20,971,520 bytes, and exactly that amount still returns
        // false.
        return freeBytes > 20 * 1024 * 1024; // 20M
    }

    /**
     * Sends the media-scan broadcast for a plain file Uri; the pre-Q move and copy paths call it
     * so the gallery indexes the new file.
     */
    public static void notifMediaCanner(String filePath) {
        Uri uri = Uri.fromFile(new File(filePath));
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(uri);
        Utils.getApp().sendBroadcast(intent);
    }

    /**
     * Save the picture byte to the album.
     *
     * @param bitmap      The picture byte.
     * @param displayName The name of the picture to be displayed.
     */
    public static File save2Album(Bitmap bitmap, String displayName, int quality) {
        // Always JPEG, in the PATH_CAMERA folder, and the bitmap is not recycled.
        return save2Album(bitmap, PATH_CAMERA, displayName, Bitmap.CompressFormat.JPEG, quality, false);
    }

    /**
     * Save the picture byte to the album.
     *
     * @param bitmap      The picture byte.
     * @param displayName The name of the picture to be displayed.
     */
    public static File save2Album(Bitmap bitmap, String displayName) {
        // Uses quality 100, the highest JPEG quality.
        return save2Album(bitmap, displayName, 100);
    }

    /**
     * Save the picture byte to the album.
     *
     * @param bitmap      The picture byte.
     * @param displayName The name of the picture to be displayed.
     * @param quality     Hint to the compressor, 0-100. 0 meaning compress for
     *                    small size, 100 meaning compress for max quality. Some
     *                    formats, like PNG which is lossless, will ignore the
     *                    quality setting
     * @return file
     */
    public static File save2Album(final Bitmap bitmap,
                                  final String dirName,
                                  final String displayName,
                                  final Bitmap.CompressFormat format,
                                  final int quality,
                                  final boolean recycle) {
        // An empty folder name falls back to the package name, giving DCIM/<package>.
        String folderName = dirName;
        if (TextUtils.isEmpty(folderName))
            folderName = Utils.getApp().getPackageName();
        String fileName = displayName;
        // With no display name the file is named <current millis>_<quality>.<EXT>, where EXT is
        // "JPG" for JPEG and otherwise the enum name, so PNG at quality 80 gives <millis>_80.PNG.
        if (TextUtils.isEmpty(fileName)) {
            final String extension = Bitmap.CompressFormat.JPEG.equals(format) ? "JPG" : format.name();
            fileName = System.currentTimeMillis() + "_" + quality + "." + extension;
        }
        // Below Q the file is written straight to the public DCIM directory, which needs runtime
        // storage permission.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Both read and write permission must be granted, otherwise null is returned and
            // nothing is written.
            if (!PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Log.e("ImageUtils", "save to album need storage permission");
                return null;
            }
            File storePicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            // Target is DCIM/<folderName>/<fileName>.
            File file = new File(storePicDir, folderName + "/" + fileName);
            // The scan runs only after a successful save; a failed save returns null.
            if (ImageUtils.save(bitmap, file, format, quality, recycle)) {
                FileUtils.notifySystemToScan(file);
                return file;
            }
            return null;
        } else {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            // Any format other than JPEG or PNG is labelled image/webp.
            values.put(MediaStore.Images.Media.MIME_TYPE, Bitmap.CompressFormat.JPEG.equals(format) ? "image/jpeg"
                    : Bitmap.CompressFormat.PNG.equals(format) ? "image/png" : "image/webp");
            Uri insertUri = null;
            // The external images collection is used while external storage is mounted, and the
            // internal one otherwise.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                insertUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            } else {
                insertUri = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
            }
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + folderName);
            // Marks the entry pending so it stays hidden from other apps until the bitmap has been
            // written.
            values.put(MediaStore.Images.Media.IS_PENDING, 1);
            Uri uri = Utils.getApp().getContentResolver().insert(insertUri, values);
            // A failed insert leaves nothing to clean up, so null is returned at once.
            if (uri == null) return null;
            OutputStream os = null;
            try {
                os = Utils.getApp().getContentResolver().openOutputStream(uri);
                // A false result from compress is turned into an exception so the catch below
                // deletes the pending row.
                if (!bitmap.compress(format, quality, os)) throw new IOException("compress failed");
                values.clear();
                values.put(MediaStore.Images.Media.IS_PENDING, 0);
                // Only IS_PENDING is sent, which publishes the finished entry.
                Utils.getApp().getContentResolver().update(uri, values, null, null);
                // Converts the content Uri back to a File for the caller.
                return UriUtils.uri2File(uri);
            } catch (Exception e) {
                // Removes the unfinished row, then execution falls through to the final return
                // null.
                Utils.getApp().getContentResolver().delete(uri, null, null);
                e.printStackTrace();
            } finally {
                // The stream is closed in finally, so it is also closed after the successful
                // return.
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Reached only when the Q+ write failed.
        return null;
    }

    public static boolean saveBitmapToDCIM(Bitmap bitmap, String displayName) {
        // True exactly when a file came back, i.e. a JPEG at quality 100 in DCIM/Camera.
        return save2Album(bitmap, displayName) == null ? false : true;
    }

    /**
     * 保存文件通知媒体
     *
     * @param filePath    文件路径
     * @param dirName     目录
     * @param displayName 文件名称以及后缀名，必须
     * @param mimeType    文件类型,必须
     */
    public static void saveFileAndNotify(String filePath, String dirName, String displayName, String mimeType, boolean isDelSource,Dialog dialog) {
        // The path is checked on the calling thread, so a missing file ends the call before any
        // background work, with the dialog dismissed and the failure toast shown.
        if (TextUtils.isEmpty(filePath)) {
            Log.d("分区存储", "[文件不存在]");
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            ToastUtils.showShort("保存失败");
            return;
        } else if (!new File(filePath).exists()) {
            Log.d("分区存储", "[文件不存在]");
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            ToastUtils.showShort("保存失败");
            return;
        }
        // The copy runs on an IO thread, and onDone dismisses the dialog once the task finishes.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() {
                // Same package-name fallback as save2Album.
                String folderName = dirName;
                if (TextUtils.isEmpty(folderName))
                    folderName = Utils.getApp().getPackageName();
                switch ("" + mimeType) {
                    case "video/mp4":
                        // Q+ videos go through a pending MediaStore row that copys fills and
                        // publishes.
                        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            ContentValues values = new ContentValues();
                            values.put(MediaStore.MediaColumns.TITLE, displayName);
                            values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
                            values.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
                            // Stored under Movies/<folderName>.
                            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + "/" + folderName);
                            Uri insertUri = null;
                            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                insertUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                            } else {
                                insertUri = MediaStore.Video.Media.INTERNAL_CONTENT_URI;
                            }
                            // Pending must be set before the insert so the row stays hidden until
                            // copys clears it.
                            values.put(MediaStore.Images.Media.IS_PENDING, 1);
                            Uri uri = Utils.getApp().getContentResolver().insert(insertUri, values);
                            copys(values, uri, filePath, isDelSource);
                        } else {
                            // Below Q only write permission and a mounted external storage are
                            // checked.
                            if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    && Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
                                // Fixed <storage root>/DCIM/Camera, created when missing; dirName
                                // is not used on this path.
                                String path = new File(Environment.getExternalStorageDirectory(), PATH_CAMERA2).getPath();
                                FileUtils.createOrExistsDir(path);
                                File file = new File(path, displayName);
                                // isDelSource chooses a move, which removes the source, over a
                                // copy; either way a success is followed by a media scan.
                                if (isDelSource) {
                                    if (FileUtils.move(filePath, file.getAbsolutePath())) {
                                        notifMediaCanner(file.getAbsolutePath());
                                        ToastUtils.showShort("已保存到相册");
                                    } else {
                                        ToastUtils.showShort("保存失败");
                                    }
                                } else {
                                    if (FileUtils.copy(filePath, file.getAbsolutePath())) {
                                        notifMediaCanner(file.getAbsolutePath());
                                        ToastUtils.showShort("已保存到相册");
                                    } else {
                                        ToastUtils.showShort("保存失败");
                                    }
                                }
                            } else {
                                ToastUtils.showShort("保存失败");
                            }
                        }
                        break;
                    case "image/*":
                        // Q+ images use the same pending-row flow, under DCIM/<folderName>.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                            ContentValues values = new ContentValues();
                            values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
                            values.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
                            Uri insertUri = null;
                            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                insertUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                            } else {
                                insertUri = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
                            }
                            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + folderName);
                            values.put(MediaStore.Images.Media.IS_PENDING, 1);
                            Uri uri = Utils.getApp().getContentResolver().insert(insertUri, values);
                            copys(values, uri, filePath, isDelSource);
                        } else {
                            // Below Q both read and write permission are needed, matching
                            // save2Album.
                            if (!PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                Log.e("ImageUtils", "save to album need storage permission");
                                ToastUtils.showShort("保存失败");
                                return null;
                            }
                            File storePicDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                            // Target is DCIM/<folderName>/<displayName>, with displayName used as
                            // given.
                            File file = new File(storePicDir, folderName + File.separator + displayName);
                            if (isDelSource) {
                                if (FileUtils.move(filePath, file.getAbsolutePath())) {
                                    notifMediaCanner(file.getAbsolutePath());
                                    ToastUtils.showShort("已保存到相册");
                                } else {
                                    ToastUtils.showShort("保存失败");
                                }
                            } else {
                                if (FileUtils.copy(filePath, file.getAbsolutePath())) {
                                    notifMediaCanner(file.getAbsolutePath());
                                    ToastUtils.showShort("已保存到相册");
                                } else {
                                    ToastUtils.showShort("保存失败");
                                }
                            }
                        }
                        break;
                }
                return null;
            }

            @Override
            protected void onDone() {
                super.onDone();
                // The dialog is dismissed here, on task completion, instead of inside each branch.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

            // Nothing to do here, since each branch already reported its outcome by toast.
            @Override
            public void onSuccess(Object result) {

            }
        });
    }


}

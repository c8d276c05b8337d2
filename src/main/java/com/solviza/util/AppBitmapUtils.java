/*
 * Helpers for bitmaps and media files: PNG encoding, shrinking image files, rounded corners,
 * free-space and extension checks, and saving a file into the shared gallery. Shrinking runs
 * getNewImage, then getImageCompress, which subsamples the decode toward 480×800, then
 * compressImage, which lowers JPEG quality until the size fits; the result is written under the
 * ossImage folder from getExternalCacheDirectory. Gallery saving runs saveFileAndNotify, which
 * checks the path and hands saveAndroidQFile to the IO pool. On Android Q and up that inserts a
 * pending MediaStore row, which copys fills and publishes; below Q the file is copied or moved
 * into DCIM and the media scanner is notified.
 */
package com.solviza.util;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.common.utils.BitmapUtils;
import com.solviza.base.manager.ITools;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class AppBitmapUtils implements ITools {
    /**
     *  压缩之后的图片放在这个文件夹下面
     */
    private static final String OSS_COMPRESS_FILE_PATH = "ossImage";
    /**
     * 把bitmap转换成byte数组
     * @param isRecycle 是否销毁
     */
    public static byte[] bmpToByteArray(final Bitmap bitmap, final boolean isRecycle) {
        // PNG is lossless, so the quality 100 is ignored; recycling happens only after compress
        // has read the pixels, and with isRecycle true the caller must not draw the bitmap again.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (isRecycle) {
            bitmap.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * 压缩图片（质量压缩）
     *
     * @param bitmap bitmap
     * @param maxkb  最大 kb
     */
    public static Bitmap compressImage(Bitmap bitmap, int maxkb) {
        if (bitmap == null)
            return null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // After the first pass at 100, the quality steps through 90, 85, …, 5, and the loop stops
        // once options reaches 0. Sizes are whole KB by integer division, so for maxkb 100 an
        // output of 103,423 bytes (100 KB plus 1023 bytes) counts as 100 and is accepted.
        int options = 90;
        // The first pass uses the highest JPEG quality that Bitmap.compress accepts, 100.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        //循环判断如果压缩后图片是否大于maxkb,大于继续压缩
        while ((baos.toByteArray().length / 1024) > maxkb && options > 0) {
            //重置baos即清空baos
            baos.reset();
            //这里压缩options%，把压缩后的数据存放到baos中
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 5;//每次都减少5
        }
        // Null is returned only when even the pass at quality 5 still exceeds maxkb.
        if ((baos.toByteArray().length / 1024) > maxkb) {
            return null;
        }
        //把压缩后的数据baos存放到ByteArrayInputStream中
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        //把ByteArrayInputStream数据生成图片
        return BitmapFactory.decodeStream(isBm, null, null);
    }



    /**
     * Writes the source file into the MediaStore row at uri, then sets IS_PENDING to 0 so the row
     * becomes visible to other apps. Returns the row's file path, or an empty string when the
     * descriptor is null or an exception occurs before a path is set. On those failures a non-null
     * uri's row is deleted, so no empty entry stays behind.
     */
    private static String copys(ContentValues values, Uri uri,String file,boolean isMove){
        String absolutePath="";
        try (AssetFileDescriptor assetFileDescriptor = Utils.getApp().getContentResolver().openAssetFileDescriptor(uri, "w")) {
            if(assetFileDescriptor!=null){
                try (FileInputStream fis = new FileInputStream(file);
                     FileOutputStream fos = assetFileDescriptor.createOutputStream()) {
                    int nRead;
                    byte[] data = new byte[1024];
                    while ((nRead = fis.read(data)) != -1) {
                        fos.write(data, 0, nRead);
                    }
                }
                // Clearing drops the insert-time columns so the update changes only the pending
                // flag; IS_PENDING is the shared MediaColumns column, so the same update also
                // serves image rows.
                values.clear();
                values.put(MediaStore.Video.Media.IS_PENDING, 0);
                Utils.getApp().getContentResolver().update(uri,values,null,null);
                absolutePath=uri.getPath();
                // If this resolution throws, the catch deletes the row, but absolutePath still
                // holds the uri path set on the line above, and that path is returned.
                absolutePath = UriUtils.uri2File(uri).getAbsolutePath();
                if(isMove){
                    // The source is deleted only after the copy finished, the row was
                    // published and its file path was resolved.
                    FileUtils.delete(file);
                }
                Log.d("分区存储","[已保存到相册]");
            }else{
                // A null descriptor means nothing could be written, so the pending row is removed
                // and the returned path stays empty.
                Utils.getApp().getContentResolver().delete(uri, null, null);
                Log.d("分区存储","[保存失败]");
            }
        } catch (Exception e) {
            if(uri!=null){
                Utils.getApp().getContentResolver().delete(uri, null, null);
            }
            e.printStackTrace();
            Log.d("分区存储","[保存失败]");
        }
        return absolutePath;
    }
    /**
     * Uses the external cache dir for an empty durl, otherwise the external files subdirectory
     * named durl, and falls back to the internal cache dir when that lookup returns null or
     * storage is not mounted. A missing directory is created, but a failed mkdirs only logs, so
     * the returned File may not exist; null comes back only if both lookups return null.
     */
    public static File getExternalCacheDirectory(String durl){
        File file = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())){
            if (TextUtils.isEmpty(durl)){
                file = Utils.getApp().getExternalCacheDir();
            }else {
                file = Utils.getApp().getExternalFilesDir(durl);
            }
            if (file==null){

                file = Utils.getApp().getCacheDir();
            }
            if (file == null){
                Log.e("getExternalDirectory","getExternalDirectory fail ,the reason is sdCard unknown exception !");

            }else{
                if (!file.exists()){
                    if (!file.mkdirs()){
                        Log.e("getExternalDirectory","getExternalDirectory fail ,the reason is make directory fail !");
                    }
                }
            }
        }else{
            file = Utils.getApp().getCacheDir();
            Log.e("getExternalDirectory","getExternalDirectory fail ,the reason is sdCard nonexistence or sdCard mount fail !");
        }

        return file;
    }

    public static Bitmap getImageCompress(String imageFile,int maxKb){
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, the first decode fills only outWidth and outHeight and
        // allocates no pixels; the flag is reset before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile, options);
        options.inJustDecodeBounds = false;

        // 中等分辨率
        int w = options.outWidth;
        int h = options.outHeight;
        // Target box 480×800: landscape divides the width by 480, portrait divides the height by
        // 800, both by integer division. For example 2000×1000 gives 4 and decodes at 500×250, and
        // 1080×1920 gives 2. Square images and images inside the box keep 1. The decoder rounds
        // other factors down to a power of two, so 3 acts as 2.
        int ww = 480;
        int hh = 800;
        int beRatio = 1;
        if (w > h && w > ww) {
            beRatio = w / ww;
        } else if (w < h && h > hh) {
            beRatio = h / hh;
        }
        if (beRatio <= 0){
            beRatio = 1;
        }
        options.inSampleSize = beRatio;
        // An unreadable file decodes to null here, and compressImage then returns null.
        Bitmap bitmap = BitmapFactory.decodeFile(imageFile, options);
        return compressImage(bitmap, maxKb);
    }

    /**
     * 把图片压缩后保存到本地
     * @param path 原图片路径
     * @param maxKb  最大 kb
     */
    public static String getNewImage(String path,int maxKb){

        // A non-image path, a missing output folder and a failed compression all return the
        // original path; only errors opening, flushing or closing the output return null.
        if(!FileTypeUtils.isImageType(path) )
            return path;

        String newName = System.currentTimeMillis()+ ".jpg";
        File file = getExternalCacheDirectory(OSS_COMPRESS_FILE_PATH);
        if (file==null)return path;
        File newfile = new File(file,newName);
        Bitmap bitmapNew = getImageCompress(path,maxKb);
        if (bitmapNew==null) return path;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(newfile);
            // The already compressed bitmap is written at the highest JPEG quality, 100.
            bitmapNew.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }

        try {
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return  null;
        }

        return newfile.getPath();
    }

    /**
     * 有圆角的bitmap
     *
     * @param bitmap  bitmap
     * @param roundPx roundPx
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float roundPx) {
        try {
            Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);

            final int color = 0xff000000;
            final Paint paint = new Paint();
            final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            final RectF rectF = new RectF(new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()));

            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(color);
            // The opaque rounded rectangle acts as a mask: with SRC_IN the source is kept only
            // where it was painted, which leaves transparent corners of radius roundPx.
            canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), rect, paint);

            return output;
        } catch (Exception e) {
            // Any exception, including one from a null input, returns the input bitmap unchanged.
            return bitmap;
        }
    }

    /**
     * 判断sdcard上的空间
     */
    public static boolean hasEnoughSpace(String filePath) {
        StatFs fs = new StatFs(filePath);
        // Free bytes are the available blocks times the block size, as a long. For example 10,000
        // × 4096 = 40,960,000, which is above the 20 MiB threshold of 20,971,520, so the result is
        // true; exactly 20 MiB returns false.
        long available = fs.getAvailableBlocksLong() * fs.getBlockSizeLong();
        return (available > (20 * 1024 * 1024));
    }

    /**
     * 简单的根据文件路径判断是否是图片
     */
    public static boolean isImage(String filePath) {
        if (filePath == null) {
            return false;
        }
        // Upper-casing makes the test case-insensitive, so a.jpg and A.JPG both match; only the
        // suffix is checked, never the file contents.
        filePath = filePath.toUpperCase();
        return filePath.endsWith(".PNG")
                || filePath.endsWith(".JPG") || filePath.endsWith(".JPEG")
                || filePath.endsWith(".BMP") || filePath.endsWith(".GIF")
                || filePath.endsWith(".WEBP");
    }
    /**
     * 替换 Video path
     */
    public static String replaceVideoPathToImage(String filePath) {
        if (isImage(filePath)) {
            return filePath;
        }
        // Only lowercase .mp4 is replaced, at every occurrence: /v/a.mp4 becomes /v/a.jpg, while
        // a.MP4 is returned unchanged. A null path fails isImage and throws here.
        filePath = filePath.replace(".mp4", ".jpg");
        return filePath;
    }
    /**
     * @param folderName  The folder name of the save path, relative to DCIM (images) or Movies (videos) on the mobile phone
     * @param mine  video/mp4 |  image/* 保存图片的类型，是图片还是视频，目前只仅支持这两种类型的媒体类型,
     * @param fileName  The name of the file to be saved
     * @param filePath  The source file path of the file to be saved
     * @param isMove    true:移动文件;false:复制文件
     * @return  此地址是用于在其它位置显示该保存的图片的地址，和上面保存的路劲不同，这个是这个文件在媒体目录中存放的路径URI,对于API>=29的时候
     */
    @Nullable
    public static Pair<Uri,String> saveAndroidQFile(String folderName, String mine, String fileName, String filePath, boolean isMove) {


        // An empty folder name falls back to the package name, which becomes the album directory
        // under Movies or DCIM on Android Q and up, and under DCIM for pre-Q images.
        String albumUtilsName = folderName;
        if(TextUtils.isEmpty(folderName)){
            albumUtilsName = Utils.getApp().getPackageName();
        }
        String uriPath = null;
        String type = mine + "";
        switch (type) {
            case "video/mp4":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Video.Media.TITLE, fileName);
                    values.put(MediaStore.Video.Media.DISPLAY_NAME, fileName);
                    values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
                    values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + "/" + albumUtilsName);

                    // INTERNAL_CONTENT_URI is used only when external storage is not mounted.
                    Uri external = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.INTERNAL_CONTENT_URI;

                    // The row is inserted as pending so it stays hidden while copys writes it. The
                    // returned Pair holds the inserted uri, which may be null if the insert fails,
                    // and the path from copys, which is empty on failure.
                    values.put(MediaStore.Video.Media.IS_PENDING, 1);
                    ContentResolver resolver = Utils.getApp().getContentResolver();
                    Uri insertUri = resolver.insert(external, values);
                    uriPath = copys(values,insertUri,filePath,isMove);
                    return Pair.create(insertUri,uriPath);
                }else{
                    // 低于 Android Q 的系统
                    if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) && Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                        //兼容Android系统版本
                        File dirFile = Environment.getExternalStorageDirectory();
                        // Pre-Q videos go to DCIM/Camera at the storage root and ignore the album
                        // name; the media scanner is told about the new file only when the copy or
                        // move succeeds.
                        File targetFile = new File(dirFile, "/DCIM/Camera/");
                        String absolutePath = targetFile.getPath();
                        //创建目标文件路径目录
                        FileUtils.createOrExistsDir(absolutePath);
                        //将图片保存到文件
                        File file = new File(absolutePath, fileName);

                        if (isMove){
                            if (FileUtils.move(filePath,file.getAbsolutePath())){
                                BitmapUtils.notifMediaCanner(file.getAbsolutePath());
                                Log.d("分区存储","[已保存到相册]");
                            }else{
                                Log.d("分区存储","[保存失败]");
                            }
                        }else{
                            if (FileUtils.copy(filePath,file.getAbsolutePath())){
                                BitmapUtils.notifMediaCanner(file.getAbsolutePath());
                                Log.d("分区存储","[已保存到相册]");
                            }else{
                                Log.d("分区存储","[保存失败]");
                            }
                        }


                    }else{
                        Log.d("分区存储","[保存失败]");
                    }
                }
                break;
            case "image/*":
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Images.Media.DISPLAY_NAME,fileName);
                    values.put(MediaStore.Images.Media.MIME_TYPE, mine);
                    Uri external = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.INTERNAL_CONTENT_URI;
                    // On Q and up, images go to DCIM/<album> through the same pending insert and
                    // copys step as videos.
                    values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + albumUtilsName);
                    values.put(MediaStore.Images.Media.IS_PENDING, 1);
                    ContentResolver resolver = Utils.getApp().getContentResolver();
                    Uri insertUri = resolver.insert(external, values);
                    uriPath = copys(values,insertUri,filePath,isMove);
                    return Pair.create(insertUri,uriPath);
                } else {
                    // 低于 Android Q 的系统
                    if (!PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        // Pre-Q images need both read and write storage permission; without them,
                        // null is returned before any file is touched.
                        Log.e("ImageUtils", "save to album need storage permission");
                        return null;
                    }
                    File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                    File file = new File(dir, albumUtilsName + File.separator + fileName);

                    if (isMove){
                        if (FileUtils.move(filePath,file.getAbsolutePath())){
                            BitmapUtils.notifMediaCanner(file.getAbsolutePath());
                            Log.d("分区存储","[已保存到相册]");
                        }else{
                            Log.d("分区存储","[保存失败]");
                        }
                    }else{
                        if (FileUtils.copy(filePath,file.getAbsolutePath())){
                            BitmapUtils.notifMediaCanner(file.getAbsolutePath());
                            Log.d("分区存储","[已保存到相册]");
                        }else{
                            Log.d("分区存储","[保存失败]");
                        }
                    }
                }
                break;
        }

        // Reached for unrecognised types and for every pre-Q save, successful or not, so on those
        // systems the result cannot tell success from failure.
        return null;
    }
    /**
     * 此方法保存文件并且通知媒体中心
     * @param filePath 文件路径
     * @param albumUtilsName 文件媒体保存的路劲，默认会在ROOT DCIM 下面创建这个文件夹目录来保存媒体文件
     * @param fileName 文件名称
     * @param mine image/* 保存图片的类型，是图片还是视频，目前只仅支持这两种类型的媒体类型
     * @param isMove true:移动文件;false:复制文件
     * @param exec   异步回调线程(回调之后的线程)
     */
    public static void saveFileAndNotify(String filePath,String albumUtilsName,String fileName,String mine,boolean isMove,ThreadUtils.SimpleTask<Pair<Uri,String>> exec){
        // These checks run on the calling thread: an empty path, or one that is not an existing
        // regular file, fails exec synchronously and no task is started. exec may be null, in
        // which case the result is dropped.
        if(TextUtils.isEmpty(filePath)){
            Log.d("分区存储","[文件不存在]");
            if(exec!=null){
                exec.onFail(new Exception("文件不存在"));
            }
            return;
        }
        if(!FileUtils.isFile(filePath)){
            Log.d("分区存储","[文件不存在]");
            if(exec!=null){
                exec.onFail(new Exception("文件不存在"));
            }
            return;
        }
        // 两个条件：异步、回调
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Pair<Uri, String>>() {
            @Override
            public Pair<Uri, String> doInBackground() {
                // Runs on the IO pool. A failed save reaches exec.onSuccess as a null or
                // empty-path result, and an exception thrown here reaches exec.onFail.
                return saveAndroidQFile(albumUtilsName,mine,fileName,filePath,isMove);
            }

            @Override
            public void onSuccess(Pair<Uri, String> result) {
                // exec only holds callbacks: its own doInBackground never runs, and this task
                // relays its onSuccess and onFail on the thread ThreadUtils uses for results.
                if(exec!=null){
                    exec.onSuccess(result);
                }

            }

            @Override
            public void onFail(Throwable t) {
                if(exec!=null){
                    exec.onFail(t);
                }
            }

            @Override
            protected void onDone() {
                super.onDone();

            }
        });

    }
    /**
     * 保存Bitmap到DCIM相册文件夹下
     * @param bitmap 需要保存的
     * @param fileName 需要保存的名字
     * @return 返回是否保存成功
     */
    public static boolean saveBitmapToDCIM(Bitmap bitmap,String fileName){
        return  BitmapUtils.saveBitmapToDCIM(bitmap,fileName);
    }
}

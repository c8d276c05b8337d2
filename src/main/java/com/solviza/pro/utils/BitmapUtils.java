/*
 * Image helpers for path checks, bitmap encoding and shrinking photos before upload. getNewImage
 * ties them together: it gets a cache directory from getExternalCacheDirectory, decodes the photo
 * subsampled in getImageCompress, lowers JPEG quality in compressImage until the size fits, then
 * writes the result to a new file. It returns the new path, or the original path when external
 * storage is missing, or null when decoding or writing fails.
 */
package com.solviza.pro.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.solviza.argc.SophixStubApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * Subdirectory name that getNewImage passes to getExternalCacheDirectory.
     */
    private static final String OSS_COMPRESS_FILE_PATH = "ossImage";



    public static boolean isImage(String imagePath){
        // Upper-casing makes the extension check case-insensitive, so "a.Jpg" matches; a null path
        // throws.
        String lowString = imagePath.toUpperCase();
        return lowString.endsWith(".PNG")||lowString.endsWith(".JPG")||
                lowString.endsWith(".JPEG")||lowString.endsWith(".BMP")||
                lowString.endsWith(".GIF")|| lowString.endsWith(".WEBP");
    }

    public static String replaceVideoPathToImage(String imagePath){
        if(isImage(imagePath)){
            return imagePath;
        }else {
           // Non-image paths get every ".mp4" replaced with ".jpg"; the match is case-sensitive,
           // so "clip.MP4" comes back unchanged.
           return imagePath.replace(".mp4",".jpg");
        }
    }



    /**
     * BitMap转换为字节流
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless and ignores the quality value; recycling happens only after the bytes
        // are written to the stream.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = stream.toByteArray();
        try {
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 图片压缩
     */
    public static Bitmap compressImage(Bitmap image, int size) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);  //把Bitmap格式的图片放到baos中。
        // The first retry uses quality 90 because the initial encode above was at 100.
        int options = 90;

        /**
         * toByteArray: 将该output流转成byte数组。
         */
        while (baos.toByteArray().length / 1024 > size && options >= 0) {  //超过指定大小时降低质量重新压缩
            // Each pass re-encodes from the original bitmap at the current quality, stepping 90,
            // 85, ... 0. The loop stops once the output in whole KB is at or below size, or after
            // the quality-0 pass; 250 KB with size 100 keeps retrying until it drops to 100 KB.
            baos.reset();//清空baos里有的东西
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);  // 这里压缩options%，把压缩后的数据存放到baos中
            options -= 5;//每次都减少5
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        // Decodes the last encoded bytes, so the returned bitmap carries that quality's loss but
        // not its byte size.
        return BitmapFactory.decodeStream(isBm, null, null);
    }

    /**
     * Returns the directory, creating it when absent, or null when external storage is not
     * mounted; a failed mkdirs is only logged and the File is still returned.
     */
    public static File getExternalCacheDirectory(String reasonDirectory) {
        // 判断SD卡是否插入，并且为挂载状态
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File file = null;
            if(TextUtils.isEmpty(reasonDirectory)){
                file = SophixStubApplication.getContext().getExternalCacheDir();
            }else{
                file = SophixStubApplication.getContext().getExternalFilesDir(reasonDirectory);
            }

            if (file == null) {

                // Fallback path built by hand under the external storage root when the context
                // gives no directory.
                file = new File(Environment.getExternalStorageDirectory(),
                        "Android/data/"
                                + SophixStubApplication.getContext().getPackageName()
                                + "/cache/"
                                + reasonDirectory);

            }
            if (!file.exists()) {
                boolean success = file.mkdirs();
                if (!success) {
                    Log.e("getExternalDirectory", "getExternalDirectory fail ,the reason is make directory fail !");
                }
            }
            return file;
        } else {
            Log.e("getExternalDirectory", "getExternalDirectory fail ,the reason is sdCard nonexistence or sdCard mount fail !");
            return null;
        }
    }

    /**
     * 按压缩尺寸获取Bitmap
     */

    public static Bitmap getImageCompress(String photoPath, int sizeKB) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;//只读边,不读内容
        // With inJustDecodeBounds set, this call only fills outWidth and outHeight, which the
        // sampling factor below needs.
        BitmapFactory.decodeFile(photoPath, newOpts);  //通过设置inJustDecodeBounds=true来设置是否只解码图像边缘，而不是整个图像
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;//输出宽度
        int h = newOpts.outHeight;//输出高度
        float hh = 800f;//设置高度
        float ww = 480f;//设置宽度
        int be = 1;//be=1表示不缩放
        // Sampling factor from the longer side: 4000x3000 gives (int)(4000/480) = 8, 3000x4000
        // gives (int)(4000/800) = 5, and square images are never subsampled.
        if (w > h && w > ww) {//如果宽度大的话根据宽度固定大小缩放
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {//如果高度高的话根据高度固定大小缩放
            be = (int) (newOpts.outHeight / hh);
        }
        if (be <= 0) be = 1;
        newOpts.inSampleSize = be;//设置缩放比例
        //进行压缩
        Bitmap bm = BitmapFactory.decodeFile(photoPath, newOpts);
        // null when the file cannot be decoded as an image.
        if (bm == null) {
            return null;
        }
        return compressImage(bm, sizeKB);
    }


    /**
     * 获取新的图片
     */
    public static String getNewImage(String path, int sizeKB) {
        // The file name is the current time in milliseconds with a .jpg suffix.
        String name = System.currentTimeMillis() + ".jpg";
        File cache = getExternalCacheDirectory(OSS_COMPRESS_FILE_PATH);
        if(cache == null){
            return path;
        }
        File newFile = new File(cache, name);

        Bitmap bm = getImageCompress(path, sizeKB);
        if (bm == null) {
            return null;
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(newFile);
            // The bitmap from getImageCompress is written at quality 100.
            bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        try {
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return newFile.getPath();
    }
}

/*
 * Prepares camera output for storage and the gallery: encodes and shrinks bitmaps, chooses app or
 * public directories, checks free space and publishes finished images and videos.
 * saveFileAndNotify is the main path. It checks the source file on the calling thread, then works
 * on an IO thread. On Android Q and later it inserts a pending MediaStore row and streams the file
 * into it through copys. On older versions it copies or moves the file into public DCIM and asks
 * for a media scan through notifMediaCanner. getImageCompress samples a file down on decode, then
 * passes the bitmap to compressImage to meet a KB limit; saveBitmapToDCIM calls hasEnoughSpace
 * before writing. The class keeps no mutable state, and the application context comes from
 * Utils.getApp().
 */
package com.solviza.camera.lib.utils;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class BitmapUtils {
    public static final String PATH_CAMERA="Camera";
    /**
     * Same relative path that saveBitmapToDCIM and the pre-Q video branch build inline under
     * external storage.
     */
    public static final String PATH_CAMERA2 = "/DCIM/Camera/";

    private static final String OSS_COMPRESS_FILE_PATH = "ossImage";

    /**
     * PNG is lossless, so the quality value 100 does not change the output; the bitmap is recycled
     * only after compress has read it, and the bytes are taken from the stream afterwards.
     */
    public static byte[] bmpToByteArray(final Bitmap bitmap, final boolean needRecycle) {
        final ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bitmap.recycle();
        }
        final byte[] result = output.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect, so this try/catch only satisfies the
            // checked exception.
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 逐步降低 JPEG 质量，直到结果不超过 size KB；质量降到 0 时返回 null
     */
    public static Bitmap compressImage(Bitmap image, final int size) {

        if (image == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The first encode is at quality 100; if that already fits, the loop is skipped.
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 90;

        // Size is compared in whole KB with integer division, so 1,500 bytes counts as 1 KB and
        // passes a size of 1. Example: size 100 and a 250 KB first encode re-encodes at 90, then
        // 85, 80 and so on until one result is at most 100 KB.
        while ((baos.toByteArray().length / 1024) > size) {

            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 5;

            // After the quality-5 encode, options reaches 0 and null is returned at once, so
            // callers must handle null.
            if (options <= 0) {
                return null;
            }
        }
        // Returns a new bitmap decoded from the final JPEG bytes; the input bitmap is not recycled
        // here.
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        return BitmapFactory.decodeStream(isBm, null, null);
    }

    /**
     * Streams srcFile into the pending MediaStore row at uri, then publishes it. Returns the row's
     * file path on success and an empty string on failure, in which case the row is deleted so no
     * half-written entry remains.
     */
    private static String copys(ContentValues contentValues, Uri uri, String srcFile, boolean isMove) {
        String path="";
        try (AssetFileDescriptor afd= Utils.getApp().getContentResolver().openAssetFileDescriptor(uri, "w")) {
            if (afd != null) {
                // 关闭流
                try (FileInputStream inputStream = new FileInputStream(srcFile);
                     FileOutputStream out=afd.createOutputStream()) {

                    // Copies in 1 KB chunks; try-with-resources closes both streams before the row
                    // is published.
                    byte[] b=new byte[1024];
                    int read=0;
                    while((read=inputStream.read(b))!=-1){
                        out.write(b, 0, read);
                    }
                }
                // Clearing first means the update sends only IS_PENDING, leaving the name, type
                // and relative path as they were inserted.
                contentValues.clear();
                // IS_PENDING 0 makes the item visible to other apps such as the gallery.
                contentValues.put(MediaStore.Images.Media.IS_PENDING, 0);
                Utils.getApp().getContentResolver().update(uri, contentValues, null, null);
                // The source is deleted only after the copy and the publish succeed, so a failed
                // write keeps the original.
                if (isMove){
                    //删除源文件
                    FileUtils.delete(srcFile);
                }
                path = uri.getPath();
                // The content uri is resolved to a real file path, which replaces the uri path
                // assigned just above.
                path = UriUtils.uri2File(uri).getAbsolutePath();
                Log.d("分区存储", "[已保存到相册]");
            }else {
                // Without a writable descriptor the inserted row is removed and the empty path is
                // returned.
                Utils.getApp().getContentResolver().delete(uri, null, null);
                Log.d("分区存储", "[保存失败]");
            }
        }catch (Exception e){
            // uri can be null if the insert failed, so the row is deleted only when present.
            if(uri!=null){
                Utils.getApp().getContentResolver().delete(uri, null, null);
            }
            e.printStackTrace();
            Log.d("分区存储", "[保存失败]");
        }
        return path;
    }

    /**
     * 返回临时文件目录路径
     */
    public static File getExternalCacheDirectory(String name) {
        File dir = null;
        // Returns null when external storage is not mounted.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // An empty name selects the app's external cache dir; any other name selects the app's
            // external files subdirectory of that name.
            if (TextUtils.isEmpty(name)) {
                dir = Utils.getApp().getExternalCacheDir();
            } else {
                dir = Utils.getApp().getExternalFilesDir(name);
            }
            if (dir == null) {
                // Fallback when the platform returns null: a path under the storage root that
                // mirrors the app's cache location.
                dir = new File(Environment.getExternalStorageDirectory(),
                        "Android/data/" + Utils.getApp().getPackageName() + "/cache/" + name);
            }
            // A failed mkdirs is only logged; the directory is still returned and may not exist.
            if (!dir.exists()) {
                if (!dir.mkdirs()) {
                    Log.e("getExternalDirectory", "getExternalDirectory fail ,the reason is make directory fail !");
                }
            }
        } else {
            Log.e("getExternalDirectory", "getExternalDirectory fail ,the reason is sdCard nonexistence or sdCard mount fail !");
        }
        return dir;
    }

    /**
     * 根据指定的图像路径按比例采样读取图像，再压缩到指定大小
     * 第一次解码只读取宽度和高度，第二次解码得到按比例缩小的图像。
     *
     * @param imagePath 图像的路径
     * @param size 目标大小（KB）
     * @return 压缩后的图像
     */
    public static Bitmap getImageCompress(String imagePath, int size) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decode: no pixels are allocated and the call returns null, but outWidth and
        // outHeight are filled.
        options.inJustDecodeBounds = true;
        Bitmap destBitmap = BitmapFactory.decodeFile(imagePath, options);
        // 计算缩放比例
        options.inJustDecodeBounds = false;
        int w = options.outWidth;
        int h = options.outHeight;
        int scale = 1;
        // Landscape images are limited to 480 px wide and portrait images to 800 px high; square
        // images keep scale 1. Example: 4000x3000 gives 4000/480 = 8 and decodes at 500x375.
        // 3000x4000 gives 4000/800 = 5, which BitmapFactory rounds down to the power of two 4,
        // decoding at 750x1000.
        if (w > h && w > 480) {
            scale = w / 480;
        } else if (w < h && h > 800) {
            scale = h / 800;
        }
        if (scale <= 0) {
            scale = 1;
        }
        options.inSampleSize = scale;
        // The second decode loads pixels at the sampled size. It may return null if the file
        // cannot be decoded, and compressImage passes a null input through as null.
        destBitmap = BitmapFactory.decodeFile(imagePath, options);

        destBitmap=compressImage(destBitmap, size);
        return destBitmap;
    }


    /**
     * 有足够的空间写入文件或媒体
     */
    public static boolean hasEnoughSpace(String targetDir) {
        // 10 x 2,097,152 = 20,971,520 bytes (20 MiB). Example: 5,000 free blocks of 4,096 bytes is
        // 20,480,000 bytes, so the check fails; free space must be strictly greater than the
        // minimum.
        final long MIN_SIZE = 10 * 2097152;
        StatFs stat = new StatFs(targetDir);
        long freeBlocks = stat.getAvailableBlocksLong();
        long size = stat.getBlockSizeLong();
        return freeBlocks * size > MIN_SIZE;
    }

    public static boolean isImage(String path) {
        if (path == null) {
            return false;
        }
        // Upper-casing makes the extension match case-insensitive, so photo.Jpg counts; only the
        // name is checked, not the file content.
        String tmp = path.toUpperCase();
        if (tmp.endsWith(".PNG") || tmp.endsWith(".JPG") || tmp.endsWith(".JPEG") || tmp.endsWith(".BMP") || tmp.endsWith(".GIF") || tmp.endsWith(".WEBP")) {
            return true;
        }
        return false;
    }

    public static void notifMediaCanner(String filePath){
        // Broadcasts a scan request for the file uri so the media scanner indexes the new file and
        // galleries can list it.
        Uri localUri = Uri.fromFile(new File(filePath));
        Intent broadCastIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        broadCastIntent.setData(localUri);
        Utils.getApp().sendBroadcast(broadCastIntent);
    }

    /**
     * 如果是视频替换文件路径，用来得到预览图
     */
    public static String replaceVideoPathToImage(String path) {
        // Any non-image path is treated as a video, and path must not be null. Every .mp4
        // occurrence is replaced, so /a/clip.mp4 becomes /a/clip.jpg. The match is case-sensitive,
        // so clip.MP4 comes back unchanged.
        if (isImage(path)) {
            return path;
        } else {
            return path.replace(".mp4", ".jpg");
        }
    }

    /**
     * 保存图片到 DCIM/Camera，无存储权限时保存到应用内部目录
     */
    public static boolean saveBitmapToDCIM(Bitmap bmp, String name) {
        String directory;
        // Public DCIM/Camera needs both storage permissions and mounted storage; otherwise the
        // image goes to the app's internal files dir.
        if (PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File file = new File(Environment.getExternalStorageDirectory(),
                    "/DCIM/Camera/");
            directory = file.getPath();
        } else {
            directory = Utils.getApp().getFilesDir().getPath();
        }
        // The directory is created first so that hasEnoughSpace queries an existing path.
        FileUtils.createOrExistsDir(directory);

        if (!hasEnoughSpace(directory)) {
            return false;
        }
        // name is used as the whole file name, so it should carry an extension that fits the JPEG
        // data written below.
        File desFile = new File(directory, name);
        String path = desFile.getAbsolutePath();
        boolean success = ImageUtils.save(bmp, path, Bitmap.CompressFormat.JPEG);
        if (success) {
            // A scan is requested only after a successful write.
            notifMediaCanner(path);
        }
        return success;
    }


    /**
     * Publishes an existing file to the gallery. dir is the subfolder and defaults to the package
     * name; suffix is the file or display name; mimeType must equal MIME_IMAGE or MIME_VIDEO for
     * anything to happen. Validation runs on the caller's thread and calls onFail synchronously.
     * The copy runs on an IO thread, and task.onSuccess receives the uri and path on Android Q and
     * later, or null otherwise.
     */
    public static void saveFileAndNotify(String file, String dir, String suffix, String mimeType, boolean isMove, ThreadUtils.SimpleTask<Pair<Uri,String>> task) {
        if(TextUtils.isEmpty(file)){
            Log.d("分区存储", "[文件不存在]");
            if(task!=null){
                task.onFail(new Exception("文件不存在"));
            }
            return;
        }
        // Rejects paths that do not name an existing regular file, such as directories.
        if(!FileUtils.isFile(file)){
            Log.d("分区存储", "[文件不存在]");
            if(task!=null){
                task.onFail(new Exception("文件不存在"));
            }
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Pair<Uri,String>>() {
            @Override
            public Pair<Uri,String> doInBackground() {
                String subDir;
                if (TextUtils.isEmpty(dir)) {
                    subDir = Utils.getApp().getPackageName();
                } else {
                    subDir = dir;
                }
                // Appending an empty string turns a null mimeType into "null", so the switch does
                // not throw and falls through to default.
                switch (mimeType + ""){
                    // Only the exact constant string matches; image/jpeg, for example, falls
                    // through to default.
                    case ArgcMime.MIME_IMAGE:    //图片
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            ContentValues contentValues = new ContentValues();
                            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, suffix);
                            contentValues.put(MediaStore.Images.Media.MIME_TYPE, ArgcMime.MIME_IMAGE);
                            // Uses the internal volume when external storage is not mounted.
                            Uri contentUri = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.INTERNAL_CONTENT_URI;
                            // The image lands in DCIM/<subDir>.
                            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM+File.separator+subDir);
                            // IS_PENDING 1 hides the row from other apps until copys finishes
                            // writing and clears the flag.
                            contentValues.put(MediaStore.Images.Media.IS_PENDING, 1);
                            Uri uri = Utils.getApp().getContentResolver().insert(contentUri, contentValues);
                            // The pair holds the inserted uri, which may be null, and the path
                            // from copys, which is empty on failure.
                            return Pair.create(uri,copys(contentValues, uri, file, isMove));
                        } else {
                            // Before Q, writing to public DCIM needs both storage permissions;
                            // without them nothing is saved and null is returned.
                            if (!PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                Log.e("ImageUtils", "save to album need storage permission");
                                Log.d("分区存储", "[保存失败]");
                                return null;
                            }
                            File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                            // The destination is DCIM/<subDir>/<suffix>. Outcomes are only logged,
                            // and the callback still receives null.
                            File destFile = new File(dcim, subDir + File.separator + suffix);
                            if (isMove){
                                if(FileUtils.move(file, destFile.getAbsolutePath())){
                                    BitmapUtils.notifMediaCanner(destFile.getAbsolutePath());
                                    Log.d("分区存储", "[已保存到相册]");
                                }else {
                                    Log.d("分区存储", "[保存失败]");
                                }
                            }else {
                                if(FileUtils.copy(file, destFile.getAbsolutePath())){
                                    BitmapUtils.notifMediaCanner(destFile.getAbsolutePath());
                                    Log.d("分区存储", "[已保存到相册]");
                                }else {
                                    Log.d("分区存储", "[保存失败]");
                                }
                            }
                        }
                        break;

                    case ArgcMime.MIME_VIDEO:    //视频
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            ContentValues contentValues = new ContentValues();
                            contentValues.put(MediaStore.Video.Media.TITLE, suffix);
                            contentValues.put(MediaStore.Video.Media.DISPLAY_NAME, suffix);
                            contentValues.put(MediaStore.Video.Media.MIME_TYPE, ArgcMime.MIME_VIDEO);
                            // On Q and later, videos are stored under Movies/<subDir>, unlike
                            // images.
                            contentValues.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + "/" + subDir);
                            Uri contentUri = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Video.Media.INTERNAL_CONTENT_URI;
                            contentValues.put(MediaStore.Video.Media.IS_PENDING, 1);
                            Uri uri = Utils.getApp().getContentResolver().insert(contentUri, contentValues);
                            return Pair.create(uri,copys(contentValues, uri, file, isMove));
                        } else {
                            // Older versions check only the write permission and mounted storage,
                            // and place videos in DCIM/Camera regardless of dir.
                            if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    && Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                                File file1 = new File(Environment.getExternalStorageDirectory(),
                                        "/DCIM/Camera/");
                                String path =  file1.getPath();
                                FileUtils.createOrExistsDir(path);
                                File destFile = new File(path, suffix);
                                if (isMove){
                                    if(FileUtils.move(file, destFile.getAbsolutePath())){
                                        BitmapUtils.notifMediaCanner(destFile.getAbsolutePath());
                                        Log.d("分区存储", "[已保存到相册]");
                                    }else {
                                        Log.d("分区存储", "[保存失败]");
                                    }
                                }else {
                                    if(FileUtils.copy(file, destFile.getAbsolutePath())){
                                        BitmapUtils.notifMediaCanner(destFile.getAbsolutePath());
                                        Log.d("分区存储", "[已保存到相册]");
                                    }else {
                                        Log.d("分区存储", "[保存失败]");
                                    }
                                }
                            } else {
                                Log.d("分区存储", "[保存失败]");
                            }
                        }
                        break;
                    // Other types, including MIME_FILE, save nothing and return null.
                    default:

                        break;
                }
                return null;
            }

            @Override
            public void onSuccess(Pair<Uri,String> result) {
                // task is optional; a null task skips the callback.
                if(task!=null){
                    task.onSuccess(result);
                }
            }
            @Override
            protected void onDone() {
                super.onDone();
            }
        });
    }


}

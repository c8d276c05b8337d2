/*
 * Static watermark helpers. addWatermark picks a picture or video logo by file type and scales it
 * to two fifths of the shorter media side. For images, it rotates the source by its EXIF angle,
 * draws the logo near the bottom-right corner, saves a JPEG at targetPath and reports the outcome
 * as a Resource of Progress. For videos, it saves the scaled logo as a PNG in the cache dir and
 * builds an ffmpeg overlay command aimed at a fresh output file. createMp4FileInBox and createFile
 * produce timestamp-named files under a lock, and getMediaSize falls back from image to video
 * metadata.
 */
package com.solviza.argcx.ffmpeg;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import androidx.exifinterface.media.ExifInterface;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.common.utils.FileTypeUtils;
import com.solviza.argc.http.Resource;
import com.solviza.util.Progress;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Calendar;

/**
 * @description: ffmpeg命令
 */
public class WaterMarkerHandler {
    /**
     * Serializes createFile; because of the 1 ms sleep inside the lock, each caller reads the
     * clock at least 1 ms after the previous one.
     */
    private static final Object mLock = new Object();
    /**
     * Prepended and appended to the timestamp in every name createFile builds; both are empty
     * unless set.
     */
    public static String mTmpFilePreFix = "";
    public static String mTmpFileSubFix = "";
    /**
     * Gates the debug logging in this class; false unless set.
     */
    public static boolean FFMPEG_DEBUG;

    /**
     * Creates a new mp4 in the app files dir, builds an ffmpeg command that overlays logoPath at
     * (x, y) from the top-left of srcPath into that file, and returns the file's path. Paths must
     * be free of spaces, since the command is split on single spaces into tokens.
     */
    public static String addVideoWaterMark(String srcPath, int x, int y, String logoPath) throws RuntimeException {
        String saveMp4FilePath = createMp4FileInBox();
        // -y lets ffmpeg overwrite the output file that createMp4FileInBox has already created
        // empty.
        final String waterMarkerCmd = "ffmpeg -y -i " + srcPath + " -i " + logoPath + " -filter_complex [0:v]scale=iw:ih[outv0];[1:0]scale=0.0:0.0[outv1];[outv0][outv1]overlay=" + x + ":" + y + " -preset superfast " + saveMp4FilePath;
        String[] commands = waterMarkerCmd.split(" ");
        return saveMp4FilePath;
    }

    /**
     * Returns success, with progress.path set to targetPath, after an image is saved, and error
     * with msg when a save fails. Otherwise it keeps the initial loading state, which is what a
     * video whose command tokenizes to a non-empty array gets. tag is copied onto the Progress so
     * the caller can match results to requests.
     */
    public static Resource<Progress> addWatermark(String srcPath, String targetPath, Object tag, String msg) {
        long t = System.currentTimeMillis();
        // This check decides both which logo resource is used and which branch runs below.
        boolean isImageType = FileTypeUtils.isImageType(srcPath);
        Application mContext = Utils.getApp();
        Bitmap bitmap;
        if (isImageType) {
            bitmap = BitmapFactory.decodeResource(mContext.getResources(),
                    R.drawable.logo_picture_watermark);
        } else {
            bitmap = BitmapFactory.decodeResource(mContext.getResources(),
                    R.drawable.logo_video_watermark);
        }
        // Uses the image header size for images and video metadata otherwise; for an unreadable
        // video this throws.
        int[] mediaSize = getMediaSize(srcPath);
        int maxValue = Math.min(mediaSize[0], mediaSize[1]);
        // Logo width becomes 40% of the shorter side: for 1080x1920, 1080 / 2.5 = 432 px, so a 216
        // px wide logo is scaled by 2.0 in both directions.
        int waterMarkerSize = (int) (maxValue / 2.5f);
        float scale = waterMarkerSize * 1.0f / bitmap.getWidth();
        Bitmap resultBitmap = ImageUtils.scale(bitmap, scale, scale);
        final Progress progress = new Progress();
        progress.tag = tag;
        Resource<Progress> resource = Resource.loading(null);
        if (isImageType) {
            // The margin is an eighth of the logo size: 432 / 8 = 54 px from the right and bottom
            // edges.
            int offset = waterMarkerSize / 8;
            Bitmap sourceBitmap = BitmapFactory.decodeFile(srcPath);
            // 按 EXIF 方向旋转原图
            try {
                ExifInterface exif;
                // decodeFile ignores EXIF orientation, so the angle is applied here, and the
                // rotated bitmap's size replaces the header size so the corner is computed on the
                // upright image.
                exif = new ExifInterface(srcPath);
                int rotation = exif.getRotationDegrees();
                if (rotation != 0) {
                    sourceBitmap = ImageUtils.rotate(sourceBitmap, rotation, 0.5f, 0.5f);
                }
                int sourceWidth = sourceBitmap.getWidth();
                int sourceHeight = sourceBitmap.getHeight();
                mediaSize = new int[]{sourceWidth, sourceHeight};
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Places the logo's top-left at (width - offset - logoWidth, height - offset -
            // logoHeight) at full alpha 255: for 1080x1920 with a 432x432 logo, that is (594,
            // 1434).
            Bitmap watermarkedBitmap = ImageUtils.addImageWatermark(sourceBitmap, resultBitmap, mediaSize[0] - offset - resultBitmap.getWidth(), mediaSize[1] - offset - resultBitmap.getHeight(), 255);
            boolean save = ImageUtils.save(watermarkedBitmap, targetPath, Bitmap.CompressFormat.JPEG);
            if (save) {
                progress.path = targetPath;
                resource = Resource.success(progress);
            } else {
                resource = Resource.error(msg, progress);
            }
        } else {
            // The current-millis prefix keeps logo files from separate calls apart in the cache
            // dir.
            File logoFile = new File(mContext.getCacheDir(), System.currentTimeMillis() + "_logo.png");
            String waterLoger = logoFile.getAbsolutePath();
            boolean save = ImageUtils.save(resultBitmap, waterLoger, Bitmap.CompressFormat.PNG);
            if (!save) {
                resource = Resource.error(msg, progress);
            } else {
                int offset = waterMarkerSize / 8;
                // 水印命令
                final String waterMarkerCmd = "ffmpeg -y -i " + srcPath + " -i " + waterLoger + " -filter_complex [0:v]scale=iw:ih[outv0];[1:0]scale=0.0:0.0[outv1];[outv0][outv1]overlay=" + offset + ":" + offset + " -acodec copy -preset superfast " + createMp4FileInBox();
                String[] commands = waterMarkerCmd.split(" ");
                if (ObjectUtils.isNotEmpty(commands)) {
                    boolean notEmpty = ObjectUtils.isNotEmpty(Arrays.asList(commands));
                } else {
                    if (FFMPEG_DEBUG) {
                        Log.e("水印", "不可达错误 =>原始命令:" + waterMarkerCmd);
                    }
                    resource = Resource.error(msg, progress);
                }
            }
        }
        // Logs the elapsed milliseconds since entry, covering decoding, scaling and saving.
        if (FFMPEG_DEBUG) {
            LogUtils.e("水印", "水印耗时:[" + (System.currentTimeMillis() - t) + "]毫秒");
        }
        return resource;
    }

    public static String syncTranscode(String filePath, String desPath) {
        FileUtils.isFile(filePath);
        return null;
    }

    public static void cancel() {
        if (FFMPEG_DEBUG) {
            Log.e("水印", "=================[取消 扫尾工作,释放jni相关实例]=================");
        }
    }

    /**
     * Prefers the external app files dir and falls back to the internal one when the external path
     * is empty.
     */
    public static String createMp4FileInBox() {
        String dirPath = PathUtils.getExternalAppFilesPath();
        if (ObjectUtils.isEmpty(dirPath)) {
            return createFile(PathUtils.getInternalAppFilesPath(), ".mp4");
        } else {
            return createFile(dirPath, ".mp4");
        }
    }

    /**
     * Joins prefix, year minus 2000, month 1-12, day, hour, minute, second, millisecond and
     * suffix, each without zero padding, then adds ext. It creates the directory and an empty
     * file, and returns the full path.
     */
    public static String createFile(String dirPath, String ext) {
        synchronized (mLock) {
            Calendar cd = Calendar.getInstance();
            int hour = cd.get(Calendar.HOUR_OF_DAY);// 获取小时
            int minute = cd.get(Calendar.MINUTE);// 获取分钟
            int year = cd.get(Calendar.YEAR);// 获取年份
            int month = cd.get(Calendar.MONTH) + 1;// 获取月份
            int day = cd.get(Calendar.DATE);// 获取日
            int second = cd.get(Calendar.SECOND);// 获取秒
            int mill = cd.get(Calendar.MILLISECOND);// 获取毫秒
            year = year - 2000;
            File path = new File(dirPath);
            if (!path.exists()) {
                path.mkdirs();
            }
            // Adds a trailing slash so the name is joined as a child of dirPath.
            if (!dirPath.endsWith("/")) {
                dirPath = dirPath + "/";
            }
            String absPath = mTmpFilePreFix + String.valueOf(year) + String.valueOf(month) + String.valueOf(day)
                    + String.valueOf(hour) + String.valueOf(minute) + String.valueOf(second) + String.valueOf(mill) + mTmpFileSubFix;
            // An ext of "mp4" becomes ".mp4", while ".mp4" is used as is.
            if (!ext.startsWith(".")) {
                absPath = absPath + ".";
            }
            absPath = absPath + ext;
            try {
                // Holding the lock for 1 ms means the next caller reads a later clock value.
                Thread.sleep(1);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            String newPath = dirPath + absPath;
            File file = new File(newPath);
            // A createNewFile failure is only printed; the path is returned either way.
            if (!file.exists()) {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (FFMPEG_DEBUG) {
                Log.e("水印", "临时文件:" + newPath);
            }
            return newPath;
        }
    }

    /**
     * When either dimension from ImageUtils is not positive, the file is read as a video instead.
     */
    public static int[] getMediaSize(String sourcePath) {
        int[] size = ImageUtils.getSize(sourcePath);
        if (size[0] > 0 && size[1] > 0) {
        } else {
            size = getVideoSize(sourcePath);
        }
        return size;
    }

    /**
     * Any failure, such as an unreadable source or a missing width that makes parseInt throw,
     * propagates as the original Throwable.
     */
    public static int[] getVideoSize(String sourcePath) {
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(sourcePath);
            String w = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String h = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            retriever.release();
            return new int[]{Integer.parseInt(w), Integer.parseInt(h)};
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // 不经包装地重新抛出任意异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

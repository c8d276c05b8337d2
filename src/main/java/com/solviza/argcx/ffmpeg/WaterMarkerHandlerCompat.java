/*
 * Callback-based counterpart of WaterMarkerHandler.addWatermark, with the same logo choice,
 * scaling and image placement, but results go to a MyRxFFmpegSubscriber. Images lead to onFinish
 * with targetPath or onError with msg. For video, the scaled logo is saved to the cache dir, an
 * ffmpeg overlay command is built for a new mp4, and onFinish receives that mp4 path. A Throwable
 * from the branch work goes to onError with its message, while one from getMediaSize or logo
 * scaling, which run before the try, reaches the caller.
 */
package com.solviza.argcx.ffmpeg;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.exifinterface.media.ExifInterface;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.argc.common.utils.FileTypeUtils;

import java.io.File;
import java.io.IOException;

public class WaterMarkerHandlerCompat {
  /**
   * Gates only the timing log at the end; WaterMarkerHandler.FFMPEG_DEBUG separately controls the
   * logging inside createMp4FileInBox.
   */
  public static boolean FFMPEG_DEBUG;
  public static void addWatermark(String srcPath, String targetPath, String msg,
      MyRxFFmpegSubscriber callback) {
    long t = System.currentTimeMillis();
    boolean isImageType = FileTypeUtils.isImageType(srcPath);
    Application mContext = com.blankj.utilcode.util.Utils.getApp();
    Bitmap bitmap;


    if (isImageType) {
      bitmap = BitmapFactory.decodeResource(mContext.getResources(),
          R.drawable.logo_picture_watermark);
    } else {
      bitmap = BitmapFactory.decodeResource(mContext.getResources(),
          R.drawable.logo_video_watermark);
    }
    int[] mediaSize = WaterMarkerHandler.getMediaSize(srcPath);
    int maxValue = Math.min(mediaSize[0], mediaSize[1]);
    // Logo width is 40% of the shorter side: 720 / 2.5 = 288 px for a 1280x720 source.
    int waterMarkerSize = (int) (maxValue / 2.5f);
    float scale = waterMarkerSize * 1.0f / bitmap.getWidth();
    Bitmap resultBitmap = ImageUtils.scale(bitmap, scale, scale);
    try {
      if (isImageType) {
        // The margin is an eighth of the logo size, so 288 / 8 = 36 px.
        int offset = waterMarkerSize / 8;
        Bitmap sourceBitmap = BitmapFactory.decodeFile(srcPath);
        // 按 EXIF 方向旋转原图
        try {
          ExifInterface exif;
          exif = new ExifInterface(srcPath);
          int rotation = exif.getRotationDegrees();
          if (rotation != 0) {
            sourceBitmap = ImageUtils.rotate(sourceBitmap, rotation, 0.5f, 0.5f);
          }
          int sourceWidth = sourceBitmap.getWidth();
          int sourceHeight = sourceBitmap.getHeight();
          mediaSize = new int[] {sourceWidth, sourceHeight};
        } catch (IOException e) {
          e.printStackTrace();
        }
        // Bottom-right placement uses the rotated size when EXIF could be read, and the header
        // size otherwise.
        Bitmap watermarkedBitmap = ImageUtils.addImageWatermark(sourceBitmap, resultBitmap,
            mediaSize[0] - offset - resultBitmap.getWidth(),
            mediaSize[1] - offset - resultBitmap.getHeight(), 255);
        boolean save = ImageUtils.save(watermarkedBitmap, targetPath, Bitmap.CompressFormat.JPEG);
        // With a null callback the outcome is not reported, though the file has still been
        // written.
        if (callback != null) {
          if (save) {
            callback.onFinish(targetPath);
          } else {
            callback.onError(msg);
          }
        }
      } else {
        File logoFile = new File(mContext.getCacheDir(), System.currentTimeMillis() + "_logo.png");
        String waterLoger = logoFile.getAbsolutePath();
        boolean save = ImageUtils.save(resultBitmap, waterLoger, Bitmap.CompressFormat.PNG);
        if (!save) {
          if (callback != null) {
            callback.onError(msg);
          }
        } else {
          int offset = waterMarkerSize / 8;
          // 水印命令
          String saveMp4FilePath = WaterMarkerHandler.createMp4FileInBox();
          final String waterMarkerCmd = "ffmpeg -y -i " + srcPath + " -i " + waterLoger
              + " -filter_complex [0:v]scale=iw:ih[outv0];[1:0]scale=0.0:0.0[outv1];[outv0][outv1]overlay="
              + offset + ":" + offset + " -acodec copy -preset superfast " + saveMp4FilePath;
          String[] commands = waterMarkerCmd.split(" ");
          if (callback != null) {
            // Calls onFinish(String) directly rather than the wrapping onFinish(), so no path log
            // is printed.
            callback.onFinish(saveMp4FilePath);
          }

        }
      }
    } catch (Throwable e) {
      e.printStackTrace();
      if (callback != null) {
        callback.onError(e.getMessage());
      }
    }
    if (FFMPEG_DEBUG) {
      LogUtils.e("水印", "水印耗时:[" + (System.currentTimeMillis() - t) + "]毫秒");
    }
  }
}

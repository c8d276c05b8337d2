/*
 * Watermark callback that can wrap another subscriber: cancel, error and progress events are
 * forwarded to the wrapped one when present. The no-argument onFinish hands the stored output path
 * to the wrapped onFinish(String) and logs it.
 */
package com.solviza.argcx.ffmpeg;

import android.util.Log;

public class MyRxFFmpegSubscriber{
  MyRxFFmpegSubscriber warpper;
  String watermarkVideoPath;

  public MyRxFFmpegSubscriber() {
  }

  public MyRxFFmpegSubscriber(String watermarkVideoPath, MyRxFFmpegSubscriber warpper){
    this.watermarkVideoPath = watermarkVideoPath;
    this.warpper = warpper;
  }

  public MyRxFFmpegSubscriber(String watermarkVideoPath) {
    this.watermarkVideoPath = watermarkVideoPath;
  }

  /**
   * Does nothing here; the no-argument onFinish calls this on the wrapped subscriber, passing the
   * stored path.
   */
  public void onFinish(String path){

  }

  public void onCancel(){
    if (warpper!=null) {
      warpper.onCancel();
    }
  }

  public void onError(String text){
    if (warpper!=null) {
      warpper.onError(text);
    }
  }

  public void onFinish(){
    if (warpper!=null) {
      warpper.onFinish(watermarkVideoPath);
    }
    Log.e("水印", "结果集:watermarkVideoPath:[" + watermarkVideoPath + "]");
  }

  public void onProgress(int progress, long progressTime){
    if (warpper!=null) {
      warpper.onProgress(progress,progressTime);
    }
  }
}

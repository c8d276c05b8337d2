/*
 * Opens the service-archive detail web page for one record, with the host taken from the
 * keepaccounts config and the user token, record id and fixed status and source values as
 * parameters. Tapping the title bar's right share icon triggers a delayed long screenshot of the
 * web view. That screenshot is combined with an image of a share footer layout and saved as a JPEG
 * on a time-consuming task. The saved result either opens the share dialog or shows a failure
 * toast.
 */
package com.solviza.sdk;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.Debug;
import com.solviza.adapter.servrecord.ServRecordAdapt;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.CheckPermission;
import com.solviza.argcx.keepaccounts.config.SdkKeepaccountsComponent;
import com.solviza.argcx.keepaccounts.config.SdkKeepaccountsConfig;
import com.solviza.bean.PairCompat;
import com.solviza.manager.UserManager;
import com.solviza.task.TimeConsumingTaskProcessor;
import com.solviza.umeng.X5WebViewCompat;
import com.solviza.util.image.DownLoadImageUtils;
import com.solviza.webcompat.OnClickRightListener;
import com.solviza.webcompat.WebPageBuilderCompat;

import java.io.File;
import java.util.concurrent.CountDownLatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ServiceArchiveDetailSdk implements Sdk {

  /**
   * The id is joined with an empty string, so a null id is sent as the text "null".
   */
  public static void launch(String id) {
    // Shared by the page and the share listener. Its quick flag is switched off when share is
    // tapped and set back to true when a non-null save result arrives or no save is started.
    ServRecordAdapt.ServRecordJsObject jsObject = new ServRecordAdapt.ServRecordJsObject();
    new WebPageBuilderCompat()
        .setTitle("服务详情")
        .setRightImageResource(R.drawable.ic_service_share)
        .setTitleIsBold(true)
        .setFitSystemWindow(true)
        .setUrl(
            ((SdkKeepaccountsConfig) SdkKeepaccountsComponent.getInstance().getConfig()).mainHost
                + "serviceAchives/detailForZn")
        .setParam("gt", UserManager.getInstance().getToken(Utils.getApp()))
        .setParam("id", id + "")
        .setParam("status", "3")
        .setParam("requestSource", "2")
        .setJsObject(jsObject)
        .setOnClickRightListener(new OnClickRightListener() {
          // This single-argument callback does nothing; all the share work lives in the
          // two-argument overload below.
          @Override
          public void onClickRightView(X5WebViewCompat webView) {

          }

          // The storage read and write permissions are declared through the CheckPermission
          // annotation because the method writes an image file.
          @Override
          @CheckPermission({Manifest.permission.WRITE_EXTERNAL_STORAGE,
              Manifest.permission.READ_EXTERNAL_STORAGE})
          public void onClickRightView(X5WebViewCompat compat, WebView webView) {
            jsObject.setShowQuick(false);
            // View.postDelayed runs the Runnable on the UI thread, 500 ms after the tap, so the
            // capture and inflation below happen on that thread.
            webView.postDelayed(new Runnable() {
              @Override
              public void run() {
                if (compat != null && webView != null) {
                  Context context = webView.getContext();

                  // The share footer is inflated with the application context and no parent. It is
                  // then rendered to a bitmap by generate and merged with the screenshot by
                  // drawQrImageBottom.
                  View rootView = View.inflate(Utils.getApp(),
                      R.layout.layout_service_record_share_bottom,
                      null);
                  // A null capture aborts the share before any task exists, so the quick flag must
                  // be restored here or it would stay false.
                  Bitmap bitmap1 = DownLoadImageUtils.generateFromWebview(compat, webView);
                  if (bitmap1 == null) {
                    jsObject.setShowQuick(true);
                    ToastUtils.showShort("您的机型暂时不支持此功能长截图");
                    return;
                  }
                  final Bitmap realBitmap =
                      DownLoadImageUtils.drawQrImageBottom(bitmap1, DownLoadImageUtils.generate(rootView));

                  // The task is created only if the activity behind the web view's context is
                  // still alive; otherwise it stays null.
                  TimeConsumingTaskProcessor<PairCompat<Boolean, File>> taskProcessor = null;
                  if (ActivityUtils.isActivityAlive(context)) {
                    taskProcessor = new TimeConsumingTaskProcessor<PairCompat<Boolean, File>>(context) {
                      private PairCompat<Boolean, File> iPairCompat;

                      @Override
                      public void executeOnSuccess(PairCompat<Boolean, File> result) {
                        // Only a non-null result restores the quick flag; a null result, for
                        // example after an interrupted wait, leaves it false.
                        super.executeOnSuccess(result);
                        if (result != null) {
                          jsObject.setShowQuick(true);
                          try {
                            Boolean first = result.first;
                            File second = result.second;
                            // If first is null, unboxing it throws, and the catch below swallows
                            // that; the flag has already been restored by then.
                            if (first) {
                              ServRecordAdapt.showShareDialog(second);
                            } else {
                              ToastUtils.showShort("分享失败");
                            }
                          } catch (Exception e) {
                            e.printStackTrace();
                          }
                        }
                      }

                      // Turns the callback-based saveImage into a blocking call. The callback
                      // stores the pair in iPairCompat and counts the latch down, and await then
                      // releases this method to return that pair.
                      @Override
                      public PairCompat<Boolean, File> onDoInBackground() {
                        if (Debug.debug()) {
                          Log.i("长图", "执行--->>" + Thread.currentThread().getName());
                        }
                        long times = System.currentTimeMillis();
                        final CountDownLatch countDownLatch = new CountDownLatch(1);
                        Bitmap bitmap = realBitmap;
                        // The file name has no separator between id and timestamp: id "42" at
                        // millis 1234 gives "image-service-421234.jpg".
                        DownLoadImageUtils.saveImage(bitmap, "image-service-" + id
                            + System.currentTimeMillis() + ".jpg", "image/jpeg",
                            new Function2<Boolean, File, Unit>() {
                              @Override
                              public Unit invoke(Boolean succeeded, File file) {
                                iPairCompat = PairCompat.create(succeeded, file);
                                countDownLatch.countDown();
                                if (Debug.debug()) {
                                  Log.i("长图", "==>保存图片耗时[："
                                      + (System.currentTimeMillis() - times) + "]毫秒");
                                }
                                return null;
                              }
                            });
                        try {
                          // If the wait is interrupted, the trace is printed and iPairCompat may
                          // still be null, which is then returned.
                          countDownLatch.await();
                        } catch (InterruptedException e) {
                          e.printStackTrace();
                        }

                        if (Debug.debug()) {
                          Log.i("长图", "==>程序运行时间："
                              + (System.currentTimeMillis() - times)
                              + "毫秒");
                        }
                        return iPairCompat;
                      }

                    };
                  }
                  // no processor when the page's activity is already gone
                  if (taskProcessor != null) {
                    // The else branch covers the dead-activity case, where nothing will ever
                    // restore the quick flag.
                    taskProcessor.start(true);
                  } else {
                    jsObject.setShowQuick(true);
                  }

                  if (Debug.debug()) {
                    Log.i("长图", "执行--->>" + Thread.currentThread().getName());
                  }
                }
              }
            }, 500);
          }
        })
        .buildPageServiceRecord();

  }

}

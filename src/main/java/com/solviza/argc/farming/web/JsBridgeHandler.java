/*
 * Connects the page's JavaScript bridge to the WebActivity that hosts it. registWebView keeps the
 * activity in a soft reference and then registers handlers by the names in WebMethodConsts. Each
 * handler looks the activity up again when it is called, so a call that arrives after the activity
 * is gone does nothing. Registered as a lifecycle observer, it drops the reference when the
 * activity is destroyed.
 */
package com.solviza.argc.farming.web;

import android.Manifest;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ActivityUtils;
import com.solviza.argc.bridge.BridgeHandler;
import com.solviza.argc.common.aop.annotation.CheckPermission;
import com.solviza.argc.farming.util.DownLoadImageUtils;
import com.solviza.argc.webview.ArgcBridgeWebView;

import java.lang.ref.SoftReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public class JsBridgeHandler implements LifecycleObserver {
  /**
   * 默认通过SoftReference防止内存泄漏
   */
  private SoftReference<WebActivity> activityReference;

  /**
   * 获取web的Activity
   *
   * @return Activity
   */
  public WebActivity getActivity() {
    // Yields null when nothing was registered, after destroy, or once the referent has been
    // cleared.
    return (activityReference != null && activityReference.get() != null) ?
        activityReference.get() : null;
  }

  /**
   * JSBridge的getWebView
   *
   * @return WebView
   */
  public ArgcBridgeWebView getWebView() {
    // Same lookup as getActivity; the web view is the activity's public webview field, bound in
    // its onCreate.
    WebActivity activity = (activityReference != null && activityReference.get() != null) ?
        activityReference.get() : null;
    if (activity != null) {
      return activity.webview;
    }
    return null;
  }

  /**
   * 初始化jsbridge的handler
   */
  public void initBridge() {
    // The web view is reached through activityReference, so the reference has to be set before
    // this runs, as registWebView does.
    getWebView().registerHandler(WebMethodConsts.statusBarColor, String.class,
        new BridgeHandler<String>() {
          @Override
          public void hand(@Nullable String s, @Nullable Function1<Object, Unit> function1) {
            try {
              // The payload is a JSON object string such as {"color":"#ff0000"}. A missing key
              // gives optString's empty default, which setTitleBgColor then rejects when it
              // validates the colour. A payload that is not valid JSON throws and is only logged.
              JSONObject jsonObject = new JSONObject(s);
              String color = jsonObject.optString("color");
              if (getActivity() != null) {
                getActivity().setTitleBgColor(color);
              }
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
        });

    getWebView().registerHandler(WebMethodConsts.backAction, String.class,
        new BridgeHandler<String>() {
          @Override
          public void hand(@Nullable String s, @Nullable Function1<Object, Unit> function1) {
            // backAction and finish both close the whole activity at once and skip the web history
            // that onBackPressed walks.
            if (getActivity() != null) {
              getActivity().finish();
            }
          }
        });


    getWebView().registerHandler(WebMethodConsts.finish, String.class,
        new BridgeHandler<String>() {
          @Override
          public void hand(@Nullable String s, @Nullable Function1<Object, Unit> function1) {
            if (getActivity() != null) {
              getActivity().finish();
            }
          }
        });

    getWebView().registerHandler(WebMethodConsts.openWebView, String.class,
        new BridgeHandler<String>() {
          @Override
          public void hand(@Nullable String s, @Nullable Function1<Object, Unit> function1) {
            if (getActivity() != null) {
              // The raw payload becomes the URL under the "url" key that WebActivity reads. No
              // title or full-page flag is passed, so the new page falls back to WebActivity's
              // defaults, full page included.
              Bundle intent = new Bundle();
              intent.putString("url", s);

              ActivityUtils.startActivity(intent, WebActivity.class);
            }
          }
        });
    getWebView().registerHandler(WebMethodConsts.saveImage, String.class,
        new BridgeHandler<String>() {
          @Override
          public void hand(@Nullable String s, @Nullable Function1<Object, Unit> function1) {
            // The payload is taken as the image URL.
            downloadImage(s);
          }
        });
  }

  @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
  public void onDestroy() {
    // After this, getActivity returns null, so bridge calls that arrive late are ignored.
    activityReference.clear();
    activityReference = null;
  }

  public void registWebView(WebActivity webViewActivity) {
    // The reference must be set before initBridge, because initBridge reaches the web view through
    // it.
    activityReference = new SoftReference<>(webViewActivity);

    initBridge();
  }


  /**
   *  下载图片（权限检查由PermissionAspect织入）
   */
  @CheckPermission(value = Manifest.permission.WRITE_EXTERNAL_STORAGE)
  private void downloadImage(String url) {
    DownLoadImageUtils.downLoadImage(url);
  }
}

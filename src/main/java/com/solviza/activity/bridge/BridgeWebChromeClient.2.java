package com.solviza.activity.bridge;

import static com.solviza.activity.bridge.BridgeWebActivity.TAG;

import android.Manifest;
import android.net.Uri;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;
import com.solviza.Debug;
import com.solviza.argc.common.aop.annotation.CheckPermission;
import com.solviza.argc.common.bean.PermissionResult;

/**
 * 前端交互支持
 */
class BridgeWebChromeClient extends WebChromeClient {
  final BridgeWebActivity activity;

  BridgeWebChromeClient(BridgeWebActivity activity) {
    this.activity = activity;
  }

  /**
   * 控制台回写
   */
  @Override
  public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
    if (Debug.debug()) {
      Log.e(TAG, "[onConsoleMessage]message ======================Start=============");
      String message = consoleMessage.message();
      Log.e(TAG, "[onConsoleMessage]message = " + message);
      Log.e(TAG, "[onConsoleMessage]message ======================E n d=============");
    }
    return super.onConsoleMessage(consoleMessage);
  }

  @Override
  public void onProgressChanged(WebView view, int newProgress) {
    super.onProgressChanged(view, newProgress);
    // Forwards progress, 0 to 100, to the web view's own progress display.
    activity.mBinding.sdkBridgeWebView.setupProgress(newProgress);
  }


  /**
   * The app's camera permission is checked first. The page request is then answered on the UI
   * thread, and only for the page's own origin.
   */
  @CheckPermission({Manifest.permission.CAMERA})
  @Override
  public void onPermissionRequest(PermissionRequest request) {
    if (Debug.debug()) {
      Log.e(TAG, "[权限申请]" + JSON.toJSONString(request));
    }
    activity.runOnUiThread(new GrantPermissionRunnable(this, request));
  }


  @Override
  public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
    if (Debug.debug()) {
      Log.e(TAG, "[onShowFileChooser]" + JSON.toJSONString(filePathCallback));
    }
    return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
  }


  @Keep
  public void onPermissionDenied(PermissionResult permissionResult) {
    if (Debug.debug()) {
      Log.e(TAG, "[权限申请被拒绝]" + JSON.toJSONString(permissionResult));
    }
  }
}

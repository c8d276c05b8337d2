/*
 * Shows a help web page in a web view, taking its address from the EXTRA_URL intent extra, and
 * passes the view's pause, resume and destroy through to the matching activity callbacks.
 * Downloads started by the page go to the system DownloadManager and are saved under the public
 * Downloads directory.
 */
package com.solviza.argc.common.activity;

import android.app.DownloadManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.URLUtil;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.common.R;
import com.solviza.argc.common.databinding.LocateHelpView;
import com.tencent.smtt.sdk.DownloadListener;

/**
 * 定位帮助
 */
public class LocateHelpActivity extends AppCompatActivity implements View.OnClickListener, DownloadListener {

  /**
   * Intent extra key holding the URL to load.
   */
  public static final String EXTRA_URL = "extra_url";

  /**
   * 布局组件
   */
  private LocateHelpView mView;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mView = DataBindingUtil.setContentView(this, R.layout.argclib_common_activity_locate_help);
    if (ImmersionBar.isSupportStatusBarDarkFont()) {
      ImmersionBar.with(this)
        .statusBarDarkFont(true)
        .statusBarColorInt(Color.WHITE)
        .fitsSystemWindows(true)
        .init();
    }
    mView.setOnClickListener(this);
    String url = getIntent().getStringExtra(EXTRA_URL);
    mView.webView.setDownloadListener(this);
    mView.webView.loadUrl(url);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The web view is destroyed after the activity's own teardown, then its child views are
    // removed.
    mView.webView.destroy();
    mView.webView.removeAllViews();
  }

  @Override
  public void onClick(View v) {
    // 返回
    if (v.getId() == R.id.btn_back) {
      finish();
    }
  }

  @Override
  public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
    String newMimeType = url.toLowerCase().endsWith(".apk") ? "application/vnd.android.package-archive" : "*/*";
    // The file name comes from the URL and the Content-Disposition header, guided by the chosen
    // MIME type.
    String fileName = URLUtil.guessFileName(url, contentDisposition, newMimeType);
    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
      .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
      .setTitle(AppUtils.getAppName() + fileName)
      .setDescription(fileName + "下载中")
      .setAllowedOverMetered(true)
      .setVisibleInDownloadsUi(true)
      .setAllowedOverRoaming(true)
      .setMimeType(newMimeType)
      .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
      .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "/apk/" + fileName);
    request.allowScanningByMediaScanner();
    DownloadManager downloadManager = ContextCompat.getSystemService(this, DownloadManager.class);
    // If the DownloadManager service cannot be obtained, nothing is queued and no toast is shown.
    if (downloadManager != null) {
      downloadManager.enqueue(request);
      ToastUtils.showShort("下载开始，可在通知栏查看进度");
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    mView.webView.onPause();
  }

  @Override
  protected void onResume() {
    super.onResume();
    mView.webView.onResume();
  }
}

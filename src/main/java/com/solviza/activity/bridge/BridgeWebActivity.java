/*
 * Hosts a credit-application web page in a WebView and links it to native features. The page calls
 * methods exposed under the name "android" to read launch parameters, set the title, close the
 * screen, start ID-card camera capture or ask for a location. Native results go back to the page
 * by running its getCamera or getLocation JavaScript through loadUrl. initView must run before
 * initData, because it picks the start URL in html and installs the clients and bridge that the
 * first load needs. The back key walks the WebView history, with special cases driven by the title
 * and ocrPage values the page last reported.
 */
package com.solviza.activity.bridge;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.Debug;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.annotation.CheckPermission;
import com.solviza.argc.common.aop.annotation.RequestLocation;
import com.solviza.argc.common.aop.aspect.LocationAspect;
import com.solviza.argc.databinding.WebBridgeBinding;
import com.solviza.base.manager.DialogFactory;
import com.solviza.idcardcamera.camera.CameraActivity;
import com.solviza.jinnong.PropertyUtils;
import com.solviza.manager.BaseConfig;
import com.solviza.map.locate.interfaces.Task;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class BridgeWebActivity extends AppCompatActivity {
  public static final String TAG = "线上金融";

  /**
   * Set in onCreate before initView, so every method that touches views relies on onCreate having
   * run first.
   */
  public WebBridgeBinding mBinding;
  /**
   * Read from the "_key" intent extra and handed to the page as JSON by obtainHtmlParams; stays
   * null when the extra is missing.
   */
  BankingContentParams mBankingContentParams;

  /**
   * Exposed to page script as "android"; its overridden methods are the only calls the page can
   * make into the activity.
   */
  BankingJs mBankingJs;
  public ActivityResultLauncher<Intent> mIntentActivityResultLauncher;

public static final String RELEASE_URL = "https://nxt.credit-portal.example:9443/#/credit-apply/NZD?zhinong=true";

  /**
   * Set from the page's ocrPage value; when it is "false", back closes the activity instead of
   * stepping back through history.
   */
  String mocrPage = "";

  /**
   * Last title reported by the page; when it equals LAST_TITLE_NAME, back reloads the start page
   * instead of going back one step.
   */
  String title = "";

  public Dialog loadingDialog;

  public static final String FIRST_TITLE_NAME = "授信申请";

  public static final String LAST_TITLE_NAME = "补充信息";

  /**
   * Request code checked in onActivityResult; camera launches through
   * mIntentActivityResultLauncher do not use it.
   */
  public static final int OCR_RETURN = 10086;

  /**
   * Null normally; onBackPressed sets it to true just before reloading the start page, and
   * onPageFinished clears history and resets it to null.
   */
  public Boolean mBackActionTouched;

  /**
   * Task handed in by the location aspect; cancelled when a new request starts or, if still
   * running, in onDestroy.
   */
  private Task mLocateTask;

  // 非正式环境地址，正式环境在 initView 中替换
  public String html = "https://zcd.credit-portal.example:9443/#/credit-apply/NZD?zhinong=true";

  public boolean isCanExit = true;


  /**
   * Reads the whole file into a buffer sized by file.length() and returns it as Base64; called on
   * an IO thread from submit.
   */
  public String encodeBase64File(File file) throws Exception {
    FileInputStream inputFile = new FileInputStream(file);
    byte[] buffer = new byte[(int) file.length()];
    inputFile.read(buffer);
    inputFile.close();
    return android.util.Base64.encodeToString(buffer, 0, buffer.length, android.util.Base64.DEFAULT);
  }

  @Override
  public void finish() {
    // Posted before super.finish, so subscribers hear of the close whether it comes from the page,
    // the back key or the activity itself.
    EventBus.getDefault().post(new BankingParams());
    super.finish();
  }

  public void initView() {
    if (getIntent() != null) {
      mBankingContentParams = (BankingContentParams) getIntent().getSerializableExtra("_key");
      if (Debug.debug()) {
        Log.e(TAG, "[获取参数===========]" + JSON.toJSONString(mBankingContentParams) + "====>>[" + mBankingContentParams);
      }
    }
    // Start URL priority: a non-empty creditHost setting wins, then the release URL, then the
    // default in html. With creditHost set to H, html becomes H followed by the credit-apply
    // fragment.
    if (BaseConfig.isReleasePro()){
      html = RELEASE_URL;
    }
    // The loan page's host of the app's settings (config/env_release.properties, key creditHost) when it names one.
    Properties settings = PropertyUtils.loadProperties(this, "config/env_release.properties");
    // A null settings object or an empty or missing key keeps the URL already chosen.
    String host = settings == null ? null : settings.getProperty("creditHost");
    if (!TextUtils.isEmpty(host)) {
      html = host + "#/credit-apply/NZD?zhinong=true";
    }
    mBinding.btnBack.setColorFilter(Color.BLACK);
    mBinding.btnBack.setOnClickListener(new BackClickListener(this));
    mBinding.sdkBridgeWebView.setWebViewClient(new WebViewClient() {
      @Override
      public void onFormResubmission(WebView view, Message dontResend, Message resend) {
        // Resubmits the form without asking the user.
        resend.sendToTarget();
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (Debug.debug()) {
          Log.e(TAG, "onPageFinished" + " view = " + view + ", url = " + url);
        }

        // Only true after back reloaded the start page from the last step; clearing history here
        // makes that page the bottom of history, so the next back finishes instead of returning
        // into the finished form.
        if (mBackActionTouched != null) {
          mBinding.sdkBridgeWebView.clearHistory();
          mBinding.sdkBridgeWebView.clearCache(true);
          mBackActionTouched = null;
        }
        printHistoryForDebug();
      }

      @Nullable
      @Override
      public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        if (Debug.debug()) {
          Log.e(TAG, "[shouldInterceptRequest]getUrl=" + request.getUrl());
          Log.e(TAG, "[shouldInterceptRequest]isForMainFrame=" + request.isForMainFrame());
          Log.e(TAG, "[shouldInterceptRequest]getRequestHeaders=" + JSON.toJSONString(request.getRequestHeaders()));
        }
        return super.shouldInterceptRequest(view, request);
      }

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Prefixing with "" turns a null url into "null", so Uri.parse never receives null.
        String mmm = "" + url;
        if (Debug.debug()) {
          Log.e(TAG, "[shouldOverrideUrlLoading]" + mmm);
        }
        // Returning false lets the WebView load URLs on the start page's origin itself; other
        // URLs go to the phone's browser, without the app's bridge.
        Uri target = Uri.parse(mmm);
        Uri home = Uri.parse(html);
        // Same scheme, host and port as html stays inside the WebView, where the bridge is
        // available. getPort is -1 when no port is written, so a URL that spells out a default
        // port counts as a different origin.
        if (TextUtils.equals(target.getScheme(), home.getScheme())
                && TextUtils.equals(target.getHost(), home.getHost())
                && target.getPort() == home.getPort()) {
          return false;
        }
        try {
          // Returns true even when no app can open the link, so the WebView never loads a foreign
          // URL itself.
          startActivity(new Intent(Intent.ACTION_VIEW, target));
        } catch (android.content.ActivityNotFoundException e) {
          Log.e(TAG, "[shouldOverrideUrlLoading]" + e.getMessage());
        }
        return true;
      }


      @Override
      public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Any certificate error cancels the load with no prompt, so the page stays blank or
        // partial.
        handler.cancel();
      }
    });
    // The chrome client gets this activity; GrantPermissionRunnable reads the start URL back
    // through it.
    mBinding.sdkBridgeWebView.setWebChromeClient(new BridgeWebChromeClient(this));
    mBinding.sdkBridgeWebView.addJavascriptInterface(mBankingJs = new BankingJs() {
      @JavascriptInterface
      @Override
      public void finishPage() {
        super.finishPage();
        if (Debug.debug()) {
          Log.e(TAG, "[关闭界面]");
        }
        // Bridge methods run on a WebView background thread; finish is called directly from there.
        finish();
      }

      @JavascriptInterface
      @Override
      public String obtainHtmlParams() {
        String s = JSON.toJSONString(mBankingContentParams);
        if (Debug.debug()) {
          Log.e(TAG, "[获取参数]" + s);
        }
        return s;
      }

      @JavascriptInterface
      @Override
      public void requestCamera(String msg) {
        super.requestCamera(msg);
        if (Debug.debug()) {
          Log.e(TAG, "[打开相机识别]" + msg);
        }
        // msg is JSON whose pid becomes the camera's "type" extra, which CameraActivity returns
        // and submit then reads back.
        BankingTransformer transform = JSON.parseObject(msg, BankingTransformer.class);
        String pid = transform.pid;

        // The launcher is registered at the end of initView, before initData loads the page, so it
        // is set by the time script can call this.
        if (mIntentActivityResultLauncher != null) {
          mIntentActivityResultLauncher.launch(new Intent(BridgeWebActivity.this, CameraActivity.class).putExtra("type", pid));
        }
      }

      @JavascriptInterface
      @Override
      public void requestLocation() {
        super.requestLocation();
        if (Debug.debug()) {
          Log.e(TAG, "[开始发起定位]");
        }
        // Delegates to the activity method, which cancels any older locate task before asking
        // again.
        BridgeWebActivity.this.requestLocation();
      }

      @JavascriptInterface
      @Override
      public void requestTitleFromH5(String title) {
        super.requestTitleFromH5(title);
        if (Debug.debug()) {
          Log.e(TAG, "[设置标题]" + title);
        }
        BankingTransformer bankingTransformer = JSON.parseObject(title, BankingTransformer.class);
        // Parsing happens on the calling thread; only the field writes and the view update are
        // posted to the UI thread.
        runOnUiThread(() -> {
          String mTitle = bankingTransformer.title;

          BridgeWebActivity.this.title = mTitle;

          BridgeWebActivity.this.mocrPage = bankingTransformer.ocrPage;
          mBinding.tvTitle.setText(mTitle);
        });
      }
    }, "android");
    // Registered during onCreate, before the activity is started, as registerForActivityResult
    // requires.
    mIntentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
      @Override
      public void onActivityResult(ActivityResult data) {
        // -1 is RESULT_OK; a cancelled capture sends nothing back to the page.
        if (data.getResultCode() == -1) {
          Intent intent = data.getData();
          submit(intent);
        }
      }
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Results from startActivityForResult with OCR_RETURN take the same submit path as the
    // launcher results.
    if (resultCode == RESULT_OK && data != null && requestCode == OCR_RETURN) {
      submit(data);
    }
  }

  @Override
  public void onBackPressed() {
    printHistoryForDebug();
    // Back steps through history only when there is history and the page has not marked ocrPage
    // "false"; otherwise the activity closes.
    if (mBinding.sdkBridgeWebView.canGoBack() && !"false".equals(mocrPage)) {
      if (LAST_TITLE_NAME.equals(title)) {
        if (Debug.debug()) {
          Log.e(TAG, "[退出]" + "======================================>>>" + title);
        }
        // Marks the reload so onPageFinished wipes history once the start page is loaded.
        mBackActionTouched = true;
        mBinding.sdkBridgeWebView.loadUrl(html);
      } else {
        mBinding.sdkBridgeWebView.goBack();
        if (Debug.debug()) {
          Log.e(TAG, "[退出]" + "======================================>>>" + "goBack");
        }
      }
    } else {
      finish();
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mBinding = DataBindingUtil.setContentView(this, R.layout.act_web_bridge_layout);
    initView();
    initData();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (mLocateTask != null && !mLocateTask.isDone()) {
      mLocateTask.cancel();
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      // Routes the hardware back key through the same logic and consumes the event.
      onBackPressed();
      return true;
    } else {
      return super.onKeyDown(keyCode, event);
    }
  }


  /**
   * Debug only: logs each history entry's original and final URL in order.
   */
  public void printHistoryForDebug() {
    if (Debug.debug()) {
      WebBackForwardList webBackForwardList = mBinding.sdkBridgeWebView.copyBackForwardList();
      if (null != webBackForwardList) {
        int size = webBackForwardList.getSize();
        Log.e(TAG, "[==========Start============]");
        for (int i = 0; i < size; i++) {
          WebHistoryItem itemAtIndex = webBackForwardList.getItemAtIndex(i);
          String originalUrl = itemAtIndex.getOriginalUrl();
          String url = itemAtIndex.getUrl();
          Log.e(TAG, "链接>>>[" + i + "]" + "URL=[" + originalUrl + "]" + "==>>[" + url + "]");
        }
        Log.e(TAG, "[==========E n d============]");
      }
    }
  }

  @CheckPermission({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
  public void requestLocation() {
    // Cancelling the older task first means only the newest request reports to the page.
    if (mLocateTask != null) {
      mLocateTask.cancel();
    }
    // 参数由定位切面填充
    requestLocation(null, 0, null);
  }


  @RequestLocation(accuracy = 1500, action = 2, retryTimes = 0)
  public void requestLocation(Task task, int type, @Nullable Object obj) {
    // Handed to LocationAspect as ajc weaves it: the aspect runs the body below with each locate result.
    Object[] state = {this, task, type, obj, Factory.makeJP(ajc$tjp_1, this, this, new Object[]{task, type, obj})};
    try {
      LocationAspect.aspectOf().request(new AroundClosure(state) {
        @Override
        public Object run(Object[] args) {
          requestLocation_aroundBody2((Task) args[1], (int) args[2], args[3]);
          return null;
        }
      }.linkClosureAndJoinPoint(69648), BridgeWebActivity.class.getDeclaredMethod("requestLocation", Task.class, int.class,
              Object.class).getAnnotation(RequestLocation.class));
    } catch (NoSuchMethodException e) {
      // The reflective lookup fetches this method's own RequestLocation settings (accuracy,
      // action, retryTimes) for the aspect; it only fails if the signature changes.
      throw new IllegalStateException(e);
    }
  }

  /**
   * The parameter type string must match requestLocation's signature.
   */
  private static final JoinPoint.StaticPart ajc$tjp_1 = new Factory("BridgeWebActivity.java", BridgeWebActivity.class).makeSJP(
          "method-execution", "1", "requestLocation", "com.solviza.activity.bridge.BridgeWebActivity",
          "com.solviza.map.locate.interfaces.Task:int:java.lang.Object", "task:type:obj", "", "void", 356);

  private void requestLocation_aroundBody2(Task task, int type, @Nullable Object obj) {
    // Kept so onDestroy and the next request can cancel it.
    mLocateTask = task;
    // Type 4 is failure: a toast shows, and getLocation receives the JSON text for null. Types
    // other than 4 and 5 store the task and do nothing else.
    if (type == 4) {
      String toJSONString = JSON.toJSONString(null);
      ToastUtils.showShort("定位失败,请稍后再试");
      mBinding.sdkBridgeWebView.loadUrl("javascript:getLocation('" + toJSONString + "')");
    } else if (type == 5) {
      // Type 5 is success: obj is an AMapLocation, and coordinates are sent as strings along with
      // the address parts.
      AMapLocation aMapLocation = (AMapLocation) obj;
      LatLonPoint latLonPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
      H5GetLocation h5GetLocation = new H5GetLocation("" + latLonPoint.getLatitude(),
              "" + latLonPoint.getLongitude(), aMapLocation.getAddress(),
              aMapLocation.getCity(),
              aMapLocation.getDistrict(), aMapLocation.getProvince());
      String toJSONString = JSON.toJSONString(h5GetLocation);
      // Backslashes are escaped before quotes so the JSON fits in a single-quoted JS literal:
      // O'Brien becomes O\'Brien. Reversing the order would double the added backslashes.
      mBinding.sdkBridgeWebView.loadUrl("javascript:getLocation('" + toJSONString.replace("\\", "\\\\").replace("'", "\\'") + "')");
    }
  }

  public void submit(Intent data) {

    // A null result logs and returns before any loading dialog is shown.
    if (data == null) {
      if (Debug.debug()) {
        Log.e(TAG, "[回调命令不可达异常]" + data);
      }
      return;
    }
    String filePath = data.getStringExtra("filePath");
    // The "" prefix turns a missing type extra into "null".
    String type = "" + data.getStringExtra("type");
    File file = new File(filePath);
    String fileName = file.getName();
    // The dialog shown here is hidden in onDone, after either success or failure.
    tryShowLoading();
    ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
      @Nullable
      @Override
      public String doInBackground() throws Throwable {
        String b64File = encodeBase64File(file);
        BankingCameraInfo bankingCameraInfo = new BankingCameraInfo();
        bankingCameraInfo.idType = type;
        bankingCameraInfo.file = "data:image/jpeg;base64," + b64File;
        bankingCameraInfo.fileName = fileName;
        bankingCameraInfo.isBack = true;
        String parmsBack = JSON.toJSONString(bankingCameraInfo);
        if (Debug.debug()) {
          Log.e(TAG, "[回调命令]" + parmsBack);
        }
        // Only the data URL reaches the page; idType, fileName and isBack stay in the local
        // object.
        return bankingCameraInfo.file;
      }

      @Override
      public void onSuccess(@Nullable String result) {
        mBinding.sdkBridgeWebView.loadUrl("javascript:getCamera('" + result + "')");
      }

      @Override
      public void onFail(Throwable t) {
        super.onFail(t);
        BankingCameraInfo bankingCameraInfo = new BankingCameraInfo();
        bankingCameraInfo.idType = type;
        bankingCameraInfo.isBack = false;
        // An empty string tells the page that encoding failed.
        mBinding.sdkBridgeWebView.loadUrl("javascript:getCamera('')");
      }

      @Override
      protected void onDone() {
        super.onDone();
        tryHideLoading();
      }
    });
  }

  public void tryHideLoading() {
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
      // Nulling the field makes isLoadingShow false and makes the next tryShowLoading build a new
      // dialog.
      loadingDialog = null;
    }
  }

  public void tryShowLoading() {
    // No dialog is shown on a finishing activity.
    if (isFinishing()) {
      return;
    }
    // Any dialog still showing is dismissed before it is replaced, so only one stays on screen.
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss();
    }
    loadingDialog = DialogFactory.createLoadingDialog(this, null);
    loadingDialog.show();
  }

  public void initData() {
    // First page load; depends on initView having chosen html and installed the bridge.
    mBinding.sdkBridgeWebView.loadUrl(html);
  }

  public boolean isLoadingShow() {
    if (loadingDialog != null && loadingDialog.isShowing()) {
      return true;
    }
    return false;
  }


}

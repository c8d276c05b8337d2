/*
 * Hosts an H5 page in an X5 WebView under a title bar whose title and right button are driven by
 * intent extras and by the page itself. onCreate reads the extras into fields, wires the buttons,
 * installs the page and console clients and a JavaScript bridge, then loads the URL and registers
 * with EventBus; onDestroy undoes both. The page can change the title and share text through
 * JsObject.onDataLoaded and reconfigure the right button through setTitleBar. Share clicks go
 * through ShareDialog, then toShare fetches the share image with Glide and shares a web link
 * through the Umeng share API. Token events from EventBus are forwarded into the page as a
 * JavaScript call.
 */
package com.solviza.activity.webview;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.Debug;
import com.solviza.argc.R;
import com.solviza.argc.common.aop.aspect.PermissionAspect;
import com.solviza.argc.common.view.X5WebView;
import com.solviza.argc.common.view.webhelp.BaseX5WebChromeClient;
import com.solviza.argc.common.view.webhelp.BaseX5WebViewClient;
import com.solviza.argc.databinding.ActCommonWebBinding;
import com.solviza.argc.order.event.SetupTokenEvent;
import com.solviza.base.activity.BaseActivity;
import com.solviza.base.manager.GlideUtil;
import com.solviza.bean.HtmlHttpJson;
import com.solviza.dialog.ShareDialog;
import com.solviza.umeng.Umeng;
import com.solviza.umeng.UmengPageCodeHelper;
import com.solviza.umeng.UserPreferTracker;
import com.solviza.webcompat.web.CommArgcWebJsObject;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description: H5 WebView的界面
 */
public class CommonWebActivity extends BaseActivity implements ShareDialog.OnShareClickListener, Umeng {

  /**
   * Intent extra keys read by initData: the page URL, whether sharing is enabled, a fixed title
   * and the share image URL.
   */
  public static final String KEY_URL = "url_key";
  public static final String KEY_SHARE = "share_key";
  public static final String KEY_TITLE = "title_key";
  public static final String KEY_SHARE_IMG = "share_img_key";

  /**
   * A page header equal to this, ignoring case, is treated as no title in onDataLoaded.
   */
  private final static String UNDEFINED = "undefined";

  /**
   * Static join point for onDestroy, built in the static initializer below and handed to
   * PermissionAspect.
   */
  private static JoinPoint.StaticPart onDestroyPoint;

  static {
    initJoinPoint();
  }

  protected ActCommonWebBinding mView;

  /**
   * The start URL; it is also the base of the shared link and the URL that enables the more button
   * when it finishes loading.
   */
  private String mUrl;
  private boolean mShareEnable;
  private String mShareImgUrl;
  /**
   * A title from the intent or from onDataLoaded; whenever it is non-empty it overrides the page's
   * own title.
   */
  private String mTitle;
  private ShareDialog mShareDialog;
  /**
   * Text of the shared link: it starts as the URL and onDataLoaded replaces it with non-empty page
   * content.
   */
  private String mShareContent;

  // 上报事件时候传入标识
  private String source;

  /**
   * Title reported by the WebView; it is shown only while mTitle is empty.
   */
  private String mHtmlTitle;

  @Override
  public String getUmPageCode() {
    return UmengPageCodeHelper.getPageCode(this);
  }

  @Override
  public void setUmPageCode(String umPageCode) {
    UmengPageCodeHelper.setPageCode(this, umPageCode);
  }

  /**
   * A missing KEY_SHARE reads as false, so the more button stays hidden unless the caller asks for
   * sharing.
   */
  private void initData() {
    mUrl = getIntent().getStringExtra(KEY_URL);
    Debug.debug();
    mShareEnable = getIntent().getBooleanExtra(KEY_SHARE, false);
    mShareImgUrl = getIntent().getStringExtra(KEY_SHARE_IMG);
    mTitle = getIntent().getStringExtra(KEY_TITLE);
    mShareContent = mUrl;
    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      source = bundle.getString("source");
    }
  }

  /**
   * Relies on initData having run, because setShowMore reads mShareEnable.
   */
  private void initView() {
    // Routes through onBackPressed, so the button steps back through WebView history before
    // closing the screen.
    mView.btnBack.setOnClickListener(v -> onBackPressed());
    mView.btnMore.setOnClickListener(v -> onMoreClick());
    mView.setShowMore(mShareEnable);
    refreshTitle();
  }

  /**
   * The clients, the bridge object and the user agent are all set before loadUrl, so the first
   * request and the first page already see them.
   */
  private void initWebView() {
    getWebView().getSettings().setSupportZoom(false);
    getWebView().setWebViewClient(new BaseX5WebViewClient() {

      @Override
      public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String s) {
        // Enables the more button only when the finished URL equals mUrl exactly; a redirect to a
        // different URL does not enable it here.
        if (ObjectUtils.equals(s, mUrl)) {
          mView.setEnableMore(true);
        }
        super.onPageFinished(webView, s);
      }
    });
    getWebView().setWebChromeClient(new BaseX5WebChromeClient(getWebView()) {

      @Override
      public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // Only ERROR-level messages are reported. The user agent is fetched asynchronously, and
        // the report is built and posted inside its callback.
        if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
          mView.webView.evaluateJavascript("window.navigator.userAgent", value -> {

            String url = mView.webView.getUrl();
            String msg = consoleMessage.message();
            int lineNumber = consoleMessage.lineNumber();
            String sourceId = consoleMessage.sourceId();
            // The report's x5 core field is true when getX5WebViewExtension returns non-null.
            IX5WebViewExtension extension = mView.webView.getX5WebViewExtension();
            String log = "h5 页面错误：" +
              "\nurl = " + url +
              ", \nua = " + value +
              ", \nmsg = " + msg +
              ", \nlineNum = " + lineNumber +
              ", \nsourceId = " + sourceId +
              ", \nx5 core = " + (extension != null);
            Exception e = new Exception(log);
            CrashReport.postCatchedException(e);
          });
        }
        return super.onConsoleMessage(consoleMessage);
      }

      @Override
      public void onReceivedTitle(com.tencent.smtt.sdk.WebView webView, String s) {
        super.onReceivedTitle(webView, s);
        // The page title is stored, but refreshTitle displays it only when no intent or JavaScript
        // title is set.
        mHtmlTitle = s;
        refreshTitle();
      }
    });

    CommArgcWebJsObject argcWebJsObject = new JsObject();
    argcWebJsObject.setX5WebView(getWebView());
    getWebView().addJavascriptInterface(argcWebJsObject);
    // Appends an app marker with the version name to the existing user agent, e.g. "<default UA>
    // zhinong/1.2.3".
    String ua = " zhinong/" + AppUtils.getAppVersionName();
    com.tencent.smtt.sdk.WebSettings webSettings = getWebView().getSettings();
    webSettings.setUserAgent(webSettings.getUserAgentString() + ua);
    getWebView().loadUrl(mUrl);
    LogUtils.d(mUrl);
  }

  /**
   * Title priority: mTitle, then the page title, then a loading placeholder.
   */
  private void refreshTitle() {
    String title;
    if (!TextUtils.isEmpty(mTitle)) {
      title = mTitle;
    } else if (!TextUtils.isEmpty(mHtmlTitle)) {
      title = mHtmlTitle;
    } else {
      title = "加载中···";
    }
    mView.setTitleText(title);
  }

  @Override
  public void onBackPressed() {
    if (getWebView().canGoBack()) {
      getWebView().goBack();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The binding must exist before initView and initWebView use mView, and initData must run
    // before them because they read mShareEnable and mUrl.
    mView = DataBindingUtil.setContentView(this, R.layout.act_common_web);
    initData();
    initView();
    initWebView();

    ImmersionBar.with(this).keyboardEnable(true).init();
    // Needed for refreshOrderToken to receive events; onDestroy unregisters it.
    EventBus.getDefault().register(this);
  }

  @Override
  protected void onDestroy() {
    // PermissionAspect is told about the destroy before the activity's own teardown.
    JoinPoint joinPoint = Factory.makeJP(onDestroyPoint, this, this);
    PermissionAspect.aspectOf().onActivityDestroy(joinPoint);
    EventBus.getDefault().unregister(this);

    try {
      // Teardown order: stop loading, remove child views, detach the client, stop cookie sync,
      // then destroy. Any failure is only printed, and super.onDestroy still runs in finally.
      if (mView.webView != null) {
        mView.webView.stopLoading();
        mView.webView.removeAllViewsInLayout();
        mView.webView.removeAllViews();
        mView.webView.setWebViewClient(null);
        CookieSyncManager.getInstance().stopSync();
        mView.webView.destroy();
      }
    } catch (Throwable e) {
      e.printStackTrace();
    } finally {
      super.onDestroy();
    }
  }

  public void onMoreClick() {
    // The dialog is created once, with the collection option hidden, and reused on later clicks.
    if (mShareDialog == null) {
      mShareDialog = new ShareDialog(this);
      mShareDialog.setOnShareClickListener(this);
      mShareDialog.setShowCollection(false);
    }
    mShareDialog.show();
  }

  @Override
  protected boolean changeStatusBar() {
    return true;
  }

  protected X5WebView getWebView() {
    return mView.webView;
  }

  @Override
  public void onShareClick(SHARE_MEDIA share_media) {
    // If the target app is not installed, a toast is shown and nothing is shared.
    if (!UMShareAPI.get(this).isInstall(this, share_media)) {
      ToastUtils.showShort("请安装最新版本的微信APP");
      return;
    }
    toShare(share_media);
  }

  @Override
  public void onCollectionClick(boolean collection) {

  }

  private void toShare(final SHARE_MEDIA share_media) {
    // submit() loads the bitmap without a view target, so the share happens inside the listener
    // callbacks.
    Glide.with(this).asBitmap().load(GlideUtil.matchUrl(mShareImgUrl)).listener(new RequestListener<Bitmap>() {

      @Override
      public boolean onResourceReady(Bitmap resource, Object model,
                                     Target<Bitmap> target, DataSource dataSource,
                                     boolean isFirstResource) {

        // Without the share image (none given, or its download failed) the app's logo is shared.
        UMImage image = resource == null ? new UMImage(CommonWebActivity.this, R.mipmap.share_logo)
          : new UMImage(CommonWebActivity.this, resource);
        String title = mTitle;
        // The shared link is mUrl with title, isShare=true and logoUrl query parameters appended
        // after any it already has.
        Uri.Builder builder = Uri.parse(mUrl).buildUpon();
        String url = builder.appendQueryParameter("title", mTitle)
          .appendQueryParameter("isShare", "true")
          .appendQueryParameter("logoUrl", mShareImgUrl).build().toString();
        LogUtils.d(url);
        UMWeb web = new UMWeb(url, title, mShareContent, image);
        new ShareAction(CommonWebActivity.this)
          .setPlatform(share_media)
          .withMedia(web)
          .share();

        // Share tracking happens only when the launcher passed a non-empty source extra.
        if (!TextUtils.isEmpty(source)) {
          UserPreferTracker.onClickShare(title, source, share_media);
        }
        // Returning true tells Glide the listener has handled the result.
        return true;
      }

      @Override
      public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                  Target<Bitmap> target, boolean isFirstResource) {
        // A failed load follows the same share path with a null bitmap.
        return onResourceReady(null, model, target, null, isFirstResource);
      }
    }).submit();
  }

  /**
   * Bridge exposed to page JavaScript. setTitleBar posts its UI changes through btnMore.post
   * instead of touching views directly.
   */
  public class JsObject extends CommArgcWebJsObject {

    @JavascriptInterface
    public void onDataLoaded(String header, String content) {
      LogUtils.d("onDataLoaded", header, content);
      // A header is adopted only when no title exists yet and it is non-empty and not "undefined",
      // so the first valid header wins.
      if (TextUtils.isEmpty(mTitle) && !TextUtils.isEmpty(header) && !UNDEFINED.equalsIgnoreCase(header)) {
        mTitle = header;
        refreshTitle();
      }

      // Empty content keeps the previous share text.
      if (!TextUtils.isEmpty(content)) {
        mShareContent = content;
      }
    }

    @JavascriptInterface
    @Override
    public void setTitleBar(String json) {
      // The parsed config is applied in a Runnable posted to btnMore, so setupTheme changes the
      // button from the view's message queue; nothing is applied when mView is null.
      HtmlHttpJson htmlConfig = JSON.parseObject(json, HtmlHttpJson.class);
      if (mView != null) {
        mView.btnMore.post(new Runnable() {
          @Override
          public void run() {
            setupTheme(htmlConfig);
          }
        });
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void refreshOrderToken(SetupTokenEvent event) {
    String json = JSON.toJSONString(event);
    if (Debug.debug()) {
      Log.d("钱包", "[重置token事件命中]=" + json);
    }
    refreshToken(event.token);
  }

  public void refreshToken(String orderToken) {
    // The call is skipped once the activity is no longer alive, and its result callback is
    // ignored; token "abc" runs javascript:orderToken('abc').
    if (ActivityUtils.isActivityAlive(this)) {
      X5WebView webView = getWebView();
      if (webView != null) {
        webView.post(
          () -> {
            webView.evaluateJavascript(
              String.format("javascript:orderToken('%s')", orderToken), s -> {
              });
          }
        );
      }
    }
  }

  /**
   * Null until a "share" command arrives, after which it is true; the shown code never sets it to
   * false.
   */
  public Boolean mWidgetRightDisplay;

  public void setupRightFuncByCmd(HtmlHttpJson htmlConfig) {
    if (htmlConfig != null) {
      // Concatenation turns a null cmd into the string "null", so the switch cannot throw and
      // falls to default.
      String cmd = htmlConfig.cmd + "";
      switch (cmd) {
        case "share":
          mWidgetRightDisplay = true;
          // iconType 1 and 2 pick specific icons; any other value gets the default share icon.
          switch (htmlConfig.iconType) {
            case 1:
              mView.btnMore.setImageResource(R.mipmap.share_icon);
              break;
            case 2:
              mView.btnMore.setImageResource(R.drawable.ic_article_more);
              break;
            default:
              mView.btnMore.setImageResource(R.drawable.ic_service_share);
              break;
          }
          mView.btnMore.setVisibility(View.VISIBLE);
          // Replaces the more-button listener, so clicks now call the page's share function with
          // this config's type instead of opening ShareDialog.
          mView.btnMore.setOnClickListener(new ClickListener(CommonWebActivity.this, htmlConfig));
          break;
        case "hide_right_btn":
          mView.btnMore.setVisibility(View.INVISIBLE);
          break;
        default:
          // Unknown commands hide the button only after a "share" command has configured it.
          if (mWidgetRightDisplay != null) {
            mView.btnMore.setVisibility(View.INVISIBLE);
          }
          break;
      }
    }
  }

  public void setupTheme(HtmlHttpJson htmlConfig) {
    // Null or empty configs are ignored.
    if (ObjectUtils.isEmpty(htmlConfig)) {
      return;
    }
    setupRightFuncByCmd(htmlConfig);
  }

  /**
   * Builds the onDestroy join point once, when the class is initialized, so it is set before any
   * instance is destroyed.
   */
  private static void initJoinPoint() {
    Factory factory = new Factory("CommonWebActivity.java", CommonWebActivity.class);
    onDestroyPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.solviza.activity.webview.CommonWebActivity", "", "", "", "void"), 303);
  }
}

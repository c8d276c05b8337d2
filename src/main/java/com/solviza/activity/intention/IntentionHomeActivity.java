/*
 * Shows an intention order web flow in an X5 web view, building the start URL from the configured
 * host, the signed-in user, the token and the launch extras. Links on the configured host stay in
 * the view, and other links go out through an ACTION_VIEW intent. Each page title updates the
 * header, and package pages also prepare a web share. Page script calls back through
 * IntentJsInterface to show an image, share an image, close the screen, post an over event or dial
 * a number. Sharing goes through ShareDialog: web shares go straight to the share library, while
 * image shares first load a bitmap with Glide and then save it or share it. EventBus registration
 * in onCreate is matched by unregistration in onDestroy, and an over event closes the activity.
 */
package com.solviza.activity.intention;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.solviza.Debug;
import com.solviza.activity.ShowImageActivity;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.aop.aspect.PermissionAspect;
import com.solviza.argc.common.view.X5WebView;
import com.solviza.argc.databinding.IntentionHomeBinding;
import com.solviza.base.activity.BaseActivity;
import com.solviza.base.manager.GlideUtil;
import com.solviza.base.manager.LogUtils;
import com.solviza.bean.AgronomistInfo;
import com.solviza.bean.CallLogEventSourceEnum;
import com.solviza.bean.User;
import com.solviza.dialog.CallDialog;
import com.solviza.dialog.ShareDialog;
import com.solviza.manager.UserManager;
import com.solviza.util.AppBitmapUtils;
import com.solviza.util.Constants;
import com.solviza.vm.AgronomistInfoViewModel;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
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
 * Listens to its own ShareDialog for share and download clicks and to its web view for scroll
 * changes.
 */
public class IntentionHomeActivity extends BaseActivity
        implements ShareDialog.OnShareClickListener, X5WebView.OnX5ScrollChangedListener,
        ShareDialog.OnShareDownloadListener {

    /**
     * Set in onCreate before any other view access, so every view lookup depends on that first
     * step.
     */
    protected IntentionHomeBinding mBinding;

    /**
     * Holds the configured host at first, then the full start URL that initWebView loads once.
     */
    private String mUrl;
    /**
     * Comes from the znMobile extra or from the agronomist lookup; when null, call() falls back to
     * the customer service number.
     */
    private String mPhoneNum;
    /**
     * The current share target: script image shares and package page titles replace it, and while
     * it is null, share and download do nothing.
     */
    private ShareObj mShareObj;
    /**
     * Becomes true once the phone source is settled (a non-empty extra, or a lookup result of
     * SUCCESS or ERROR), and call() refuses to act until then.
     */
    private boolean mHasGetData;

    private ObjectAnimator mProgressAnimator;

    /**
     * Body text of the web share that refreshData builds for package pages.
     */
    private static final String PKG_INFO_SHARE_CONTENT = "我发现了种地全过程的配方套餐";

    private static final String PKG_INFO_TITLE = "中化农业种植方案套餐";
    /**
     * These paths are matched with contains() against the current page URL; the home path also
     * starts the query of the start URL, which is why it ends in '?'.
     */
    private static final String URL_PATH_HOME = "toolAdmin/intentionOrder/?";
    private static final String URL_PATH_MY_ORDER = "toolAdmin/intentionOrder/myIntention";
    private static final String URL_PATH_PACKAGE = "toolAdmin/intentionOrder/package?";
    private static final String URL_PATH_ORDER_INFO = "toolAdmin/intentionOrder/orderInfo?";

    /**
     * Static join point for the execution of onDestroy, built once in the static initializer and
     * handed to PermissionAspect.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        // Runs when the class loads, so the join point exists before any instance can reach
        // onDestroy.
        ajc$preClinit();
    }

    @Override
    protected boolean changeStatusBar() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before initView and initWebView, because both of them reach views through
        // mBinding.
        mBinding = DataBindingUtil.setContentView(this, com.solviza.argc.R.layout.act_intention2_list);

        // initView has to run first, since initWebView loads the mUrl that initView builds.
        initView();
        initWebView();

        // Matched by the unregister call in onDestroy; onIntentionOver then receives events on the
        // main thread.
        EventBus.getDefault().register(this);
    }

    private void initView() {
        mUrl = AppConfigHolder.getComponentManager().getConfig().zfHost;
        StringBuilder builder = new StringBuilder(mUrl);
        User user = UserManager.getInstance().getUser(this);
        // The user name and address are percent-encoded, the other values appended as they are.
        // A missing extra becomes the text "null", e.g. "&znMobile=null".
        mUrl =
                builder.append(URL_PATH_HOME)
                        .append("user=" + Uri.encode(user.getName()))
                        .append("&mobile=" + user.getMobile())
                        .append("&znMobile=" + getIntent().getStringExtra("znMobile"))
                        .append("&address=" + Uri.encode(getIntent().getStringExtra("address")))
                        .append("&token=" + UserManager.getInstance().getToken(this))
                        .append("&orgCode=" + getIntent().getStringExtra("orgCode"))
                        .append("&orgName=" + getIntent().getStringExtra("orgName"))
                        .toString();

        // Placeholder title, kept until the page reports its own through onReceivedTitle.
        mBinding.setTitleText("套餐意向单");
        // the token in the query string is masked before logging
        String loggedUrl = mUrl.replaceAll("token=[^&]*", "token=***");
        // The masked URL goes to Log only when Debug.debug() is true, and LogUtils logs it in
        // every case.
        if (Debug.debug()) {
            Log.d("套餐意向单", "url=[ " + loggedUrl + "]");
        }
        LogUtils.d("get mUrl = " + loggedUrl);

        mBinding.btnBack.setOnClickListener(v -> onBackPressed());

        // An empty or missing extra makes isEmpty true, so the agronomist lookup starts; an extra
        // with a value skips the lookup.
        mPhoneNum = getIntent().getStringExtra("znMobile");
        mHasGetData = !TextUtils.isEmpty(mPhoneNum);
        if (!mHasGetData) {
            getCallPhone();
        }
    }

    /**
     * SUCCESS stores the agronomist's mobile, or null when there is no data, and ERROR leaves
     * mPhoneNum unchanged; both mark the data as ready, while any other status leaves mHasGetData
     * false. The observer is tied to this activity's lifecycle.
     */
    private void getCallPhone() {
        AgronomistInfoViewModel viewModel =
                new ViewModelProvider(this).get(AgronomistInfoViewModel.class);
        viewModel
                .getAgronomistInfoResult()
                .observe(
                        this,
                        resource -> {
                            switch (resource.status) {
                                case SUCCESS:
                                    mHasGetData = true;
                                    mPhoneNum =
                                            resource.data != null
                                                    ? resource.data.getMobile()
                                                    : null;
                                    break;
                                case ERROR:
                                    mHasGetData = true;
                                    break;
                                default:
                                    break;
                            }
                        });
    }

    private void initWebView() {
        getWebView().getSettings().setSupportZoom(false);

        getWebView()
                .setWebViewClient(
                        new WebViewClient() {
                            @Override
                            public void onReceivedSslError(
                                    WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                                // Cancelling stops loading any page whose certificate fails,
                                // rather than going on.
                                sslErrorHandler.cancel();
                            }

                            @Override
                            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                                // Returning true in both branches means the view never loads a
                                // link on its own; same-host links are loaded explicitly and every
                                // other link is handed to the system.
                                if (isConfiguredHost(url)) {
                                    view.loadUrl(url);
                                } else {
                                    ActivityUtils.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                                }
                                return true;
                            }
                        });
        getWebView()
                .setWebChromeClient(
                        new WebChromeClient() {
                            int targetProgress;

                            @Override
                            public void onReceivedTitle(WebView webView, String s) {
                                super.onReceivedTitle(webView, s);
                                // Every new title re-runs refreshData with the URL now shown, so
                                // the header and the share target follow navigation.
                                refreshData(s, webView.getUrl());
                            }

                            @Override
                            public void onProgressChanged(WebView webView, int newProgress) {
                                super.onProgressChanged(webView, newProgress);
                            }
                        });
        getWebView()
                .addJavascriptInterface(
                        new IntentJsInterface() {

                            @Override
                            @JavascriptInterface
                            public void onImageClick(String url) {
                                Intent intent =
                                        new Intent(IntentionHomeActivity.this, ShowImageActivity.class);
                                // ShowImageActivity receives the URL under the "image" extra.
                                intent.putExtra("image", url);
                                startActivity(intent);
                            }

                            @JavascriptInterface
                            @Override
                            public void share(String url) {
                                // Replaces any earlier web share; passing true makes the dialog
                                // offer a download.
                                mShareObj = ShareObj.imgShare(url);
                                onShare(true);
                            }

                            @JavascriptInterface
                            @Override
                            public void intentCancel() {
                                finish();
                            }

                            @JavascriptInterface
                            @Override
                            public void toAppHome() {
                                // This activity subscribes to the event itself, so posting it
                                // finishes the activity in onIntentionOver, along with any other
                                // subscribers.
                                EventBus.getDefault().post(new IntentionEvent(IntentionEvent.TYPE_OVER));
                            }

                            @JavascriptInterface
                            @Override
                            public void toCallPhone(String className, String number) {
                                // Only the number is used; className has no effect on the dial
                                // intent.
                                ActivityUtils.startActivity(IntentUtils.getDialIntent(number));
                            }
                        });
        getWebView().setOnX5ScrollChangedListener(this);

        getWebView().loadUrl(mUrl);
    }

    /**
     * A null URL, or a URL without a host such as an opaque tel: URI, gives false, so that link
     * goes to ACTION_VIEW. Hosts are compared ignoring case against the host of the configured
     * base.
     */
    private boolean isConfiguredHost(String url) {
        if (url == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        String baseHost = Uri.parse(AppConfigHolder.getComponentManager().getConfig().zfHost).getHost();
        return host != null && host.equalsIgnoreCase(baseHost);
    }

    /**
     * Returns true when it has handled the back press itself. Order info and my-order pages pass
     * back to page script; the home page closes the activity even when web history remains; any
     * other page returns false so the caller steps back in history.
     */
    private boolean doGoBack() {
        String url = getWebView().getUrl();
        if (url != null
                && (url.contains(URL_PATH_ORDER_INFO) || url.contains(URL_PATH_MY_ORDER))) {
            getWebView()
                    .evaluateJavascript(
                            "javascript:toMyIntention()",
                            s -> {
                                // The callback only logs the value the script returns.
                                LogUtils.d("javascript:toMyIntention() callback = " + s);
                            });
            return true;
        }
        if (url != null && url.contains(URL_PATH_HOME)) {
            super.onBackPressed();
            return true;
        }
        return false;
    }

    private void refreshData(String title, String url) {
        LogUtils.d("onReceivedTitle = " + title);
        LogUtils.d("onReceivedUrl = " + url);

        // Only package pages set a web share; other pages keep whatever share object was set
        // earlier.
        boolean isSharePackage = url != null && url.contains(URL_PATH_PACKAGE);
        if (isSharePackage) {
            mShareObj = ShareObj.webShare(PKG_INFO_TITLE, PKG_INFO_SHARE_CONTENT, url);
        }
        mBinding.setTitleText(title);
    }

    /**
     * Copies the options into a fresh bundle, and a null value starts the screen with no extras.
     * initView reads znMobile, address, orgCode and orgName from these extras, and a missing one
     * ends up as the text null in the URL.
     */
    public static void start(@Nullable Bundle options) {
        Bundle params = new Bundle();
        if (options != null) {
            params.putAll(options);
        }
        ActivityUtils.startActivity(params, IntentionHomeActivity.class);
    }

    protected X5WebView getWebView() {
        return mBinding.webView;
    }

    @Override
    public void onBackPressed() {
        // With no web history, back closes the activity; otherwise doGoBack decides first, and
        // goBack is only the fallback.
        if (getWebView().canGoBack()) {
            if (!doGoBack()) {
                getWebView().goBack();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * share() reaches here from page script, so the dialog work is posted to the UI thread. The
     * dialog is built once and reused, and only the download option is set again on each call.
     */
    public void onShare(boolean showDown) {
        runOnUiThread(
                () -> {
                    if (mShareDialog == null) {
                        mShareDialog = new ShareDialog(IntentionHomeActivity.this);
                        mShareDialog.setOnShareClickListener(IntentionHomeActivity.this);
                        mShareDialog.setShowCollection(false);
                        mShareDialog.setOnShareDownloadListener(IntentionHomeActivity.this);
                    }
                    mShareDialog.setShowDownload(showDown);
                    mShareDialog.show();
                });
    }

    private ShareDialog mShareDialog;

    @Override
    public void onShareClick(SHARE_MEDIA shareMedia) {
        // When the client for the chosen platform is missing, a toast is shown and nothing is
        // shared.
        if (!UMShareAPI.get(this).isInstall(this, shareMedia)) {
            ToastUtils.showShort("请安装最新版本的微信APP");
            return;
        }
        toShareOrDownload(false, shareMedia);
    }

    @Override
    public void onDownloadClick() {
        toShareOrDownload(true, null);
    }

    /**
     * Web shares append &isShare=true, which expects the package URL to carry a query already; for
     * example, package?id=5 becomes package?id=5&isShare=true. Image shares first load the bitmap
     * with Glide.
     */
    private void toShareOrDownload(boolean isDownload, SHARE_MEDIA shareMedia) {
        if (mShareObj == null) {
            return;
        }
        if (ShareObj.TYPE_WEB.equals(mShareObj.type)) {
            UMImage thumb = new UMImage(IntentionHomeActivity.this, com.solviza.argc.R.mipmap.share_logo);
            UMWeb web =
                    new UMWeb(
                            mShareObj.webUrl + "&isShare=true",
                            mShareObj.webTitle,
                            mShareObj.webContent,
                            thumb);
            new ShareAction(IntentionHomeActivity.this)
                    .setPlatform(shareMedia)
                    .withMedia(web)
                    .share();
        } else if (ShareObj.TYPE_IMG.equals(mShareObj.type)) {
            Glide.with(this)
                    .asBitmap()
                    .load(GlideUtil.matchUrl(mShareObj.imgUrl))
                    .listener(
                            new RequestListener<Bitmap>() {
                                // Returning true consumes the failure, so a failed load ends
                                // without any message.
                                @Override
                                public boolean onLoadFailed(
                                        @Nullable GlideException e,
                                        Object model,
                                        Target<Bitmap> target,
                                        boolean isFirstResource) {
                                    return true;
                                }

                                @Override
                                public boolean onResourceReady(
                                        Bitmap resource,
                                        Object model,
                                        Target<Bitmap> target,
                                        DataSource dataSource,
                                        boolean isFirstResource) {
                                    if (isDownload) {
                                        // The file name carries the current time in milliseconds;
                                        // a time of 1700000000000 gives
                                        // intention_share_1700000000000.jpg.
                                        boolean success =
                                                AppBitmapUtils.saveBitmapToDCIM(
                                                        resource, String.format("%1$s_%2$s.jpg", "intention_share", String.valueOf(System.currentTimeMillis())));
                                        // Only a successful save shows a toast, and a failed save
                                        // stays silent.
                                        if (success) {
                                            ToastUtils.showShort("已保存到相册");
                                        }
                                    } else {
                                        // The same bitmap serves as both the shared image and its
                                        // thumbnail.
                                        UMImage image = new UMImage(IntentionHomeActivity.this, resource);
                                        image.setThumb(new UMImage(IntentionHomeActivity.this, resource));
                                        new ShareAction(IntentionHomeActivity.this)
                                                .setPlatform(shareMedia)
                                                .withMedia(image)
                                                .share();
                                    }
                                    return true;
                                }
                            })
                    .submit();
        }
    }

    /**
     * The dialog is built with the collection option hidden, so this stays empty.
     */
    @Override
    public void onCollectionClick(boolean isCollected) {}

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt, X5WebView webView) {}

    /**
     * PermissionAspect is told about the destroy before super runs. After that, the web view's
     * children are removed and the view is destroyed, and the activity leaves EventBus last.
     */
    @Override
    protected void onDestroy() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        PermissionAspect.aspectOf().onActivityDestroy(point);
        super.onDestroy();

        if (mProgressAnimator != null && mProgressAnimator.isStarted()) {
            mProgressAnimator.cancel();
        }

        getWebView().removeAllViews();
        getWebView().destroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIntentionOver(IntentionEvent event) {
        // Only TYPE_OVER closes the activity; other types are ignored.
        if (event.type == IntentionEvent.TYPE_OVER) {
            finish();
        }
    }

    public interface IntentJsInterface {
        @JavascriptInterface
        void intentCancel();

        @JavascriptInterface
        void onImageClick(String url);

        @JavascriptInterface
        void share(String url);

        @JavascriptInterface
        void toAppHome();

        @JavascriptInterface
        void toCallPhone(String className, String number);
    }

    /**
     * Builds the static part that describes executing onDestroy, which takes no parameters and
     * returns void, from this class's source file.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("IntentionHomeActivity.java", IntentionHomeActivity.class);
        ajc$tjp_0 =
                factory.makeSJP(
                        "method-execution",
                        factory.makeMethodSig(
                                "4",
                                "onDestroy",
                                "com.solviza.activity.intention.IntentionHomeActivity",
                                "",
                                "",
                                "",
                                "void"),
                        291);
    }

    /**
     * Refuses with a toast until the phone source is settled. A null mPhoneNum selects type 1 with
     * the customer service title and number; otherwise type 2 with the agronomist title and the
     * stored number.
     */
    private void call() {
        if (!mHasGetData) {
            ToastUtils.showShort("正在获取农艺师电话，请稍后");
            return;
        }
        int type = mPhoneNum == null ? 1 : 2;
        String title = mPhoneNum == null ? "客服电话" : "我的专属农艺师";
        String number = mPhoneNum == null ? Constants.PHONE_NUMBER_CUSTOMER_SERVICE : mPhoneNum;

        CallDialog callDialog = new CallDialog(context, type);
        callDialog.setTitle(title);
        callDialog.setPhone(number);
        callDialog.setEventSource(CallLogEventSourceEnum.INTENTION_ORDER);
        callDialog.show();
    }
}

/*
 * Shows one web page in a web view under a title bar. start() puts the builder in the Intent and
 * parks the optional JS object and image listener in static fields. onCreate takes both statics
 * and clears them, reads the builder (falling back to a default), sets up the bar and the web
 * view, and then loads the URL. Back presses walk the page history before closing the activity,
 * and onDestroy tears the web view down.
 */
package com.solviza.argc.video.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.common.R;
import com.solviza.argc.common.databinding.CommonWebView;
import com.solviza.argc.common.view.webhelp.BaseX5WebChromeClient;
import com.solviza.argc.common.view.webhelp.BaseX5WebViewClient;
import com.solviza.argc.common.view.webhelp.ImageChooser;
import com.solviza.argc.common.view.webhelp.OnCustomImageSelectListener;
import com.solviza.argc.video.view.webhelp.BaseJsObject;
import com.solviza.argc.video.view.webhelp.WebPageBuilder;
import com.tencent.smtt.sdk.WebView;

/**
 * The module's in-app web page (privacy policy, agreements, help pages): a title bar and an X5 web
 * view showing the page that the {@link WebPageBuilder} under "webConfig" names.
 */
public class CommonWebActivity extends AppCompatActivity {

    /**
     * start() writes the builder under this key and onCreate reads it back, so both must use this
     * constant.
     */
    public static final String KEY_WEB_CONFIG = "webConfig";

    /**
     * The JS object and the image listener can't go through the Intent: start() parks them here and
     * the next CommonWebActivity to run onCreate takes them.
     */
    private static BaseJsObject sJsObjectProxy;
    private static OnCustomImageSelectListener sImageSelectListenerProxy;

    protected CommonWebView mBinding;
    protected WebPageBuilder mWebPageBuilder;
    /**
     * Taken from the static slot in onCreate; when start() received none, this is null and no JS
     * interface is added.
     */
    private BaseJsObject mJsObject;
    private OnCustomImageSelectListener mImageSelectListener;

    /**
     * The builder is parcelled, but the JS object and the listener are kept as static references,
     * so a second start() before the first activity's onCreate overwrites them and only the latest
     * pair is handed over.
     */
    public static void start(@NonNull WebPageBuilder builder, @Nullable BaseJsObject jsObject,
                             @Nullable OnCustomImageSelectListener imageSelectListener) {
        sJsObjectProxy = jsObject;
        sImageSelectListenerProxy = imageSelectListener;
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_WEB_CONFIG, builder);
        ActivityUtils.startActivity(bundle, CommonWebActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The statics are read and cleared at once, so they hold the objects only between start()
        // and this onCreate; an activity recreated later finds them null.
        mJsObject = sJsObjectProxy;
        mImageSelectListener = sImageSelectListenerProxy;
        sJsObjectProxy = null;
        sImageSelectListenerProxy = null;

        // When the activity is launched without the extra, the default builder is used, so the
        // fields read below never come from null.
        mWebPageBuilder = getIntent().getParcelableExtra(KEY_WEB_CONFIG);
        if (mWebPageBuilder == null) {
            mWebPageBuilder = WebPageBuilder.defaultBuilder();
        }

        mBinding = DataBindingUtil.setContentView(this, R.layout.argclib_common_act_com_web);
        // White status bar with dark icons is set only where dark status-bar icons are supported;
        // elsewhere the theme's bar is left as it is.
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .statusBarColorInt(Color.WHITE)
                    .fitsSystemWindows(true)
                    .init();
        }
        mBinding.setTitle(mWebPageBuilder.title);
        mBinding.setHideTitleBar(false);
        // The title is bold only when the builder asks for it; otherwise it uses normal weight.
        mBinding.tvTitle.setTypeface(null, mWebPageBuilder.titleIsBold ? Typeface.BOLD : Typeface.NORMAL);
        mBinding.btnBack.setOnClickListener(v -> onBackPressed());

        // The clients, file chooser and JS interface are set before loadUrl, so the first page
        // load already has them.
        initWebView();
        // A null or empty url leaves the web view blank.
        if (!TextUtils.isEmpty(mWebPageBuilder.url)) {
            mBinding.webView.loadUrl(mWebPageBuilder.url);
        }
    }

    private void initWebView() {
        mBinding.webView.setWebViewClient(new BaseX5WebViewClient());
        mBinding.webView.setWebChromeClient(new BaseX5WebChromeClient(mBinding.webView) {
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // A page title only fills in when the builder gave none; a URL is never shown.
                if (TextUtils.isEmpty(mWebPageBuilder.title) && !TextUtils.isEmpty(title)
                        && !URLUtil.isNetworkUrl(title)) {
                    mBinding.setTitle(title);
                }
            }
        });
        // The file chooser is installed only when image choosing is enabled; the listener it gets
        // may still be null, and enableCrop is passed through unchanged.
        if (mWebPageBuilder.enableChooseImg) {
            mBinding.webView.setFileChooser(new ImageChooser(mImageSelectListener, mWebPageBuilder.enableCrop));
        }
        if (mJsObject != null) {
            // The JS object is bound to this web view before it is added, so its methods can post
            // work back to the view.
            mBinding.webView.addJavascriptInterface(mJsObject.setX5WebView(mBinding.webView));
        }
    }

    /** The UMeng page code of the page shown, from its URL. */
    public String getUmPageCode() {
        // Returns an empty string while the builder is not yet set.
        return mWebPageBuilder == null ? "" : mWebPageBuilder.getPageCode();
    }

    @Override
    public void onBackPressed() {
        // mBinding stays null until setContentView in onCreate. Back first walks the web history
        // and closes the activity only when no earlier page is left.
        if (mBinding != null && mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mBinding != null) {
            // Loading is stopped and child views are removed before destroy, and all of this
            // happens before super.onDestroy.
            mBinding.webView.stopLoading();
            mBinding.webView.removeAllViews();
            mBinding.webView.destroy();
        }
        // References are dropped so the finished activity no longer holds the JS object or the
        // listener.
        mJsObject = null;
        mImageSelectListener = null;
        super.onDestroy();
    }
}

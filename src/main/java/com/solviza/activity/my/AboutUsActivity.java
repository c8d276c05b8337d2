/*
 * Shows an "about" web page in an X5WebView and lets the user share a link to it. initView builds
 * the URL from the configured zfHost plus "about.html", and it must run before initWebView loads
 * that URL. The WebViewClient enables the share button once a page finishes, and the
 * WebChromeClient animates a progress bar toward each reported value. A JavaScript bridge receives
 * image taps, which open ShowImageActivity, and page text, which becomes the share description.
 * Sharing runs through a ShareDialog and the Umeng share API.
 */
package com.solviza.activity.my;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.webkit.JavascriptInterface;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.activity.ShowImageActivity;
import com.solviza.argc.R;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.view.X5WebView;
import com.solviza.argc.databinding.ActAboutUsBinding;
import com.solviza.base.activity.BaseActivity;
import com.solviza.dialog.ShareDialog;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * about us
 */

public class AboutUsActivity extends BaseActivity implements ShareDialog.OnShareClickListener {

    /**
     * Text a page script may report instead of real content; it is never stored as share content.
     */
    private static final String UNDEFINED = "undefined";
    private ActAboutUsBinding mView;
    private String mUrl;
    /**
     * Shared between the progress callbacks and onDestroy, so that a running animation can be
     * cancelled from either place.
     */
    private ObjectAnimator mProgressAnimator;
    private ShareDialog mShareDialog;
    /**
     * Holds the first meaningful text the page reports; once it is set, later reports do not
     * replace it.
     */
    private String mShareContent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = DataBindingUtil.setContentView(this, R.layout.act_about_us);

        initView();
        initWebView();
    }

    private void initView() {
        mView.btnBack.setOnClickListener(v -> onBackPressed());
        mView.btnShare.setOnClickListener(v -> onShare());
        mUrl = AppConfigHolder.getComponentManager()
                .getConfig().zfHost + "about.html";
    }

    @Override
    protected boolean changeStatusBar() {
        return true;
    }

    private void initWebView() {
        getWebView().getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);// 设置缓存模式
        getWebView().getSettings().setSupportZoom(false);
        getWebView().setWebViewClient(
                new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // Sharing becomes possible only after a page has finished loading.
                        mView.btnShare.setEnabled(true);
                        super.onPageFinished(view, url);
                    }

                    @Override
                    public void onReceivedSslError(WebView view,
                                                   SslErrorHandler handler, SslError error) {
                        // On any certificate error the load is cancelled instead of continued.
                        handler.cancel();// 证书无效时不继续加载
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Every link loads inside this same WebView rather than being passed to
                        // another app.
                        view.loadUrl(url);
                        return true;
                    }

                });
        getWebView().setWebChromeClient(new WebChromeClient() {
            // Progress value the last animation was started toward; it starts at 0.
            int targetProgress;

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                int progress = mView.progress.getProgress();
                // A repeated value leaves the running animation alone, while a new value cancels
                // it even when no new animation follows (for example, a lower value).
                boolean valueChange = this.targetProgress != newProgress;
                if (null != mProgressAnimator && valueChange) {
                    mProgressAnimator.cancel();
                }
                // The gap is measured from the bar's displayed value, so an interrupted animation
                // resumes from where it stopped: bar at 40 and newProgress 70 gives gap 30, or 300
                // ms.
                int gap = newProgress - progress;
                if (gap > 0 && valueChange) {
                    this.targetProgress = newProgress;
                    mProgressAnimator = ObjectAnimator
                            .ofInt(mView.progress, "progress",
                                    new int[]{progress, newProgress});
                    mProgressAnimator.setInterpolator(new DecelerateInterpolator());
                    boolean loadComplete = newProgress == 100;
                    if (loadComplete) {
                        // Finishing runs faster: from 70 to 100, the gap of 30 takes 90 ms, after
                        // which the bar is hidden.
                        mProgressAnimator.setDuration(gap * 3);
                        mProgressAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                mView.progress.setVisibility(View.INVISIBLE);
                            }
                        });
                    } else {
                        mProgressAnimator.setDuration(gap * 10);
                    }
                    mProgressAnimator.start();
                }
            }
        });
        // The @JavascriptInterface methods below are callable from page script.
        getWebView().addJavascriptInterface(new OnJsEventListener() {
            @Override
            @JavascriptInterface
            public void onImageClick(String src) {
                Intent intent = new Intent(AboutUsActivity.this, ShowImageActivity.class);
                intent.putExtra("image", src);
                startActivity(intent);
            }

            @Override
            @JavascriptInterface
            public void onLoadContent(String content) {
                LogUtils.d("onDataLoaded", content);
                // Keeps only the first non-empty report, skipping "undefined" in any letter case.
                if (TextUtils.isEmpty(mShareContent) && !UNDEFINED.equalsIgnoreCase(content)) {
                    mShareContent = content;
                }
            }
        });
        getWebView().loadUrl(mUrl);
        LogUtils.d(mUrl);
    }

    protected X5WebView getWebView() {
        return mView.webView;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a running animation so its end listener does not touch the progress view after
        // destruction.
        if (null != mProgressAnimator && mProgressAnimator.isStarted()) {
            mProgressAnimator.cancel();
        }
        getWebView().removeAllViews();
        getWebView().destroy();
    }

    /**
     * The dialog is created once, on first use, and reused; its collection option is hidden.
     */
    public void onShare() {
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(this);
            mShareDialog.setOnShareClickListener(this);
            mShareDialog.setShowCollection(false);
        }
        mShareDialog.show();
    }

    @Override
    public void onCollectionClick(boolean isCollected) {

    }

    @Override
    public void onShareClick(SHARE_MEDIA shareMedia) {
        UMShareAPI shareAPI = UMShareAPI.get(this);
        // If the chosen platform's app is missing, a fixed toast is shown instead of sharing.
        boolean installed = shareAPI.isInstall(this, shareMedia);
        if (!installed) {
            ToastUtils.showShort("请安装最新版本的微信APP");
        } else {
            toShare(shareMedia);
        }
    }

    private void toShare(SHARE_MEDIA shareMedia) {
        UMImage image = new UMImage(this, R.mipmap.share_logo);
        // The shared link is the same page with isShare=true; the description falls back to fixed
        // text when the page reported none.
        String url = mUrl + "?isShare=true";
        String content = TextUtils.isEmpty(mShareContent) ? "关于我们" : mShareContent;

        UMWeb umWeb = new UMWeb(url, "MAP智农", content, image);
        new ShareAction(this)
                .setPlatform(shareMedia)
                .withMedia(umWeb)
                .share();
    }

    /**
     * Contract for the JavaScript bridge; each method is annotated so the implementation exposes
     * it to page script.
     */
    public interface OnJsEventListener {

        @JavascriptInterface
        void onImageClick(String src);

        @JavascriptInterface
        void onLoadContent(String content);
    }
}

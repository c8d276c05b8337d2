/*
 * Hosts an X5 web view with a progress bar that animates toward each reported load progress and
 * hides once loading completes. loadUrl records the address without its query as baseUrl, shows
 * the bar and starts the load. The web view client then clears history whenever a page under that
 * base finishes, and opens every link in the same view. The chrome client and mProgressAnimator
 * share the bar: each new target cancels the running animation and starts a new one from the bar's
 * current value.
 */
package com.solviza.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.LogUtils;
import com.solviza.argc.R;
import com.solviza.argc.databinding.WebViewProgressBinding;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class MapCenterWebView extends FrameLayout {

    private WebViewProgressBinding mBinding;

    public MapCenterWebView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public MapCenterWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MapCenterWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.web_view_progress, this, true);
        mBinding.mX5WebView.setWebChromeClient(new WebChromeClient() {
            int targetProgress;

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                int currentProgress = mBinding.progress.getProgress();
                // targetProgress holds the value the current animation is heading to; a repeat of
                // that value leaves the running animation alone.
                boolean typeEquals = targetProgress == newProgress;
                if (mProgressAnimator != null && !typeEquals) {
                    mProgressAnimator.cancel();
                }
                int deltaProgress = newProgress - currentProgress;
                // Progress that is not ahead of the bar, or that equals the current target, starts
                // no animation.
                if (deltaProgress <= 0 || typeEquals) {
                    return;
                }
                targetProgress = newProgress;
                mProgressAnimator = ObjectAnimator.ofInt(mBinding.progress, "progress", currentProgress, newProgress);
                mProgressAnimator.setInterpolator(new DecelerateInterpolator());
                if (newProgress == 100) {
                    // 加载完成，加载速度快点
                    mProgressAnimator.setDuration(3 * deltaProgress);
                    mProgressAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // After the final animation the bar is hidden and reset to 0, so the
                            // next loadUrl starts it from empty.
                            mBinding.progress.setVisibility(View.INVISIBLE);
                            mBinding.progress.setProgress(0);
                        }
                    });
                } else {
                    mProgressAnimator.setDuration(10 * deltaProgress);
                }
                mProgressAnimator.start();
            }
        });
        mBinding.mX5WebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                LogUtils.e(url);
                // Pages whose address does not begin with baseUrl keep their history; a page under
                // it clears history, so canGoBack then reports false there.
                if (TextUtils.isEmpty(url) || !url.startsWith(baseUrl)) return;
                clearHistory();
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                LogUtils.e(url);
                // Every link is loaded in this same web view, and returning true skips the default
                // handling.
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView webView, final SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any certificate error cancels the request instead of continuing.
                sslErrorHandler.cancel();
            }
        });
    }

    public void destroy() {
        mBinding.mX5WebView.removeAllViews();
        mBinding.mX5WebView.destroy();
    }

    /**
     * 加载链接
     */
    private String baseUrl;

    public void loadUrl(String url) {
        if (TextUtils.isEmpty(url)) return;
        // Keeps only the text before the first question mark, so "page/list?id=3" gives
        // "page/list".
        baseUrl = url.split("\\?")[0];
        mBinding.progress.setVisibility(View.VISIBLE);
        mBinding.mX5WebView.loadUrl(url);
    }


    /** 进度条动画 */
    private ObjectAnimator mProgressAnimator;

    public void addJavascriptInterface(Object object) {
        mBinding.mX5WebView.addJavascriptInterface(object);
    }


    public boolean canGoBack() {
        return mBinding.mX5WebView.canGoBack();
    }

    public void clearHistory() {
        mBinding.mX5WebView.clearHistory();
    }

    public void goBack() {
        mBinding.mX5WebView.goBack();
    }


    public void loadEvaluateList() {
        // Runs the page's app.androidGetData function; nothing it returns reaches this method.
        mBinding.mX5WebView.loadUrl("javascript:app.androidGetData()");
    }
}

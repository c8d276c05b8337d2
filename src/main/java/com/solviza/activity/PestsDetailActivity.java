/*
 * Shows a detail web page for one pest, whose name arrives as an intent extra and is appended as
 * the pestName query parameter to the configured zfHost base address. A loading indicator is shown
 * whenever a page starts loading and dismissed when it finishes, so navigations inside the page
 * toggle it too. Back presses step through the web view's history before the screen closes.
 */
package com.solviza.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.solviza.argc.R;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.view.webhelp.BaseX5WebViewClient;
import com.solviza.argc.databinding.ActivityPestsDetailBinding;
import com.solviza.util.LoadingIndicator;
import com.tencent.smtt.sdk.WebView;

public class PestsDetailActivity extends AppCompatActivity {

    public static final String EXTRA_PESTS_NAME_KEY = "extra_pests_name_key";

    private ActivityPestsDetailBinding mBinding;
    private PestsDisasterJs mPestsDiseasesJs;
    private LoadingIndicator mLoadingIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).init();
        // handleIntent, which runs at the end of onCreate, registers this bridge with the web
        // view, so it has to exist before then.
        mPestsDiseasesJs = new PestsDisasterJs(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pests_detail);
        mBinding.actionBarBack.setOnClickListener(v -> finish());
        mLoadingIndicator = new LoadingIndicator(this);
        mBinding.webView.getSettings().setBuiltInZoomControls(false);
        mBinding.webView.setWebViewClient(new BaseX5WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                mLoadingIndicator.dismiss();
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                mLoadingIndicator.show();
            }
        });
        handleIntent();
    }

    private void handleIntent() {
        Intent intent = getIntent();
        // With no intent nothing is loaded and the bridge is not registered.
        if (intent == null) {
            return;
        }
        String pestsName = intent.getStringExtra(EXTRA_PESTS_NAME_KEY);
        // A missing extra becomes the text "null" through string concatenation, and the name is
        // appended as it is, without URL encoding.
        String url = AppConfigHolder.getComponentManager().getConfig().zfHost + "pest/getPestDail.html?pestName=" + pestsName;
        mBinding.webView.loadUrl(url);
        mBinding.webView.addJavascriptInterface(mPestsDiseasesJs);
    }

    @Override
    public void onBackPressed() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before super.onDestroy, while the binding that holds it is
        // still in use.
        mBinding.webView.destroy();
        super.onDestroy();
    }
}

/*
 * Shows the farm program web page in the X5 web view, loaded from the configured host plus a fixed
 * path, with a loading indicator tied to page start and finish. A JavaScript bridge lets the page
 * report whether a popup is open. Back presses read that flag and either ask the page to close the
 * popup or leave for FarmProgramHomeActivity. A new intent reloads the page, and a result with
 * request code 1 sends the user to the home screen's input form.
 */
package com.solviza.activity.farmProgram;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.databinding.DataBindingUtil;

import com.solviza.argc.R;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.view.webhelp.BaseX5WebViewClient;
import com.solviza.argc.databinding.ActivityFarmProgramBinding;
import com.solviza.base.activity.BaseActivity;
import com.solviza.util.LoadingIndicator;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;

public class FarmProgramActivity extends BaseActivity {

    private static final String TAG = "FarmProgramActivity";

    private ActivityFarmProgramBinding mBinding;
    private FarmProgramJs             mFarmProgramJs;
    private LoadingIndicator          mLoadingIndicator;
    /**
     * Written only by the page through isPopupVisible and false until the page reports otherwise,
     * so by default back leaves the screen.
     */
    private boolean                   isPopupShow = false;

    @Override
    protected boolean changeStatusBar() {
        return true;
    }

    /**
     * Each call builds and registers a new bridge, and the field keeps only the latest one.
     */
    private void loadUrl() {
        String host = AppConfigHolder.getComponentManager().getConfig().zfHost;
        String url;

        url = host + "toolAdmin/farmProgram/program";

        mBinding.webView.loadUrl(url);

        // The anonymous subclass adds isPopupVisible, which the page calls to push its popup state
        // into isPopupShow.
        mFarmProgramJs = new FarmProgramJs(this) {
            @JavascriptInterface
            public void isPopupVisible(boolean isPopupShow) {
                FarmProgramActivity.this.isPopupShow = isPopupShow;
            }
        };
        mBinding.webView.addJavascriptInterface(mFarmProgramJs);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK and non-null data opens the home screen, with the
        // input form shown and without the clear-top flag.
        if (1 == requestCode
            && RESULT_OK == resultCode && null != data) {
            FarmProgramHomeActivity.start(true, false);
        }
    }

    @Override
    public void onBackPressed() {
        // While a popup is open, back is spent on calling the page's hidePopup() and the screen
        // stays; the callback only logs what the script returns.
        if (isPopupShow) {
            mBinding.webView.evaluateJavascript("javascript:hidePopup()",
                s -> Log.d(TAG, "onReceiveValue: s is " + s));
        } else {
            // The input flag is false and clear-top is set, so the home screen handles an intent
            // without the flag and queries the program list before this screen finishes.
            FarmProgramHomeActivity.start(true);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_farm_program);

        mBinding.actionBarBack.setOnClickListener(v -> onBackPressed());

        mLoadingIndicator = new LoadingIndicator(this);

        mBinding.webView.setWebViewClient(new BaseX5WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                mLoadingIndicator.dismiss();
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any certificate error cancels the load instead of proceeding with it.
                sslErrorHandler.cancel();
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                mLoadingIndicator.show();
            }
        });

        // Runs after the client is set, so the first page start already shows the indicator.
        loadUrl();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null checks cover an activity destroyed before onCreate assigned these fields.
        if (null != mBinding) {
            mBinding.webView.destroy();
        }

        if (null != mFarmProgramJs) {
            mFarmProgramJs.onDestroy();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads the same fixed url; the new intent's extras are not read.
        loadUrl();
    }
}

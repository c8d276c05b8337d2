/*
 * Opens either one farm program detail or one message detail as a token-bearing web page, chosen
 * by which id the launching intent carries. onCreate builds the bridge before handleIntent,
 * because both load methods register it with the web view right after calling loadUrl. A program
 * id also turns on a visit-duration report: onStart stamps the time and onStop sends the elapsed
 * whole seconds under the same page name used for the page-view event. The web client matches
 * FarmProgramActivity's, with the indicator following page start and finish and loading cancelled
 * on SSL errors.
 */
package com.solviza.activity.farmProgram;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.Utils;
import com.solviza.argc.R;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.view.webhelp.BaseX5WebViewClient;
import com.solviza.argc.databinding.ActivityFarmProgramDetailBinding;
import com.solviza.base.activity.BaseActivity;
import com.solviza.manager.UserManager;
import com.solviza.umeng.UMEvent;
import com.solviza.util.LoadingIndicator;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;

public class FarmProgramDetailActivity extends BaseActivity {

    private static final String TAG = "FarmProgramDetailActivity";

    /**
     * Extra keys for callers; when both ids are set, a non-empty program id wins over the message
     * id.
     */
    public static final String PROGRAM_ID_EXTRA_KEY = "program_id_extra_key";
    public static final String MESSAGE_ID_EXTRA_KEY = "message_id_extra_key";

    private ActivityFarmProgramDetailBinding mBinding;
    private FarmProgramJs mFarmProgramJs;
    private LoadingIndicator mLoadingIndicator;
    /**
     * Set only on the program id path, so message details report a page view but never a duration.
     */
    private boolean recordDetailDuration = false;
    /**
     * Wall-clock milliseconds from the latest onStart, read back in onStop.
     */
    private long pageStartTime;

    @Override
    protected boolean changeStatusBar() {
        return true;
    }

    @SuppressLint("LongLogTag")
    private void handleIntent() {
        Intent intent = getIntent();
        if (null != intent) {
            String programId = intent.getStringExtra(PROGRAM_ID_EXTRA_KEY);
            String messageId = intent.getStringExtra(MESSAGE_ID_EXTRA_KEY);
            // Passed through to the page-view event; a missing extra gives null.
            String source = intent.getStringExtra("source");
            if (!TextUtils.isEmpty(programId)) {
                recordDetailDuration = true;
                loadUrlByProgramId(programId);
                UMEvent.evPageView("page_agriculturaldetails", source);
            } else if (!TextUtils.isEmpty(messageId)) {
                loadUrlByMessageId(messageId);
                UMEvent.evPageView("page_schememessagedetails", source);
            } else {
                Log.e(TAG, "handleIntent: FarmProgramDetail intent extra has exception");
            }
        }
    }

    @SuppressLint("LongLogTag")
    public void loadUrlByMessageId(String messageId) {

        String host = AppConfigHolder.getComponentManager().getConfig().zfHost;
        String url;
        // The host is placed directly before the path, so it has to end with a slash; the id and
        // token are inserted as given.
        url = String.format("%stoolAdmin/farmProgram/messageDetail?messageId=%s&token=%s", host,
            messageId, UserManager.getInstance().getToken(Utils.getApp()));
        // The url carries the user token, so only the id is logged
        Log.d(TAG, "loadUrlByMessageId: messageId is " + messageId);
        mBinding.actionBarTitle.setText("消息详情");

        mBinding.webView.loadUrl(url);
        mBinding.webView.addJavascriptInterface(mFarmProgramJs);
    }

    @SuppressLint("LongLogTag")
    public void loadUrlByProgramId(String programId) {

        String host = AppConfigHolder.getComponentManager().getConfig().zfHost;
        String url;
        // Same scheme as the message url, with the detail path and the farmProgramId parameter.
        url = String.format("%stoolAdmin/farmProgram/detail?farmProgramId=%s&token=%s", host,
            programId, UserManager.getInstance().getToken(Utils.getApp()));
        // The url carries the user token, so only the id is logged
        Log.d(TAG, "loadUrlByProgramId: programId is " + programId);
        mBinding.actionBarTitle.setText("农事方案详情");

        mBinding.webView.loadUrl(url);
        mBinding.webView.addJavascriptInterface(mFarmProgramJs);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_farm_program_detail);

        // The action bar back button finishes directly instead of going through onBackPressed.
        mBinding.actionBarBack.setOnClickListener(v -> finish());

        // Has to exist before handleIntent below, since the load methods pass it to
        // addJavascriptInterface.
        mFarmProgramJs = new FarmProgramJs(this);

        mLoadingIndicator = new LoadingIndicator(this);


        handleIntent();

        mBinding.webView.setWebViewClient(new BaseX5WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                mLoadingIndicator.dismiss();

            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                sslErrorHandler.cancel();
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                mLoadingIndicator.show();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mBinding) {
            mBinding.webView.destroy();
        }

        if (null != mFarmProgramJs) {
            mFarmProgramJs.onDestroy();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reset on every start, so each stretch in the foreground is timed on its own.
        pageStartTime = System.currentTimeMillis();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (recordDetailDuration) {
            // Integer division drops the remainder: 125,400 ms is reported as 125 seconds, and a
            // stay under one second as 0.
            UMEvent.evPageDuration("page_agriculturaldetails",
                (System.currentTimeMillis() - pageStartTime) / 1000);
        }
    }
}

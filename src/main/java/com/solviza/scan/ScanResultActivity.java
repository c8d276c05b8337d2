/*
 * Shows a scanned code's text as a web page in an X5 WebView and lets that page close the screen
 * or ask for a new scan. onCreate binds the layout and then calls handleIntent. handleIntent reads
 * EXTRA_SCAN_RESULT, adds the signed-in user's details as query parameters when the address is on
 * one fixed host, and loads the result. The page title is copied into the action bar, and the
 * JavaScript object cxzn_appcxzn exposes back and retry to the page.
 */
package com.solviza.scan;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solviza.argc.R;
import com.solviza.argc.common.aop.aspect.PermissionAspect;
import com.solviza.argc.common.view.webhelp.BaseX5WebChromeClient;
import com.solviza.argc.databinding.ActivityScanResultBinding;
import com.solviza.base.activity.BaseActivity;
import com.solviza.bean.User;
import com.solviza.manager.UserManager;
import com.tencent.smtt.sdk.WebView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import okhttp3.HttpUrl;

public class ScanResultActivity extends BaseActivity
{
    private static final String TAG = "ScanResultActivity";

    public static final String EXTRA_SCAN_RESULT = "extra_scan_result"; //二维码扫描结果

    private ActivityScanResultBinding mBinding;



    /**
     * Returns early when there is no intent, no signed-in user or an empty result, which leaves
     * the page blank. It reads mBinding, so onCreate must set the binding first.
     */
    private void handleIntent()
    {
        final Intent intent  = getIntent();
        final User   user    = UserManager.getInstance().getUser(this);

        if (intent == null || user == null) {
            return;
        }
        final String content = intent.getStringExtra(EXTRA_SCAN_RESULT);
        if (TextUtils.isEmpty(content)) {
            return;
        }
        Uri.Builder builder = Uri.parse(content).buildUpon();
        // HttpUrl.parse returns null for anything that is not an http or https address, so such
        // content is loaded without the user parameters.
        HttpUrl scanned = HttpUrl.parse(content);
        // The user's name, id and mobile go only to the scanner's own host, the one CommonActivity
        // takes codes of; any other scanned address opens without them.
        if (scanned != null && TextUtils.equals("erp.example", scanned.host())) {
            builder.appendQueryParameter("userName", user.getName());
            builder.appendQueryParameter("znId", String.valueOf(user.getUserId()));
            builder.appendQueryParameter("mobile", String.valueOf(user.getMobile()));
        }
        String url = builder.build().toString();
        Log.d(TAG, "handleIntent: url is " + url);
        mBinding.webview.setWebChromeClient(new BaseX5WebChromeClient(mBinding.webview)
        {
            @Override
            public void onReceivedTitle(WebView webView, String s)
            {
                super.onReceivedTitle(webView, s);
                mBinding.actionBarTitle.setText(s);
            }
        });
        // Calls from page JavaScript don't arrive on the main thread, so back is posted through
        // runOnUiThread. Each method carries @JavascriptInterface, without which the page could
        // not call it.
        mBinding.webview.addJavascriptInterface(new OnScaResultJSListener(){
            @Override
            @JavascriptInterface
            public void back()
            {
                runOnUiThread(ScanResultActivity.this::onBackPressed);
            }
            @Override
            @JavascriptInterface
            public void retry()
            {
                ScanResultActivity.this.retry();
            }
        }, "cxzn_appcxzn");
        mBinding.webview.loadUrl(url);
    }


    /**
     * Opens a fresh scanner and closes this page, so going back from the new scanner does not
     * return here.
     */
    private void retry()
    {
        startActivity(new Intent(this, QrScanActivity.class));
        finish();
    }

    @Override
    protected boolean changeStatusBar()
    {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
         mBinding= DataBindingUtil.setContentView(this, R.layout.activity_scan_result);
        mBinding.actionBarBack.setOnClickListener(v -> onBackPressed());
        handleIntent();
    }





    /**
     * Methods the loaded page can call through the cxzn_appcxzn object.
     */
    interface OnScaResultJSListener {
        void back();
        void retry();
    }

    @Override
    protected void onDestroy()
    {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        PermissionAspect.aspectOf().onActivityDestroy(joinPoint);
        super.onDestroy();
        // The WebView is destroyed only after PermissionAspect is notified and the activity's own
        // onDestroy has run.
        mBinding.webview.destroy();
    }

    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit()
    {
        Factory factory = new Factory("ScanResultActivity.java", ScanResultActivity.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("4", "onDestroy", "com.solviza.scan.ScanResultActivity", "", "", "", "void"), 87);
    }

}

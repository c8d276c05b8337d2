/*
 * Shows the signed-in user's intention orders in a WebView and lets the page call back into the
 * app through a JavaScript bridge registered as "android". onCreate shows a loading indicator,
 * builds the page address from the configured host plus the stored token, loads it and registers
 * the bridge. The page's loaded callback hides the indicator, goSuccessDetail opens the detail
 * screen for an order id, and toCallPhone opens a call dialog. With no stored token the indicator
 * is dismissed and no page is loaded.
 */
package com.solviza.activity.intention;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ActivityUtils;
import com.solviza.argc.R;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.databinding.ActivityIntention2MyOrderBinding;
import com.solviza.base.activity.BaseActivity;
import com.solviza.bean.CallLogEventSourceEnum;
import com.solviza.dialog.CallDialog;
import com.solviza.manager.UserManager;
import com.solviza.util.LoadingIndicator;

import okhttp3.HttpUrl;

public class Intention2MyOrderActivity extends BaseActivity {

    private static final String TAG = "Intention2MyOrder";
    private ActivityIntention2MyOrderBinding mBinding;

    @Override
    protected boolean changeStatusBar() {
        return true;
    }

    /**
     * Reached only from the bridge's toCallPhone, which wraps it in runOnUiThread because bridge
     * methods run on a WebView background thread, not the UI thread.
     */
    private void call(String name, String phone) {
        CallDialog callDialog = new CallDialog(context, -1);
        callDialog.setTitle(name);
        callDialog.setPhone(phone);
        callDialog.setEventSource(CallLogEventSourceEnum.INTENTION_ORDER);
        callDialog.show();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_intention2_my_order);

        mBinding.btnBack.setOnClickListener(v -> onBackPressed());

        LoadingIndicator loadingIndicator = new LoadingIndicator(this);
        loadingIndicator.show();

        String token = UserManager.getInstance().getToken(this);
        // The back button listener is already set, so with an empty token the user sees a blank
        // screen but can still leave.
        if (TextUtils.isEmpty(token)) {
            loadingIndicator.dismiss();
            return;
        }

        String url = AppConfigHolder.getComponentManager().getConfig().zfHost + "toolAdmin/intentionOrder/myOrder?";

        HttpUrl httpUrl = HttpUrl.get(url);

        // The token is added as already percent-encoded text, so characters in it are not escaped
        // again.
        HttpUrl reqUrl = httpUrl.newBuilder().addEncodedQueryParameter("token", token).build();

        String urlStr = reqUrl.toString();

        // Logs the base address only, without the token query parameter.
        Log.d(TAG, "onCreate: url is " + url);

        mBinding.webView.loadUrl(urlStr);

        mBinding.webView.addJavascriptInterface(new Intention2MyOrderJsCallBack() {
            @JavascriptInterface
            @Override
            public void loaded() {
                loadingIndicator.dismiss();
            }

            @JavascriptInterface
            @Override
            public void goSuccessDetail(String id) {
                Intention2OrderDetailActivity.start(id);
            }

            @JavascriptInterface
            @Override
            public void toCallPhone(String name, String phone) {
                runOnUiThread(() -> call(name, phone));
            }
        }, "android");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before setContentView assigned the binding.
        if (mBinding != null) mBinding.webView.destroy();
    }

    interface Intention2MyOrderJsCallBack {
        void loaded();

        void goSuccessDetail(String id);

        void toCallPhone(String name, String phone);
    }

    public static void start() {
        ActivityUtils.startActivity(Intention2MyOrderActivity.class);
    }
}

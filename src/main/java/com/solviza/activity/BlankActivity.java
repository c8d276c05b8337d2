/*
 * Screen for entering a base web address, kept in SharedPreferences under "key_vip" and shown
 * again the next time the screen opens. Save stores the address and offers to restart the app so
 * the new address takes effect. Test also stores it and then opens it in a web page whose
 * JavaScript bridge shows toasts and passes a token to EventBus subscribers. In debug builds a
 * Handler can advance debugFlag every four seconds until the screen is destroyed.
 */
package com.solviza.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.solviza.Debug;
import com.solviza.argc.R;
import com.solviza.argc.common.AppConfigHolder;
import com.solviza.argc.common.aop.annotation.SingleClick;
import com.solviza.argc.order.event.OrderRefreshTokenEvent;
import com.solviza.base.activity.BaseActivity;
import com.solviza.dialog.CommonDialog3;
import com.solviza.sdk.ZnConstant;
import com.solviza.webcompat.WebPageBuilderCompat;
import com.solviza.webcompat.web.CommArgcWebJsObject;
import com.taobao.sophix.SophixManager;

import org.greenrobot.eventbus.EventBus;

public class BlankActivity extends BaseActivity {

    Handler debugHand = new Handler();
    public TextView mDisplay;
    public EditText mAppBaseAddress;
    public Button mBtnSave;
    public Button mBtnTest;

    /**
     * Counts from 0 to 10 and wraps, so the value after 10 is (10 + 1) % 11 = 0.
     */
    public int debugFlag = 0;

    /**
     * Each tick schedules the next one, and only while Debug.debug() is true, so the chain ends on
     * the first tick where it returns false or when onDestroy clears the Handler.
     */
    public void debug() {
        if (debugHand == null) {
            debugHand = new Handler();
        }

        if (Debug.debug()) {
            debugHand.postDelayed(new Runnable() {
                @Override
                public void run() {
                    debugFlag = (debugFlag + 1) % 11;
                    debug();
                }
            }, 4 * 1000);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_blank_layout);
        mAppBaseAddress = (EditText) findViewById(R.id.app_base_address);
        mBtnSave = (Button) findViewById(farwolf.com.amap.R.id.btn_save);
        mBtnTest = (Button) findViewById(R.id.btn_test);
        mDisplay = (TextView) findViewById(R.id.display);

        // A saved address always wins over the default.
        String vipUrl = SPUtils.getInstance().getString("key_vip");

        if (ObjectUtils.isNotEmpty(vipUrl)) {
            mAppBaseAddress.setText(vipUrl);
        } else {
            // The second setText replaces the first, so when nothing is saved the field ends up
            // showing the configured znHost.
            mAppBaseAddress.setText(ZnConstant.Html.HTML_GRAINKINGS);
            mAppBaseAddress.setText(AppConfigHolder.getComponentManager().getConfig().znHost);
        }

        mBtnSave.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                // The input is trimmed, so an address of only spaces counts as empty: a toast is
                // shown and nothing is saved.
                String url = mAppBaseAddress.getText().toString().trim();

                if (ObjectUtils.isEmpty(url)) {
                    ToastUtils.showShort("请输入测试地址");
                    return;
                }

                // The address is written before the dialog opens, so it stays saved even if the
                // user declines the restart.
                SPUtils.getInstance().put("key_vip", url);

                // The dialog is only shown while the activity behind context is still alive, which
                // keeps it from attaching to a finished screen.
                if (ActivityUtils.isActivityAlive(context)) {
                    new CommonDialog3(context)
                            .setButton(AlertDialog.BUTTON_POSITIVE, "确定")
                            .setButton(AlertDialog.BUTTON_NEGATIVE, "取消")
                            .setTitle("提示")
                            .setMessage("是否重启应用？")
                            .setOnClickListener(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Only the positive button restarts the app; the negative
                                    // button just closes the dialog.
                                    if (which == AlertDialog.BUTTON_POSITIVE) {
                                        Intent intent = Utils.getApp().getPackageManager().getLaunchIntentForPackage(Utils.getApp().getPackageName());
                                        // CLEAR_TASK together with NEW_TASK starts the launcher
                                        // activity in a fresh task with the old screens removed.
                                        // The current process is then ended, so the restarted app
                                        // reads the new key_vip from scratch.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        ActivityUtils.startActivity(intent);
                                        SophixManager.getInstance().killProcessSafely();
                                    }
                                }
                            }).show();

                }

            }
        });

        mBtnTest.setOnClickListener(new View.OnClickListener() {
            @SingleClick
            @Override
            public void onClick(View v) {
                String url = mAppBaseAddress.getText().toString().trim();
                if (ObjectUtils.isEmpty(url)) {
                    ToastUtils.showShort("请输入测试地址");
                    return;
                }

                // Testing saves the address as well, so the last address tried is what the field
                // shows next time.
                SPUtils.getInstance().put("key_vip", url);

                if (Debug.debug()) {
                    Log.e("本地测试", "url:" + url);
                }
                // The page gets a bold title, and the bridge object below exposes its
                // @JavascriptInterface methods to the page's scripts.
                new WebPageBuilderCompat()
                        .setTitle("本地测试")
                        .setTitleIsBold(true)
                        .setUrl(url)
                        .setJsObject(new CommArgcWebJsObject() {

                            // The token from the page is shown in a toast and posted on the
                            // default EventBus as an OrderRefreshTokenEvent for whichever
                            // subscriber refreshes order data. @Keep keeps the method name through
                            // code shrinking, since the page calls it by that name.
                            @JavascriptInterface
                            @Keep
                            public void obtainToken(String token) {
                                ToastUtils.showShort("获取token!!!!!" + token);
                                if (Debug.debug()) {
                                    Log.d("钱包", "[获取token]= " + token);
                                }
                                EventBus.getDefault().post(new OrderRefreshTokenEvent(token));
                            }

                            // Replaces the base bridge's goBack: it shows a toast and, in debug
                            // builds, writes a log line.
                            @Override
                            @JavascriptInterface
                            public void goBack() {

                                ToastUtils.showShort("你调用了goback!!!!!");

                                if (Debug.debug()) {
                                    Log.d("钱包", "钱包链接[goBack 命中]");
                                }

                                if (mX5WebView != null) {
                                    Activity act = ActivityUtils.getActivityByContext(mX5WebView.getContext());
                                    if (ActivityUtils.isActivityAlive(act)) {

                                    }
                                }
                            }

                            // A separate entry point from finish(): it only shows a toast and, in
                            // debug builds, writes a log line.
                            @JavascriptInterface
                            @Keep
                            public void finishx() {
                                ToastUtils.showShort("你调用了finishx!!!!!");
                                if (Debug.debug()) {
                                    Log.d("钱包", "钱包链接[finish 命中]");
                                }

                            }

                            // Bridged finish(): a toast, then a debug log line that uses the same
                            // text as finishx().
                            @JavascriptInterface
                            @Keep
                            public void finish() {
                                ToastUtils.showShort("你调用了finish!!!!!");
                                if (Debug.debug()) {
                                    Log.d("钱包", "钱包链接[finish 命中]");
                                }

                                if (mX5WebView != null) {
                                    Activity act = ActivityUtils.getActivityByContext(mX5WebView.getContext());
                                    if (ActivityUtils.isActivityAlive(act)) {

                                    }
                                }
                            }
                        })
                        .buildPage();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (debugHand != null) {
            // A null token removes every pending Runnable, which stops the debug() chain from
            // running after the activity is gone.
            debugHand.removeCallbacksAndMessages(null);

        }
    }
}

/*
 * Screen that runs a forced update for a release passed as JSON in the "json" intent extra.
 * onCreate parses it and builds an ArgcUpdater whose hooks hide the download offer until a
 * permission flow has finished and unlock back once the APK is reported damaged, then calls
 * update. A receiver registered in onCreate shows the stored offer again when the
 * permission-finished action arrives, and onDestroy unregisters it. While this activity exists,
 * ArgcUpdater.start skips its own checks.
 */
package com.solviza.update;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.solviza.Debug;
import com.solviza.base.activity.BaseActivity;
import com.solviza.base.manager.IArgcxUpdate;
import com.solviza.report.ReportTools;
import com.solviza.report.model.ReportEvent;

public class UpdateEntryActivity extends BaseActivity implements IArgcxUpdate {

    public ArgcUpdater mUpdater;

    @Override
    public void dialogCancel() {
        super.dialogCancel();
        finish();
    }

    protected final BroadcastReceiver mDelayInstallAppBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // The data string is only used in the debug log below.
            String message = intent.getDataString();
            if ("zn.android.intent.action.permissionapplyfinish".equals(intent.getAction())) {

                // 权限申请结束后 重新显示下载提示弹窗
                if (null != mDownloadApkAlertDialog) {
                    // Shows the offer hidden in downloadApkSetup; it stays null when the stored
                    // flag was already set or no offer has been built yet.
                    mDownloadApkAlertDialog.show();
                }
            }

            if (Debug.debug()) {
                Log.d("apk安装", "action = " + intent.getAction() + ", packageName = " + message);
            }
        }
    };

    /**
     * Offer kept while hidden so the receiver can show it; cleared in onDestroy.
     */
    public Dialog mDownloadApkAlertDialog;

    @Override
    public void onBackPressed() {

        if (Debug.debug()) {
            Log.e("新版本", "onBackPressed 命中!!!" + mResetForceUpdateExecuted);
        }

        // Back does nothing until apkFileIsDamage sets mResetForceUpdateExecuted, so the forced
        // flow can't be left before then.
        if (null != mResetForceUpdateExecuted) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (Debug.debug()) {
            Log.e("新版本", "onNewIntent 命中!!!");
        }
    }

    /*** 重置强制更新标识 */
    public Boolean mResetForceUpdateExecuted;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        BaseActivity.fixOnlyFullscreen(this);
        super.onCreate(savedInstanceState);

        if (Debug.debug()) {
            Log.e("新版本", "onCreate UpdateEntryActivity 命中!!!");
        }

        String json = getIntent().getStringExtra("json");

        // An empty payload closes the screen before the receiver is registered, which is why
        // onDestroy tolerates an unregistered receiver.
        if (TextUtils.isEmpty(json)) {
            finish();
        } else {
            UpdateInfo updateInfo = JSON.parseObject(json, UpdateInfo.class);

            // A non-null mUpdater set beforehand is kept as is and doesn't get the hooks below.
            if (mUpdater == null) {
                mUpdater = new ArgcUpdater() {

                    @Override
                    public void apkFileIsDamage() {
                        super.apkFileIsDamage();

                        // Unlocks back navigation first, then reports the damaged download with
                        // the payload and its URL.
                        UpdateEntryActivity.this.mResetForceUpdateExecuted = true;

                        ReportEvent reportEvent = new ReportEvent();
                        reportEvent.setTitle("【下载apk】【apk文件损坏】【" + json + "】");
                        reportEvent.addTag("downApk", "【apk文件损坏】 下载链接【" + (updateInfo != null ? updateInfo.getDownloadUrl() : "") + "】");
                        ReportTools.reportEvent(reportEvent);
                    }

                    @Override
                    public void downloadApkSetup(Dialog mDownloadApkAlertDialog) {
                        super.downloadApkSetup(mDownloadApkAlertDialog);

                        // While the stored flag is false, the offer is hidden right after it is
                        // shown and kept for the receiver; hide() keeps the dialog alive so show()
                        // can bring it back.
                        boolean hasApply = SPUtils.getInstance().getBoolean("zn.android.intent.action.permissionapplyfinish", false);

                        if (!hasApply) {
                            UpdateEntryActivity.this.mDownloadApkAlertDialog = mDownloadApkAlertDialog;

                            if (mDownloadApkAlertDialog != null) {
                                mDownloadApkAlertDialog.hide();
                            }
                        }
                    }
                };
            }

            // Registered before update starts, so a broadcast during the flow reaches the
            // receiver.
            registerInstallAppBroadcastReceiver();

            // A payload that parses to null also closes the screen; the receiver is already
            // registered then and is unregistered normally in onDestroy.
            if (ObjectUtils.isNotEmpty(updateInfo)) {
                mUpdater.update(this, updateInfo);
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        try {
            unregisterReceiver(mDelayInstallAppBroadcastReceiver);
        } catch (IllegalArgumentException e) {
            // 没有 json 时接收器未注册
        }

        mDownloadApkAlertDialog = null;
    }

    protected void registerInstallAppBroadcastReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("zn.android.intent.action.permissionapplyfinish");
        registerReceiver(mDelayInstallAppBroadcastReceiver, intentFilter);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reapplied on each resume: a transparent status bar with dark icons and content drawn
        // beneath it.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
    }
}

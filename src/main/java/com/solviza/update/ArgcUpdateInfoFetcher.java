/*
 * Asks the server for this app's latest release and decides whether to offer it. fetch blocks on a
 * Retrofit execute() and returns the UpdateInfo from the response's "data" when it is newer and
 * wanted, or null otherwise. Each "no update" outcome calls showTip, which informs the shared
 * helper and, when isShowTip was set by ArgcUpdater.start, shows an up-to-date toast and dialog.
 */
package com.solviza.update;

import android.app.Activity;
import android.view.KeyEvent;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.solviza.Debug;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.updater.IUpdateInfoFetcher;
import com.solviza.argc.updater.UpdateFetcherHelper;
import com.solviza.dialog.CommonDialog3;
import com.solviza.util.appinfo.AppVersionImpl;

import retrofit2.Response;

public class ArgcUpdateInfoFetcher implements IUpdateInfoFetcher<UpdateInfo> {

    /**
     * Set through setShowTip before each check; off by default, so checks that don't request it
     * stay silent.
     */
    public boolean isShowTip;

    @Override
    public void setShowTip(boolean showTip) {
        isShowTip = showTip;
    }

    @Override
    public UpdateInfo fetch() throws Exception {

        int appVersionCode = AppUtils.getAppVersionCode();

        String appId = (!StringUtils.isTrimEmpty("") ? "3" : "2").trim();

        Response<JSONObject> response = ApiCenter.getInstance()
                .getService(UpdateService.class)
                .getUploadInfo(appId, "1", appVersionCode).execute();

        if (response.isSuccessful()) {
            JSONObject jsonObject = response.body();
            if (jsonObject != null) {
                UpdateInfo updateInfo = jsonObject.getObject("data", UpdateInfo.class);

                if (updateInfo != null) {

                    // Debug builds compare against AppVersionImpl's version instead; a value that
                    // won't parse as an int keeps the installed code.
                    int appVersionCodeTest = appVersionCode;
                    if (Debug.debug()) {
                        try {
                            appVersionCodeTest = Integer.valueOf(AppVersionImpl.getAppVersionCode());
                        } catch (Exception throwable) {
                        }
                    }

                    // Example: server code 120 against installed 118 passes, and is then dropped
                    // only if this optional release was already cancelled or its level is 3. Equal
                    // or lower codes count as up to date.
                    if (updateInfo.versionCode <= appVersionCodeTest) {
                        showTip();
                        return null;
                    } else if (updateInfo.isCancelTouched()) {
                        showTip();
                        return null;
                    }
                    if (updateInfo.updateLevel == 3) {
                        showTip();
                        return null;
                    }
                }
                // Also reached when "data" is absent, giving null with no tip, as a failed
                // response does below.
                return updateInfo;
            }
        }
        return null;
    }

    @Override
    public void showTip() {
        UpdateFetcherHelper.showFetcherTip(this);
        onShowTip();
    }

    public void onShowTip() {
        if (isShowTip) {
            showTipDialog();
        }
    }

    private void showTipDialog() {
        ToastUtils.showShort("当前已是最新版本");

        Activity topActivity = ActivityUtils.getTopActivity();
        if (!ActivityUtils.isActivityAlive(topActivity)) {
            return;
        }

        // Posted with runOnUiThread because showTip is reached from fetch, whose blocking network
        // call runs off the UI thread.
        topActivity.runOnUiThread(() -> {
            CommonDialog3 dialog = new CommonDialog3(topActivity);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setButton(android.app.AlertDialog.BUTTON_POSITIVE, "我知道了");
            dialog.setTitle("提示");
            dialog.setMessage("当前已是最新版本");
            // Back and the positive button both just dismiss; outside touches are ignored.
            dialog.setOnKeyListener((dialog1, keyCode, event) -> {

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog1.dismiss();

                    return true;
                }
                return false;
            });
            dialog.setOnClickListener((dialog12, which) -> {
                if (which == android.app.AlertDialog.BUTTON_POSITIVE) {
                    dialog12.dismiss();
                }
            });
            dialog.show();
        });
    }
}

/*
 * Adapts the generic updater to this app: it fetches with ArgcUpdateInfoFetcher, drives UI through
 * ArgcUpdateHandler subclasses and defers to UpdateEntryActivity. start runs a check only when
 * that activity is absent. update pushes a known release through as forced. downloadApk drops the
 * download when the entry page exists and mHomeUpdateExecuted is set. Cancelling without reset
 * also reports the decline to the server.
 */
package com.solviza.update;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import com.solviza.Debug;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.updater.Continuation;
import com.solviza.argc.updater.Updater;
import com.solviza.base.manager.AppManager;
import com.solviza.base.manager.IArgcxUpdate;

/**
 * 新版本 升级
 */
public class ArgcUpdater extends Updater<UpdateInfo> {

    public ArgcUpdater() {
        super(new ArgcUpdateInfoFetcher());
    }

    /*** 下载提示弹窗创建后的回调，子类可覆写 */
    public void downloadApkSetup(Dialog mDownloadApkAlertDialog) {
    }

    public void start(Activity activity) {
        start(activity, false);
    }

    public void update(Activity activity, UpdateInfo updateInfo) {

        // Hands the freshly built offer to downloadApkSetup so overriders such as
        // UpdateEntryActivity's can hide or keep it.
        ArgcUpdateHandler handler = new ArgcUpdateHandler(activity) {
            @Override
            public void onDownloadApk(Updater<UpdateInfo> updater, boolean isContinueInstall, Continuation continuation) {
                super.onDownloadApk(updater, isContinueInstall, continuation);
                downloadApkSetup(mDownloadApkAlertDialog);
            }
        };

        // Any release pushed through here becomes forced (level 1), so its dialogs can't be
        // cancelled and back finishes all activities.
        updateInfo.updateLevel = 1;
        setUpdateInfo(updateInfo);

        updateApp(handler, updateInfo);
    }

    @Override
    public void downloadApk() {

        // 如果已经进行版本升级流程
        if (null != AppManager.getInstance().findTarget(UpdateEntryActivity.class) && mHomeUpdateExecuted != null) {
            if (Debug.debug()) {
                Log.e("新版本", "更新命中[丢弃下载任务]");
            }
            // 丢弃当前下载任务

        } else {
            // Reached when no entry page is open or mHomeUpdateExecuted is null; otherwise the
            // request is discarded and nothing starts.
            super.downloadApk();
        }
    }

    public boolean isShowTip = false;

    @Override
    public void cancel(boolean reset) {
        super.cancel(reset);

        // 如果不重置 可以人为的理解为当前是 取消下载 ，这时应该告诉服务器用户点击了取消
        if (!reset) {
            // Fire-and-forget report: observeForever subscribes without a lifecycle owner, and the
            // response is ignored.
            ApiCenter.getInstance().getService(UpdateService.class).cancelUpdate().observeForever(apiResponse -> {
            });
        }
    }

    public void start(Activity activity, boolean fromHome) {

        // Both this field and the fetcher get the flag, so a check started with fromHome true
        // shows the up-to-date tip.
        this.isShowTip = fromHome;
        if (null != fetcher) {
            fetcher.setShowTip(isShowTip);
        }

        ArgcUpdateHandler handler = new ArgcUpdateHandler(activity) {

            @Override
            public void onDownloadApk(Updater<UpdateInfo> updater, boolean isContinueInstall, Continuation continuation) {

                IArgcxUpdate updateEntryActivity = AppManager.getInstance().findTarget(UpdateEntryActivity.class);

                if (Debug.debug()) {
                    Log.e("新版本",
                            "onDownloadApk app内不进行弹窗[" + updateEntryActivity + "]" + "" +
                                    "===>>>请求返回[" + updateEntryActivity + "]");
                }

                // Repeats the check made before execute, covering an entry page opened while the
                // fetch ran; then the offer is skipped and the flow continues without it.
                if (null == updateEntryActivity) {
                    super.onDownloadApk(updater, isContinueInstall, continuation);
                } else {
                    // 已有更新页面时不弹窗，直接继续执行
                    continuation.continueExecute();
                }
            }
        };

        IArgcxUpdate updateEntryActivity = AppManager.getInstance().findTarget(UpdateEntryActivity.class);

        if (Debug.debug()) {
            Log.e("新版本",
                    "更新命中[" + updateEntryActivity + "]" + "" +
                            "===>>>请求返回[" + updateEntryActivity + "]");
        }

        // With an entry page open no check starts at all, leaving the update to that page.
        if (null == updateEntryActivity) {
            execute(handler);
        }
    }
}

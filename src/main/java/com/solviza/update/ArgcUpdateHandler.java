/*
 * Turns updater callbacks into dialogs on one activity: an offer to download, a request for the
 * unknown-sources permission, a progress bar, an install prompt and a retry prompt on failure.
 * Each callback returns at once if the activity is missing, finishing or destroyed, and then
 * neither the continuation nor the retry is called. Every dialog goes through setDialogCancelable
 * and listenDialogKeyBack. A forced update's dialogs can't be cancelled by touch, while an
 * optional one gets a cancel button that ends the update through updater.cancel(false). One
 * progress dialog is kept and reused until completion or failure dismisses it.
 */
package com.solviza.update;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.solviza.argc.updater.Continuation;
import com.solviza.argc.updater.RetryHandler;
import com.solviza.argc.updater.UpdateListener;
import com.solviza.argc.updater.Updater;
import com.solviza.dialog.ContinueUpdateDialog;

public class ArgcUpdateHandler implements UpdateListener<UpdateInfo> {

    private final Activity activity;

    ArgcUpdateHandler(Activity activity) {
        this.activity = activity;
    }

    /**
     * The last download offer built by onDownloadApk; it is public so a subclass can read it right
     * after calling super.onDownloadApk, as ArgcUpdater does to pass it to downloadApkSetup.
     */
    public Dialog mDownloadApkAlertDialog;


    /**
     * A forced update makes the dialog non-cancelable and adds no button. Otherwise either
     * AlertDialog flavour gets a negative button, and ProgressDialog takes the platform branch
     * because it extends android.app.AlertDialog. The button and any cancel both call
     * cancel(false), which in ArgcUpdater also tells the server.
     */
    private void setDialogCancelable(Updater<UpdateInfo> updater, Dialog dialog) {
        if (updater.getUpdateInfo().isForceUpdate()) {
            dialog.setCancelable(false);
        } else {
            if (dialog instanceof androidx.appcompat.app.AlertDialog) {
                ((androidx.appcompat.app.AlertDialog) dialog).setButton(android.app.AlertDialog.BUTTON_NEGATIVE, "取消", (dialog1, which) -> updater.cancel(false));
            } else if (dialog instanceof android.app.AlertDialog) {
                ((android.app.AlertDialog) dialog).setButton(android.app.AlertDialog.BUTTON_NEGATIVE, "取消", (dialog1, which) -> updater.cancel(false));
            }
            dialog.setOnCancelListener(dialog12 -> updater.cancel(false));
        }
    }

    /**
     * Created lazily by the first progress callback and dismissed on completion or failure.
     */
    private ProgressDialog progress;

    @Override
    public void onDownloadProgress(Updater<UpdateInfo> updater, long progressSize, long totalSize) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        // The first callback only builds and shows the dialog, so the bar starts at 0 and moves
        // from the next callback on.
        if (progress == null) {
            progress = new ProgressDialog(activity);
            progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progress.setTitle("提示");
            progress.setMessage("正在下载安装包");
            progress.setMax(100);
            setDialogCancelable(updater, progress);
            listenDialogKeyBack(updater, progress);
            progress.show();
        } else {
            // onFailure dismisses the dialog, so callbacks after a retry show it again here.
            if (!progress.isShowing()) {
                progress.show();
            }
            // Skips unknown or zero totals; for example 512 of 2048 bytes gives 0.25 × 100 = 25 on
            // the 0–100 scale set above.
            if (totalSize > 0) {
                progress.setProgress((int) (progressSize * 1.0 / totalSize * 100));
            }
        }
    }

    @Override
    public void onDownloadApk(Updater<UpdateInfo> updater, boolean isContinueInstall, Continuation continuation) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        UpdateInfo updateInfo = updater.getUpdateInfo();

        // Resuming an earlier install reuses the shared continue dialog; otherwise a new offer
        // shows the server's version description.
        if (isContinueInstall) {
            ContinueUpdateDialog continueUpdateDialog = new ContinueUpdateDialog(activity);

            continueUpdateDialog.setOnClickListener((dialog, which) -> {
                continuation.continueExecute();
            });

            mDownloadApkAlertDialog = continueUpdateDialog.getDialog();
        } else {
            AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
            dialog.setTitle("发现新版本")
                    .setMessage(updateInfo.describe)
                    .setPositiveButton("立即更新", (dialog1, which) -> continuation.continueExecute());
            mDownloadApkAlertDialog = dialog.create();
        }

        setDialogCancelable(updater, mDownloadApkAlertDialog);
        listenDialogKeyBack(updater, mDownloadApkAlertDialog);
        mDownloadApkAlertDialog.show();

    }

    @Override
    public void onRequestManageAppUnknownSource(Updater<UpdateInfo> updater, Continuation continuation) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        AlertDialog alertDialog = new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("版本更新需要打开未知来源权限")
                .setPositiveButton("确定", (dialog, which) -> continuation.continueExecute())
                .create();
        setDialogCancelable(updater, alertDialog);
        listenDialogKeyBack(updater, alertDialog);
        alertDialog.show();
    }

    @Override
    public void onDownloadComplete(Updater<UpdateInfo> updater, boolean isContinueInstall, Continuation continuation) {

        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        // Closes the progress bar before the install step so it doesn't stay over the prompt.
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
        if (isContinueInstall) {
            ContinueUpdateDialog continueUpdateDialog = new ContinueUpdateDialog(activity);
            continueUpdateDialog.setOnClickListener((dialog, which) -> continuation.continueExecute());
            Dialog alertDialog = continueUpdateDialog.getDialog();
            setDialogCancelable(updater, alertDialog);
            listenDialogKeyBack(updater, alertDialog);
            alertDialog.show();
        } else {
            // With nothing to resume, the install step proceeds at once with no prompt.
            continuation.continueExecute();
        }
    }

    @Override
    public void onFailure(Updater<UpdateInfo> updater, int code, @NonNull Exception e, RetryHandler retry) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }

        // Code 0 ends the update quietly via updater.cancel(); any other code shows the exception
        // message with a button that calls retry.retry().
        if (code == 0) {
            updater.cancel();
        } else {
            String s = e.getMessage();
            AlertDialog alertDialog = new AlertDialog.Builder(activity)
                    .setTitle("提示")
                    .setMessage(s)
                    .setPositiveButton("重试", (dialog, which) -> retry.retry())
                    .create();
            setDialogCancelable(updater, alertDialog);
            listenDialogKeyBack(updater, alertDialog);
            alertDialog.show();
        }
    }

    @Override
    public void onNoNeedUpdate() {

    }

    @Override
    public void onCanceled(Updater<UpdateInfo> updater) {

    }

    /**
     * Back consumes the key and cancels the dialog, which for an optional update fires the cancel
     * listener from setDialogCancelable. Dialog.cancel works even on a non-cancelable dialog, so
     * for a forced update back closes it and then finishes all activities; other keys pass
     * through.
     */
    private void listenDialogKeyBack(Updater<UpdateInfo> updater, Dialog dialog) {

        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {

                UpdateInfo updateInfo = updater.getUpdateInfo();

                dialog1.cancel();

                if (updateInfo.isForceUpdate()) {
                    ActivityUtils.finishAllActivities(true);
                }

                return true;
            }
            return false;
        });
    }
}

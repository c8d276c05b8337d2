/*
 * Shows two modal alert dialogs for runtime permissions. One lets the user confirm or decline a
 * pending permission request through the library's ShouldRequest callback. The other offers to
 * open the app's system settings page. Each dialog returns without showing anything when its
 * required arguments are null.
 */
package com.solviza.argc.archives.utils;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.PermissionUtils;

public class DialogHelper {
    public static void showRationaleDialog(
            PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest,
            Context context, String msg) {
        if(shouldRequest==null || context==null) {
            return;
        }
        // Cancelling is turned off, so the dialog closes only through a button. Each button
        // resolves the pending request exactly once: true asks again and false gives up.
        new AlertDialog.Builder(context)
                .setTitle("注意")
                .setMessage(msg)
                .setPositiveButton("确定", (dialog, which) -> shouldRequest.again(true))
                .setNegativeButton(
                        "取消", (dialog, which) -> shouldRequest.again(false))
                .setCancelable(false)
                .create()
                .show();
    }

    public static void showOpenAppSettingDialog(Context context, String msg) {
        if (context == null) {
            return;
        }
        // The negative button only closes the dialog.
        new AlertDialog.Builder(context)
                .setTitle("注意")
                .setMessage(msg)
                .setPositiveButton("确定", (dialog, which) -> {
                    // 直接跳转到应用详情
                    PermissionUtils.launchAppDetailsSettings();
                })
                .setNegativeButton("取消", (dialog, which) -> {
                })
                .setCancelable(false)
                .create()
                .show();
    }
}

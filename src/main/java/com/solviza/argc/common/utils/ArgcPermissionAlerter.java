/*
 * Default permission alerter that shows CommonDialog prompts. In the rationale dialog, the
 * positive button answers request.again(true) and any other button answers false. In the settings
 * prompt, the button press goes straight to the caller's listener. Both prompts do nothing when
 * the activity is not alive, and both are non-cancelable.
 */
package com.solviza.argc.common.utils;

import android.app.Activity;
import android.content.DialogInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.solviza.argc.common.aop.aspect.PermissionAspect;
import com.solviza.argc.common.dialog.CommonDialog;

import java.util.List;
import java.util.Locale;

/**
 * 组件默认的权限提示器：申请理由与去设置页的提示都用 {@link CommonDialog} 弹出。
 * 是否接受提示、说明窗口、被拒绝记录的持久化沿用 {@link PermissionAspect.IPermissionAlerter} 的默认实现，
 * 应用可继承后替换文案与行为。
 */
public class ArgcPermissionAlerter implements PermissionAspect.IPermissionAlerter {

    @Override
    public void alertRational(String rational, Activity activity, PermissionUtils.OnRationaleListener.ShouldRequest request) {
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        CommonDialog dialog = new CommonDialog(activity).setTitle("提示")
                .setMessage(rational)
                .setButton(DialogInterface.BUTTON_POSITIVE, "确定")
                .setButton(DialogInterface.BUTTON_NEGATIVE, "取消")
                .setOnClickListener((dialogInterface, which) -> request.again(which == DialogInterface.BUTTON_POSITIVE));
        // Non-cancelable, so back or an outside tap cannot close the dialog without a button press
        // that reaches request.again.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void alertNavSetting(List<String> deniedForever, Activity activity, DialogInterface.OnClickListener listener) {
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        // The app name fills %s; the locale only governs formatting.
        String message = String.format(Locale.CHINA, "“%s” 需要使用您已拒绝的权限，请在设置中找到该权限并允许！", AppUtils.getAppName());
        // The listener receives which button was pressed: BUTTON_POSITIVE for the settings button,
        // BUTTON_NEGATIVE for cancel.
        CommonDialog dialog = new CommonDialog(activity).setTitle("提示")
                .setMessage(message)
                .setButton(DialogInterface.BUTTON_POSITIVE, "去设置")
                .setButton(DialogInterface.BUTTON_NEGATIVE, "取消")
                .setOnClickListener(listener);
        dialog.setCancelable(false);
        dialog.show();
    }
}

/*
 * Shows and hides the permission description (causeBy) dialog, keeping the shown dialog in the
 * PermissionAspect singleton, so a later hide() here or in the aspect dismisses it; when
 * hasAspect() is false nothing is stored.
 */
package com.solviza.argc.common.permission;

import android.app.Activity;
import android.app.Dialog;

import com.blankj.utilcode.util.PermissionUtils;
import com.solviza.argc.common.aop.aspect.PermissionAspect;

import java.util.List;

/**
 * 权限说明代理：申请权限时由提示器弹出说明（causeBy）窗口，并交给切面保管，
 * 以便在申请结束、被拒绝或页面销毁时由 {@link PermissionAspect#tryHideCauseBy()} 统一隐藏。
 */
public final class PermissionDescriptionProxy {

    /**
     * 全局拦截：打开后，被拒绝的结果只由说明代理处理，切面不再回调被注解方法的 onDenied。默认关闭。
     */
    public static volatile boolean globalInterception = false;

    /**
     * Static helpers only; never instantiated.
     */
    private PermissionDescriptionProxy() {
    }

    /**
     * 先隐藏上一次的说明窗口，再让提示器弹出本次的说明；提示器不弹窗时返回 null。
     */
    static Dialog show(PermissionAspect.IPermissionAlerter alerter, String causeBy, List<String> permissions,
                       Activity activity, PermissionUtils.OnExplainListener.ShouldRequest request) {
        // Hiding first dismisses the previous dialog before a new one takes its place in
        // mCausebyDialog, even when alerter is null and nothing new is shown.
        hide();
        if (alerter == null) {
            return null;
        }
        Dialog dialog = alerter.alertCauseby(causeBy, permissions, activity, request);
        // The dialog is stored only when the aspect is present; otherwise only the returned
        // reference can dismiss it.
        if (dialog != null && PermissionAspect.hasAspect()) {
            PermissionAspect.aspectOf().mCausebyDialog = dialog;
        }
        return dialog;
    }

    /**
     * 隐藏切面保管的说明窗口。
     */
    static void hide() {
        if (PermissionAspect.hasAspect()) {
            PermissionAspect.aspectOf().tryHideCauseBy();
        }
    }
}

/*
 * Intercepts permission requests made through com.hjq.permissions on behalf of PermissionAspect.
 * launchPermissionRequest decides whether the alerter's tips apply; if they do and a rationale is
 * set, the rationale dialog runs first. requestWithDescription then shows the description dialog
 * through PermissionDescriptionProxy and starts the system request or the denial at most once. The
 * granted, denied and finish hooks hide that dialog; denied permissions are also recorded when the
 * alerter allows it. The rationale and alerter are fixed at construction and are shared by every
 * request made with this instance.
 */
package com.solviza.argc.common.permission;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.solviza.argc.common.aop.aspect.PermissionAspect;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * {@link PermissionAspect} 的权限申请拦截器：
 * <pre>
 *     1. 申请前：提示器接受本次提示时，先弹出申请理由（rationale），用户同意后才向系统申请，
 *        同时弹出权限说明窗口（causeBy），用户拒绝则按被拒绝处理；
 *     2. 授予/拒绝后：隐藏说明窗口，被拒绝的权限按提示器的设置保存到 SP，再把结果交给回调。
 * </pre>
 */
public class PermissionInterceptor implements IPermissionInterceptor {

    private final String mRationale;
    private final PermissionAspect.IPermissionAlerter mAlerter;

    public PermissionInterceptor(String rationale, PermissionAspect.IPermissionAlerter alerter) {
        this.mRationale = rationale;
        this.mAlerter = alerter;
    }

    /**
     * tips is false when there is no alerter or when either accept check refuses, and then the
     * library's default request runs untouched.
     */
    @Override
    public void launchPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions,
                                        OnPermissionCallback callback) {
        // 被拒绝历史中已有、或同组权限已授予时，不再提示，直接向系统申请
        boolean tips = mAlerter != null && mAlerter.acceptShowDialog() && mAlerter.accept(allPermissions);
        if (!tips) {
            IPermissionInterceptor.super.launchPermissionRequest(activity, allPermissions, callback);
            return;
        }
        if (TextUtils.isEmpty(mRationale)) {
            requestWithDescription(activity, allPermissions, callback);
            return;
        }
        // The alerter reports the user's choice through again: true continues to the description
        // and request, false is treated as a denial.
        mAlerter.alertRational(mRationale, activity, again -> {
            if (again) {
                requestWithDescription(activity, allPermissions, callback);
            } else {
                // 用户不同意申请理由：全部按被拒绝处理，不向系统申请
                deniedPermissionRequest(activity, allPermissions, new ArrayList<>(allPermissions), false, callback);
                // skipRequest is true because the system was never asked.
                finishPermissionRequest(activity, allPermissions, true, callback);
            }
        });
    }

    /**
     * 弹出权限说明后向系统申请；提示器在说明窗口里取消时按被拒绝处理。
     */
    private void requestWithDescription(@NonNull Activity activity, @NonNull List<String> allPermissions,
                                        OnPermissionCallback callback) {
        // Returns without showing anything or requesting when the activity is no longer alive.
        if (!ActivityUtils.isActivityAlive(activity)) {
            return;
        }
        // started makes the request or denial happen at most once. If the alerter calls
        // start(true) from inside alertCauseby, that call wins the compareAndSet and the check
        // after show() then fails. If it does not call back right away, the check after show()
        // wins and a later start(...) returns at the guard.
        AtomicBoolean started = new AtomicBoolean(false);
        PermissionDescriptionProxy.show(mAlerter, mRationale, allPermissions, activity, start -> {
            if (!started.compareAndSet(false, true)) {
                return;
            }
            if (start) {
                IPermissionInterceptor.super.launchPermissionRequest(activity, allPermissions, callback);
            } else {
                deniedPermissionRequest(activity, allPermissions, new ArrayList<>(allPermissions), false, callback);
                finishPermissionRequest(activity, allPermissions, true, callback);
            }
        });
        // 说明窗口只做展示（或提示器不弹窗）时，立即向系统申请
        if (started.compareAndSet(false, true)) {
            IPermissionInterceptor.super.launchPermissionRequest(activity, allPermissions, callback);
        }
    }

    @Override
    public void grantedPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions,
                                         @NonNull List<String> grantedPermissions, boolean allGranted,
                                         OnPermissionCallback callback) {
        // Closes the description window before the result reaches the callback.
        PermissionDescriptionProxy.hide();
        IPermissionInterceptor.super.grantedPermissionRequest(activity, allPermissions, grantedPermissions, allGranted, callback);
    }

    @Override
    public void deniedPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions,
                                        @NonNull List<String> deniedPermissions, boolean doNotAskAgain,
                                        OnPermissionCallback callback) {
        PermissionDescriptionProxy.hide();
        // Denied permissions are written only when the alerter opts in through acceptSaveToSP.
        if (mAlerter != null && mAlerter.acceptSaveToSP()) {
            mAlerter.saveaDenied(deniedPermissions);
        }
        IPermissionInterceptor.super.deniedPermissionRequest(activity, allPermissions, deniedPermissions, doNotAskAgain, callback);
    }

    @Override
    public void finishPermissionRequest(@NonNull Activity activity, @NonNull List<String> allPermissions,
                                        boolean skipRequest, OnPermissionCallback callback) {
        // Also runs after a declined rationale or description, so the window is hidden on those
        // paths too.
        PermissionDescriptionProxy.hide();
    }
}

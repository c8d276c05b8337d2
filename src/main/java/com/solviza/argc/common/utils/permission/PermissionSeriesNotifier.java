/*
 * Static hooks that PermissionSeriesHandleImpl calls to report a series' completion, its denial,
 * and its refusal count.
 */
package com.solviza.argc.common.utils.permission;

/**
 * @description: 权限申请结果通知器
 */
public final class PermissionSeriesNotifier<T, R> {

    public static void notifyDenied(PermissionSeriesHandle handle) {

    }

    public static void notifyDeniedCount(PermissionSeriesHandle handle, int iRefusedPermissionCount) {

    }

    public static void notifyDone(PermissionSeriesHandle handle) {
    }
}

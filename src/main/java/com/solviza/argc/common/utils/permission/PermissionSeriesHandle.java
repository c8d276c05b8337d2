/*
 * Callback contract for a chained permission request: starting, advancing to the next step,
 * finishing, and reporting denials with a count.
 */
package com.solviza.argc.common.utils.permission;

import com.solviza.argc.common.bean.PermissionResult;

/**
 * @description: 一系列的权限申请操作
 */
public interface PermissionSeriesHandle<T, R> {


    void onDone();

    void onDenied();

    void onDenied(int iRefusedPermissionCount);

    void onPermissionDenied(PermissionResult result);

    void onStart();

    void onNext();


    void onLastNext();
}

/*
 * Declares the callbacks of a stepped permission sequence: start, next, last step, done, and
 * denial reports with or without a refusal count.
 */
package com.solviza.permission;

import com.solviza.argc.common.bean.PermissionResult;

public interface PermissionSeriesHandle<T, R> {
    void onDone();
    void onLastNext();
    void onStart();
    void onNext();

    void onDenied();

    void onDenied(int count);

    void onPermissionDenied(PermissionResult result);
}

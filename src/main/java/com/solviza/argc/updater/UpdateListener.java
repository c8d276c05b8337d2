/*
 * Callbacks that Updater raises at each stage of an update. Most of them take a Continuation or
 * RetryHandler, and Updater's update thread waits on it, so the flow goes no further until the app
 * acts on it.
 */
package com.solviza.argc.updater;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface UpdateListener<T extends IUpdateInfo> {

    @MainThread
    void onFailure(Updater<T> updater, int step, @NonNull Exception exception, RetryHandler handler);

    @MainThread
    void onDownloadApk(Updater<T> updater, boolean isIdle, Continuation continuation);

    @MainThread
    void onDownloadComplete(Updater<T> updater, boolean fromUpdateApp, Continuation continuation);

    @MainThread
    void onDownloadProgress(Updater<T> updater, long currentOffset, long totalLength);

    @MainThread
    void onCanceled(Updater<T> updater);

    @MainThread
    void onNoNeedUpdate();

    void onRequestManageAppUnknownSource(Updater<T> updater, Continuation continuation);
}

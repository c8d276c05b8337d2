/*
 * Extends Callable with two worker-thread hooks: onPreExecute, which may throw any exception, and
 * onPostExecute, which declares none.
 */
package com.solviza.map.locate.interfaces;

import androidx.annotation.RestrictTo;
import androidx.annotation.WorkerThread;

import java.util.concurrent.Callable;

/**
 * 定位可执行回调
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface ExecuteCallable<V> extends Callable<V> {

    @Override
    V call() throws Exception;

    @WorkerThread
    void onPreExecute() throws Exception;

    @WorkerThread
    void onPostExecute();
}

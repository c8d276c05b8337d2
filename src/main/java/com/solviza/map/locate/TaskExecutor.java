/*
 * Runs a locate job for an executor instance and turns its progress into listener callbacks.
 * submit(task, tag) goes through TaskManager, which calls the inner submit to start a pool job and
 * wraps the resulting Future in a FutureTask. The pool job calls onPreExecute and reports type 1.
 * It then calls runWithRetry, which runs the callable on a private single-thread executor under
 * the option's timeout. Each result is reported as type 5, or as 7 for an AMapLocation carrying
 * ERROR_CODE_ONLY_LATLNG. The loop repeats while the continuous flag is set. Retries are reported
 * as 3 and failures as 4, and onPostExecute always runs last.
 */
package com.solviza.map.locate;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.amap.api.location.AMapLocation;
import com.solviza.map.locate.config.LocatorConfig;
import com.solviza.map.locate.interfaces.ExecuteCallable;
import com.solviza.map.locate.interfaces.OnLocateListener;
import com.solviza.map.locate.interfaces.Task;
import com.solviza.map.locate.option.Option;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class TaskExecutor<O extends Option> {

    protected O option;
    protected TaskManager mTaskManager;
    /**
     * Volatile because the pool thread reads it at the end of each pass while other threads may
     * change it; clearing it ends the loop after the current result.
     */
    protected volatile boolean continuous;//持续定位 flag
    protected Thread mExecuteThread;//当前的请求线程

    public TaskExecutor(O option) {
        this.mTaskManager = new TaskManager(this);
        this.option = option;
    }

    /**
     * 重试
     *
     * @param service eg. ThreadPoolExecutor
     * @param task    eg. ExecuteCallable
     * @param <T>     any
     * @return T eg. AMapLocation
     * @throws InterruptedException
     * @throws ExecutionException
     * @throws TimeoutException
     */
    private <T> T runWithRetry(ExecutorService service, Callable<T> task)
            throws InterruptedException, ExecutionException, TimeoutException {
        // limit counts retries, so a job gets up to limit + 1 attempts; for example, with 2
        // retries the callable runs at most 3 times.
        int limit = option.getRetryTimes();

        int c = 0;

        while (c <= limit) {
            Future<T> taskFuture = service.submit(task);

            try {
                if (Locate.DEBUG) {
                    Log.d(Locate.TAG, "runWithRetry: times = " + c + "|重试次数|" + limit
                            + "|超时时间:" + option.getTimeout());
                }
                // Each attempt waits at most getTimeout milliseconds. An ExecutionException thrown
                // by the callable is not retried and propagates at once.
                return taskFuture.get(option.getTimeout(), TimeUnit.MILLISECONDS);
            } catch (TimeoutException e) {
                e.printStackTrace();

                if (Locate.DEBUG) Log.d(Locate.TAG, "runWithRetry: timeout");
                if (c < limit) {
                    if (Locate.DEBUG) Log.d(Locate.TAG, "runWithRetry: retry");
                    // Only timeouts use up the limit. Each retry is reported as type 3, carrying
                    // the number of the attempt about to start, beginning at 1.
                    c++;
                    // 重试操作
                    invokeCallback(3, c);
                } else {
                    if (Locate.DEBUG) Log.d(Locate.TAG, "runWithRetry: retry times used up，fail!");
                    throw e;
                }
            } finally {
                // Runs for every attempt. It interrupts a timed-out callable so that the next
                // attempt is not left waiting behind it on the single worker.
                taskFuture.cancel(true);
            }
        }
        return null;
    }

    //---------------------------------------> 回调 <---------------------------------------//

    public void invokeCallback(int type, Object result) {
        final OnLocateListener locateListener = option.getOnLocateListener();

        if (null != locateListener) {
            // myTask shares a lock with submitTask, so a callback fired early by the pool thread
            // waits until the FutureTask is stored. The main-thread runnable drops the callback if
            // that task has been cancelled.
            final Task task = acquireMyTask();

            LocateExecutors.getMainExecutor().execute(() -> {
                if (!task.isCancelled())
                    locateListener.onLocate(task, type, result);
            });
        }
    }

    //---------------------------------------> 主控制流程 <---------------------------------------//

    /**
     * 执行器执行任务
     *
     * @param executeCallable task
     * @param <T>             result
     */
    @RestrictTo(RestrictTo.Scope.SUBCLASSES)
    public <T> Future<T> submit(@NonNull ExecuteCallable<T> executeCallable) {
        return LocateExecutors.getPoolExecutor().submit(() -> {
            mExecuteThread = Thread.currentThread();

            if (Locate.DEBUG) Log.d(Locate.TAG, "start execute task!");

            // A fresh single-thread executor for each job lets runWithRetry bound every attempt
            // with a timeout while this pool thread waits; the finally block shuts it down.
            ExecutorService service = Executors.newSingleThreadExecutor();
            T result = null;
            try {
                executeCallable.onPreExecute();
                // 开始执行
                invokeCallback(1, null);
                do {
                    result = runWithRetry(service, executeCallable);
                    if (result instanceof AMapLocation) {
                        // 错误码为 ERROR_CODE_ONLY_LATLNG 时只有经纬度
                        if (((AMapLocation) result).getErrorCode() == LocatorConfig.ERROR_CODE_ONLY_LATLNG) {
                            invokeCallback(7, result);
                        } else {
                            // 执行成功
                            invokeCallback(5, result);
                        }
                    } else {
                        invokeCallback(5, result);
                    }


                    // 非持续定位时请求结束，否则继续执行
                } while (isContinuous());
            } catch (ExecutionException | TimeoutException e) {
                // Callable failures, and timeouts once the retries are used up, reach the listener
                // as type 4 with the exception, and are then rethrown so the Future completes
                // exceptionally.
                e.printStackTrace();
                // 执行中抛出异常
                invokeCallback(4, e);
                if (Locate.DEBUG) Log.d(Locate.TAG, "execute failed: " + e);
                throw e;
            } catch (Exception e) {
                // Other exceptions, such as the interrupt caused by FutureTask.cancel(true), are
                // rethrown without a type-4 callback.
                e.printStackTrace();
                if (Locate.DEBUG) Log.d(Locate.TAG, "execute canceled: " + e);
                throw e;
            } finally {
                executeCallable.onPostExecute();
                service.shutdownNow();
            }
            return result;
        });
    }

    /**
     * 提交任务
     *
     * @param task          执行体
     * @param poiSearchTask 任务标记
     * @param <T>           any
     * @return eg. FutureTask
     */
    public <T> FutureTask<T> submit(ExecuteCallable<T> task, final Object poiSearchTask) {

        mTaskManager.submitTask(task, poiSearchTask);
        // The cast holds because TaskManager only ever stores FutureTask instances.
        return (FutureTask<T>) mTaskManager.myTask();
    }

    /**
     * 自身任务
     *
     * @return eg. FutureTask
     */
    public Task acquireMyTask() {
        return mTaskManager.myTask();
    }

    /**
     * 执行器的可选项
     *
     * @return 选择对象
     */
    public O getOption() {
        return option;
    }

    public boolean isContinuous() {
        return continuous;
    }

    public void setContinuous(boolean continuous) {
        this.continuous = continuous;
    }
}

/*
 * Keeps the current Task of one TaskExecutor. submitTask starts the job and stores its Future
 * wrapped in a FutureTask with the executor's option and tag, and each later submit replaces the
 * stored task. Both methods take the instance lock, so myTask never sees a submit that is only
 * half done.
 */
package com.solviza.map.locate;

import com.solviza.map.locate.interfaces.ExecuteCallable;
import com.solviza.map.locate.interfaces.Task;

import java.util.concurrent.Future;

/**
 * 任务帮助类（单个任务）
 */

public final class TaskManager {

    private final TaskExecutor<?> executor;
    private Task mTask;

    /**
     * 构造器
     *
     * @param executor 任务执行器
     */
    public TaskManager(TaskExecutor<?> executor) {
        this.executor = executor;
    }

    /**
     * 提交任务
     *
     * @param executeCallable eg. ExecuteCallable<AMapLocation>
     * @param tag             任务标记
     */
    public synchronized void submitTask(final ExecuteCallable<?> executeCallable,
                                 final Object tag) {
        Future<?> future = executor.submit(executeCallable);
        mTask = new FutureTask<>(future, executor.getOption(), tag);
    }

    /**
     * 获取当前的任务
     *
     * @return 任务 eg. FutureTask
     */
    public synchronized Task myTask() {
        return mTask;
    }
}

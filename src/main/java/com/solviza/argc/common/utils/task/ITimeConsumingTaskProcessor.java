/*
 * Contract for work that runs off the main thread and reports back through executeOnSuccess and
 * executeOnDone. submitTask runs the target's onDoInBackground on the ThreadUtils IO pool, hands
 * the result to the target's executeOnSuccess, and calls its executeOnDone once the task ends. The
 * static markDone, deliverSuccess and cancelTask hooks are called from
 * TimeConsumingTaskProcessor's matching callbacks.
 */
package com.solviza.argc.common.utils.task;

import com.blankj.utilcode.util.ThreadUtils;

/**
 * @description: 耗时任务处理相关规范
 */
public interface ITimeConsumingTaskProcessor<T> {

    // 处理逻辑
    T onDoInBackground();

    // 提交处理任务
    void submit(ITimeConsumingTaskProcessor<T> target);

    // 执行任务
    static void submitTask(final ITimeConsumingTaskProcessor source, final ITimeConsumingTaskProcessor target) {
        // The task object is not stored anywhere, so calling quit on either processor does not
        // cancel it.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask() {

            @Override
            protected void onDone() {
                super.onDone();
                target.executeOnDone();
            }

            @Override
            public Object doInBackground() {
                return target.onDoInBackground();
            }

            @Override
            public void onSuccess(Object result) {
                target.executeOnSuccess(result);
            }
        });
    }

    // 任务结束时调用
    void executeOnDone();

    // 任务结束时的默认处理
    static void markDone(ITimeConsumingTaskProcessor processor) {
    }

    // 任务成功时调用
    void executeOnSuccess(T result);

    // 任务成功时的默认处理
    static void deliverSuccess(final ITimeConsumingTaskProcessor processor, final Object result) {
    }

    // 默认的处理结果
    static Object getResult(ITimeConsumingTaskProcessor processor) {
        return null;
    }

    // 退出任务
    void quit();

    // 退出任务时的默认处理
    static void cancelTask(ITimeConsumingTaskProcessor processor) {
    }

}

/*
 * Declares a contract for background work: the result comes from onDoInBackground, then goes to
 * executeOnSuccess and executeOnDone, while submit, executeTask and quit start or cancel that
 * work. The static helpers are shared hooks that implementations call at each stage. executeTask
 * wraps the next processor in a ThreadUtils task and runs it on the IO pool.
 */
package com.solviza.task;

import com.blankj.utilcode.util.ThreadUtils;

/**
 * 耗时任务处理器父类
 */
public interface ITimeConsumingTaskProcessor<T> {

    // 通知完成
    static void notifyDone(ITimeConsumingTaskProcessor itcp){

    }

    // 通知成功
    static void notifySuccess(ITimeConsumingTaskProcessor itcp, Object t){

    }

    // 默认结果
    static Object defaultResult(ITimeConsumingTaskProcessor itcp){
        return null;
    }

    // 取消任务
    static void cancelTask(ITimeConsumingTaskProcessor itcp){}

    // 发起任务
    static void executeTask(ITimeConsumingTaskProcessor itcp,
                            ITimeConsumingTaskProcessor next
    ){
        // The anonymous task sends every stage to next, so next's callbacks run for work started
        // through another processor.
        ThreadUtils.SimpleTask simpleTask = new ThreadUtils.SimpleTask() {

            @Override
            protected void onDone() {
                super.onDone();
                // super.onDone runs first so ThreadUtils finishes its own bookkeeping before
                // next's completion logic runs.
                next.executeOnDone();
            }

            @Override
            public Object doInBackground()  {
                // This runs on an IO pool thread, so next.onDoInBackground may block.
                return next.onDoInBackground();
            }

            @Override
            public void onSuccess(Object result) {
                next.executeOnSuccess(result);
            }

        };
        // Submission returns at once; results arrive later through the callbacks above.
        ThreadUtils.executeByIo(
                simpleTask
        );

    }

    // 实现异步逻辑
    public T onDoInBackground();

    // 调度 -- 异步逻辑 ，完结逻辑
    public void submit(ITimeConsumingTaskProcessor<T> current);

    // 释放资源
    public void quit();

    // 执行 -- 异步逻辑完成
    void executeOnSuccess(T t);

    // 执行 -- 最终完结逻辑
    void executeOnDone();

}

/*
 * Gives task processors default hooks for background work, success, completion, quitting and
 * submitting sub-tasks. The static notify and fallback helpers have empty bodies, so the defaults
 * add no behaviour of their own beyond what implementers put on top of them. submit is the
 * exception: it runs the delegate's onDoInBackground on ThreadUtils' IO pool and sends the result
 * to the delegate's own executeOnSuccess and executeOnDone, never to the processor that submitted
 * it.
 */
package com.solviza.argc.farming.util;

import com.blankj.utilcode.util.ThreadUtils;

public interface IFarmingTimeConsumingTaskProcessor<T> {

    /**
     * 内部添加的后台异步任务方法，一般用于相关的业务逻辑处理，比如网络数据的处理和加工等
     */
    default T onDoInBackground() {
        // A null default means executeOnSuccess receives null unless an implementer overrides
        // this.
        return null;
    }


    /**
     * 任务完成后通知成功的异步回调
     */
    default void executeOnSuccess(T data) {
        notifySuccess(this, data);
    }

    /**
     * 任务完成后不管成功或失败都会收到通知，即 {@link ThreadUtils.SimpleTask#onFail(Throwable)} 函数优先于本函数执行，其次都会通知到本函数；
     */
    default void executeOnDone() {
        notifyDone(this);
    }


    /**
     * 提交子任务处理器，在IO线程中执行
     */
    default void submit(IFarmingTimeConsumingTaskProcessor<T> delegate) {
        executeSubmitted(this, delegate);
    }


    /**
     * 主动结束整个异步任务，将执行 {@link ThreadUtils.SimpleTask#onCancel()} 函数
     */
    default void quit() {
        notifyQuit(this);
    }

    // =================================================================================================================
    // =============================================== IFarmingTimeConsumingTaskProcessor 内部方法 =========================
    // =================================================================================================================

    static void notifyDone(IFarmingTimeConsumingTaskProcessor self) {
    }

    static void notifySuccess(IFarmingTimeConsumingTaskProcessor self, Object data) {
    }

    static Object fallbackResult(IFarmingTimeConsumingTaskProcessor self) {
        return null;
    }

    static void notifyQuit(IFarmingTimeConsumingTaskProcessor self) {
    }

    static void executeSubmitted(IFarmingTimeConsumingTaskProcessor self, IFarmingTimeConsumingTaskProcessor submitted) {
        // Each call builds a new anonymous SimpleTask, and no reference is kept, so a submitted
        // task cannot be cancelled through quit.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask() {

            @Override
            protected void onDone() {
                super.onDone();
                // Runs after the base onDone, so the delegate's completion hook fires once the
                // task ends.
                submitted.executeOnDone();
            }

            @Override
            public Object doInBackground() throws Throwable {
                return submitted.onDoInBackground();
            }

            @Override
            public void onSuccess(Object result) {
                submitted.executeOnSuccess(result);
            }
        });
    }
}

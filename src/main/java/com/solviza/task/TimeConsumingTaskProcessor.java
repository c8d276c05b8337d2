/*
 * Runs onDoInBackground on a ThreadUtils IO thread and sends the result to executeOnSuccess and
 * completion to executeOnDone. With a Context it also drives a loading indicator through
 * ResourceLiveData: it posts loading when work begins and success in executeOnDone. start creates
 * the ThreadUtils task and quit cancels it; subclasses override onDoInBackground and the execute
 * hooks.
 */
package com.solviza.task;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.ThreadUtils;
import com.solviza.argc.common.loading.ArgcxLoadingIndicator;
import com.solviza.argc.common.utils.ResourceLiveData;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;

public class TimeConsumingTaskProcessor<T> implements ITimeConsumingTaskProcessor<T> {

    private final String iTag = "耗时任务处理器";

    /**
     * Records whether loading was already posted by the constructor, so start does not post it
     * twice.
     */
    public boolean iShowLoading;

    public ResourceLiveData<String> iLiveDate;

    public ArgcxLoadingIndicator iArgcxLoadingIndicator;

    protected ThreadUtils.SimpleTask<T> iSimpleTask;

    public TimeConsumingTaskProcessor(Context context, boolean showLoading) {

        this.iShowLoading = showLoading;

        // Without a Context no indicator or live data exists, and every later post is skipped.
        if (context != null) {

            iArgcxLoadingIndicator = new ArgcxLoadingIndicator(context);

            iLiveDate = new ResourceLiveData<>();

            iArgcxLoadingIndicator.addSource(iLiveDate);

            // Loading appears at construction, before start, when showLoading is true.
            if (showLoading) {
                iLiveDate.postValue(Resource.loading(null));
            }

        }

    }

    public TimeConsumingTaskProcessor(Context context) {
        this(context, true);
    }

    public TimeConsumingTaskProcessor() {
        this(null, false);
    }

    public void start(boolean showLoading) {

        // Posts loading only when the constructor did not, there is live data, and the caller asks
        // for it.
        if (!iShowLoading && showLoading && iLiveDate != null) {
            iLiveDate.postValue(Resource.loading(null));
        }

        // Each start replaces iSimpleTask, so quit cancels only the most recently started task.
        iSimpleTask = new ThreadUtils.SimpleTask<T>(){

            @Override
            public void onCancel() {
                super.onCancel();
                if (ApiCenter.debug) {
                    Log.i(iTag, "[" + getClass().getSimpleName() + "][onCancel]");
                }

            }

            @Override
            protected void onDone() {

                if (ApiCenter.debug) {
                    Log.i(iTag, "[" + getClass().getSimpleName() + "][onDone]");
                }

                super.onDone();
                // Hides the indicator by posting success through executeOnDone after ThreadUtils'
                // own completion handling.
                executeOnDone();
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                if (ApiCenter.debug) {
                    Log.i(iTag, "[" + getClass().getSimpleName() + "][onFail]" + t.getMessage());
                }

            }

            @Override
            public T doInBackground()  {
                return onDoInBackground();
            }

            @Override
            public void onSuccess(T result) {

                // ThreadUtils delivers this callback on the main thread, so overrides of
                // executeOnSuccess may touch the UI.
                executeOnSuccess(result);

                if (ApiCenter.debug) {
                    Log.i(iTag, "["+getClass().getSimpleName()+"][onSuccess]");
                }

            }

        };

        ThreadUtils.executeByIo(iSimpleTask);

    }

    public void start() {
        start(false);
    }

    @Override
    public void submit(ITimeConsumingTaskProcessor processor) {
        // Runs processor's background work and callbacks, not this instance's, on a separate IO
        // task.
        ITimeConsumingTaskProcessor.executeTask(this, processor);
    }

    @Override
    public void executeOnDone() {

        ITimeConsumingTaskProcessor.notifyDone(this);

        if (iLiveDate != null) {

            iLiveDate.postValue(Resource.success(null));

        }

    }

    @Override
    public void executeOnSuccess(T t) {
        ITimeConsumingTaskProcessor.notifySuccess(this, t);

    }

    @Override
    public void quit() {

        ITimeConsumingTaskProcessor.cancelTask(this);

        if (ApiCenter.debug) {
            Log.i(iTag, "[" + getClass().getSimpleName() + "][quit] 退出任务");
        }

        if (iSimpleTask != null) {
            // Has no effect when start was never called; cancelling a task that has finished is
            // left to ThreadUtils.
            ThreadUtils.cancel(iSimpleTask);
        }

    }

    @Override
    public T onDoInBackground() {
        // Default work yields null, which still reaches executeOnSuccess and executeOnDone.
        return null;
    }

}

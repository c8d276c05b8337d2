/*
 * Runs the work from onDoInBackground on an IO thread through a ThreadUtils SimpleTask and routes
 * that task's callbacks back into executeOnSuccess and executeOnDone. When built with a Context,
 * it also owns a loading indicator fed by a resource live data: a loading resource shows it and
 * executeOnDone posts a success resource. start must be called to run anything, and quit cancels
 * the task created by the latest start. Subclasses override onDoInBackground and executeOnSuccess
 * to supply the work and consume its result.
 */
package com.solviza.argc.farming.util;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.ThreadUtils;
import com.solviza.argc.common.loading.ArgcxLoadingIndicator;
import com.solviza.argc.common.utils.ResourceLiveData;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;

public class FarmingTimeConsumingTaskProcessor<T> implements
        IFarmingTimeConsumingTaskProcessor<T> {

    /**
     * Holds only the task from the most recent start; each start replaces it, so quit cancels only
     * that one.
     */
    protected ThreadUtils.SimpleTask<T> iSimpleTask;

    public ArgcxLoadingIndicator iArgcxLoadingIndicator;

    /**
     * Stays null when no Context is given, so every loading post in this class is skipped in that
     * case.
     */
    public ResourceLiveData<String> iLiveDate;

    /**
     * Records whether loading was already posted at construction, so start does not post it a
     * second time.
     */
    public boolean iShowLoading = false;

    private final String iTag = "耗时任务处理器";

    public FarmingTimeConsumingTaskProcessor(Context context) {
        // A Context alone means the loading state is posted immediately, before start is called.
        this(context, true);
    }

    public FarmingTimeConsumingTaskProcessor() {
        // Without a Context, no indicator or live data is created, so the task runs with no
        // loading UI.
        this(null, false);
    }

    public FarmingTimeConsumingTaskProcessor(Context context, boolean showLoading) {
        iShowLoading = showLoading;
        if (context != null) {
            iArgcxLoadingIndicator = new ArgcxLoadingIndicator(context);
            iLiveDate = new ResourceLiveData<>();
            // Registering the live data as a source lets each posted Resource drive the
            // indicator's visibility.
            iArgcxLoadingIndicator.addSource(iLiveDate);
            if (showLoading) {
                iLiveDate.postValue(Resource.loading(null));
            }
        }
    }

    @Override
    public void executeOnSuccess(T data) {
        IFarmingTimeConsumingTaskProcessor.super.executeOnSuccess(data);
    }

    @Override
    public void executeOnDone() {
        IFarmingTimeConsumingTaskProcessor.super.executeOnDone();
        if (iLiveDate != null) {
            // A success resource with null data ends the loading state that was posted by the
            // constructor or start.
            iLiveDate.postValue(Resource.success(null));
        }
    }

    @Override
    public T onDoInBackground() {
        // Returns null unless a subclass overrides it, in which case onSuccess receives null.
        return null;
    }

    @Override
    public void quit() {
        IFarmingTimeConsumingTaskProcessor.super.quit();
        if (ApiCenter.debug) {
            Log.i(iTag, "[" + this.getClass().getSimpleName() + "][quit] 退出任务");
        }
        if (iSimpleTask != null) {
            ThreadUtils.cancel(iSimpleTask);
        }
    }

    @Override
    public void submit(IFarmingTimeConsumingTaskProcessor<T> delegate) {
        IFarmingTimeConsumingTaskProcessor.super.submit(delegate);
    }

    public void start(boolean isShow) {
        // Loading is posted here only when it was not shown at construction; for example, new
        // (ctx, false) followed by start(true) posts it, while new (ctx) followed by start(true)
        // does not.
        if (!iShowLoading) {
            if (isShow) {
                if (iLiveDate != null) {
                    iLiveDate.postValue(Resource.loading(null));
                }
            }
        }
        iSimpleTask = new ThreadUtils.SimpleTask<T>() {

            @Override
            public void onCancel() {
                super.onCancel();
                if (ApiCenter.debug) {
                    Log.i(iTag, "[" + this.getClass().getSimpleName() + "][onCancel]");
                }
            }

            @Override
            protected void onDone() {
                if (ApiCenter.debug) {
                    Log.i(iTag, "[" + this.getClass().getSimpleName() + "][onDone]");
                }
                super.onDone();
                // Runs after the base onDone, which is the hook that posts the success resource
                // and clears the loading indicator.
                executeOnDone();
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                if (ApiCenter.debug) {
                    Log.i(iTag, "[" + this.getClass().getSimpleName() + "][onFail]" + t.getMessage());
                }
            }

            @Override
            public void onSuccess(T result) {
                executeOnSuccess(result);
                if (ApiCenter.debug) {
                    Log.i(iTag, "[" + this.getClass().getSimpleName() + "][onSuccess]");
                }
            }

            @Override
            public T doInBackground() {
                return onDoInBackground();
            }
        };
        // Queues the task on ThreadUtils' IO pool, where doInBackground calls onDoInBackground off
        // the main thread.
        ThreadUtils.executeByIo(iSimpleTask);
    }

    public void start() {
        start(false);
    }
}

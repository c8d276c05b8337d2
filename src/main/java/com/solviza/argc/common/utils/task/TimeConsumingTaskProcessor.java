/*
 * Runs a subclass's onDoInBackground on the ThreadUtils IO pool and drives an optional loading
 * indicator around it. With a context, the constructor wires a ResourceLiveData into an
 * ArgcxLoadingIndicator and may post a loading state at once. start posts loading if that has not
 * already happened and launches the task, and executeOnDone posts success to end the loading
 * state. The started task is kept in iSimpleTask so quit can cancel it. Subclasses override
 * onDoInBackground and executeOnSuccess to supply the work and consume its result.
 */
package com.solviza.argc.common.utils.task;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.ThreadUtils;
import com.solviza.argc.common.loading.ArgcxLoadingIndicator;
import com.solviza.argc.common.utils.ResourceLiveData;
import com.solviza.argc.http.ApiCenter;
import com.solviza.argc.http.Resource;

/**
 * @description: 耗时任务处理
 */
public class TimeConsumingTaskProcessor<T> implements ITimeConsumingTaskProcessor<T> {


    private final String iTag = "耗时任务处理器";
    /**
     * Null when constructed without a context; every use checks for this.
     */
    public ResourceLiveData<String> iLiveDate;
    public ArgcxLoadingIndicator iArgcxLoadingIndicator;
    /**
     * Overwritten by each start call, so quit cancels only the most recent task.
     */
    protected ThreadUtils.SimpleTask<T> iSimpleTask;
    /**
     * True when loading was already posted in the constructor; start reads it to avoid posting
     * loading twice.
     */
    public boolean iShowLoading;


    public TimeConsumingTaskProcessor(Context context, boolean showLoading) {
        iShowLoading = showLoading;
        if (context != null) {
            iArgcxLoadingIndicator = new ArgcxLoadingIndicator(context);

            iLiveDate = new ResourceLiveData<>();
            iArgcxLoadingIndicator.addSource(iLiveDate);

            if (iShowLoading) {
                iLiveDate.postValue(Resource.loading(null));
            }
        }
    }

    /**
     * No context means no indicator and no live data, so start can never show loading.
     */
    public TimeConsumingTaskProcessor() {
        this(null, false);
    }

    public TimeConsumingTaskProcessor(Context context) {
        this(context, true);
    }

    public void start() {
        start(false);
    }

    public void start(boolean showLoading) {
        // Example: built with a context and showLoading false, start(true) posts loading here;
        // built with showLoading true, this is skipped because the constructor already posted it.
        if (!iShowLoading && showLoading && iLiveDate != null) {
            iLiveDate.postValue(Resource.loading(null));
        }
        ThreadUtils.executeByIo(iSimpleTask = new ThreadUtils.SimpleTask<T>() {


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
                // Posts success so the indicator leaves its loading state once the task has ended.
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
                // Qualified so the processor's overridable method runs, not the anonymous task's
                // own.
                return TimeConsumingTaskProcessor.this.onDoInBackground();
            }
        });
    }

    @Override
    public void executeOnDone() {
        ITimeConsumingTaskProcessor.markDone(this);
        if (iLiveDate != null) {
            iLiveDate.postValue(Resource.success(null));
        }
    }

    @Override
    public void quit() {
        ITimeConsumingTaskProcessor.cancelTask(this);
        if (ApiCenter.debug) {
            Log.i(iTag, "[" + this.getClass().getSimpleName() + "][quit] 退出任务");
        }

        // Null before the first start, so quitting then does nothing.
        if (iSimpleTask != null) {
            ThreadUtils.cancel(iSimpleTask);
        }
    }

    @Override
    public void executeOnSuccess(T result) {
        ITimeConsumingTaskProcessor.deliverSuccess(this, result);
    }

    @Override
    public T onDoInBackground() {
        // Default work yields null; subclasses override this to do the real work.
        return null;
    }

    @Override
    public void submit(ITimeConsumingTaskProcessor<T> target) {
        ITimeConsumingTaskProcessor.submitTask(this, target);
    }
}

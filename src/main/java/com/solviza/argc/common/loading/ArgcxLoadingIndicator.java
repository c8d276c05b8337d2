/*
 * Shows and hides one loading dialog, either directly or, when the context is a LifecycleOwner, by
 * posting true or false to a LiveData that the owner observes, so dialog changes are delivered
 * only while the owner is active. show(delay) runs or schedules a single shared task on the
 * main-thread handler, and dismiss posts false and removes any pending show. addSource merges
 * Resource streams into a mediator: LOADING shows the dialog and any other status hides it. The
 * dialog is built once and then reused, and the owner's destroy event cancels pending shows.
 */
package com.solviza.argc.common.loading;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.core.util.ObjectsCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import com.solviza.argc.common.dialog.DialogCreator;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;

/**
 * 加载条指示器
 */
public class ArgcxLoadingIndicator implements Observer<Boolean>, LifecycleObserver {

    public final Context context;
    public Handler mHandler = new Handler(Looper.getMainLooper());
    public MediatorLiveData<Boolean> mObservable = new MediatorLiveData<>();
    /**
     * A single Runnable instance is kept so that removeCallbacks in dismiss can cancel a delayed
     * show that has not yet run.
     */
    public Runnable mShowLoadingTask = new Runnable() {
        @Override
        public void run() {
            if (mShowTrigger != null) {
                mShowTrigger.postValue(true);
            } else {
                showLoadingInternal();
            }
        }
    };
    public Dialog mLoadingDialog;
    /**
     * Stays null unless the context is a LifecycleOwner, and every show or dismiss path checks it
     * to choose between posting a value and touching the dialog directly.
     */
    public MutableLiveData<Boolean> mShowTrigger;

    public ArgcxLoadingIndicator(Context context) {
        this.context = context;
        // For other contexts the mediator has no observer, so sources added by addSource are never
        // observed and cannot show the dialog.
        if (context instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
            lifecycleOwner.getLifecycle().addObserver(this);
            mShowTrigger = new MutableLiveData<>();
            mShowTrigger.observe(lifecycleOwner, this);
            mObservable.observe(lifecycleOwner, loading -> {
                if (ObjectsCompat.equals(loading, true)) {
                    showLoadingInternal();
                } else {
                    dismiss();
                }
            });
        }
    }

    /**
     * 立即展示加载条指示器
     */
    public void show() {
        show(0);
    }

    /**
     * 延迟{@code delayMillsLoading} 毫秒展示加载条指示器
     *
     * @param delayMillsLoading 延迟时间，不大于{@code 0}时立即展示。
     */
    public void show(int delayMillsLoading) {
        // For example, show(300) posts the task to run 300 ms later, while show(0) or show(-5)
        // runs it at once.
        if (delayMillsLoading > 0) {
            mHandler.postDelayed(mShowLoadingTask, delayMillsLoading);
        } else {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                mShowLoadingTask.run();
            } else {
                // When called off the main thread, the task is posted so that the dialog is always
                // touched on the main looper.
                mHandler.post(mShowLoadingTask);
            }
        }
    }

    public void dismiss() {
        if (mShowTrigger != null) {
            // postValue is delivered later on the main thread, and only the last posted value
            // arrives if several are posted before it runs.
            mShowTrigger.postValue(false);
        } else {
            dismissLoadingInternal();
        }
        // Cancels a delayed show that is still waiting, so a show(500) followed by dismiss() never
        // opens the dialog.
        mHandler.removeCallbacks(mShowLoadingTask);
    }

    public void dismissLoadingInternal() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @SuppressLint("NewApi")
    public void showLoadingInternal() {
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogCreator.createLoadingDialog(context);
            mLoadingDialog.setCancelable(false);
            mLoadingDialog.setOnKeyListener((dialog, keyCode, event) -> {
                // The dialog is not cancelable, so Back is handled here: the dialog closes, the
                // press is forwarded to the Activity, and returning true consumes the key.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                    if (context instanceof Activity) {
                        ((Activity) context).onBackPressed();
                    }
                    return true;
                }
                return false;
            });
        }

        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void onChanged(@Nullable Boolean event) {
        // A null or false value hides the dialog.
        if (ObjectsCompat.equals(event, true)) {
            showLoadingInternal();
        } else {
            dismissLoadingInternal();
        }
    }

    /**
     * 添加观察源
     *
     * @param source 发出{@link Resource} 的{@link LiveData}
     */
    public void addSource(LiveData<? extends Resource<?>> source) {
        mObservable.addSource(source, resource -> {
            // A null resource counts as not loading.
            if (resource == null) {
                mObservable.setValue(false);
                return;
            }
            // 加载中
            if (resource.status == Status.LOADING) {
                mObservable.setValue(true);
            } else {
                mObservable.setValue(false);
            }
        });
    }

    public Dialog getLoadingDialog() {
        return mLoadingDialog;
    }

    /**
     * Cancels any pending show and closes a showing dialog when the owner is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        dismiss();
        // Observers bound to the owner are removed on destroy, so the false posted by dismiss may
        // never arrive, and the dialog is closed directly instead.
        dismissLoadingInternal();
    }
}

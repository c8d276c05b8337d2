/*
 * Shows and hides one non-cancelable loading dialog, either on direct calls or driven by the
 * LOADING status of added Resource LiveData sources. When the context is a LifecycleOwner, show
 * and dismiss requests go through a trigger LiveData that this object observes, so the dialog is
 * changed on the main thread and only while the owner is active; for other contexts the dialog is
 * changed directly. A main-looper Handler can delay a show, and dismiss cancels any pending
 * delayed show. On the owner's ON_DESTROY the dialog is dismissed.
 */
package com.solviza.argc.farming.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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

public class LoadingIndicator implements Observer<Boolean>, LifecycleObserver {
    /**
     * Created lazily on the first show and reused after that; it stays null until something is
     * shown.
     */
    private Dialog mLoadingDialog;
    private final Context context;
    /**
     * Bound to the main looper so posted show tasks run on the UI thread whichever thread calls
     * show.
     */
    private Handler mHandler;

    /**
     * Only observed when the context is a LifecycleOwner; MediatorLiveData watches its sources
     * only while it has an active observer, so for other contexts addSource has no visible effect.
     */
    private MediatorLiveData<Boolean> mObservable;
    /**
     * Stays null for contexts that are not a LifecycleOwner; show and dismiss test it to choose
     * between the LiveData route and the direct route.
     */
    private MutableLiveData<Boolean> mShowTrigger;

    public LoadingIndicator(Context context) {
        mHandler = new Handler(Looper.getMainLooper());
        mObservable = new MediatorLiveData<>();

        this.context = context;
        if (context instanceof LifecycleOwner) {

            LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
            lifecycleOwner.getLifecycle().addObserver(this);

            mShowTrigger = new MutableLiveData<>();
            // Observing through the owner delivers posted values on the main thread and removes
            // this observer automatically when the owner is destroyed.
            mShowTrigger.observe(lifecycleOwner, this);

            // Null and false both count as not loading; calling dismiss here also cancels a
            // pending delayed show.
            mObservable.observe(lifecycleOwner, isLoading -> {
                if (ObjectsCompat.equals(isLoading, true)) {
                    showLoadingInternal();
                } else {
                    dismiss();
                }
            });
        }
    }

    /**
     * Kept as one shared instance so that removeCallbacks in dismiss can cancel it.
     */
    private Runnable mShowLoadingTask = new Runnable() {
        @Override
        public void run() {
            if (mShowTrigger != null) {
                // postValue works from any thread; quick successive posts can merge, so only the
                // latest value reaches onChanged.
                mShowTrigger.postValue(true);
            } else {
                showLoadingInternal();
            }
        }
    };

    private void showLoadingInternal() {
        if (mLoadingDialog == null) {

            mLoadingDialog = DialogCreator.createLoadingDialog(context);
            // 不可取消
            mLoadingDialog.setCancelable(false);
            // Because back-key cancelling is off, this listener handles Back itself: it closes the
            // dialog, forwards the press to the activity and consumes the event.
            mLoadingDialog.setOnKeyListener((dialog, keyCode, event) -> {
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

        // Prevents a second show call on a dialog that is already visible.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void dismiss() {
        if (mShowTrigger != null) {
            mShowTrigger.postValue(false);
        } else {
            dismissLoadingInternal();
        }

        // Without this, a show scheduled earlier with a delay could pop the dialog up after
        // dismiss.
        mHandler.removeCallbacks(mShowLoadingTask);
    }

    public void dismissLoadingInternal() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * A positive delay schedules the task; zero or a negative value runs it at once on the main
     * thread, or posts it there from other threads.
     */
    public void show(int delayMillis) {
        if (delayMillis > 0) {
            mHandler.postDelayed(mShowLoadingTask, delayMillis);
        } else {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                mShowLoadingTask.run();
            } else {
                mHandler.post(mShowLoadingTask);
            }
        }
    }

    @Override
    public void onChanged(@Nullable Boolean isLoading) {
        // A null value is treated the same as false.
        if (ObjectsCompat.equals(isLoading, true)) {
            showLoadingInternal();
        } else {
            dismissLoadingInternal();
        }
    }

    public void show() {
        show(0);
    }

    /**
     * Maps LOADING to true, and any other status or a null resource to false; with several
     * sources, the most recent emission from any of them decides.
     */
    public void addSource(LiveData<? extends Resource<?>> resourceLiveData) {
        mObservable.addSource(resourceLiveData, resource -> {
            if (resource == null) {
                mObservable.setValue(false);
                return;
            }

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
     * Receives ON_DESTROY because the constructor registers this object with the owner's
     * lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        dismiss();
        // Also dismisses directly, because the false posted by dismiss may never arrive once the
        // owner is destroyed and its observers are removed.
        dismissLoadingInternal();
    }
}

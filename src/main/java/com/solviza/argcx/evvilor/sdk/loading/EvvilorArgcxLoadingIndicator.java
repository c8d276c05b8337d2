/*
 * Shows and hides one lazily created, non-cancelable loading dialog for a context. When the
 * context is a LifecycleOwner, requests go through mShowTrigger, so they reach the dialog on the
 * main thread while the owner is active. Without an owner, the dialog is driven directly.
 * addSource lets Resource LiveData drive mObservable: LOADING shows the dialog, and anything else
 * hides it. The instance also watches the owner's lifecycle and closes the dialog on destroy.
 */
package com.solviza.argcx.evvilor.sdk.loading;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.ObjectsCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.argcx.evvilor.sdk.dialog.EvvilorCustomLoadingDialog;

/**
 * <pre>
 *     @desc 加载指示器
 * </pre>
 */
public class EvvilorArgcxLoadingIndicator implements Observer<Boolean>, DefaultLifecycleObserver {

    public final Context context;

    public Dialog mLoadingDialog;

    public Handler mHandler = new Handler(Looper.getMainLooper());

    public MutableLiveData<Boolean> mShowTrigger;

    public EvvilorArgcxLoadingIndicator(Context context) {
        this.context = context;
        if (context instanceof LifecycleOwner) {
            final LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
            lifecycleOwner.getLifecycle().addObserver(this);
            this.mShowTrigger = new MutableLiveData<>();
            this.mShowTrigger.observe(lifecycleOwner, this);

            // Field initializers run before the constructor body whatever their position, so
            // mObservable is already set here even though it is declared below.
            this.mObservable.observe(lifecycleOwner, aBoolean -> {
                if (ObjectsCompat.equals(aBoolean, Boolean.TRUE)) {
                    showLoadingInternal();
                } else {
                    dismiss();
                }
            });
        }
    }

    public MediatorLiveData<Boolean> mObservable = new MediatorLiveData<>();

    public void addSource(LiveData<? extends Resource<?>> auction) {
        // MediatorLiveData rejects the same source with a different observer. Each call makes a
        // new lambda, so the old registration is removed first and a repeat call does not throw.
        mObservable.removeSource(auction);
        mObservable.addSource(auction, resource -> {
            if (resource == null) {
                mObservable.setValue(Boolean.FALSE);
            } else {
                // Only LOADING shows the dialog. SUCCESS, ERROR or a null resource all hide it.
                if (resource.status == Status.LOADING) {
                    mObservable.setValue(Boolean.TRUE);
                } else {
                    mObservable.setValue(Boolean.FALSE);
                }
            }
        });
    }

    public void dismiss() {
        if (mShowTrigger != null) {
            // postValue hands the hide to the main thread, where onChanged closes the dialog.
            mShowTrigger.postValue(Boolean.FALSE);
        } else {
            dismissLoadingInternal();
        }
        // This cancels a delayed show that has not run yet. After show(500) and dismiss at 200 ms,
        // the dialog never appears.
        mHandler.removeCallbacks(mShowLoadingTask);
    }

    public void dismissLoadingInternal() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        // After DESTROYED the LiveData observer is detached, so the value posted by dismiss may
        // never arrive. The direct call closes the dialog now.
        dismiss();
        dismissLoadingInternal();
    }

    public void show(final int delayMillis) {
        // A delay of zero or less shows at once on the main thread, or posts to it from another
        // thread.
        if (delayMillis > 0) {
            mHandler.postDelayed(mShowLoadingTask, delayMillis);
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            mShowLoadingTask.run();
        } else {
            mHandler.post(mShowLoadingTask);
        }
    }

    public Runnable mShowLoadingTask = new Runnable() {
        @Override
        public void run() {
            if (mShowTrigger != null) {
                // With several posts before the main thread runs, only the last value reaches
                // onChanged.
                mShowTrigger.postValue(true);
            } else {
                showLoadingInternal();
            }
        }
    };

    public void showLoadingInternal() {
        // The dialog is built once and reused for every later show.
        if (mLoadingDialog == null) {
            mLoadingDialog = new EvvilorCustomLoadingDialog(context);
            mLoadingDialog.setCancelable(false);
            // 返回键关闭弹窗并交给页面处理返回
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
        // The check keeps repeated shows from stacking calls to show on an already visible dialog.
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void onChanged(@Nullable Boolean aBoolean) {
        // Both null and false hide the dialog.
        if (ObjectsCompat.equals(aBoolean, Boolean.TRUE)) {
            showLoadingInternal();
        } else {
            dismissLoadingInternal();
        }
    }

    public void show() {
        this.show(0);
    }

    public Dialog getLoadingDialog() {
        return mLoadingDialog;
    }
}

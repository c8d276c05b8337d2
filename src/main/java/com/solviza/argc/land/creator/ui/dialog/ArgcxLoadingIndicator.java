/*
 * Shows and hides one non-cancelable loading dialog, either from direct show and dismiss calls or
 * from the LOADING status of added Resource LiveData. When the context is a LifecycleOwner,
 * requests go through mShowTrigger with postValue, so they may come from any thread and reach
 * onChanged on the main thread. Otherwise the dialog is shown or dismissed directly. Delayed shows
 * are Handler posts that dismiss cancels, and ON_DESTROY closes the dialog.
 */
package com.solviza.argc.land.creator.ui.dialog;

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

public class ArgcxLoadingIndicator implements Observer<Boolean>, LifecycleObserver {

    public final Context context;
    public MediatorLiveData<Boolean> mObservable = new MediatorLiveData<>();
    /**
     * Null unless the context is a LifecycleOwner; when set, show and dismiss requests go through
     * it instead of touching the dialog directly.
     */
    public MutableLiveData<Boolean> mShowTrigger;
    /**
     * Bound to the main looper so delayed and cross-thread show requests run on the UI thread.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());
    public Dialog mLoadingDialog;

    /**
     * One shared instance, so dismiss can cancel a pending delayed show with removeCallbacks.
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

    public void dismissLoadingInternal() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public ArgcxLoadingIndicator(Context context) {
        this.context = context;
        // Without a LifecycleOwner nothing observes mObservable, and a MediatorLiveData only
        // observes its sources while it has an active observer, so sources added later stay
        // inactive.
        if (context instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
            lifecycleOwner.getLifecycle().addObserver(this);
            mShowTrigger = new MutableLiveData<>();
            mShowTrigger.observe((LifecycleOwner) context, this);

            // True shows the dialog; false or null goes through dismiss, which also cancels any
            // pending delayed show.
            mObservable.observe(lifecycleOwner, aBoolean -> {
                if (ObjectsCompat.equals(aBoolean, true)) {
                    showLoadingInternal();
                } else {
                    dismiss();
                }
            });
        }
    }


    public void showLoadingInternal() {
        // Subclasses override this to supply a different dialog while keeping the same back-key
        // handling.
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogCreator.createLoadingDialog(context);
            mLoadingDialog.setCancelable(false);
            // Back closes the dialog and forwards the press to the Activity; other keys return
            // false and fall through.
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
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    @Override
    public void onChanged(@Nullable Boolean aBoolean) {
        if (ObjectsCompat.equals(aBoolean, true)) {
            showLoadingInternal();
        } else {
            dismissLoadingInternal();
        }
    }

    public void dismiss() {
        if (mShowTrigger != null) {
            mShowTrigger.postValue(false);
        } else {
            dismissLoadingInternal();
        }
        // Cancels a delayed show that is still pending, so show(500) followed by dismiss at 200 ms
        // means the dialog never appears.
        mHandler.removeCallbacks(mShowLoadingTask);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        dismiss();
        // A value posted by dismiss may not be delivered once the owner is being destroyed, so the
        // dialog is also closed directly.
        dismissLoadingInternal();
    }

    public void show(int delayMillis) {
        // A zero or negative delay shows at once: synchronously when already on the main thread,
        // otherwise posted to it.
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

    public void show() {
        show(0);
    }

    public void addSource(LiveData<? extends Resource<?>> liveData) {
        // Only LOADING maps to true; null or any other status maps to false, so the dialog hides
        // when a source leaves LOADING.
        mObservable.addSource(liveData, resource -> {
            if (resource == null) {
                mObservable.setValue(false);
            } else {
                if (resource.status == Status.LOADING) {
                    mObservable.setValue(true);
                } else {
                    mObservable.setValue(false);
                }
            }

        });
    }

    /**
     * Null until the first show.
     */
    public Dialog getLoadingDialog() {
        return mLoadingDialog;
    }
}

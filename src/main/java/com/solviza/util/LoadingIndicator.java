/*
 * Shows and hides one loading dialog for a context, optionally after a delay. When the context is
 * a LifecycleOwner, show and hide requests are posted as true or false to a LiveData that this
 * object observes, so the dialog only changes while the owner is active. In that case a
 * MediatorLiveData also folds the status of added Resource sources into the same path; otherwise
 * requests act on the dialog directly. A main-thread Handler holds pending delayed shows, which
 * dismiss cancels, and the owner's destruction dismisses the dialog.
 */
package com.solviza.util;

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

import com.solviza.Debug;
import com.solviza.argc.http.Resource;
import com.solviza.argc.http.Status;
import com.solviza.base.manager.LoadingDialog;
import com.tencent.mm.opensdk.utils.Log;

import java.lang.ref.WeakReference;

public class LoadingIndicator implements Observer<Boolean>, LifecycleObserver, ILoadingIndicator {

    private final Context context;

    private Dialog mLoadingDialog;
    /**
     * Bound to the main looper, so delayed shows and shows from other threads run on the UI
     * thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Non-null only for a LifecycleOwner context. postValue lets show and dismiss be called from
     * any thread, and the value reaches onChanged on the main thread.
     */
    private MutableLiveData<Boolean> mShowTrigger;
    private final WeakReference<Context> mWeakReferenceContext;

    /**
     * Observed only when the context is a LifecycleOwner, so sources added through addSource drive
     * the dialog only in that case. A true value shows the dialog, and anything else goes through
     * dismiss.
     */
    private MediatorLiveData<Boolean> mObservable = new MediatorLiveData<>();

    /**
     * Both stay null when the context is not a LifecycleOwner.
     */
    public Lifecycle iLifecycle;
    public LifecycleOwner iLifecycleOwner;

    private Runnable mShowLoadingTask = new Runnable() {
        @Override
        public void run() {
            if (mShowTrigger != null) {
                mShowTrigger.postValue(true);
            } else {
                showLoadingInternal();
            }
        }
    };

    public LoadingIndicator(Context context) {
        this.context = context;
        mWeakReferenceContext = new WeakReference<>(context);
        if (context instanceof LifecycleOwner) {
            iLifecycleOwner = ((LifecycleOwner) context);
            iLifecycle = iLifecycleOwner.getLifecycle();
            iLifecycle.addObserver(this);
            mShowTrigger = new MutableLiveData<>();
            mShowTrigger.observe(iLifecycleOwner, this);
            mObservable.observe(iLifecycleOwner, loading -> {
                if (ObjectsCompat.equals(loading, true)) {
                    showLoadingInternal();
                } else {
                    dismiss();
                }
            });
        }
    }

    private void showLoadingInternal() {
        // The dialog is made once and reused until dismiss drops it for a finishing Activity.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(context);
            mLoadingDialog.setCancelable(false);
            // The dialog cannot be cancelled, but Back is consumed here. It is forwarded to the
            // Activity if the context still is one, and then it closes the dialog; other keys pass
            // through.
            mLoadingDialog.setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    Context mContext = mWeakReferenceContext.get();
                    if (mContext instanceof Activity) {

                        ((Activity) mContext).onBackPressed();
                    }
                    dialog.dismiss();
                    return true;
                }
                return false;
            });
        }
        if (!mLoadingDialog.isShowing()) {
            Context mContext = mWeakReferenceContext.get();
            if (mContext instanceof Activity) {
                if (Debug.debug()) {
                    Log.i("Loading", "isFinishing===>>>" + ((Activity) mContext).isFinishing());
                }
            }
            mLoadingDialog.show();
        }
    }

    @Override
    public void immediatelyDismiss() {
        dismissLoadingInternal();
    }

    public void dismiss() {
        // Cancels every pending delayed show, so show(500) followed by dismiss within 500 ms never
        // shows the dialog.
        mHandler.removeCallbacks(mShowLoadingTask);
        Context mContext = mWeakReferenceContext.get();
        if (mContext instanceof Activity) {
            // For a finishing Activity, the dialog is closed at once and its reference dropped.
            if (((Activity) mContext).isFinishing()) {
                if (mLoadingDialog instanceof LoadingDialog && mLoadingDialog.isShowing()) {
                    ((LoadingDialog) mLoadingDialog).immediatelyDismiss();
                } else if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
                mLoadingDialog = null;
                return;
            }
        }
        if (mShowTrigger != null) {
            mShowTrigger.postValue(false);
        } else {
            dismissLoadingInternal();
        }
    }

    public void dismissLoadingInternal() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            Context mContext = mWeakReferenceContext.get();
            if (mContext instanceof Activity) {
                // Leaves a finishing Activity's dialog to dismiss, which closes it and drops the
                // reference.
                if (((Activity) mContext).isFinishing()) {
                    return;
                }
            }
            if (mLoadingDialog instanceof LoadingDialog) {
                ((LoadingDialog) mLoadingDialog).immediatelyDismiss();
            } else {
                mLoadingDialog.dismiss();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (iLifecycle != null) {
            iLifecycle.removeObserver(this);
        }
        dismiss();
    }

    public void show(int delay) {
        if (delay > 0) {
            mHandler.postDelayed(mShowLoadingTask, delay);
        } else if (Looper.myLooper() == Looper.getMainLooper()) {
            // On the main thread a zero delay shows at once; from another thread the task is
            // posted to the main looper.
            mShowLoadingTask.run();
        } else {
            mHandler.post(mShowLoadingTask);
        }
    }

    @Override
    public void show() {
        show(0);
    }

    public void addSource(LiveData<? extends Resource<?>> source) {
        mObservable.addSource(source, resource -> {
            if (resource == null) {
                mObservable.setValue(false);
                return;
            }
            // Only LOADING shows the dialog; any other status, or a null resource, hides it, and
            // the latest emission from any source wins.
            if (resource.status == Status.LOADING) {
                mObservable.setValue(true);
            } else {
                mObservable.setValue(false);
            }
        });
    }

    @Override
    public void onChanged(@Nullable Boolean show) {
        if (ObjectsCompat.equals(show, true)) {
            showLoadingInternal();
        } else {
            dismissLoadingInternal();
        }
    }

    /**
     * Null before the first show and after dismiss drops it for a finishing Activity.
     */
    public Dialog getLoadingDialog() {
        return mLoadingDialog;
    }
}

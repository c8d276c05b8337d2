/*
 * Extends Dialog so that, when the context is a LifecycleOwner, show and dismiss requests go
 * through a MutableLiveData observed with that owner. Otherwise they run directly on the main
 * thread, posted through a main-looper Handler when called from another thread. The context's
 * lifecycle, and that of the base context under it, gets this dialog as an observer, so ON_DESTROY
 * closes it. Every constructor runs init right after super.
 */
package com.solviza.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * @Desc: 生命周期感知的 Dialog，宿主销毁时自动关闭。
 * show 和 dismiss 通过 LiveData 派发以保证次序，同时对是否在主线程进行了判断。
 */
public class LifecycleAwareDialog extends Dialog implements LifecycleObserver {
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Null unless the context is a LifecycleOwner; show and dismiss pick their path by this
     * null-check.
     */
    private MutableLiveData<Boolean> mShowTrigger;

    public LifecycleAwareDialog(@NonNull Context context) {
        super(context);
        init();
    }

    public LifecycleAwareDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    protected LifecycleAwareDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init();
    }

    private void dismissInternal() {
        Runnable run = () -> {
            // Calls super.dismiss directly, so this does not loop back through the overridden
            // dismiss and its LiveData.
            LifecycleAwareDialog.super.dismiss();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run.run();
        } else {
            mHandler.post(run);
        }
    }

    private void onStatusChanged(Boolean show) {
        // LiveData delivers values only while the owner is at least STARTED, and postValue keeps
        // just the last value, so a show followed quickly by a dismiss delivers only false.
        if (show) {
            showInternal();
        } else {
            dismissInternal();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Goes straight to dismissInternal, because LiveData removes its observers once the owner
        // is destroyed.
        dismissInternal();
    }

    private void showInternal() {
        Runnable run = () -> {
            LifecycleAwareDialog.super.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run.run();
        } else {
            mHandler.post(run);
        }
    }

    @Override
    public void dismiss() {
        if (mShowTrigger != null) {
            mShowTrigger.postValue(false);
        } else {
            dismissInternal();
        }
    }

    /**
     * Overrides must call super to keep the lifecycle registration and the LiveData observer; it
     * runs from every constructor.
     */
    @CallSuper
    protected void init() {
        Context context = getContext();
        if (context instanceof LifecycleOwner) {
            LifecycleOwner lifecycleOwner = (LifecycleOwner) context;
            lifecycleOwner.getLifecycle().addObserver(this);
            mShowTrigger = new MutableLiveData<>();
            mShowTrigger.observe(lifecycleOwner, this::onStatusChanged);
        }
        // Dialog wraps the context passed in a theme wrapper; the host under it still dismisses
        // the dialog when it is destroyed.
        Context host = ((ContextWrapper) context).getBaseContext();
        if (host instanceof LifecycleOwner) {
            ((LifecycleOwner) host).getLifecycle().addObserver(this);
        }
    }

    @Override
    public void show() {
        if (mShowTrigger != null) {
            mShowTrigger.postValue(true);
        } else {
            showInternal();
        }
    }
}

/*
 * Modal loading dialog that plays a frame animation and can be shown or dismissed from any thread.
 * With a LifecycleOwner context, show and dismiss post a Boolean to LiveData observed with that
 * owner. The real show or dismiss then runs on the main thread while the owner is at least
 * started, and only the latest request takes effect. With other contexts, calls made off the main
 * thread are posted to a main-looper Handler. On the owner's ON_DESTROY the dialog unregisters
 * itself and dismisses.
 */
package com.solviza.base.manager;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.util.ObjectsCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ActivityUtils;
import com.solviza.base.R;

import java.lang.ref.WeakReference;

public class LoadingDialog extends Dialog implements LifecycleObserver {
    private Handler mHandler;
    private MutableLiveData<Boolean> mShowTrigger;
    public Lifecycle iLifecycle;
    private AnimationDrawable loadingAnimation;
    /**
     * Weak reference to the constructing context, checked by internalShow so the dialog is not
     * shown for an activity that is no longer alive.
     */
    private final WeakReference<Context> mWeakReferenceContext;

    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialog_New);

        mWeakReferenceContext = new WeakReference<>(context);

        init();
    }

    /**
     * Like show, this may act later rather than at once, through LiveData or the main Handler.
     */
    @Override
    public void dismiss() {
        if (null != mShowTrigger) {
            mShowTrigger.postValue(false);
        } else {
            Runnable runnable = this::internalDismiss;
            if (Looper.myLooper() != Looper.getMainLooper()) {
                mHandler.post(runnable);
            } else {
                runnable.run();
            }
        }
    }

    /**
     * Bypasses LiveData and the Handler: it dismisses at once on the caller's thread, and only if
     * the dialog is showing.
     */
    public void immediatelyDismiss() {
        if (isShowing()) {
            internalDismiss();
        }
    }

    @Override
    public void show() {
        if (null != mShowTrigger) {
            mShowTrigger.postValue(true);
        } else {
            Runnable runnable = this::internalShow;
            if (Looper.myLooper() != Looper.getMainLooper()) {
                mHandler.post(runnable);
            } else {
                runnable.run();
            }
        }
    }

    /**
     * Null and false both lead to a dismiss.
     */
    private void onShowStatusChanged(Boolean aBoolean) {
        if (ObjectsCompat.equals(aBoolean, true)) {
            internalShow();
        } else {
            internalDismiss();
        }
    }


    @SuppressLint("InflateParams")
    protected void init() {

        // The drawable of iv_loading_center is cast to AnimationDrawable. Any other drawable type
        // makes construction throw ClassCastException.
        View loadingView = getLayoutInflater().inflate(R.layout.view_loading_indicator, null);
        ImageView imageView = loadingView.findViewById(R.id.iv_loading_center);
        loadingAnimation = (AnimationDrawable) imageView.getDrawable();

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        setContentView(loadingView, layoutParams);

        mHandler = new Handler(Looper.getMainLooper());
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Moves the window up from its gravity position by the dp60 dimension.
        params.y = -getContext().getResources().getDimensionPixelSize(R.dimen.dp60);
        window.setAttributes(params);
        // Back presses and outside touches cannot close the dialog, so only show and dismiss
        // control it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        Context context = getContext();
        // The LiveData route is set up only when the context is a LifecycleOwner; otherwise
        // mShowTrigger stays null and show and dismiss use the Handler path.
        if (context instanceof LifecycleOwner) {
            LifecycleOwner owner = (LifecycleOwner) context;
            iLifecycle = owner.getLifecycle();
            iLifecycle.addObserver(this);
            mShowTrigger = new MutableLiveData<>();
            mShowTrigger.observe(owner, aBoolean -> onShowStatusChanged(aBoolean));
        }
    }

    /**
     * Stops the animation before dismissing. Exceptions are swallowed, so a dismiss after the
     * window is gone does not crash.
     */
    protected void internalDismiss() {
        try {


            if (loadingAnimation != null) {
                loadingAnimation.stop();
            }
            super.dismiss();
        } catch (Exception e) {
        }
    }

    protected void internalShow() {
        try {
            // Showing is skipped when the weakly held context no longer refers to a live activity.
            if (!ActivityUtils.isActivityAlive(mWeakReferenceContext.get())) {
                return;
            }
            Window window = getWindow();

            if (null != window) {
                window.getAttributes().gravity = Gravity.CENTER;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            super.show();

            // The animation starts only after the window is shown.
            if (loadingAnimation != null) loadingAnimation.start();

        } catch (Exception e) {
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (null != iLifecycle) {
            iLifecycle.removeObserver(this);
        }
        internalDismiss();
    }

}

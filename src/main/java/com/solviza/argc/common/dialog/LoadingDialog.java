/*
 * Non-cancelable loading dialog with a transparent, dimmed window and a frame animation that runs
 * while it is shown. On construction it registers with DialogManager. When the context is a
 * LifecycleOwner, it also observes it so it can dismiss on ON_DESTROY. Dismissing detaches it from
 * the manager, stops the animation and unregisters the observer. For Activity contexts, the back
 * key closes the dialog and then goes on to the Activity.
 */
package com.solviza.argc.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.solviza.argc.common.R;

import java.lang.ref.WeakReference;

public class LoadingDialog extends Dialog implements LifecycleObserver, LifecycleHandler {

    protected final AnimationDrawable mLoadingAnimation;
    protected final WeakReference<Context> mWeakReferenceContext;
    Lifecycle iLifecycle;

    /**
     * Package-private, so other packages obtain it through DialogCreator.
     */
    LoadingDialog(@NonNull Context context) {
        super(context);
        mWeakReferenceContext = new WeakReference<>(context);
        // Recorded only if DialogManager accepts at this moment; otherwise attach does nothing.
        DialogManager.getInstance().attach(this);
        View view = getLayoutInflater().inflate(R.layout.argclib_common_dialog_loading, null);
        setContentView(view);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Dims what lies behind the dialog by 0.4, on a scale from 0 (none) to 1 (full).
            window.setDimAmount(0.4f);
        }
        ImageView ivLoading = view.findViewById(R.id.iv_loading);
        // The layout's ImageView must hold an AnimationDrawable, or this cast throws.
        mLoadingAnimation = (AnimationDrawable) ivLoading.getDrawable();
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        addLifecycleObserver(context);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                removeLifecycleObserver();
            }
        });
        if (context instanceof Activity) {
            // Back dismisses the dialog, then calls onBackPressed on the host if it is still
            // reachable, and returns true so the key is consumed. Other keys fall through.
            setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialogInterface.dismiss();
                    Context hostContext = mWeakReferenceContext.get();
                    if (hostContext != null && hostContext instanceof Activity) {
                        ((Activity) hostContext).onBackPressed();
                    }
                    return true;
                }
                return false;
            });
        }
    }

    @Override
    public void addLifecycleObserver(Context context) {
        if (context instanceof LifecycleOwner) {
            iLifecycle = ((LifecycleOwner) context).getLifecycle();
            iLifecycle.addObserver(this);
        }
    }

    @Override
    public void dismiss() {
        // Every dismissal path comes through here, so DialogManager's list and the animation stay
        // in step with the dialog.
        DialogManager.getInstance().detach(this);
        super.dismiss();
        if (mLoadingAnimation != null) {
            mLoadingAnimation.stop();
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // A showing dialog is dismissed whenever the owner is destroyed, finishing or not.
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void removeLifecycleObserver() {
        LifecycleHelper.release(this);
        removeLifecycleObserver(this);
    }

    @Override
    public void show() {
        try {
            // The animation starts only after super.show() returns normally.
            super.show();
            if (mLoadingAnimation != null) {
                mLoadingAnimation.start();
            }
        } catch (Exception e) {

        }
    }


    @Override
    public Lifecycle obtainLifecycle() {
        return iLifecycle;
    }

    @Override
    public void removeLifecycleObserver(LifecycleObserver observer) {
        LifecycleHelper.removeLifecycleObserver(this, observer);
    }
}

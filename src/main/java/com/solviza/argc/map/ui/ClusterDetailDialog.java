/*
 * Shows a bottom sheet whose content view is chosen by an integer type and filled later through
 * init, which forwards the data to that view. When the context is a LifecycleOwner, the dialog
 * follows that owner: it dismisses itself on destroy. On stop it zeroes the window animation and
 * saves the old value, then restores it 100 ms after the owner starts again. The observer is added
 * at construction and again in onStart, and removed in onStop.
 */
package com.solviza.argc.map.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.solviza.argc.map.utils.ILazyObject;

public class ClusterDetailDialog extends BottomSheetDialog implements LifecycleObserver {

    private Handler mHandler = new Handler();
    private int mWindowAnimations;
    /**
     * Set only for types 16 and 4; init relies on it being set.
     */
    private ILazyObject lazyObject;
    private Lifecycle mLifecycle;

    public ClusterDetailDialog(@NonNull Context context, int type) {
        super(context);
        setClusterDetailView(type);
        if (context instanceof LifecycleOwner) {
            LifecycleOwner owner = (LifecycleOwner) context;
            Lifecycle lifecycle = owner.getLifecycle();
            lifecycle.addObserver(this);
            mLifecycle = lifecycle;
        }
    }

    /**
     * Types 16 and 4 share one sheet setup: content as tall as the screen, a 256 dp peek height
     * and no hiding by swipe. Any other type leaves the dialog without content.
     */
    private void setClusterDetailView(int type) {
        if (type == 16) {
            lazyObject = new WeatherStationDetailView(getContext());
            setContentView((View) lazyObject,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight()));
            BottomSheetBehavior<FrameLayout> behavior = getBehavior();
            if (behavior != null) {
                behavior.setPeekHeight(SizeUtils.dp2px(256));
                behavior.setHideable(false);
            }

        } else if (type == 4) {
            lazyObject = new SoilMeterDetailView(getContext());
            setContentView((View) lazyObject,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight()));
            BottomSheetBehavior<FrameLayout> behavior = getBehavior();
            if (behavior != null) {
                behavior.setPeekHeight(SizeUtils.dp2px(256));
                behavior.setHideable(false);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Saves the theme's window animation so it can be restored after being zeroed on stop.
            mWindowAnimations = attributes.windowAnimations;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mLifecycle != null) {
            mLifecycle.addObserver(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mLifecycle != null) {
            mLifecycle.removeObserver(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onLifeCycleDestroy() {
        if (isShowing()) {
            dismiss();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onLifeCycleStop() {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            mWindowAnimations = attributes.windowAnimations;
            // A zero windowAnimations turns off the dialog window's animation while the owner is
            // stopped.
            attributes.windowAnimations = 0;
            window.setAttributes(attributes);
        }
    }

    /**
     * Forwards to the content view, so the dialog must have been built with type 16 or 4.
     */
    public void init(Object object) {
        lazyObject.init(object);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onLifeCycleStart() {
        // The saved animation is put back 100 ms after the owner's ON_START, through a Handler
        // bound to the thread that created the dialog.
        mHandler.postDelayed(() -> {
            Window window = getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.windowAnimations = mWindowAnimations;
                window.setAttributes(attributes);
            }
        }, 100);
    }
}

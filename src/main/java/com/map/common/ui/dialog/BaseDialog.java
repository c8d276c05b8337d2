/*
 * Base for data-bound dialogs. The constructor inflates the given layout into a binding without
 * attaching it. onCreate then calls the subclass's initView, makes the binding root the content
 * view and widens the window to the full display width. When the context is a LifecycleOwner, the
 * dialog observes it so that the owner's destroy event dismisses the dialog if it is still
 * showing. setCanCancel sets back-key and outside-touch cancelling together and returns the dialog
 * for chaining.
 */
package com.map.common.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.map.common.ui.R;

public abstract class BaseDialog<T extends ViewDataBinding> extends AppCompatDialog implements LifecycleObserver {

    @NonNull
    private final Context mContext;

    @NonNull
    protected final T binding;

    public BaseDialog(@NonNull Context context, @LayoutRes int layoutRes) {
        // Only this constructor applies the centered style and drops the window title; the themed
        // constructor below does neither.
        super(context, R.style.center_dialog);
        mContext = context;
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflating in the constructor, with no parent, means binding is already non-null when
        // initView runs and before the dialog is shown.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutRes, null, false);
    }

    public BaseDialog(@NonNull Context context, int themeResId, @LayoutRes int layoutRes) {
        super(context, themeResId);
        mContext = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutRes, null, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView runs before setContentView, so subclasses wire views and window settings before
        // the content is attached.
        initView();
        setContentView(binding.getRoot());
        WindowManager.LayoutParams windowParams = getWindow().getAttributes();
        // The context must be an Activity; any other context throws ClassCastException here.
        WindowManager windowManager = ((Activity) mContext).getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(dm);
        windowParams.width = dm.widthPixels;
        // Registration happens in onCreate, so a dialog that is built but never shown is not tied
        // to the owner's lifecycle.
        if (mContext instanceof LifecycleOwner) {
            ((LifecycleOwner) mContext).getLifecycle().addObserver(this);
        }
    }

    protected abstract void initView();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (isShowing()) {
            dismiss();
        }
    }

    public BaseDialog<T> setCanCancel(boolean cancel) {
        setCancelable(cancel);
        setCanceledOnTouchOutside(cancel);
        return this;
    }
}

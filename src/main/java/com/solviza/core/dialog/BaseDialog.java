/*
 * Base for data-bound dialogs. A constructor inflates the binding from a layout resource. onCreate
 * then lets the subclass fill it through initView, installs its root view and sets the window
 * width to the display width. When the context is a LifecycleOwner, onCreate also registers the
 * dialog so that it is dismissed when that owner is destroyed. The context must be an Activity,
 * because onCreate casts it to reach the window manager.
 */
package com.solviza.core.dialog;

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

import com.solviza.core.R;

public abstract class BaseDialog<T extends ViewDataBinding> extends AppCompatDialog implements LifecycleObserver {
    @NonNull
    private final Context mContext;
    @NonNull
    protected final T binding;

    public BaseDialog(@NonNull Context context, @LayoutRes int layoutRes) {
        super(context, R.style.center_dialog);
        mContext = context;
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent and left unattached, so the binding exists from construction on
        // and subclasses may use it before show; its root is added to the dialog later, in
        // onCreate.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutRes, null, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        setContentView(binding.getRoot());
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        WindowManager windowManager = ((Activity) mContext).getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        lp.width = metrics.widthPixels;
        if (mContext instanceof LifecycleOwner) {
            ((LifecycleOwner) mContext).getLifecycle().addObserver(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // The isShowing check skips dismiss for a dialog that was never shown or is already
        // closed.
        if (isShowing()) {
            dismiss();
        }
    }

    protected abstract void initView();

    public BaseDialog<?> setCanCancel(boolean canceled) {
        this.setCancelable(canceled);
        this.setCanceledOnTouchOutside(canceled);
        return this;
    }

    public BaseDialog(@NonNull Context context, int themeResId, @LayoutRes int layoutRes) {
        super(context, themeResId);
        this.mContext = context;
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutRes, null, false);
    }

}

/*
 * A data-binding dialog base: the constructor inflates the given layout into mDataBinding and,
 * when the context is a LifecycleOwner, registers the dialog as an observer of that lifecycle. On
 * first creation onCreate hands the binding to initDataBinding, makes its root the content view
 * and applies the stored width and height to the window. Dismissal removes the observer, and an
 * ON_DESTROY event from the owner dismisses a dialog that is still showing.
 */
package com.solviza.argc.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.solviza.argc.common.R;

public abstract class BaseDialog<T extends ViewDataBinding> extends AppCompatDialog implements LifecycleObserver, LifecycleHandler {

    @Nullable
    public T mDataBinding;

    public Lifecycle iLifecycle;
    /**
     * WRAP_CONTENT until setWidth or setHeight changes it; read only in onCreate, so changes after
     * the first show are not applied.
     */
    protected int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    protected int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    public BaseDialog(@NonNull Context context, @LayoutRes int layoutResId) {
        super(context, R.style.Theme_dialog);
        // iLifecycle stays null for a context that is not a LifecycleOwner.
        addLifecycleObserver(context);
        initLayout(layoutResId);
        // Only this constructor removes the window title; the themed constructor leaves window
        // features alone.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public BaseDialog(@NonNull Context context, int themeResId, @LayoutRes int layoutResId) {
        super(context, themeResId);
        addLifecycleObserver(context);
        initLayout(layoutResId);
    }

    private void initLayout(@LayoutRes int layoutResId) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated with no parent and not attached; setContentView attaches the root later in
        // onCreate.
        mDataBinding = DataBindingUtil.inflate(inflater, layoutResId, null, false);
    }

    @Override
    public void addLifecycleObserver(Context context) {
        if (context instanceof LifecycleOwner){
            iLifecycle = ((LifecycleOwner)context).getLifecycle();
            iLifecycle.addObserver(this);
        }
    }

    @Override
    public Lifecycle obtainLifecycle() {
        return iLifecycle;
    }

    /**
     * 初始化数据绑定
     */
    protected abstract void initDataBinding(@NonNull T viewBinding);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initDataBinding runs before setContentView, so subclasses wire up views before they are
        // attached.
        if (mDataBinding != null){
            initDataBinding(mDataBinding);
            setContentView(mDataBinding.getRoot());
        }

        // Replaces any dismiss listener set before the first show.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Log.i("内存泄漏", "[onDismiss 移除 onDismiss]");
                removeLifecycleObserver();
            }
        });


        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.height = height;
        // The hook runs after width and height are copied in, so an override can change them or
        // any other window attribute.
        this.setupWindowManagerLayoutParams(params);

        window.setAttributes(params);
    }

    /**
     * 让子类可以自行设置LayoutParams
     */
    public void setupWindowManagerLayoutParams(WindowManager.LayoutParams layoutParams){}
    @Override
    public void removeLifecycleObserver(LifecycleObserver observer) {
        LifecycleHelper.removeLifecycleObserver(this, observer);
    }

    /**
     * Runs when the owner's lifecycle reaches ON_DESTROY; dismissing a showing dialog also fires
     * the dismiss listener that unregisters this observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (isShowing()) {
            dismiss();
        }
    }

    @Nullable
    public T getViewBinding() {
        return mDataBinding;
    }

    public BaseDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    public BaseDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    /**
     * 设置对话框是否可以取消
     * @param canCancel true 可以取消，false 不可取消
     */
    public BaseDialog setCanCancel(boolean canCancel){
        setCancelable(canCancel);
        setCanceledOnTouchOutside(canCancel);
        return this;
    }

    @Override
    public void removeLifecycleObserver() {
        removeLifecycleObserver(this);
    }
}

/*
 * A view-binding dialog base that finds its binding class from the subclass's generic type and
 * inflates it by reflection in the constructor. When the context is a LifecycleOwner, the dialog
 * observes that lifecycle and dismisses itself on destroy. On first show onCreate passes the
 * binding to initDataBinding, sets its root as content, sizes the window, and installs a dismiss
 * listener that releases the observer. Title and message setters do nothing here and return this,
 * so subclasses override them.
 */
package com.solviza.argc.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ReflectUtils;
import com.solviza.argc.common.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 使用 ViewBinding 来实现的对话框
 * @param <T>
 */
public abstract class BaseViewBindingDialog<T extends ViewBinding> extends AppCompatDialog implements DefaultLifecycleObserver, LifecycleHandler {

    @Nullable
    protected T mViewBinding;
    /**
     * Shared button callback; this class only stores it, and subclasses invoke it.
     */
    public DialogInterface.OnClickListener onClickListener;

    Lifecycle iLifecycle;
    protected int width = ViewGroup.LayoutParams.WRAP_CONTENT;
    protected int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    protected final WeakReference<Context> mWeakReferenceContext;

    public BaseViewBindingDialog(@NonNull Context context) {
        // Only this constructor drops the window title; the themed one does not.
        super(context, R.style.Argc_Theme_dialog);
        mWeakReferenceContext = new WeakReference<>(context);
        addLifecycleObserver(context);
        // Inflation happens in the constructor, so subclass setters that touch mViewBinding work
        // before the dialog is shown.
        initLayout();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public BaseViewBindingDialog(@NonNull Context context, int theme) {
        super(context, theme);
        mWeakReferenceContext = new WeakReference<>(context);
        addLifecycleObserver(context);
        initLayout();
    }

    /**
     * 添加一个LifecycleObserver，方便控制该对话框的生命周期
     *
     * @param context
     */
    @Override
    public void addLifecycleObserver(Context context) {
        // For other contexts iLifecycle stays null and no destroy-driven dismissal happens.
        if (context instanceof LifecycleOwner) {
            iLifecycle = ((LifecycleOwner) context).getLifecycle();
            iLifecycle.addObserver(this);
        }
    }

    @Override
    public Lifecycle obtainLifecycle() {
        return iLifecycle;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
    }

    @Override
    public void onStart(LifecycleOwner owner) {
    }

    @Override
    public void onResume(LifecycleOwner owner) {
    }

    @Override
    public void onPause(LifecycleOwner owner) {
    }

    @Override
    public void onStop(LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Dismissing fires the listener installed in onCreate, which removes this observer.
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * 移除LifecycleObserver
     *
     * @param observer
     */
    @Override
    public void removeLifecycleObserver(LifecycleObserver observer) {
        LifecycleHelper.removeLifecycleObserver(this, observer);
    }

    @Override
    public void removeLifecycleObserver() {
        LifecycleHelper.release(this);
        removeLifecycleObserver(this);
    }

    /**
     * 初始化数据绑定
     */
    protected abstract void initDataBinding(@NonNull T viewBinding);

    protected void initLayout() {
        // Walks up from the runtime class until it meets a parameterized superclass. For
        // ArgcCommonDialog3 the first step already yields
        // BaseViewBindingDialog<ArgclibCommonDialogCommon3Binding>, so the loop body never runs.
        Type currType = this.getClass().getGenericSuperclass();
        Class currClass = this.getClass().getSuperclass();
        // The loop stops at the top of the hierarchy when no parameterized superclass exists,
        // leaving mViewBinding null.
        while (null != currClass && !(currType instanceof ParameterizedType)) {
            currType = currClass.getGenericSuperclass();
            currClass = currClass.getSuperclass();
        }

        if (currType instanceof ParameterizedType) {
            try {
                ParameterizedType pt = (ParameterizedType) currType;
                if (pt != null) {
                    // The first type argument must be a concrete class with a static
                    // inflate(LayoutInflater); for ArgcCommonDialog3 this calls
                    // ArgclibCommonDialogCommon3Binding.inflate with the dialog's inflater.
                    this.mViewBinding = ReflectUtils.reflect((Class<?>) pt.getActualTypeArguments()[0]).method("inflate", getLayoutInflater()).get();
                }
            } catch (Exception e) {
                // Any failure, such as a type variable in place of a class or a missing inflate
                // method, is printed and leaves mViewBinding null, so onCreate skips
                // initDataBinding and setContentView.
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mViewBinding != null) {
            initDataBinding(mViewBinding);
            setContentView(mViewBinding.getRoot());
        }

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.height = height;
        // The hook runs after the stored size is copied in, so an override can replace it.
        this.setupWindowManagerLayoutParams(params);
        window.setAttributes(params);

        // Set last, so it replaces any dismiss listener set earlier, including one installed by
        // initDataBinding.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                removeLifecycleObserver();
            }
        });
    }

    /**
     * 让子类可以自行设置LayoutParams
     */
    public void setupWindowManagerLayoutParams(WindowManager.LayoutParams layoutParams) {}

    @Nullable
    public T getViewBinding() {
        return mViewBinding;
    }

    /**
     * 设置对话框的宽度
     */
    public BaseViewBindingDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    /**
     * 设置对话框的高度
     */
    public BaseViewBindingDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    /**
     * 设置对话框是否可以取消
     *
     * @param canCancel true 可以取消，false 不可取消
     */
    public BaseViewBindingDialog setCanCancel(boolean canCancel) {
        setCancelable(canCancel);
        setCanceledOnTouchOutside(canCancel);
        return this;
    }

    /**
     * 设置对话框高度为充满全屏
     */
    public BaseViewBindingDialog setupMatchParentHeight() {
        // Takes effect only if set before the first show, since onCreate reads the height once;
        // ArgcCommonDialog3 reapplies it on every show.
        return setHeight(WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * 设置对话框的宽度为充满全屏
     */
    public BaseViewBindingDialog setupMatchParentWidth() {
        return setWidth(WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * 设置对话框标题
     */
    public BaseViewBindingDialog setTitle(String title) {
        // Does nothing here; subclasses with a title view override it.
        return this;
    }

    /**
     * 设置标题的高度
     */
    public BaseViewBindingDialog setTitleHeight(int titleHeight){
        return this;
    }

    /**
     * 设置对话框消息
     */
    public BaseViewBindingDialog setMessage(CharSequence message) {
        return this;
    }

    public BaseViewBindingDialog setOnClickListener(DialogInterface.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }
}

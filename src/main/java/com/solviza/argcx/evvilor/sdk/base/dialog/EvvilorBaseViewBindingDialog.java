/*
 * Base dialog that inflates its content from the ViewBinding class given as the subclass's type
 * argument and ties its lifetime to a host context that is a LifecycleOwner. The constructor finds
 * the binding class by reflection and calls its static inflate(LayoutInflater). onCreate passes
 * the binding to initDataBinding, sets it as the content view, then applies width and height
 * through an overridable hook. The dialog observes the host lifecycle from construction, creation
 * and start, stops observing on stop, and dismisses itself when the host is destroyed. Width and
 * height setters take effect only when called before onCreate.
 */
package com.solviza.argcx.evvilor.sdk.base.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ReflectUtils;
import com.solviza.argc.common.R;

import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * ViewBinding对话框基类
 *
 * @param <T> binding类
 */
public abstract class EvvilorBaseViewBindingDialog<T extends ViewBinding> extends AppCompatDialog implements DefaultLifecycleObserver {

    /**
     * The construction context is held weakly; if it has been collected, onStart and onStop skip
     * the observer calls.
     */
    protected final WeakReference<Context> mWeakReferenceContext;

    /**
     * Stays null if reflection fails, in which case onCreate sets no content view.
     */
    protected T mViewBinding;

    /**
     * Copied into the window attributes in onCreate; the default is WRAP_CONTENT.
     */
    protected int width = ViewGroup.LayoutParams.WRAP_CONTENT;

    protected int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    public EvvilorBaseViewBindingDialog(@NonNull Context context) {
        super(context, R.style.Theme_dialog);
        this.mWeakReferenceContext = new WeakReference<Context>(context);
        Context hostContext = mWeakReferenceContext.get();
        if (hostContext instanceof LifecycleOwner) {
            ((LifecycleOwner) hostContext).getLifecycle().addObserver(this);
        }
        //初始化
        initLayout();
        // Only this constructor requests the no-title feature; the themed constructor does not.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }


    public EvvilorBaseViewBindingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.mWeakReferenceContext = new WeakReference<Context>(context);
        Context hostContext = mWeakReferenceContext.get();
        if (hostContext instanceof LifecycleOwner) {
            ((LifecycleOwner) hostContext).getLifecycle().addObserver(this);
        }
        //初始化
        initLayout();
    }

    /**
     * 初始化布置
     */
    @SuppressWarnings("unchecked")
    protected void initLayout() {
        Type genType = getClass().getGenericSuperclass();
        Class superClass = getClass().getSuperclass();
        // Walks up superclasses until one is parameterized, so a subclass of a subclass still
        // finds the binding type. For MyDialog extends EvvilorBaseViewBindingDialog<FooBinding>,
        // FooBinding is taken.
        while (superClass != null && !(genType instanceof ParameterizedType)) {
            genType = superClass.getGenericSuperclass();
            superClass = superClass.getSuperclass();

        }
        // Index 0 assumes the binding is the first type argument; any reflection failure is
        // printed and leaves mViewBinding null rather than throwing.
        if (genType instanceof ParameterizedType) {
            try {
                ParameterizedType mParameterizedType = ((ParameterizedType) genType);
                if (mParameterizedType != null) {
                    mViewBinding = (T) ReflectUtils.reflect((Class) mParameterizedType.getActualTypeArguments()[0]).method("inflate", getLayoutInflater()).get();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initDataBinding runs before setContentView, so views can be set up before the root is
        // attached.
        if (mViewBinding != null) {
            initDataBinding(mViewBinding);
            setContentView(mViewBinding.getRoot());
        }
        // Width and height are written first, so setupWindowManagerLayoutParams can override them
        // before the attributes are applied.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = width;
        lp.height = height;
        setupWindowManagerLayoutParams(lp);
        dialogWindow.setAttributes(lp);
        Context hostContext = getContext();
        if (hostContext instanceof LifecycleOwner) {
            ((LifecycleOwner) hostContext).getLifecycle().addObserver(this);
        }
    }

    protected abstract void initDataBinding(T viewBinding);

    public T getViewBinding() {
        return mViewBinding;
    }

    @Override
    protected void onStart() {
        super.onStart();
        Context hostContext = mWeakReferenceContext.get();
        if (hostContext instanceof LifecycleOwner) {
            ((LifecycleOwner) hostContext).getLifecycle().addObserver(this);
        }
    }

    @Override
    protected void onStop() {
        // Removing the observer here means the auto-dismiss in onDestroy only applies while the
        // dialog is started.
        super.onStop();
        Context hostContext = mWeakReferenceContext.get();
        if (hostContext instanceof LifecycleOwner) {
            ((LifecycleOwner) hostContext).getLifecycle().removeObserver(this);
        }
    }


    /**
     * 设置对话框宽度
     */
    public EvvilorBaseViewBindingDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    /**
     * 设置对话框高度
     */
    public EvvilorBaseViewBindingDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    /**
     * 设置对话框宽度占满
     */
    public EvvilorBaseViewBindingDialog setupMatchParentWidth() {
        return setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * 设置是否可以手动取消
     *
     * @param canCancel
     * @return
     */
    public EvvilorBaseViewBindingDialog setCanCancel(boolean canCancel) {
        // One flag controls both back-key cancelling and cancelling by a touch outside the dialog.
        setCancelable(canCancel);
        setCanceledOnTouchOutside(canCancel);
        return this;
    }

    public DialogInterface.OnClickListener mOnClickListener;


    /**
     * Hook called from onCreate with width and height already filled in; the default changes
     * nothing.
     */
    public void setupWindowManagerLayoutParams(WindowManager.LayoutParams lp) {

    }


    public EvvilorBaseViewBindingDialog setOnClickListener(DialogInterface.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
        return this;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        // Closes a dialog that is still showing when the host is destroyed.
        if (isShowing()){
            dismiss();
        }
    }
}

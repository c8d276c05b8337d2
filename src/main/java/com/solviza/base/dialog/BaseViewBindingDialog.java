/*
 * Gives dialogs a view binding created by reflection from their generic type argument, and ties
 * each dialog to the lifecycle of its host. The constructor finds the concrete binding class and
 * calls its static inflate method with the dialog's inflater. onCreate then passes the binding to
 * the subclass, sets its root as content and applies the stored width and height to the window.
 * When the context is a LifecycleOwner, the dialog observes it and dismisses itself when the host
 * is destroyed; any dismissal unregisters that observer. Size setters only matter if called before
 * the first show, because onCreate runs once per dialog.
 */
package com.solviza.base.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ReflectUtils;
import com.solviza.argc.common.R;
import com.solviza.argc.common.dialog.LifecycleHandler;
import com.solviza.argc.common.dialog.LifecycleHelper;
import com.solviza.base.manager.CommConstant;

import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseViewBindingDialog<T extends ViewBinding> extends AppCompatDialog implements DefaultLifecycleObserver, LifecycleHandler {

    /**
     * Defaults to WRAP_CONTENT; onCreate copies this and height into the window attributes.
     */
    protected int width = ViewGroup.LayoutParams.WRAP_CONTENT;

    protected int height = ViewGroup.LayoutParams.WRAP_CONTENT;

    protected T mViewBinding;

    protected final WeakReference<Context> mWeakReferenceContext;

    protected DialogInterface.OnClickListener onClickListener;
    /**
     * Set only when the constructing context is a LifecycleOwner; otherwise it stays null and
     * obtainLifecycle returns null.
     */
    Lifecycle iLifecycle;

    /**
     * Called in onCreate after width and height are written into the attributes and before they
     * are applied, so an override can change other attributes or replace the size.
     */
    public void setupWindowManagerLayoutParams(WindowManager.LayoutParams layoutParams) {

    }

    public BaseViewBindingDialog(@NonNull Context context) {
        super(context, R.style.Theme_dialog);
        mWeakReferenceContext = new WeakReference<>(context);
        // The observer is registered before the binding is built, so it is in place even if
        // inflation fails.
        addLifecycleObserver(context);
        initLayout();
        // Must come before any content is set, which only happens later in onCreate; the themed
        // constructor does not make this request.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void addLifecycleObserver(Context context) {
        if (context instanceof LifecycleOwner) {
            iLifecycle = ((LifecycleOwner) context).getLifecycle();
            iLifecycle.addObserver(this);
        }
    }

    protected void initLayout() {
        Type superclass = getClass().getGenericSuperclass();
        Class p = getClass().getSuperclass();
        // Walks up until a parameterized superclass appears. For Sub extends MyDialog extends
        // BaseViewBindingDialog<MyBinding>, Sub's generic superclass is the plain MyDialog, so one
        // step yields BaseViewBindingDialog<MyBinding>. The first type argument of the first
        // parameterized type found is used.
        while (p != null && !(superclass instanceof ParameterizedType)) {
            superclass = p.getGenericSuperclass();
            p = p.getSuperclass();
        }
        if (superclass instanceof ParameterizedType) {
            try {
                ParameterizedType type = (ParameterizedType) superclass;
                if (type != null) {
                    // Invokes the binding class's static method named by CommConstant.Ref.KEY with
                    // a LayoutInflater. Any exception is printed and leaves mViewBinding null.
                    mViewBinding = ReflectUtils.reflect((Class) type.getActualTypeArguments()[0])
                            .method(CommConstant.Ref.KEY, getLayoutInflater()).get();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no binding, initDataBinding is skipped and no content view is set.
        if (mViewBinding != null) {
            // The subclass sees the binding before its root becomes the content view.
            initDataBinding(mViewBinding);
            setContentView(mViewBinding.getRoot());
        }

        final Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = width;
        layoutParams.height = height;
        setupWindowManagerLayoutParams(layoutParams);
        window.setAttributes(layoutParams);
        // Every dismissal unregisters from the host lifecycle, whether it comes from user action
        // or from onDestroy below.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                removeLifecycleObserver();
            }
        });
    }

    public T getViewBinding() {
        return mViewBinding;
    }

    protected abstract void initDataBinding(T mDataBinding);

    @Override
    public void onDestroy(@NonNull LifecycleOwner lifecycleOwner) {
        // If the host is destroyed while the dialog is showing, dismiss runs and the dismiss
        // listener then removes the observer.
        DefaultLifecycleObserver.super.onDestroy(lifecycleOwner);
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public Lifecycle obtainLifecycle() {
        return iLifecycle;
    }

    @Override
    public void removeLifecycleObserver() {
        // Both steps are delegated to LifecycleHelper, with this dialog as the handler.
        LifecycleHelper.release(this);
        removeLifecycleObserver(this);
    }

    @Override
    public void removeLifecycleObserver(LifecycleObserver lifecycleObserver) {
        LifecycleHelper.removeLifecycleObserver(this, lifecycleObserver);
    }

    public BaseViewBindingDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    public BaseViewBindingDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    public BaseViewBindingDialog setupMatchParentHeight() {
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        return this;
    }

    public BaseViewBindingDialog setupMatchParentWidth() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        return this;
    }

    /**
     * One flag sets both back-key cancelling and cancelling on a touch outside.
     */
    public BaseViewBindingDialog setCanCancel(boolean isCancel) {
        setCancelable(isCancel);
        setCanceledOnTouchOutside(isCancel);
        return this;
    }

    /**
     * Only stored here; subclasses read the protected field.
     */
    public BaseViewBindingDialog setOnClickListener(DialogInterface.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    /**
     * Same setup as the first constructor, but with the caller's theme and without the no-title
     * request.
     */
    public BaseViewBindingDialog(@NonNull Context context, int theme) {
        super(context, theme);
        mWeakReferenceContext = new WeakReference<>(context);
        addLifecycleObserver(context);
        initLayout();
    }

}

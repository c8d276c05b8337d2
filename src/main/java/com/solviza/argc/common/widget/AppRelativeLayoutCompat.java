/*
 * A RelativeLayout that fulfils the BaseWidget contract by delegating each method to
 * ViewBindingHandler or WidgetBinder, passing itself as the first argument. Each of the four
 * constructors runs the superclass constructor and then initLogic(context, this), which hands the
 * widget to WidgetBinder.initWidget. The binding given to initLogic(T, activity) is kept in
 * iBinding for subclasses. Lifecycle callbacks are forwarded one to one, with
 * onWidgetComponentAttach attaching and onDestroy detaching the lifecycle link.
 */
package com.solviza.argc.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import com.solviza.argc.common.activity.ViewBindingHandler;
import com.solviza.argc.common.widget.base.BaseWidget;

import app.widget.binder.WidgetBinder;

public class AppRelativeLayoutCompat<T extends ViewBinding> extends RelativeLayout implements BaseWidget<T> {

    /**
     * Null until initLogic(T, AppCompatActivity) is called. That overload only stores the binding
     * and inflates nothing.
     */
    protected T iBinding;

    @Override
    public void initLogic(T iBinding, AppCompatActivity componentActivity) {
        this.iBinding = iBinding;
    }

    /**
     * Runs during construction, so fields declared in a subclass still hold their defaults when
     * WidgetBinder.initWidget receives this widget.
     */
    public AppRelativeLayoutCompat(@NonNull Context context) {
        super(context);
        initLogic(context, this);
    }

    public AppRelativeLayoutCompat(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLogic(context, this);
    }

    public AppRelativeLayoutCompat(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLogic(context, this);
    }

    public AppRelativeLayoutCompat(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initLogic(context, this);
    }

    /**
     * The Context overload resolves through ViewBindingHandler, while the View overload below goes
     * through WidgetBinder.
     */
    @Override
    public AppCompatActivity getActivity(Context context) {
        return ViewBindingHandler.getAppCompatActivity(this, context);
    }

    @Override
    public AppCompatActivity getActivity(View view) {
        return WidgetBinder.getActivity(this, view);
    }

    @Override
    public ViewModel getViewModel(Class viewModelClass, View view) {
        return ViewBindingHandler.createViewModelFromView(this, viewModelClass, view);
    }

    @Override
    public ViewModel getViewModel(Class viewModelClass, AppCompatActivity activity) {
        return ViewBindingHandler.createViewModel(this, viewModelClass, activity);
    }

    @Override
    public void initCustomLogic() {
        WidgetBinder.release(this);
    }

    @Override
    public void initLogic(Context context, ViewGroup viewGroup) {
        WidgetBinder.initWidget(this, context, viewGroup);
    }

    /**
     * Reports what ViewBindingHandler.isReady says for this widget rather than inspecting the view
     * hierarchy here.
     */
    @Override
    public boolean isAttachToRoot() {
        return ViewBindingHandler.isReady(this);
    }

    @Override
    public void onCreate(LifecycleOwner lifecycleOwner) {
        ViewBindingHandler.dispatchCreate(this, lifecycleOwner);
    }

    /**
     * Detaches instead of dispatching a destroy event, unlike the other lifecycle callbacks, which
     * each use a dispatch call.
     */
    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        ViewBindingHandler.detachLifecycle(this, lifecycleOwner);
    }

    @Override
    public void onPause(LifecycleOwner lifecycleOwner) {
        ViewBindingHandler.dispatchPause(this, lifecycleOwner);
    }

    @Override
    public void onResume(LifecycleOwner lifecycleOwner) {
        ViewBindingHandler.dispatchResume(this, lifecycleOwner);
    }

    @Override
    public void onStart(LifecycleOwner lifecycleOwner) {
        ViewBindingHandler.dispatchStart(this, lifecycleOwner);
    }

    @Override
    public void onStop(LifecycleOwner lifecycleOwner) {
        ViewBindingHandler.dispatchStop(this, lifecycleOwner);
    }

    @Override
    public void onWidgetComponentAttach(Context context) {
        ViewBindingHandler.attachLifecycle(this, context);
    }

    /**
     * The cast to T is unchecked because of erasure, so a binding of the wrong class is not caught
     * here but where the caller first uses it as T.
     */
    @Override
    public T parseBinding(LayoutInflater inflater) {
        return (T) ViewBindingHandler.inflateDefaultBinding(this, inflater);
    }

    @Override
    public T parseBinding(LayoutInflater inflater, ViewGroup container) {
        return (T) ViewBindingHandler.inflateBinding(this, inflater, container);
    }
}

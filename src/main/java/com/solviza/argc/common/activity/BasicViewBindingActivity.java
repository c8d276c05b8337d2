/*
 * Activity base that inflates a ViewBinding in onCreate, sets the binding's root as the content
 * view and then calls initView(), which a subclass implements. Binding inflation, ViewModel
 * creation and the owner-based lifecycle callbacks all forward to static helpers on
 * ViewBindingHandler, passing this activity as the handler.
 */
package com.solviza.argc.common.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

public abstract class BasicViewBindingActivity<T extends ViewBinding> extends AppCompatActivity implements ViewBindingHandler<T> {

    /**
     * Set in onCreate before initView() runs, so subclasses can use it there; it stays null if
     * parseBinding returns null.
     */
    protected T iBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        T binding = parseBinding(getLayoutInflater());
        iBinding = binding;
        // With no binding, setContentView is skipped but initView() still runs, which leaves the
        // content view to the subclass.
        if (binding != null) {
            setContentView(iBinding.getRoot());
        }
        initView();
    }

    public abstract void initView();

    @Override
    public boolean isAttachToRoot() {
        return ViewBindingHandler.isReady(this);
    }

    @Override
    public T parseBinding(LayoutInflater layoutInflater) {
        // Unchecked cast to T: if the helper returns another ViewBinding type, the
        // ClassCastException surfaces only where the value is used as a concrete T, not here.
        return (T) ViewBindingHandler.inflateDefaultBinding(this, layoutInflater);
    }

    @Override
    public T parseBinding(LayoutInflater layoutInflater, ViewGroup vg) {
        return (T) ViewBindingHandler.inflateBinding(this, layoutInflater, vg);
    }

    /**
     * ============================================================ViewModel
     */

    @Override
    public ViewModel getViewModel(Class viewModelClazz, AppCompatActivity activity) {
        return ViewBindingHandler.createViewModel(this, viewModelClazz, activity);
    }

    @Override
    public ViewModel getViewModel(Class viewModelClazz, View view) {
        return ViewBindingHandler.createViewModelFromView(this, viewModelClazz, view);
    }


    /**
     * ============================================================Lifecycle
     */
    @Override
    public void onCreate(LifecycleOwner owner) {
        // This overload is distinct from onCreate(Bundle): it takes a LifecycleOwner and forwards
        // it unchanged.
        ViewBindingHandler.dispatchCreate(this, owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        ViewBindingHandler.dispatchStart(this, owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        ViewBindingHandler.dispatchResume(this, owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        ViewBindingHandler.dispatchPause(this, owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        ViewBindingHandler.dispatchStop(this, owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Unlike the other owner callbacks, destroy forwards to detachLifecycle rather than to a
        // dispatch helper.
        ViewBindingHandler.detachLifecycle(this, owner);
    }

    @Override
    public void onWidgetComponentAttach(Context context) {
        ViewBindingHandler.attachLifecycle(this, context);
    }

    @Override
    public AppCompatActivity getActivity(Context context) {
        return ViewBindingHandler.getAppCompatActivity(this, context);
    }

}

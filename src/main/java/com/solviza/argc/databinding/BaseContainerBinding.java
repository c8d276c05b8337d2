/*
 * Declares the binding for activity_base_binding_layout, with a ViewStubProxy for the title stub
 * and a FrameLayout for the content area. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. Overloads that take no component
 * pass DataBindingUtil.getDefaultComponent(). The data-binding library chooses the concrete
 * subclass that is returned.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.solviza.argc.R;

public abstract class BaseContainerBinding extends ViewDataBinding {
  @NonNull
  public final ViewStubProxy TitleFuncViewStub;

  @NonNull
  public final FrameLayout activityBaseContentLayout;

  protected BaseContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy TitleFuncViewStub, FrameLayout activityBaseContentLayout) {
    // _localFieldCount is the number of observable fields the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.TitleFuncViewStub = TitleFuncViewStub;
    this.activityBaseContentLayout = activityBaseContentLayout;
  }

  @NonNull
  public static BaseContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot true the result is also added
    // to root.
    return ViewDataBinding.<BaseContainerBinding>inflateInternal(inflater, R.layout.activity_base_binding_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BaseContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseContainerBinding>inflateInternal(inflater, R.layout.activity_base_binding_layout, null, false, component);
  }

  public static BaseContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of this layout, or the cast of the library's result fails.
    return (BaseContainerBinding)bind(component, view, R.layout.activity_base_binding_layout);
  }
}

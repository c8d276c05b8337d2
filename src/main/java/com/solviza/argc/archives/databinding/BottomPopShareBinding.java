/*
 * Abstract binding for the share popup layout, bottom_pop_share, which exposes no view fields.
 * Every inflate overload ends in inflateInternal with this layout id, using the default
 * DataBindingComponent unless a component is passed. bind wraps a view that was already inflated
 * from this layout.
 */
package com.solviza.argc.archives.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.archives.R;

/**
 * Binding for bottom_pop_share.
 */
public abstract class BottomPopShareBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the implementation
   * passes 0.
   */
  protected BottomPopShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BottomPopShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomPopShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomPopShareBinding>inflateInternal(inflater, R.layout.bottom_pop_share, root, attachToRoot, component);
  }

  @NonNull
  public static BottomPopShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomPopShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root gets no layout params from a parent until
    // the caller adds it somewhere.
    return ViewDataBinding.<BottomPopShareBinding>inflateInternal(inflater, R.layout.bottom_pop_share, null, false, component);
  }

  public static BottomPopShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomPopShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed, so the view must come from bottom_pop_share.
    return (BottomPopShareBinding)bind(component, view, R.layout.bottom_pop_share);
  }
}

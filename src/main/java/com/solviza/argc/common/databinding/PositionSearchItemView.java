/*
 * Binding for the position-search item layout. It holds no views or variables of its own, and its
 * inflate and bind forms delegate to ViewDataBinding with that layout id.
 */
package com.solviza.argc.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.common.R;

/**
 * Binding for argclib_common_item_position_search.
 */
public abstract class PositionSearchItemView extends ViewDataBinding {
  /**
   * With no fields to watch and no views to keep, only the root is held, by the superclass.
   */
  protected PositionSearchItemView(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PositionSearchItemView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PositionSearchItemView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root straight away.
    return ViewDataBinding.<PositionSearchItemView>inflateInternal(inflater, R.layout.argclib_common_item_position_search, root, attachToRoot, component);
  }

  @NonNull
  public static PositionSearchItemView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PositionSearchItemView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<PositionSearchItemView>inflateInternal(inflater, R.layout.argclib_common_item_position_search, null, false, component);
  }

  public static PositionSearchItemView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PositionSearchItemView bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the position-search item layout.
    return (PositionSearchItemView)bind(component, view, R.layout.argclib_common_item_position_search);
  }
}

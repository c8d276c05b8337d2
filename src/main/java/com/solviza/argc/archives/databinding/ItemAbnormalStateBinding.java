/*
 * Declares the binding handle for the item_plant_temporary_farming layout, which exposes no views
 * and no variables. Every inflate overload calls ViewDataBinding.inflateInternal with that layout
 * id, and every bind overload calls ViewDataBinding.bind with it. The overloads without a
 * component use DataBindingUtil's default component. Callers reach the views through the root view
 * of the binding.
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
 * Binding for item_plant_temporary_farming.
 */
public abstract class ItemAbnormalStateBinding extends ViewDataBinding {
  /**
   * Only the base fields are set; the subclass passes 0 observable fields.
   */
  protected ItemAbnormalStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAbnormalStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAbnormalStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAbnormalStateBinding>inflateInternal(inflater, R.layout.item_plant_temporary_farming, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAbnormalStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAbnormalStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root comes back detached.
    return ViewDataBinding.<ItemAbnormalStateBinding>inflateInternal(inflater, R.layout.item_plant_temporary_farming, null, false, component);
  }

  public static ItemAbnormalStateBinding bind(@NonNull View view) {
    // The view must be the root of an item_plant_temporary_farming layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAbnormalStateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAbnormalStateBinding)bind(component, view, R.layout.item_plant_temporary_farming);
  }
}

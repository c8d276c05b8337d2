/*
 * Declares the abstract data binding for the argclib_map_dialog_no_production layout and exposes
 * three of its views. The overloads that take no component fill in DataBindingUtil's default
 * component and pass it to the component-taking versions. Those versions inflate or bind by layout
 * ID through ViewDataBinding, and the result is cast to this type.
 */
package com.solviza.argc.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.map.R;

public abstract class NoProductionTipDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView ikonwTv;

  @NonNull
  public final ImageView srcInIv;

  @NonNull
  public final TextView tipsTv;

  /**
   * The local field count goes to ViewDataBinding, and the three views are kept in final public
   * fields for callers.
   */
  protected NoProductionTipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ikonwTv, ImageView srcInIv, TextView tipsTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ikonwTv = ikonwTv;
    this.srcInIv = srcInIv;
    this.tipsTv = tipsTv;
  }

  @NonNull
  public static NoProductionTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoProductionTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoProductionTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its ID and returns the binding that data binding
    // creates for that layout.
    return ViewDataBinding.<NoProductionTipDialogBinding>inflateInternal(inflater, R.layout.argclib_map_dialog_no_production, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NoProductionTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This version is the same as the four-argument inflate, with a null parent and no attaching.
    return ViewDataBinding.<NoProductionTipDialogBinding>inflateInternal(inflater, R.layout.argclib_map_dialog_no_production, null, false, component);
  }

  public static NoProductionTipDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoProductionTipDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a general ViewDataBinding for the layout ID, so the result is cast here. This
    // assumes the view was inflated from this layout.
    return (NoProductionTipDialogBinding)bind(component, view, R.layout.argclib_map_dialog_no_production);
  }
}

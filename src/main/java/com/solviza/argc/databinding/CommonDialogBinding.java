/*
 * Declares the typed handle for main_dialog_common_layout: four public TextView fields that a
 * subclass fills, and static inflate and bind overloads. The non-deprecated overloads add
 * DataBindingUtil's default component and call the deprecated ones. Those pass the layout id to
 * ViewDataBinding's inflateInternal or bind and cast the binding it returns to this type.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public abstract class CommonDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogContentTv;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvSure;

  /**
   * The subclass passes the views already cast from its slot array. This constructor only stores
   * them in the public final fields.
   */
  protected CommonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogContentTv, TextView tvCancle, TextView tvLine, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogContentTv = dialogContentTv;
    this.tvCancle = tvCancle;
    this.tvLine = tvLine;
    this.tvSure = tvSure;
  }

  /**
   * When attachToRoot is true the view is added to root. root may be null only when attachToRoot
   * is false.
   */
  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonDialogBinding>inflateInternal(inflater, R.layout.main_dialog_common_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller places the returned root.
    return ViewDataBinding.<CommonDialogBinding>inflateInternal(inflater, R.layout.main_dialog_common_layout, null, false, component);
  }

  /**
   * The view must come from main_dialog_common_layout, or the cast in the overload below fails.
   */
  public static CommonDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonDialogBinding)bind(component, view, R.layout.main_dialog_common_layout);
  }
}

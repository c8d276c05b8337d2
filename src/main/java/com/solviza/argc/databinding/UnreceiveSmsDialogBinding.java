/*
 * Declares the three text views of the unreceive_sms_dialog layout and the static factories that
 * inflate or bind that layout. The factories return the concrete binding the data binding library
 * picks for it. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * ones that take it.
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

public abstract class UnreceiveSmsDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already resolved by the concrete subclass and are stored once in final
   * fields. Subclasses must pass arguments in exactly this parameter order.
   */
  protected UnreceiveSmsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConfirm, TextView tvDes, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static UnreceiveSmsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnreceiveSmsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root; the
    // binding is returned either way.
    return ViewDataBinding.<UnreceiveSmsDialogBinding>inflateInternal(inflater, R.layout.unreceive_sms_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static UnreceiveSmsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so layout attributes on the root are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UnreceiveSmsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UnreceiveSmsDialogBinding>inflateInternal(inflater, R.layout.unreceive_sms_dialog, null, false, component);
  }

  public static UnreceiveSmsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UnreceiveSmsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed decides which binding class the library builds for view; the result is
    // then cast to this type.
    return (UnreceiveSmsDialogBinding) ViewDataBinding.bind(component, view, R.layout.unreceive_sms_dialog);
  }
}

/*
 * Declares the data-binding class for the dialog_nitrogen layout. It holds final references to a
 * ConstraintLayout container, title and message TextViews, two plain Views, and left and right
 * TextViews for cancel, confirm and update. It defines no binding variables, so the views show
 * only what callers set on them. The static inflate methods pass the dialog_nitrogen layout ID to
 * ViewDataBinding.inflateInternal, and bind casts the binding found for a view to this type, so a
 * concrete subclass tied to that layout provides the actual instance.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public abstract class DialogNitrogenBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancelLeft;

  @NonNull
  public final TextView btnCancelRight;

  @NonNull
  public final TextView btnConfirmLeft;

  @NonNull
  public final TextView btnConfirmRight;

  @NonNull
  public final TextView btnUpdateLeft;

  @NonNull
  public final TextView btnUpdateRight;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider4;

  /**
   * Each field is assigned once here from the views the subclass located, in this fixed parameter
   * order. _localFieldCount is passed straight to ViewDataBinding.
   */
  protected DialogNitrogenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancelLeft, TextView btnCancelRight, TextView btnConfirmLeft,
      TextView btnConfirmRight, TextView btnUpdateLeft, TextView btnUpdateRight,
      ConstraintLayout container, TextView tvMsg, TextView tvTitle, View viewDivider,
      View viewDivider4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelLeft = btnCancelLeft;
    this.btnCancelRight = btnCancelRight;
    this.btnConfirmLeft = btnConfirmLeft;
    this.btnConfirmRight = btnConfirmRight;
    this.btnUpdateLeft = btnUpdateLeft;
    this.btnUpdateRight = btnUpdateRight;
    this.container = container;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
    this.viewDivider4 = viewDivider4;
  }

  @NonNull
  public static DialogNitrogenBinding inflate(@NonNull LayoutInflater inflater) {
    // Both short overloads fall back to DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNitrogenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNitrogenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent is passed for resolving layout parameters, and attachToParent decides whether the
    // root is added to it.
    return ViewDataBinding.<DialogNitrogenBinding>inflateInternal(inflater, R.layout.dialog_nitrogen, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogNitrogenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNitrogenBinding>inflateInternal(inflater, R.layout.dialog_nitrogen, null, false, component);
  }

  public static DialogNitrogenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNitrogenBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNitrogenBinding)bind(component, view, R.layout.dialog_nitrogen);
  }
}

/*
 * Gives typed access to six views of the dialog_common3 layout: four TextViews, one
 * ConstraintLayout and one plain View, with no bindable values. The inflate and bind factories fix
 * the layout id. Overloads without a component use DataBindingUtil's default one, and the
 * overloads that take a component are marked deprecated.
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

public abstract class ConfirmView3 extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Each view is stored in the field of the same name. Four arguments share the TextView type, so
   * an error in their order would still compile.
   */
  protected ConfirmView3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, ConstraintLayout container, TextView tvMsg,
      TextView tvTitle, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.container = container;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  public static ConfirmView3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @Deprecated
  public static ConfirmView3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfirmView3>inflateInternal(inflater, R.layout.dialog_common3, root, attachToRoot, component);
  }

  public static ConfirmView3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This inflates without a parent, with attachToRoot fixed to false.
   */
  @Deprecated
  public static ConfirmView3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ConfirmView3>inflateInternal(inflater, R.layout.dialog_common3, null, false, component);
  }

  public static ConfirmView3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This casts the base bind result for dialog_common3 to this type.
   */
  @Deprecated
  public static ConfirmView3 bind(@NonNull View view, @Nullable Object component) {
    return (ConfirmView3)bind(component, view, R.layout.dialog_common3);
  }
}

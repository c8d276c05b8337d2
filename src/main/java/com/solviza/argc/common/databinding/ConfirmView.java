/*
 * Declares the typed binding for the common dialog layout: title and message text, an input field,
 * confirm, cancel, neutral and input buttons, their row container and three dividers. Unlike the
 * web page binding it declares no bindable variables, so it only hands out views. The class is
 * abstract, so callers obtain instances through inflate or bind rather than constructing one. All
 * those overloads resolve to argclib_common_dialog_common through ViewDataBinding, and the short
 * ones pass DataBindingUtil's default component.
 */
package com.solviza.argc.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.common.R;

public abstract class ConfirmView extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnInput;

  @NonNull
  public final TextView btnNeutral;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vgBtnGroup;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  /**
   * Each field is assigned once from the views passed in. All twelve are final and annotated
   * non-null, so callers use them directly after inflation.
   */
  protected ConfirmView(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, TextView btnInput, TextView btnNeutral,
      ConstraintLayout container, EditText etInput, TextView tvMsg, TextView tvTitle,
      LinearLayout vgBtnGroup, View viewDivider, View viewDivider2, View viewDivider3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnInput = btnInput;
    this.btnNeutral = btnNeutral;
    this.container = container;
    this.etInput = etInput;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
    this.vgBtnGroup = vgBtnGroup;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
  }

  @NonNull
  public static ConfirmView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfirmView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A true attachToParent adds the dialog view to parent immediately. A false one only borrows
    // parent for layout parameters and leaves attaching to the caller.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfirmView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ConfirmView>inflateInternal(inflater, R.layout.argclib_common_dialog_common, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ConfirmView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent no container supplies layout parameters for the root view.
    return ViewDataBinding.<ConfirmView>inflateInternal(inflater, R.layout.argclib_common_dialog_common, null, false, component);
  }

  public static ConfirmView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmView bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, chooses the binding class, so the view must be the root of the
    // dialog layout.
    return (ConfirmView)bind(component, view, R.layout.argclib_common_dialog_common);
  }
}

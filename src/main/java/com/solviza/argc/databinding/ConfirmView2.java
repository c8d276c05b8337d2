/*
 * Gives typed access to nine views of the dialog_common2 layout: five TextViews, one
 * ConstraintLayout and three plain Views, with no EditText and no bindable values. Instances come
 * only from the static inflate or bind factories, each of which fixes the layout id to
 * dialog_common2. The component-taking overloads are marked deprecated, and the others supply
 * DataBindingUtil's default component.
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

public abstract class ConfirmView2 extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnNeutral;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  /**
   * Fields are assigned in parameter order. Because five parameters share the TextView type, a
   * caller that swapped two of them would still compile but would connect the wrong views.
   */
  protected ConfirmView2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, TextView btnNeutral, ConstraintLayout container,
      TextView tvMsg, TextView tvTitle, View viewDivider, View viewDivider2, View viewDivider3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnNeutral = btnNeutral;
    this.container = container;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
  }

  /**
   * root is nullable. With attachToRoot false it only supplies layout parameters to the inflated
   * tree.
   */
  public static ConfirmView2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConfirmView2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfirmView2>inflateInternal(inflater, R.layout.dialog_common2, root, attachToRoot, component);
  }

  public static ConfirmView2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This uses a null parent, with attachToRoot always false.
   */
  @Deprecated
  public static ConfirmView2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ConfirmView2>inflateInternal(inflater, R.layout.dialog_common2, null, false, component);
  }

  public static ConfirmView2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This casts whatever the base bind returns for dialog_common2 to this type.
   */
  @Deprecated
  public static ConfirmView2 bind(@NonNull View view, @Nullable Object component) {
    return (ConfirmView2)bind(component, view, R.layout.dialog_common2);
  }
}

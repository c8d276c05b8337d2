/*
 * Gives typed access to eleven views of the dialog_common layout: six TextViews, one EditText, one
 * ConstraintLayout and three plain Views, with no bindable values. Callers create it through the
 * inflate or bind factories and then work with the public fields directly. Overloads without a
 * component argument pass DataBindingUtil's default component, and the overloads that take one are
 * marked deprecated.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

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
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  /**
   * Each view argument is stored in the field of the same name. Because six parameters share the
   * TextView type, swapping two of them would still compile but would wire the wrong views.
   */
  protected ConfirmView(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, TextView btnInput, TextView btnNeutral,
      ConstraintLayout container, EditText etInput, TextView tvMsg, TextView tvTitle,
      View viewDivider, View viewDivider2, View viewDivider3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnInput = btnInput;
    this.btnNeutral = btnNeutral;
    this.container = container;
    this.etInput = etInput;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
  }

  public static ConfirmView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null. attachToRoot decides whether the inflated layout is added to root or only
   * takes its layout parameters.
   */
  @Deprecated
  public static ConfirmView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfirmView>inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, component);
  }

  public static ConfirmView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This inflates with a null parent and attachToRoot fixed to false.
   */
  @Deprecated
  public static ConfirmView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ConfirmView>inflateInternal(inflater, R.layout.dialog_common, null, false, component);
  }

  public static ConfirmView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This binds a view that is already inflated from dialog_common and casts the result to this
   * type.
   */
  @Deprecated
  public static ConfirmView bind(@NonNull View view, @Nullable Object component) {
    return (ConfirmView)bind(component, view, R.layout.dialog_common);
  }
}

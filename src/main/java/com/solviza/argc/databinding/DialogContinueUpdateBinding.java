/*
 * Abstract holder for the dialog_continue_update layout, with three TextViews and one bindable
 * OnClickListener whose setter is left to a subclass that applies it to the views. The static
 * inflate and bind overloads all target R.layout.dialog_continue_update. Those without a component
 * argument forward DataBindingUtil.getDefaultComponent() to the deprecated overloads that take
 * one.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public abstract class DialogContinueUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setOnClickListener runs; the getter returns the field as stored.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected DialogContinueUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, TextView tvMsg, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static DialogContinueUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogContinueUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot true, the
    // root is added to the given parent.
    return ViewDataBinding.<DialogContinueUpdateBinding>inflateInternal(inflater, R.layout.dialog_continue_update, root, attachToRoot, component);
  }

  @NonNull
  public static DialogContinueUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogContinueUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root comes back detached and without parent-derived layout
    // params.
    return ViewDataBinding.<DialogContinueUpdateBinding>inflateInternal(inflater, R.layout.dialog_continue_update, null, false, component);
  }

  public static DialogContinueUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContinueUpdateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing view of this layout and casts it to this type.
    return (DialogContinueUpdateBinding)bind(component, view, R.layout.dialog_continue_update);
  }
}

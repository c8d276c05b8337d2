/*
 * Gives typed access to the title, description and confirm text views of the home_remind_dialog
 * layout and holds a feature name for it. Short inflate and bind overloads supply
 * DataBindingUtil's default component and forward to deprecated overloads, which pass the layout
 * id to ViewDataBinding's inflate and bind helpers. Writing the name goes through the abstract
 * setFeatureName, which a concrete subclass provides.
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

public abstract class HomeRemindDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mFeatureName;

  protected HomeRemindDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvConfirm, TextView tvDes, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static HomeRemindDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeRemindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRemindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeRemindDialogBinding>inflateInternal(inflater, R.layout.home_remind_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeRemindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree with no parent and attachToRoot false, so the caller must attach getRoot()
    // itself.
    return ViewDataBinding.<HomeRemindDialogBinding>inflateInternal(inflater, R.layout.home_remind_dialog, null, false, component);
  }

  public static HomeRemindDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeRemindDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the binding machinery build the binding class for that layout,
    // which is why the cast holds.
    return (HomeRemindDialogBinding)bind(component, view, R.layout.home_remind_dialog);
  }

  @Nullable
  public String getFeatureName() {
    return mFeatureName;
  }

  public abstract void setFeatureName(@Nullable String featureName);
}

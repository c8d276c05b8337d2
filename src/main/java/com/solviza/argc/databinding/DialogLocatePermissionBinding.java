/*
 * Declares the abstract binding for a location-permission dialog layout: cancel and confirm
 * buttons, message, title, the button container and one bindable click listener. The inflate
 * overloads delegate to inflateInternal with this layout's id. The bind overloads wrap the
 * library's bind call for an existing view, and the overloads without a component use
 * DataBindingUtil's default. Subclasses implement setOnClickListener to store the listener and
 * schedule applying it.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.R;

/**
 * Binding for dialog_locate_permission.
 */
public abstract class DialogLocatePermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vgButtons;

  /**
   * Null until setOnClickListener is called. The subclass applies it to views during
   * executeBindings.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The view references come from the subclass's slot mapping and stay fixed for the binding's
   * life.
   */
  protected DialogLocatePermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnConfirm, TextView tvMsg, TextView tvTitle, LinearLayout vgButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
    this.vgButtons = vgButtons;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static DialogLocatePermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLocatePermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLocatePermissionBinding>inflateInternal(inflater, R.layout.dialog_locate_permission, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLocatePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLocatePermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false returns a parentless view, for example for a dialog to host.
    return ViewDataBinding.<DialogLocatePermissionBinding>inflateInternal(inflater, R.layout.dialog_locate_permission, null, false, component);
  }

  public static DialogLocatePermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLocatePermissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The layout id selects the binding and the cast narrows the
    // library's result.
    return (DialogLocatePermissionBinding)bind(component, view, R.layout.dialog_locate_permission);
  }
}

/*
 * Declares the typed views of the message dialog layout (a title, two button texts and their
 * container) plus a bindable click-listener variable. A subclass implements setOnClick to store
 * the listener and schedule a rebind. getOnClick reads the stored value back. The static inflate
 * and bind methods produce instances for control_dialog_message_data.
 */
package com.solviza.fertilizer.control.databinding;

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
import com.solviza.fertilizer.control.R;

/**
 * Binding for control_dialog_message_data.
 */
public abstract class MessageDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vgButtons;

  /**
   * Written by the subclass's setOnClick. It is null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected MessageDataBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvConfirm, TextView tvTitle, LinearLayout vgButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.vgButtons = vgButtons;
  }

  /**
   * Implementations must store the listener in mOnClick so that getOnClick returns it.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Passes the default binding component. root gives the layout params and, when attachToRoot is
   * true, also becomes the parent.
   */
  @NonNull
  public static MessageDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageDataBinding>inflateInternal(inflater, R.layout.control_dialog_message_data, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller attaches the returned root itself.
   */
  @NonNull
  public static MessageDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MessageDataBinding>inflateInternal(inflater, R.layout.control_dialog_message_data, null, false, component);
  }

  /**
   * The view must be the root of control_dialog_message_data. The base bind result is cast to this
   * type.
   */
  public static MessageDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageDataBinding)bind(component, view, R.layout.control_dialog_message_data);
  }
}

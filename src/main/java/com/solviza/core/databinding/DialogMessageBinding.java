/*
 * Declares the binding type for the message dialog layout core_dialog_message. It holds four
 * bindable strings (title, message, cancel and confirm labels) and the four TextViews that show
 * them. The setters are abstract, so storing a value, marking it dirty and requesting a rebind
 * happen in the concrete subclass. The getters here only return the last stored field. Every
 * inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this one layout
 * id, and the default component comes from DataBindingUtil when none is given.
 */
package com.solviza.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.core.R;

public abstract class DialogMessageBinding extends ViewDataBinding {
  /**
   * The bindable fields are written only by subclass setters. Each one is null until its setter
   * runs, and each getter returns it as stored.
   */
  @Bindable
  protected String mCancel;

  @Bindable
  protected String mConfirm;

  @Bindable
  protected String mMsg;

  @Bindable
  protected String mTitle;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDialogsureornoContent;

  @NonNull
  public final TextView tvDialogsureornoTitle;

  /**
   * Receives the four TextViews already located by the subclass, in the order cancel, confirm,
   * content, title.
   */
  protected DialogMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancle, TextView tvConfirm, TextView tvDialogsureornoContent,
      TextView tvDialogsureornoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancle = tvCancle;
    this.tvConfirm = tvConfirm;
    this.tvDialogsureornoContent = tvDialogsureornoContent;
    this.tvDialogsureornoTitle = tvDialogsureornoTitle;
  }

  /**
   * Implementations store the value and schedule a rebind so that the matching TextView shows it.
   * The same contract holds for the other three setters.
   */
  public abstract void setCancel(@Nullable String cancel);

  @Nullable
  public String getCancel() {
    return mCancel;
  }

  public abstract void setConfirm(@Nullable String confirm);

  @Nullable
  public String getConfirm() {
    return mConfirm;
  }

  public abstract void setMsg(@Nullable String msg);

  @Nullable
  public String getMsg() {
    return mMsg;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogMessageBinding)inflateInternal(inflater, R.layout.core_dialog_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the dialog's root view is returned detached,
    // ready to be handed to whatever hosts it.
    return (DialogMessageBinding)inflateInternal(inflater, R.layout.core_dialog_message, null, false, component);
  }

  @Deprecated
  public static DialogMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMessageBinding)bind(component, view, R.layout.core_dialog_message);
  }
}

/*
 * Holds typed references to the views of the dialog_call layout. It also holds three bindable
 * values: an OnClickListener, a phone string and a title string. Their setters are abstract and
 * left to a subclass that turns changes into view updates. The static inflate and bind overloads
 * are the entry points: those without a component argument forward
 * DataBindingUtil.getDefaultComponent(), and every path ends in inflateInternal or bind with
 * R.layout.dialog_call. Getters only read the protected fields, so a value appears there only
 * after the matching setter has run.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public abstract class DialogCallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVx;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewLine;

  /**
   * Protected so the subclass setters can store into them; they start null, which is what the
   * getters return before any set call.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected String mPhone;

  @Bindable
  protected String mTitle;

  protected DialogCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVx, LinearLayout llInfo, TextView tvCall, TextView tvCancel, TextView tvPhone,
      TextView tvTitle, View viewDivider, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVx = ivVx;
    this.llInfo = llInfo;
    this.tvCall = tvCall;
    this.tvCancel = tvCancel;
    this.tvPhone = tvPhone;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
    this.viewLine = viewLine;
  }

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public String getPhone() {
    return mPhone;
  }

  public abstract void setPhone(@Nullable String phone);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCallBinding>inflateInternal(inflater, R.layout.dialog_call, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller adds it where needed.
    return ViewDataBinding.<DialogCallBinding>inflateInternal(inflater, R.layout.dialog_call, null, false, component);
  }

  public static DialogCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind looks up the binding for this view against dialog_call, and the result
    // is cast to this type.
    return (DialogCallBinding)bind(component, view, R.layout.dialog_call);
  }
}

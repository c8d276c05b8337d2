/*
 * Declares the binding for the call_dialog_with_name layout: five TextViews, two plain Views for
 * the divider and line, and four bindable variables. The variables are the content, phone and
 * title strings and a click listener. Getters return the protected fields, but the setters are
 * abstract, so the concrete subclass decides how a new value is stored and applied to the views.
 * Inflate and bind overloads go through ViewDataBinding with this layout id and use
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class CallDialogWithNameBinding extends ViewDataBinding {
  @Bindable
  protected String mContent;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected String mPhone;

  @Bindable
  protected String mTitle;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewLine;

  /**
   * Receives the views in a fixed order; five arguments share the TextView type, so a swap would
   * still compile.
   */
  protected CallDialogWithNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView phone, TextView title, TextView tvCall, TextView tvCancel,
      View viewDivider, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.phone = phone;
    this.title = title;
    this.tvCall = tvCall;
    this.tvCancel = tvCancel;
    this.viewDivider = viewDivider;
    this.viewLine = viewLine;
  }

  /**
   * Abstract: how the value reaches mContent and the views is left to the concrete subclass.
   */
  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  /**
   * Abstract like the other setters; the base class only stores and returns the listener through
   * the getter below.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setPhone(@Nullable String phone);

  @Nullable
  public String getPhone() {
    return mPhone;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static CallDialogWithNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CallDialogWithNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CallDialogWithNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates call_dialog_with_name and returns its binding, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<CallDialogWithNameBinding>inflateInternal(inflater, R.layout.call_dialog_with_name, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CallDialogWithNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached: there is no parent and nothing is attached.
    return ViewDataBinding.<CallDialogWithNameBinding>inflateInternal(inflater, R.layout.call_dialog_with_name, null, false, component);
  }

  public static CallDialogWithNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CallDialogWithNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of call_dialog_with_name for the cast of the library's result to
    // succeed.
    return (CallDialogWithNameBinding)bind(component, view, R.layout.call_dialog_with_name);
  }
}

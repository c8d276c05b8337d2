/*
 * Declares the data binding base for the verification-code layout: the code input widget, back
 * button, tips, phone and resend text views, and the toolbar. Its static inflate and bind
 * overloads fill in the default binding component when none is given. They pass the layout id to
 * ViewDataBinding's inflateInternal or bind and cast the result to this type. A concrete subclass
 * supplies the view references through the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.widget.input.AuthNumberView;

public abstract class InputCodeBinding extends ViewDataBinding {
  @NonNull
  public final AuthNumberView auth;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout inputcoderoot;

  @NonNull
  public final TextView inputtips;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView resend;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the subclass shown in
   * InputCodeBindingImpl passes 0, as that layout observes no fields.
   */
  protected InputCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AuthNumberView auth, ImageView btnBack, LinearLayout inputcoderoot, TextView inputtips,
      TextView phone, TextView resend, ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.auth = auth;
    this.btnBack = btnBack;
    this.inputcoderoot = inputcoderoot;
    this.inputtips = inputtips;
    this.phone = phone;
    this.resend = resend;
    this.toolbar = toolbar;
  }

  @NonNull
  public static InputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument inflate delegates to the deprecated component overload with the default
    // component. As a result, inflating without a parent passes null and false down to
    // inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id act_binding_inputcode_layout ties this type to one layout. The cast assumes
    // the binding built for that layout is an InputCodeBinding.
    return (InputCodeBinding)ViewDataBinding.<InputCodeBinding>inflateInternal(inflater, R.layout.act_binding_inputcode_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static InputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (InputCodeBinding)ViewDataBinding.<InputCodeBinding>inflateInternal(inflater, R.layout.act_binding_inputcode_layout, null, false, component);
  }

  public static InputCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed with the view so that the inherited bind can produce the binding for
    // this specific layout, which is then cast to this type.
    return (InputCodeBinding)bind(component, view, R.layout.act_binding_inputcode_layout);
  }
}

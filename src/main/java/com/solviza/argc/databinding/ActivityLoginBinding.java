/*
 * Declares the view handles and bindable state for the activity_login layout, plus the static
 * entry points that create or attach a binding. The inflate overloads lead to
 * ViewDataBinding.inflateInternal and the bind overloads lead to ViewDataBinding.bind, each with
 * the same layout id, so the data binding library resolves the concrete subclass that looks up the
 * views. Subclasses receive those views through the protected constructor and implement the two
 * setters, which write the protected fields that the getters read back.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.R;

/**
 * Binding for activity_login.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null, and each is assigned once in the constructor
   * from the inflated layout.
   */
  @NonNull
  public final TextView btVerificationCode;

  @NonNull
  public final CheckedTextView ctvAgreePrivacyPolicy;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView ivLog;

  @NonNull
  public final ImageView ivLoginBack;

  @NonNull
  public final View linePhone;

  @NonNull
  public final View lineVerificationCode;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView tvVerificationCodeHint;

  @NonNull
  public final ImageView wxloginEntry;

  /**
   * Listener last passed to setOnClickListener; it stays null until a value is set, and the
   * subclass reads it when it rebinds.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stays false until setShowVerificationCodeHint runs.
   */
  @Bindable
  protected boolean mShowVerificationCodeHint;

  /**
   * The views arrive in field-name order, not layout order, and each one is stored directly with
   * no check. A subclass must therefore pass every view in its matching slot.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btVerificationCode, CheckedTextView ctvAgreePrivacyPolicy, EditText etVerificationCode, ImageView ivLog, ImageView ivLoginBack, View linePhone, View lineVerificationCode, TextView loginBtn, EditText phoneEt, TextView tvVerificationCodeHint, ImageView wxloginEntry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btVerificationCode = btVerificationCode;
    this.ctvAgreePrivacyPolicy = ctvAgreePrivacyPolicy;
    this.etVerificationCode = etVerificationCode;
    this.ivLog = ivLog;
    this.ivLoginBack = ivLoginBack;
    this.linePhone = linePhone;
    this.lineVerificationCode = lineVerificationCode;
    this.loginBtn = loginBtn;
    this.phoneEt = phoneEt;
    this.tvVerificationCodeHint = tvVerificationCodeHint;
    this.wxloginEntry = wxloginEntry;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setShowVerificationCodeHint(boolean showVerificationCodeHint);

  public boolean getShowVerificationCodeHint() {
    return mShowVerificationCodeHint;
  }

  /**
   * Uses the library's default binding component. When attachToRoot is false, a non-null root only
   * supplies layout parameters, following LayoutInflater rules.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps an already inflated activity_login view; the overload below casts the library's result
   * to this type.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}

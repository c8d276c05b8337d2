/*
 * Declares the abstract binding for a login privacy-policy dialog layout, holding four views and
 * no bindable variables. The inflate overloads delegate to inflateInternal with this layout's id.
 * The bind overloads wrap the library's bind call for an existing view, and the overloads without
 * a component use DataBindingUtil's default.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.R;

/**
 * Binding for dialog_login_privacy_policy.
 */
public abstract class DialogLoginPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView quit;

  @NonNull
  public final LinearLayout vgButtons;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The four views are
   * assigned once and stay fixed.
   */
  protected DialogLoginPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirm, TextView content, TextView quit, LinearLayout vgButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.content = content;
    this.quit = quit;
    this.vgButtons = vgButtons;
  }

  @NonNull
  public static DialogLoginPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view is added to root. Otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks both the layout to inflate and the binding created for it.
    return ViewDataBinding.<DialogLoginPrivacyPolicyBinding>inflateInternal(inflater, R.layout.dialog_login_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false yields a parentless root view.
    return ViewDataBinding.<DialogLoginPrivacyPolicyBinding>inflateInternal(inflater, R.layout.dialog_login_privacy_policy, null, false, component);
  }

  public static DialogLoginPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast narrows the library's general result.
    return (DialogLoginPrivacyPolicyBinding)bind(component, view, R.layout.dialog_login_privacy_policy);
  }
}

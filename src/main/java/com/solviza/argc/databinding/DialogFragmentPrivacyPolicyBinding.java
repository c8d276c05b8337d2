/*
 * Declares the abstract binding for a privacy-policy dialog layout: five view fields and one
 * bindable boolean. Each static inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's id. The bind overloads cast what the library's bind returns for an existing view. The
 * overloads without a component supply DataBindingUtil's default one. Subclasses implement
 * setIsUpdateVersion to store the flag and schedule the views to update.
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
 * Binding for dialog_fragment_privacy_policy.
 */
public abstract class DialogFragmentPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView quit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout vgButtons;

  /**
   * Holds the last value passed to setIsUpdateVersion and is false until then. The subclass reads
   * it when applying bindings.
   */
  @Bindable
  protected boolean mIsUpdateVersion;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view reference
   * is assigned once here and never changes.
   */
  protected DialogFragmentPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirm, TextView content, TextView quit, TextView tvTitle, LinearLayout vgButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirm = confirm;
    this.content = content;
    this.quit = quit;
    this.tvTitle = tvTitle;
    this.vgButtons = vgButtons;
  }

  public abstract void setIsUpdateVersion(boolean isUpdateVersion);

  /**
   * Returns the stored value, which views reflect only after pending bindings have executed.
   */
  public boolean getIsUpdateVersion() {
    return mIsUpdateVersion;
  }

  @NonNull
  public static DialogFragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which layout to inflate and which binding to create for it.
    return ViewDataBinding.<DialogFragmentPrivacyPolicyBinding>inflateInternal(inflater, R.layout.dialog_fragment_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This passes a null root and false, so the returned root view has no parent and no layout
    // parameters from a container.
    return ViewDataBinding.<DialogFragmentPrivacyPolicyBinding>inflateInternal(inflater, R.layout.dialog_fragment_privacy_policy, null, false, component);
  }

  public static DialogFragmentPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds to a view that is already inflated, using the layout id to pick the binding. The
    // cast narrows the library's general result to this type.
    return (DialogFragmentPrivacyPolicyBinding)bind(component, view, R.layout.dialog_fragment_privacy_policy);
  }
}

/*
 * Exposes three views of the activity_privacy_policy layout as final fields: an agree text button,
 * a back image and an X5WebView. It also declares three bindable variables: two visibility flags
 * and a click listener. Each inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_privacy_policy and returns a concrete subclass. That subclass implements the
 * abstract setters by storing into the protected fields, which the getters return unchanged.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.R;
import com.solviza.argc.common.view.X5WebView;

/**
 * Binding for activity_privacy_policy.
 */
public abstract class ActivityPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final TextView btAgreePrivacyPolicy;

  @NonNull
  public final ImageView privacyPolicyBack;

  @NonNull
  public final X5WebView webPrivacyPolicy;

  /**
   * Defaults to false as a Java boolean, so the agree button's shown state is false until
   * setShowAgree(true) is called and bound.
   */
  @Bindable
  protected boolean mShowAgree;

  /**
   * Likewise false by default, which leaves the back button's shown state false until it is set.
   */
  @Bindable
  protected boolean mShowBack;

  /**
   * Null until set. The subclass shares this one listener between the agree button and the back
   * image.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The three views are stored once in final fields and point at this inflated hierarchy for the
   * binding's lifetime.
   */
  protected ActivityPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btAgreePrivacyPolicy, ImageView privacyPolicyBack, X5WebView webPrivacyPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAgreePrivacyPolicy = btAgreePrivacyPolicy;
    this.privacyPolicyBack = privacyPolicyBack;
    this.webPrivacyPolicy = webPrivacyPolicy;
  }

  public abstract void setShowAgree(boolean showAgree);

  public boolean getShowAgree() {
    return mShowAgree;
  }

  public abstract void setShowBack(boolean showBack);

  public boolean getShowBack() {
    return mShowBack;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds DataBindingUtil's default component and otherwise matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater: with a non-null root and attachToRoot true, the inflated views are
    // added to root.
    return ViewDataBinding.<ActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.activity_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false returns a hierarchy that has no parent.
    return ViewDataBinding.<ActivityPrivacyPolicyBinding>inflateInternal(inflater, R.layout.activity_privacy_policy, null, false, component);
  }

  public static ActivityPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast is valid only for a view inflated from
    // activity_privacy_policy.
    return (ActivityPrivacyPolicyBinding)bind(component, view, R.layout.activity_privacy_policy);
  }
}

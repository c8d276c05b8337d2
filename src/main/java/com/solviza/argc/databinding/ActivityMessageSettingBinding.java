/*
 * Exposes three image views of the activity_message_setting layout as final fields, along with one
 * bindable click listener. The inflate overloads and the bind overloads all pass
 * R.layout.activity_message_setting to ViewDataBinding, which returns a concrete subclass. That
 * subclass implements setOnClickListener by storing the listener in the protected field that
 * getOnClickListener returns.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.R;

/**
 * Binding for activity_message_setting.
 */
public abstract class ActivityMessageSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSlideMessageButton;

  @NonNull
  public final ImageView ivSlideNoticeButton;

  @NonNull
  public final ImageView settingsBack;

  /**
   * Null until setOnClickListener runs; the subclass hands this single listener to all three image
   * views.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The image fields are set once from the views found in the inflated hierarchy and cannot be
   * reassigned.
   */
  protected ActivityMessageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivSlideMessageButton, ImageView ivSlideNoticeButton, ImageView settingsBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSlideMessageButton = ivSlideMessageButton;
    this.ivSlideNoticeButton = ivSlideNoticeButton;
    this.settingsBack = settingsBack;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and otherwise matches the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the new hierarchy is added to root, as
    // LayoutInflater does.
    return ViewDataBinding.<ActivityMessageSettingBinding>inflateInternal(inflater, R.layout.activity_message_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the returned hierarchy has no parent.
    return ViewDataBinding.<ActivityMessageSettingBinding>inflateInternal(inflater, R.layout.activity_message_setting, null, false, component);
  }

  public static ActivityMessageSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast succeeds only if that view was inflated from
    // activity_message_setting.
    return (ActivityMessageSettingBinding)bind(component, view, R.layout.activity_message_setting);
  }
}

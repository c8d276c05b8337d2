/*
 * Exposes the views of the settings layout R.layout.act_setting as final fields and holds one
 * bindable click listener that those views share. Callers get an instance through the static
 * inflate overloads, which inflate the layout, or through bind, which attaches to a view tree that
 * already exists. Each path passes R.layout.act_setting to ViewDataBinding and uses the default
 * component unless the caller supplies one. The constructor only stores view references, and a
 * subclass implements setOnClickListener to record the listener and schedule the views to be
 * updated.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public abstract class ActSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIndividuation;

  @NonNull
  public final View empty;

  @NonNull
  public final TextView icpLayout;

  @NonNull
  public final TextView icpVersionInfo;

  @NonNull
  public final ImageView ivSlideButton;

  @NonNull
  public final TextView settingsAboutUs;

  @NonNull
  public final RelativeLayout settingsActionBar;

  @NonNull
  public final ImageView settingsBack;

  @NonNull
  public final TextView settingsLoginOut;

  @NonNull
  public final TextView settingsModifyPsd;

  @NonNull
  public final TextView settingsOpinionFeedback;

  @NonNull
  public final TextView testingAction;

  @NonNull
  public final TextView tvIndi;

  @NonNull
  public final TextView tvIndiDescription;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSysPermission;

  @NonNull
  public final TextView tvUnregisterAccount;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvVersionInfo;

  @NonNull
  public final TextView tvVersionItem;

  /**
   * Written by the subclass's setOnClickListener and read back by getOnClickListener; it stays
   * null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each view argument is stored unchanged; _localFieldCount tells the base class how many
   * observable fields the binding tracks, and the subclass passes 0.
   */
  protected ActSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIndividuation, View empty, TextView icpLayout, TextView icpVersionInfo,
      ImageView ivSlideButton, TextView settingsAboutUs, RelativeLayout settingsActionBar,
      ImageView settingsBack, TextView settingsLoginOut, TextView settingsModifyPsd,
      TextView settingsOpinionFeedback, TextView testingAction, TextView tvIndi,
      TextView tvIndiDescription, TextView tvPrivacyPolicy, TextView tvSysPermission,
      TextView tvUnregisterAccount, TextView tvUserAgreement, TextView tvVersionInfo,
      TextView tvVersionItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIndividuation = clIndividuation;
    this.empty = empty;
    this.icpLayout = icpLayout;
    this.icpVersionInfo = icpVersionInfo;
    this.ivSlideButton = ivSlideButton;
    this.settingsAboutUs = settingsAboutUs;
    this.settingsActionBar = settingsActionBar;
    this.settingsBack = settingsBack;
    this.settingsLoginOut = settingsLoginOut;
    this.settingsModifyPsd = settingsModifyPsd;
    this.settingsOpinionFeedback = settingsOpinionFeedback;
    this.testingAction = testingAction;
    this.tvIndi = tvIndi;
    this.tvIndiDescription = tvIndiDescription;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSysPermission = tvSysPermission;
    this.tvUnregisterAccount = tvUnregisterAccount;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVersionInfo = tvVersionInfo;
    this.tvVersionItem = tvVersionItem;
  }

  /**
   * Implementations store the listener in mOnClickListener and request a rebind so the views pick
   * it up; a null listener is accepted.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses DataBindingUtil's default component; the inflated root is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the result is detached and gets no layout params from a parent.
   */
  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads end here, passing R.layout.act_setting to inflateInternal and
   * casting the result to this binding type.
   */
  @Deprecated
  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActSettingBinding)ViewDataBinding.<ActSettingBinding>inflateInternal(inflater, R.layout.act_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActSettingBinding)ViewDataBinding.<ActSettingBinding>inflateInternal(inflater, R.layout.act_setting, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated, using the default component; the view must be the
   * root of an act_setting layout.
   */
  public static ActSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the act_setting layout id and casts the result to
    // this type.
    return (ActSettingBinding)bind(component, view, R.layout.act_setting);
  }
}

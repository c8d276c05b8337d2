/*
 * Declares the binding type for R.layout.switch_sug_guide. It exposes the TextView btnOpen and the
 * ImageView dialogClose, plus one bindable variable, a View.OnClickListener. Subclasses receive
 * the views through the constructor and implement setOnClickListener, while getOnClickListener
 * returns whatever mOnClickListener holds. Creation follows the usual pattern: inflate overloads
 * go through ViewDataBinding.inflateInternal and bind overloads through ViewDataBinding.bind,
 * using DataBindingUtil.getDefaultComponent() when no component is given.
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

/**
 * Binding for switch_sug_guide.
 */
public abstract class SwitchSugGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOpen;

  @NonNull
  public final ImageView dialogClose;

  /**
   * Protected so the subclass's setter can store the listener; it is null until one is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected SwitchSugGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnOpen, ImageView dialogClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpen = btnOpen;
    this.dialogClose = dialogClose;
  }

  /**
   * Abstract, so how the listener reaches the views is decided by the subclass that implements it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns null when no listener has been set.
    return mOnClickListener;
  }

  @NonNull
  public static SwitchSugGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchSugGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwitchSugGuideBinding>inflateInternal(inflater, R.layout.switch_sug_guide, root, attachToRoot, component);
  }

  @NonNull
  public static SwitchSugGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchSugGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SwitchSugGuideBinding>inflateInternal(inflater, R.layout.switch_sug_guide, null, false, component);
  }

  public static SwitchSugGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwitchSugGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (SwitchSugGuideBinding)bind(component, view, R.layout.switch_sug_guide);
  }
}

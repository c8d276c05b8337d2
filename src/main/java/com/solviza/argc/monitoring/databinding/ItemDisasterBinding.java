/*
 * Declares typed handles to the views of a row inflated from
 * R.layout.argclib_monitoring_view_item_pests. It also declares two int variables, count and
 * position, and static factories that inflate the row or bind an existing view. Each inflate or
 * bind overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart, which hands this layout id to ViewDataBinding. Subclasses implement
 * setCount and setPosition. The getters read the protected fields directly, so they return the
 * last value set, or 0 if none was set.
 */
package com.solviza.argc.monitoring.databinding;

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

import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.ui.widget.DisasterLevelView;

public abstract class ItemDisasterBinding extends ViewDataBinding {
  @NonNull
  public final DisasterLevelView disasterLevelView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvProgram;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected int mCount;

  @Bindable
  protected int mPosition;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * fields the binding tracks.
   */
  protected ItemDisasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DisasterLevelView disasterLevelView, ImageView ivImg, TextView tvContent, TextView tvProgram,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disasterLevelView = disasterLevelView;
    this.ivImg = ivImg;
    this.tvContent = tvContent;
    this.tvProgram = tvProgram;
    this.tvTitle = tvTitle;
  }

  public abstract void setCount(int count);

  public int getCount() {
    return mCount;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemDisasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDisasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDisasterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDisasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the row takes its layout params from root but is returned without
    // being added to it.
    return ViewDataBinding.<ItemDisasterBinding>inflateInternal(inflater, R.layout.argclib_monitoring_view_item_pests, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDisasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDisasterBinding>inflateInternal(inflater, R.layout.argclib_monitoring_view_item_pests, null, false, component);
  }

  @Deprecated
  public static ItemDisasterBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike the inflate overloads this carries no @NonNull, so callers should not rely on a
    // non-null result.
    return (ItemDisasterBinding)bind(component, view, R.layout.argclib_monitoring_view_item_pests);
  }
}

/*
 * Defines the binding for the item_growth_circle_progress layout: a GrowthCircleProgressBar with a
 * text label, and two bindable color variables, background and progress. The item_grass_info
 * binding includes this layout four times. Each copy is set up with its own colors through the
 * abstract setters and refreshed when the parent runs its bindings. Instances can also be created
 * on their own through inflate or bind.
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
import com.solviza.view.GrowthCircleProgressBar;

public abstract class ItemGrowthCircleProgressBinding extends ViewDataBinding {
  @NonNull
  public final GrowthCircleProgressBar progress;

  @NonNull
  public final TextView tvLabel;

  /**
   * Nullable Integer color. The getter returns whatever was last set, including null before any
   * setter call.
   */
  @Bindable
  protected Integer mBackgroundColor;

  /**
   * Progress color, set separately from the background by the same kind of abstract setter.
   */
  @Bindable
  protected Integer mProgressColor;

  /**
   * Keeps the progress view and label already resolved by the subclass. _localFieldCount is
   * forwarded to ViewDataBinding.
   */
  protected ItemGrowthCircleProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GrowthCircleProgressBar progress, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.tvLabel = tvLabel;
  }

  /**
   * The grass-info binding calls this with a fixed value for each of its four copies during a full
   * invalidate.
   */
  public abstract void setBackgroundColor(@Nullable Integer backgroundColor);

  @Nullable
  public Integer getBackgroundColor() {
    return mBackgroundColor;
  }

  /**
   * Paired with setBackgroundColor. Both are set in the same pass of the grass-info parent.
   */
  public abstract void setProgressColor(@Nullable Integer progressColor);

  @Nullable
  public Integer getProgressColor() {
    return mProgressColor;
  }

  /**
   * Inflates with no parent, using the default binding component.
   */
  @NonNull
  public static ItemGrowthCircleProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGrowthCircleProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemGrowthCircleProgressBinding)inflateInternal(inflater, R.layout.item_growth_circle_progress, null, false, component);
  }

  @NonNull
  public static ItemGrowthCircleProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGrowthCircleProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemGrowthCircleProgressBinding)inflateInternal(inflater, R.layout.item_growth_circle_progress, root, attachToRoot, component);
  }

  /**
   * Wraps an existing item_growth_circle_progress view instead of inflating a new one.
   */
  public static ItemGrowthCircleProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGrowthCircleProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGrowthCircleProgressBinding)bind(component, view, R.layout.item_growth_circle_progress);
  }
}

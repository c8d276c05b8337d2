/*
 * Declares the growth-circle item binding with typed references to a GrowthCircleProgressBar and a
 * label TextView. It also declares two bindable Integer variables, background colour and progress
 * colour. The concrete subclass handles the setters; the getters here only read the stored fields.
 * The static inflate and bind helpers mirror those of the other item bindings, resolving the
 * binding component and passing the work to ViewDataBinding.
 */
package com.solviza.argc.farming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.farming.R;
import com.solviza.argc.farming.view.GrowthCircleProgressBar;

public abstract class ArgclibFarmingItemGrowthCircleProgressBinding extends ViewDataBinding {
  /**
   * The progress bar is the only view the colour variables are applied to; tvLabel is exposed for
   * callers to fill in.
   */
  @NonNull
  public final GrowthCircleProgressBar progress;

  @NonNull
  public final TextView tvLabel;

  /**
   * Boxed Integer so the variable can be null before it is set; the subclass turns null into 0
   * when it applies the value.
   */
  @Bindable
  protected Integer mBackgroundColor;

  @Bindable
  protected Integer mProgressColor;

  protected ArgclibFarmingItemGrowthCircleProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GrowthCircleProgressBar progress, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.tvLabel = tvLabel;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so the view changes on
   * the next binding pass, not at once.
   */
  public abstract void setBackgroundColor(@Nullable Integer backgroundColor);

  @Nullable
  public Integer getBackgroundColor() {
    return mBackgroundColor;
  }

  public abstract void setProgressColor(@Nullable Integer progressColor);

  @Nullable
  public Integer getProgressColor() {
    return mProgressColor;
  }

  /**
   * Returns a detached view; the default component is used when none is given.
   */
  @NonNull
  public static ArgclibFarmingItemGrowthCircleProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArgclibFarmingItemGrowthCircleProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, layout params from the root element are not resolved against a parent at
    // inflation time.
    return ViewDataBinding.<ArgclibFarmingItemGrowthCircleProgressBinding>inflateInternal(inflater, R.layout.argclib_farming_item_growth_circle_progress, null, false, component);
  }

  @NonNull
  public static ArgclibFarmingItemGrowthCircleProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArgclibFarmingItemGrowthCircleProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ArgclibFarmingItemGrowthCircleProgressBinding>inflateInternal(inflater, R.layout.argclib_farming_item_growth_circle_progress, root, attachToRoot, component);
  }

  public static ArgclibFarmingItemGrowthCircleProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArgclibFarmingItemGrowthCircleProgressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast works only for views inflated from this layout, since the base bind looks up the
    // binding class by layout id.
    return (ArgclibFarmingItemGrowthCircleProgressBinding)bind(component, view, R.layout.argclib_farming_item_growth_circle_progress);
  }
}

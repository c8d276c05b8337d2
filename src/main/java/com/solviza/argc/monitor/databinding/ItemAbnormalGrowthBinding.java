/*
 * Exposes six text views of the monitor_item_abnormal_growth layout as public final fields. It
 * also offers static inflate and bind entry points that return them typed. Each short overload
 * adds the default binding component, and each component overload hands the layout id to
 * ViewDataBinding and casts the result to this type. The fields are filled only through the
 * protected constructor, in the order its parameters list them.
 */
package com.solviza.argc.monitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.monitor.R;

/**
 * Binding for monitor_item_abnormal_growth.
 */
public abstract class ItemAbnormalGrowthBinding extends ViewDataBinding {
  /**
   * All six view fields are final and set once, so a binding instance stays tied to the views it
   * was built with.
   */
  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPercentage;

  /**
   * Every view parameter is a TextView, so swapping two arguments would still compile but bind the
   * wrong views; ItemAbnormalGrowthBindingImpl passes them in exactly this order.
   */
  protected ItemAbnormalGrowthBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView10, TextView textView11, TextView tvLevel, TextView tvMu, TextView tvName, TextView tvPercentage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.tvLevel = tvLevel;
    this.tvMu = tvMu;
    this.tvName = tvName;
    this.tvPercentage = tvPercentage;
  }

  @NonNull
  public static ItemAbnormalGrowthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless one was registered for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAbnormalGrowthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, LayoutInflater uses root only for layout
    // params and leaves the view unattached.
    return ViewDataBinding.<ItemAbnormalGrowthBinding>inflateInternal(inflater, R.layout.monitor_item_abnormal_growth, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAbnormalGrowthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAbnormalGrowthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without any parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemAbnormalGrowthBinding>inflateInternal(inflater, R.layout.monitor_item_abnormal_growth, null, false, component);
  }

  public static ItemAbnormalGrowthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAbnormalGrowthBinding bind(@NonNull View view, @Nullable Object component) {
    // Used for a view already inflated from monitor_item_abnormal_growth; the cast expects that
    // layout id to map to this binding type.
    return (ItemAbnormalGrowthBinding)bind(component, view, R.layout.monitor_item_abnormal_growth);
  }
}

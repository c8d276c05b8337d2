/*
 * Gives typed access to the seven views of the widget_info_list_item_layout layout. These are one
 * HorizontalRoundProgressBar, five TextViews and one LinearLayout. Each inflate overload builds
 * the item layout together with its binding, and each bind overload wraps an item view that is
 * already inflated. The overloads without a component pass DataBindingUtil's default one to the
 * deprecated overloads. A subclass locates the views and passes them to the protected constructor,
 * and the final fields then keep them.
 */
package com.solviza.monitoring.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.monitoring.widget.R;
import com.solviza.view.HorizontalRoundProgressBar;

/**
 * Binding for widget_info_list_item_layout.
 */
public abstract class SoilListItemBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalRoundProgressBar progressBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameSub;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTestValue;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final LinearLayout vgHead;

  /**
   * The progress bar comes first only because parameters follow field-name order.
   */
  protected SoilListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, HorizontalRoundProgressBar progressBar, TextView tvName, TextView tvNameSub, TextView tvScore, TextView tvTestValue, TextView tvUnit, LinearLayout vgHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvName = tvName;
    this.tvNameSub = tvNameSub;
    this.tvScore = tvScore;
    this.tvTestValue = tvTestValue;
    this.tvUnit = tvUnit;
    this.vgHead = vgHead;
  }

  @NonNull
  public static SoilListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component stays null unless the app sets one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoilListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only shapes the layout params.
    return ViewDataBinding.<SoilListItemBinding>inflateInternal(inflater, R.layout.widget_info_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SoilListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoilListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The item is inflated with no parent, so it gets no parent layout params and is left
    // detached.
    return ViewDataBinding.<SoilListItemBinding>inflateInternal(inflater, R.layout.widget_info_list_item_layout, null, false, component);
  }

  public static SoilListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SoilListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of widget_info_list_item_layout, since the lookup uses that id.
    return (SoilListItemBinding)bind(component, view, R.layout.widget_info_list_item_layout);
  }
}

/*
 * Typed holder for one row of the soil detail list: the row container, a name, a secondary name, a
 * score text and a rating bar. It declares no variables, so callers fill the views directly
 * through the public fields. The static methods inflate the row layout or wrap an existing view.
 */
package com.solviza.monitoring.soil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.monitoring.soil.R;

/**
 * Binding for soil_info_detail_list_item_layout.
 */
public abstract class SoilDetailListItemBinding extends ViewDataBinding {
  /**
   * Root view of the row layout.
   */
  @NonNull
  public final LinearLayout detailItem;

  @NonNull
  public final RatingBar ratingbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameSub;

  @NonNull
  public final TextView tvScore;

  protected SoilDetailListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout detailItem, RatingBar ratingbar, TextView tvName, TextView tvNameSub, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailItem = detailItem;
    this.ratingbar = ratingbar;
    this.tvName = tvName;
    this.tvNameSub = tvNameSub;
    this.tvScore = tvScore;
  }

  /**
   * attachToRoot decides whether the row is added to root; the default binding component is used.
   */
  @NonNull
  public static SoilDetailListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoilDetailListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SoilDetailListItemBinding>inflateInternal(inflater, R.layout.soil_info_detail_list_item_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row is attached to nothing.
   */
  @NonNull
  public static SoilDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoilDetailListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SoilDetailListItemBinding>inflateInternal(inflater, R.layout.soil_info_detail_list_item_layout, null, false, component);
  }

  /**
   * Wraps a row view already inflated from this layout, using the default binding component.
   */
  public static SoilDetailListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SoilDetailListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SoilDetailListItemBinding)bind(component, view, R.layout.soil_info_detail_list_item_layout);
  }
}

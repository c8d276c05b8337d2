/*
 * Declares the binding for a farm list item layout: final references to its header, tag, weather,
 * warning and count views, read from the layout once at construction. It declares no bindable
 * variables. The static inflate and bind helpers produce instances for
 * argclib_monitoring_fragment_farm_list_item, so callers reach the views through the fields
 * instead of looking them up by id.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.ui.widget.HomeMsgView;
import com.solviza.argc.monitoring.ui.widget.NoTouchRecyclerView;

public abstract class FarmInfoListItemBinding extends ViewDataBinding {
  /**
   * Each public view field is assigned once in the constructor and is never null for a binding
   * built from this layout.
   */
  @NonNull
  public final ImageView btnFarmItemRight;

  @NonNull
  public final ShadowLayout cardGeodynamics;

  @NonNull
  public final LinearLayout farmItemBodyLayout;

  @NonNull
  public final LinearLayout farmItemTagLayout;

  @NonNull
  public final HomeMsgView farmLandWarnMsg;

  @NonNull
  public final LinearLayout farmListItemHead;

  @NonNull
  public final NoTouchRecyclerView farmWarnList;

  @NonNull
  public final LinearLayout farmWarnMsgLayout;

  @NonNull
  public final LinearLayout farmWeatherLayout;

  @NonNull
  public final ImageView ivWeatherIcon;

  @NonNull
  public final LinearLayout llCreator;

  @NonNull
  public final TextView tvCropName;

  @NonNull
  public final TextView tvCustomName;

  @NonNull
  public final TextView tvFarmItemHeadArea;

  @NonNull
  public final TextView tvFarmRain;

  @NonNull
  public final TextView tvFarmTypeTag;

  @NonNull
  public final TextView tvItemFarmName;

  @NonNull
  public final TextView tvItemLeftTag;

  @NonNull
  public final TextView tvLandCount;

  @NonNull
  public final TextView tvMonitorCount;

  @NonNull
  public final TextView tvTemperatureValue;

  /**
   * The view order in this parameter list must match the order the subclass passes from its
   * bindings array. Two views of the same type given in the wrong order would compile but wire the
   * wrong fields.
   */
  protected FarmInfoListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnFarmItemRight, ShadowLayout cardGeodynamics, LinearLayout farmItemBodyLayout,
      LinearLayout farmItemTagLayout, HomeMsgView farmLandWarnMsg, LinearLayout farmListItemHead,
      NoTouchRecyclerView farmWarnList, LinearLayout farmWarnMsgLayout,
      LinearLayout farmWeatherLayout, ImageView ivWeatherIcon, LinearLayout llCreator,
      TextView tvCropName, TextView tvCustomName, TextView tvFarmItemHeadArea, TextView tvFarmRain,
      TextView tvFarmTypeTag, TextView tvItemFarmName, TextView tvItemLeftTag,
      TextView tvLandCount, TextView tvMonitorCount, TextView tvTemperatureValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFarmItemRight = btnFarmItemRight;
    this.cardGeodynamics = cardGeodynamics;
    this.farmItemBodyLayout = farmItemBodyLayout;
    this.farmItemTagLayout = farmItemTagLayout;
    this.farmLandWarnMsg = farmLandWarnMsg;
    this.farmListItemHead = farmListItemHead;
    this.farmWarnList = farmWarnList;
    this.farmWarnMsgLayout = farmWarnMsgLayout;
    this.farmWeatherLayout = farmWeatherLayout;
    this.ivWeatherIcon = ivWeatherIcon;
    this.llCreator = llCreator;
    this.tvCropName = tvCropName;
    this.tvCustomName = tvCustomName;
    this.tvFarmItemHeadArea = tvFarmItemHeadArea;
    this.tvFarmRain = tvFarmRain;
    this.tvFarmTypeTag = tvFarmTypeTag;
    this.tvItemFarmName = tvItemFarmName;
    this.tvItemLeftTag = tvItemLeftTag;
    this.tvLandCount = tvLandCount;
    this.tvMonitorCount = tvMonitorCount;
    this.tvTemperatureValue = tvTemperatureValue;
  }

  /**
   * Uses the default component; with attachToRoot true the item view is added to root.
   */
  @NonNull
  public static FarmInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned view is detached.
   */
  @NonNull
  public static FarmInfoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout, such as a recycled list item view, using the
   * default component.
   */
  public static FarmInfoListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit component; the overloads above forward here with the default one.
   */
  @Deprecated
  @NonNull
  public static FarmInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FarmInfoListItemBinding>inflateInternal(inflater, R.layout.argclib_monitoring_fragment_farm_list_item, root, attachToRoot, component);
  }

  /**
   * No-parent variant taking an explicit component.
   */
  @Deprecated
  @NonNull
  public static FarmInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FarmInfoListItemBinding>inflateInternal(inflater, R.layout.argclib_monitoring_fragment_farm_list_item, null, false, component);
  }

  /**
   * Casts the library's result to this type; the layout id selects which binding is built for the
   * view.
   */
  @Deprecated
  public static FarmInfoListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FarmInfoListItemBinding)bind(component, view, R.layout.argclib_monitoring_fragment_farm_list_item);
  }
}

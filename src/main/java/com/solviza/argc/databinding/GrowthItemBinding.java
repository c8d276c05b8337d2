/*
 * Declares the data-binding contract for the farm_growth_list_item_view_new list item. It exposes
 * eight views and one bindable variable: a Pair of a group bean and a detail bean. Callers inflate
 * or bind through the static factories. A subclass implements setPair and decides which views
 * react to the pair.
 */
package com.solviza.argc.databinding;

import android.util.Pair;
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
import com.solviza.argc.farming.bean.FarmDetail;
import com.solviza.argc.farming.bean.FarmListGroupBean;

public abstract class GrowthItemBinding extends ViewDataBinding {
  @NonNull
  public final View farmGrowthListItemLandLine;

  @NonNull
  public final TextView farmGrowthListItemLandName;

  @NonNull
  public final TextView farmGrowthListItemMonth;

  @NonNull
  public final ImageView farmGrowthListItemOvalPic;

  @NonNull
  public final TextView farmGrowthListItemPhenophaseName;

  @NonNull
  public final TextView farmGrowthListItemRecordPersonName;

  @NonNull
  public final TextView farmGrowthListItemRecordTime;

  @NonNull
  public final ImageView farmGrowthListItemTypePic;

  /**
   * In this pair, first is the FarmListGroupBean and second is the FarmDetail. It is written
   * through setPair and returned as-is by getPair.
   */
  @Bindable
  protected Pair<FarmListGroupBean, FarmDetail> mPair;

  /**
   * The subclass passes each view in from its mapped bindings array. _localFieldCount is forwarded
   * so ViewDataBinding can track observable fields.
   */
  protected GrowthItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View farmGrowthListItemLandLine, TextView farmGrowthListItemLandName,
      TextView farmGrowthListItemMonth, ImageView farmGrowthListItemOvalPic,
      TextView farmGrowthListItemPhenophaseName, TextView farmGrowthListItemRecordPersonName,
      TextView farmGrowthListItemRecordTime, ImageView farmGrowthListItemTypePic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.farmGrowthListItemLandLine = farmGrowthListItemLandLine;
    this.farmGrowthListItemLandName = farmGrowthListItemLandName;
    this.farmGrowthListItemMonth = farmGrowthListItemMonth;
    this.farmGrowthListItemOvalPic = farmGrowthListItemOvalPic;
    this.farmGrowthListItemPhenophaseName = farmGrowthListItemPhenophaseName;
    this.farmGrowthListItemRecordPersonName = farmGrowthListItemRecordPersonName;
    this.farmGrowthListItemRecordTime = farmGrowthListItemRecordTime;
    this.farmGrowthListItemTypePic = farmGrowthListItemTypePic;
  }

  /**
   * The implementation stores the pair, marks it dirty and schedules a rebind, so the views update
   * on the next binding pass rather than at once.
   */
  public abstract void setPair(@Nullable Pair<FarmListGroupBean, FarmDetail> pair);

  @Nullable
  public Pair<FarmListGroupBean, FarmDetail> getPair() {
    return mPair;
  }

  @NonNull
  public static GrowthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The convenience overloads only add DataBindingUtil's default component and delegate to the
    // deprecated variants that take it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GrowthItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GrowthItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GrowthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates farm_growth_list_item_view_new into root, honouring attachToRoot, and returns the
    // binding created for that layout.
    return ViewDataBinding.<GrowthItemBinding>inflateInternal(inflater, R.layout.farm_growth_list_item_view_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GrowthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent and never attaches, leaving placement to the caller.
    return ViewDataBinding.<GrowthItemBinding>inflateInternal(inflater, R.layout.farm_growth_list_item_view_new, null, false, component);
  }

  @Deprecated
  public static GrowthItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding, so the result is cast to this type for
    // the caller.
    return (GrowthItemBinding)bind(component, view, R.layout.farm_growth_list_item_view_new);
  }
}

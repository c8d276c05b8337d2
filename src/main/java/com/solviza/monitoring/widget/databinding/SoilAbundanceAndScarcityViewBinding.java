/*
 * Exposes the five views of widget_view_soil_abundance_and_scarcity: a RecyclerView, a
 * LinearLayout, two TextViews and a plain View. The inflate overloads create the layout and its
 * binding, and the bind overloads attach to an existing tree. Variants without a component hand
 * DataBindingUtil's default one to the deprecated variants. The protected constructor receives the
 * views that a subclass found in the tree, and the final fields keep them.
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
import androidx.recyclerview.widget.RecyclerView;
import com.solviza.monitoring.widget.R;

/**
 * Binding for widget_view_soil_abundance_and_scarcity.
 */
public abstract class SoilAbundanceAndScarcityViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final LinearLayout soilListHaveData;

  @NonNull
  public final TextView soilListNoData;

  @NonNull
  public final TextView tvSoilTips;

  @NonNull
  public final View vSoilTipsLine;

  /**
   * Parameters are in field-name order, so rlList comes first even though it is not the first view
   * in the layout's id table.
   */
  protected SoilAbundanceAndScarcityViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rlList, LinearLayout soilListHaveData, TextView soilListNoData, TextView tvSoilTips, View vSoilTipsLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlList = rlList;
    this.soilListHaveData = soilListHaveData;
    this.soilListNoData = soilListNoData;
    this.tvSoilTips = tvSoilTips;
    this.vSoilTipsLine = vSoilTipsLine;
  }

  @NonNull
  public static SoilAbundanceAndScarcityViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component can be null if the app never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoilAbundanceAndScarcityViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives the tree its layout params, and attachToRoot true also adds the tree to root.
    return ViewDataBinding.<SoilAbundanceAndScarcityViewBinding>inflateInternal(inflater, R.layout.widget_view_soil_abundance_and_scarcity, root, attachToRoot, component);
  }

  @NonNull
  public static SoilAbundanceAndScarcityViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoilAbundanceAndScarcityViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is returned detached; it must be added to a parent before it shows.
    return ViewDataBinding.<SoilAbundanceAndScarcityViewBinding>inflateInternal(inflater, R.layout.widget_view_soil_abundance_and_scarcity, null, false, component);
  }

  public static SoilAbundanceAndScarcityViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SoilAbundanceAndScarcityViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of widget_view_soil_abundance_and_scarcity.
    return (SoilAbundanceAndScarcityViewBinding)bind(component, view, R.layout.widget_view_soil_abundance_and_scarcity);
  }
}

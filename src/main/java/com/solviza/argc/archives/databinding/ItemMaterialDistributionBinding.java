/*
 * Holds the thirteen child views of layout item_material as public final fields and offers static
 * inflate and bind entry points. All of these entry points are keyed to R.layout.item_material.
 * The overloads without a component use DataBindingUtil.getDefaultComponent(). Fields are set once
 * in the constructor from views that ItemMaterialDistributionBindingImpl has already cast.
 */
package com.solviza.argc.archives.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import com.solviza.argc.archives.R;

/**
 * Binding for item_material.
 */
public abstract class ItemMaterialDistributionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llMaterial;

  @NonNull
  public final LinearLayout llMore;

  /**
   * This is a RecyclerView. Nothing in this binding gives it an adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvContractNum;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExcuteArea;

  /**
   * Despite its tv prefix, this field holds a LinearLayout, not a TextView.
   */
  @NonNull
  public final LinearLayout tvFarmActivityParentLayout;

  @NonNull
  public final TextView tvFarmName;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  /**
   * The parameters follow alphabetical field order. ItemMaterialDistributionBindingImpl passes
   * each one from its own slot in the bindings array, so adding or removing a view means changing
   * both signatures together.
   */
  protected ItemMaterialDistributionBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivArrow, LinearLayout llArea, LinearLayout llMaterial, LinearLayout llMore, RecyclerView rvGoods, TextView tvContractNum, TextView tvDate, TextView tvExcuteArea, LinearLayout tvFarmActivityParentLayout, TextView tvFarmName, TextView tvMore, TextView tvStatus, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.llArea = llArea;
    this.llMaterial = llMaterial;
    this.llMore = llMore;
    this.rvGoods = rvGoods;
    this.tvContractNum = tvContractNum;
    this.tvDate = tvDate;
    this.tvExcuteArea = tvExcuteArea;
    this.tvFarmActivityParentLayout = tvFarmActivityParentLayout;
    this.tvFarmName = tvFarmName;
    this.tvMore = tvMore;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemMaterialDistributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaterialDistributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the new view.
    return ViewDataBinding.<ItemMaterialDistributionBinding>inflateInternal(inflater, R.layout.item_material, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMaterialDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMaterialDistributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the inflated view stands alone.
    return ViewDataBinding.<ItemMaterialDistributionBinding>inflateInternal(inflater, R.layout.item_material, null, false, component);
  }

  public static ItemMaterialDistributionBinding bind(@NonNull View view) {
    // Looks up the binding for an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMaterialDistributionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_material, because the layout id selects
    // the binding class.
    return (ItemMaterialDistributionBinding)bind(component, view, R.layout.item_material);
  }
}

/*
 * Exposes the views of the item_planting_service layout as public final fields: a card root, three
 * ConstraintLayout groups, a guideline, four ImageViews, a divider, a RecyclerView and six text
 * views. Instances come from inflate, which builds a new view tree, or from bind, which wraps an
 * existing root. Both paths end in ViewDataBinding keyed on R.layout.item_planting_service, and
 * the overloads without a component supply DataBindingUtil's default component first. No variables
 * are declared, so callers fill the views through these fields.
 */
package com.solviza.argc.archives.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.archives.R;

public abstract class ItemPlantingServiceBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardMonitoringOfSoilMoisture;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final View line;

  /**
   * Nothing in this binding sets a layout manager or adapter on this list; the caller must supply
   * both.
   */
  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final TextView tvChildbearingPeriod;

  @NonNull
  public final TextView tvCrop;

  @NonNull
  public final TextView tvDc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only by a subclass after it has located the views; several parameters share a type, so
   * swapping two of them still compiles and silently binds the wrong view.
   */
  protected ItemPlantingServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardMonitoringOfSoilMoisture, ConstraintLayout constraintLayout,
      ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, Guideline guideline,
      ImageView ivIcon1, ImageView ivIcon2, ImageView ivIcon3, ImageView ivIcon4, View line,
      RecyclerView listview, TextView tvChildbearingPeriod, TextView tvCrop, TextView tvDc,
      TextView tvName, TextView tvService, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMonitoringOfSoilMoisture = cardMonitoringOfSoilMoisture;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.guideline = guideline;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.line = line;
    this.listview = listview;
    this.tvChildbearingPeriod = tvChildbearingPeriod;
    this.tvCrop = tvCrop;
    this.tvDc = tvDc;
    this.tvName = tvName;
    this.tvService = tvService;
    this.tvTime = tvTime;
  }

  /**
   * The view passed must be the root of an inflated item_planting_service layout.
   */
  public static ItemPlantingServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlantingServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id selects this layout's concrete binding type.
    return (ItemPlantingServiceBinding)bind(component, view, R.layout.item_planting_service);
  }

  @NonNull
  public static ItemPlantingServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, which leads to inflation with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPlantingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root provides layout parameters; attachToRoot true also adds the new view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlantingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPlantingServiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_planting_service, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPlantingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemPlantingServiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_planting_service, null, false, component);
  }
}

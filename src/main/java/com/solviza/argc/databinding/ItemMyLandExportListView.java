/*
 * Holds the item_my_land_list_export row: twelve views, from the edit and delete text buttons to
 * the polygon shape view, plus two bindable values. These are a pair of land group and land, and
 * an OnItemChildViewClickListener. The static inflate and bind methods produce the concrete
 * subclass through ViewDataBinding. Callers then pass data with setPair and setOnClickListener,
 * whose bodies are in that subclass and decide how the views are filled. The getters only read the
 * protected fields.
 */
package com.solviza.argc.databinding;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.R;
import com.solviza.argc.land.creator.bean.LandGroupVo;
import com.solviza.argc.land.creator.bean.LandVo;
import com.solviza.argc.land.creator.callback.OnItemChildViewClickListener;
import com.solviza.widget.lands.PolygonShapeViewGroup;

/**
 * Binding for item_my_land_list_export.
 */
public abstract class ItemMyLandExportListView extends ViewDataBinding {
  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnResetDelLand;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView iCropTv;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvLandArea;

  @NonNull
  public final TextView tvLandName;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final PolygonShapeViewGroup viewLandShape;

  /**
   * An android.util.Pair whose first holds the LandGroupVo and whose second holds the LandVo,
   * following its type arguments; null until set.
   */
  @Bindable
  protected Pair<LandGroupVo, LandVo> mPair;

  /**
   * Kept for the concrete binding to read and null until set; getOnClickListener returns it
   * unchanged.
   */
  @Bindable
  protected OnItemChildViewClickListener mOnClickListener;

  /**
   * Takes twelve views in a fixed parameter order, and the subclass must pass its slots in exactly
   * this order. Several neighbouring arguments are TextViews, so a swap would not fail at runtime
   * and would only bind the wrong view.
   */
  protected ItemMyLandExportListView(Object _bindingComponent, View _root, int _localFieldCount, TextView btnEdit, TextView btnResetDelLand, LinearLayout content, TextView iCropTv, ConstraintLayout item, TextView tvDelete, TextView tvEdit, TextView tvGroupName, TextView tvLandArea, TextView tvLandName, View viewDivider, PolygonShapeViewGroup viewLandShape) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.btnResetDelLand = btnResetDelLand;
    this.content = content;
    this.iCropTv = iCropTv;
    this.item = item;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvGroupName = tvGroupName;
    this.tvLandArea = tvLandArea;
    this.tvLandName = tvLandName;
    this.viewDivider = viewDivider;
    this.viewLandShape = viewLandShape;
  }

  /**
   * Abstract, so the concrete binding decides how the pair reaches the views.
   */
  public abstract void setPair(@Nullable Pair<LandGroupVo, LandVo> pair);

  @Nullable
  public Pair<LandGroupVo, LandVo> getPair() {
    return mPair;
  }

  /**
   * Abstract like setPair, so how the listener is wired to the child views depends on the concrete
   * binding.
   */
  public abstract void setOnClickListener(@Nullable OnItemChildViewClickListener onClickListener);

  @Nullable
  public OnItemChildViewClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemMyLandExportListView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component. With attachToRoot true, the row is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyLandExportListView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout id, so the result is always an item_my_land_list_export row.
    return ViewDataBinding.<ItemMyLandExportListView>inflateInternal(inflater, R.layout.item_my_land_list_export, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyLandExportListView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyLandExportListView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view's layout_ attributes are ignored and the row is not
    // attached.
    return ViewDataBinding.<ItemMyLandExportListView>inflateInternal(inflater, R.layout.item_my_land_list_export, null, false, component);
  }

  public static ItemMyLandExportListView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyLandExportListView bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_my_land_list_export for the cast to succeed.
    return (ItemMyLandExportListView)bind(component, view, R.layout.item_my_land_list_export);
  }
}

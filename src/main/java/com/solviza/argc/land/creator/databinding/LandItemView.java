/*
 * Binds a land list row, argclib_landcreator_item_land. It keeps the row's views: edit button,
 * check icon, group name, area, name and monitor texts, a divider and a PolygonShapeView. It also
 * keeps six bindable inputs. Each input has an abstract setter, left to the concrete binding, and
 * a getter that returns the stored field unchanged. The static inflate overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to the ones that take a
 * component, which pass the layout id to ViewDataBinding. bind works the same way on a view that
 * is already inflated.
 */
package com.solviza.argc.land.creator.databinding;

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
import com.solviza.argc.land.creator.R;
import com.solviza.argc.land.creator.bean.LandGroupVo;
import com.solviza.argc.land.creator.bean.LandVo;
import com.solviza.argc.land.creator.callback.OnItemChildViewClickListener;
import com.solviza.map.polygon.PolygonShapeView;

/**
 * Binding for argclib_landcreator_item_land.
 */
public abstract class LandItemView extends ViewDataBinding {
  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvLandArea;

  @NonNull
  public final TextView tvLandName;

  @NonNull
  public final TextView tvMonitor;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final PolygonShapeView viewLandShape;

  /**
   * Like the other Boolean inputs it is boxed, so it is null until setSelectable runs and
   * getSelectable can then return null.
   */
  @Bindable
  protected Boolean mSelectable;

  @Bindable
  protected Boolean mGroupEditable;

  @Bindable
  protected Boolean mMonitorEnable;

  /**
   * first is the LandGroupVo and second the LandVo; the pair itself or either half may be null.
   */
  @Bindable
  protected Pair<LandGroupVo, LandVo> mPair;

  /**
   * Stored like the data inputs; getOnClickListener returns whatever setOnClickListener last
   * stored, or null.
   */
  @Bindable
  protected OnItemChildViewClickListener mOnClickListener;

  @Bindable
  protected Boolean mGroupVisible;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the views arrive already found in the
   * inflated layout, in the order of the parameters.
   */
  protected LandItemView(Object _bindingComponent, View _root, int _localFieldCount, TextView btnEdit, ImageView ivCheck, TextView tvGroupName, TextView tvLandArea, TextView tvLandName, TextView tvMonitor, View viewDivider, PolygonShapeView viewLandShape) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.ivCheck = ivCheck;
    this.tvGroupName = tvGroupName;
    this.tvLandArea = tvLandArea;
    this.tvLandName = tvLandName;
    this.tvMonitor = tvMonitor;
    this.viewDivider = viewDivider;
    this.viewLandShape = viewLandShape;
  }

  public abstract void setSelectable(@Nullable Boolean selectable);

  @Nullable
  public Boolean getSelectable() {
    return mSelectable;
  }

  public abstract void setGroupEditable(@Nullable Boolean groupEditable);

  @Nullable
  public Boolean getGroupEditable() {
    return mGroupEditable;
  }

  public abstract void setMonitorEnable(@Nullable Boolean monitorEnable);

  @Nullable
  public Boolean getMonitorEnable() {
    return mMonitorEnable;
  }

  public abstract void setPair(@Nullable Pair<LandGroupVo, LandVo> pair);

  @Nullable
  public Pair<LandGroupVo, LandVo> getPair() {
    return mPair;
  }

  public abstract void setOnClickListener(@Nullable OnItemChildViewClickListener onClickListener);

  @Nullable
  public OnItemChildViewClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setGroupVisible(@Nullable Boolean groupVisible);

  @Nullable
  public Boolean getGroupVisible() {
    return mGroupVisible;
  }

  @NonNull
  public static LandItemView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandItemView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params; with true the row is added to it.
    return ViewDataBinding.<LandItemView>inflateInternal(inflater, R.layout.argclib_landcreator_item_land, root, attachToRoot, component);
  }

  @NonNull
  public static LandItemView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandItemView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the row's root gets no container layout params and stays detached.
    return ViewDataBinding.<LandItemView>inflateInternal(inflater, R.layout.argclib_landcreator_item_land, null, false, component);
  }

  public static LandItemView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandItemView bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to create; the cast relies on the view being the root
    // of this layout.
    return (LandItemView)bind(component, view, R.layout.argclib_landcreator_item_land);
  }
}

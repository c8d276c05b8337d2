/*
 * Holds the views of the act_detail_land layout as final fields, plus one bindable click listener
 * whose setter a subclass must supply. The static inflate and bind methods create or attach a
 * binding for R.layout.act_detail_land through ViewDataBinding. When no component is given they
 * use the default binding component.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.view.LandColorSelectView;
import com.solmera.amap.MapViewLayout;

public abstract class ActDetailLandBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView imgLandEdit;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LandColorSelectView landColor;

  @NonNull
  public final MapViewLayout map;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topViewgroup;

  @NonNull
  public final TextView tvLandArea;

  @NonNull
  public final TextView tvLandGroup;

  @NonNull
  public final TextView tvLandName;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActDetailLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView imgLandEdit, LinearLayout infoLayout,
      LandColorSelectView landColor, MapViewLayout map, TextView title,
      ConstraintLayout topViewgroup, TextView tvLandArea, TextView tvLandGroup,
      TextView tvLandName) {
    // The base constructor runs first. The view references arrive already located by the subclass,
    // and the field count tells the base how many observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.imgLandEdit = imgLandEdit;
    this.infoLayout = infoLayout;
    this.landColor = landColor;
    this.map = map;
    this.title = title;
    this.topViewgroup = topViewgroup;
    this.tvLandArea = tvLandArea;
    this.tvLandGroup = tvLandGroup;
    this.tvLandName = tvLandName;
  }

  /**
   * ActDetailLandBindingImpl stores the listener and schedules a rebind, so views receive it on
   * the next binding pass rather than at once.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Null until a listener has been set.
    return mOnClickListener;
  }

  @NonNull
  public static ActDetailLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDetailLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActDetailLandBinding>inflateInternal(inflater, R.layout.act_detail_land, root, attachToRoot, component);
  }

  @NonNull
  public static ActDetailLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActDetailLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no layout parameters from a container.
    return ViewDataBinding.<ActDetailLandBinding>inflateInternal(inflater, R.layout.act_detail_land, null, false, component);
  }

  public static ActDetailLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActDetailLandBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an act_detail_land hierarchy; otherwise the cast or
    // the view lookup fails.
    return (ActDetailLandBinding)bind(component, view, R.layout.act_detail_land);
  }
}

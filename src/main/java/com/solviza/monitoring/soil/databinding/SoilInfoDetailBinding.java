/*
 * Holds typed references to the views of layout soil_info_detail_activity_layout and one
 * click-listener property, on top of ViewDataBinding. Every static inflate and bind overload
 * resolves to that single layout resource and returns the concrete subclass. That subclass fills
 * the final view fields through the protected constructor. setClick is left to the subclass, and
 * getClick reads back whatever it stored.
 */
package com.solviza.monitoring.soil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.monitoring.soil.R;
import com.solviza.monitoring.widget.ComprehensiveSoilFertilityView;

public abstract class SoilInfoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ComprehensiveSoilFertilityView comprehensiveSoilFertilityView;

  @NonNull
  public final View firstLine;

  @NonNull
  public final ImageButton imgbtnBack;

  @NonNull
  public final LinearLayout layoutListTag;

  @NonNull
  public final RecyclerView starRatList;

  @NonNull
  public final LinearLayout topbar;

  @NonNull
  public final TextView tvEmpty;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The caller must pass the views in exactly this order. The two LinearLayout parameters share a
   * type, so swapping them would compile but bind the wrong views.
   */
  protected SoilInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComprehensiveSoilFertilityView comprehensiveSoilFertilityView, View firstLine,
      ImageButton imgbtnBack, LinearLayout layoutListTag, RecyclerView starRatList,
      LinearLayout topbar, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comprehensiveSoilFertilityView = comprehensiveSoilFertilityView;
    this.firstLine = firstLine;
    this.imgbtnBack = imgbtnBack;
    this.layoutListTag = layoutListTag;
    this.starRatList = starRatList;
    this.topbar = topbar;
    this.tvEmpty = tvEmpty;
  }

  /**
   * The subclass implements this, and it also marks the property dirty and requests a rebind. A
   * null listener is accepted.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default component. root supplies layout parameters, and when attachToRoot is true it
   * also receives the inflated view as a child.
   */
  @NonNull
  public static SoilInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A deprecated variant that takes a caller-supplied component. Every inflate path ends in
   * inflateInternal with soil_info_detail_activity_layout.
   */
  @Deprecated
  @NonNull
  public static SoilInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SoilInfoDetailBinding>inflateInternal(inflater, R.layout.soil_info_detail_activity_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result stays detached until the caller adds it.
   */
  @NonNull
  public static SoilInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SoilInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SoilInfoDetailBinding>inflateInternal(inflater, R.layout.soil_info_detail_activity_layout, null, false, component);
  }

  /**
   * Wraps an already inflated view. The cast in the component overload assumes the view came from
   * soil_info_detail_activity_layout.
   */
  public static SoilInfoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SoilInfoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (SoilInfoDetailBinding)bind(component, view, R.layout.soil_info_detail_activity_layout);
  }
}

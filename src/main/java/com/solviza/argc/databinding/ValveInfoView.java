/*
 * Declares the views of the layout_valve_info layout: a card, a switch button, a drop-down icon,
 * status and level text views, two containers, a WaterLevelChart and a GaugeView. It also holds
 * two bindable variables, a Valve and a click listener. Both setters are abstract, so storing the
 * variables and triggering a rebind is left to the concrete subclass, while the getters just read
 * the protected fields. Static factories inflate or bind the layout and forward to the
 * component-taking forms with DataBindingUtil.getDefaultComponent().
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.bean.Valve;
import com.solviza.view.GaugeView;
import com.solviza.view.WaterLevelChart;

public abstract class ValveInfoView extends ViewDataBinding {
  @NonNull
  public final CardView btnExceptions;

  @NonNull
  public final ImageButton btnSwitch;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final TextView tvExceptTime;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelLabel;

  @NonNull
  public final TextView tvPressure;

  @NonNull
  public final TextView tvScaleUnitLabel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSwitchLabel;

  @NonNull
  public final TextView tvValveId;

  @NonNull
  public final TextView tvValveStatusLabel;

  @NonNull
  public final ConstraintLayout vgChart;

  @NonNull
  public final ConstraintLayout vgValveInfo;

  @NonNull
  public final WaterLevelChart viewChart;

  @NonNull
  public final GaugeView viewGauge;

  @Bindable
  protected Valve mValve;

  /**
   * The listener is a second bindable property, kept the same way as mValve.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Every view comes already resolved and is stored in a final field. A subclass must pass them in
   * exactly this order, CardView first and GaugeView last; swapping two neighbouring TextView
   * arguments still compiles but puts views in the wrong fields.
   */
  protected ValveInfoView(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnExceptions, ImageButton btnSwitch, ImageView ivDropDown, TextView tvExceptTime,
      TextView tvGroup, TextView tvLevel, TextView tvLevelLabel, TextView tvPressure,
      TextView tvScaleUnitLabel, TextView tvStatus, TextView tvSwitchLabel, TextView tvValveId,
      TextView tvValveStatusLabel, ConstraintLayout vgChart, ConstraintLayout vgValveInfo,
      WaterLevelChart viewChart, GaugeView viewGauge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExceptions = btnExceptions;
    this.btnSwitch = btnSwitch;
    this.ivDropDown = ivDropDown;
    this.tvExceptTime = tvExceptTime;
    this.tvGroup = tvGroup;
    this.tvLevel = tvLevel;
    this.tvLevelLabel = tvLevelLabel;
    this.tvPressure = tvPressure;
    this.tvScaleUnitLabel = tvScaleUnitLabel;
    this.tvStatus = tvStatus;
    this.tvSwitchLabel = tvSwitchLabel;
    this.tvValveId = tvValveId;
    this.tvValveStatusLabel = tvValveStatusLabel;
    this.vgChart = vgChart;
    this.vgValveInfo = vgValveInfo;
    this.viewChart = viewChart;
    this.viewGauge = viewGauge;
  }

  /**
   * Abstract: this class neither stores valve nor requests a rebind itself.
   */
  public abstract void setValve(@Nullable Valve valve);

  @Nullable
  public Valve getValve() {
    // Returns whatever was last stored, or null if nothing has been stored.
    return mValve;
  }

  /**
   * The listener is taken as a variable rather than set on views here; where it ends up depends on
   * the subclass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ValveInfoView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ValveInfoView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast to ValveInfoView relies on the library returning the binding class tied to
    // layout_valve_info.
    return ViewDataBinding.<ValveInfoView>inflateInternal(inflater, R.layout.layout_valve_info, root, attachToRoot, component);
  }

  @NonNull
  public static ValveInfoView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ValveInfoView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attach false: the caller must add the returned root to a container itself.
    return ViewDataBinding.<ValveInfoView>inflateInternal(inflater, R.layout.layout_valve_info, null, false, component);
  }

  public static ValveInfoView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ValveInfoView bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated root of layout_valve_info instead of inflating a new one.
    return (ValveInfoView) ViewDataBinding.bind(component, view, R.layout.layout_valve_info);
  }
}

/*
 * Exposes the ten views of the widget_view_comprehensive_soil_fertility layout as public final
 * fields. These are two LinearLayouts, six TextViews, one RadarChart and one plain View. Callers
 * get an instance from an inflate overload, which builds the layout and binding together, or from
 * a bind overload, which wraps a tree that is already inflated. Overloads without a component pass
 * DataBindingUtil's default one to the deprecated overloads that take a component. The subclass
 * locates every view and passes them through the protected constructor, so the fields point at the
 * same views for the binding's whole life.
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
import com.solviza.monitoring.widget.R;
import com.solviza.monitoring.widget.radar_pkg.charts.RadarChart;

/**
 * Binding for widget_view_comprehensive_soil_fertility.
 */
public abstract class ComprehensiveSoilFertilityViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout soilChartHaveData;

  @NonNull
  public final TextView soilChartNoData;

  @NonNull
  public final RadarChart soilInfoRadar;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvSoilLevel;

  @NonNull
  public final TextView tvSoilScore;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View vTipsLine;

  @NonNull
  public final LinearLayout vgScore;

  /**
   * Views arrive in alphabetical order of the field names; matching each one to its place in the
   * tree is the subclass's job.
   */
  protected ComprehensiveSoilFertilityViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout soilChartHaveData, TextView soilChartNoData, RadarChart soilInfoRadar, TextView tv1, TextView tv2, TextView tvSoilLevel, TextView tvSoilScore, TextView tvTips, View vTipsLine, LinearLayout vgScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.soilChartHaveData = soilChartHaveData;
    this.soilChartNoData = soilChartNoData;
    this.soilInfoRadar = soilInfoRadar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvSoilLevel = tvSoilLevel;
    this.tvSoilScore = tvSoilScore;
    this.tvTips = tvTips;
    this.vTipsLine = vTipsLine;
    this.vgScore = vgScore;
  }

  @NonNull
  public static ComprehensiveSoilFertilityViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComprehensiveSoilFertilityViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives the inflated views their layout params; attachToRoot decides whether the tree is
    // also added to root.
    return ViewDataBinding.<ComprehensiveSoilFertilityViewBinding>inflateInternal(inflater, R.layout.widget_view_comprehensive_soil_fertility, root, attachToRoot, component);
  }

  @NonNull
  public static ComprehensiveSoilFertilityViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComprehensiveSoilFertilityViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false: the tree stays detached, with no parent layout params.
    return ViewDataBinding.<ComprehensiveSoilFertilityViewBinding>inflateInternal(inflater, R.layout.widget_view_comprehensive_soil_fertility, null, false, component);
  }

  public static ComprehensiveSoilFertilityViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComprehensiveSoilFertilityViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type; the view is expected to be the root of
    // widget_view_comprehensive_soil_fertility.
    return (ComprehensiveSoilFertilityViewBinding)bind(component, view, R.layout.widget_view_comprehensive_soil_fertility);
  }
}

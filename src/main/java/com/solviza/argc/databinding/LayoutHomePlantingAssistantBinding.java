/*
 * Declares the typed view fields and static entry points for the planting assistant layout, which
 * goes through the data binding runtime rather than plain view binding. The fields are filled by a
 * subclass constructor after the runtime has mapped the inflated tree. The static methods only
 * choose a component and a layout id, then hand off to ViewDataBinding. The non-deprecated
 * overloads fill in DataBindingUtil.getDefaultComponent() and forward to deprecated overloads that
 * take an explicit component.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

/**
 * Abstract because the runtime creates the concrete subclass,
 * LayoutHomePlantingAssistantBindingImpl, for this layout, while callers hold this type.
 */
public abstract class LayoutHomePlantingAssistantBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAgriculturalMarket;

  @NonNull
  public final LinearLayout llCeju;

  @NonNull
  public final LinearLayout llCemu;

  @NonNull
  public final LinearLayout llDisasterWarning1;

  @NonNull
  public final LinearLayout llDisasterWarning2;

  @NonNull
  public final LinearLayout llEncyclopediaOfDiseases;

  @NonNull
  public final RelativeLayout rlAccumulatedTemperatureAndRain;

  @NonNull
  public final RelativeLayout rlDisasterWarning;

  @NonNull
  public final RelativeLayout rlDiseaseAndInsectRisk;

  @NonNull
  public final TextView tvDisasterWarning1;

  @NonNull
  public final TextView tvDisasterWarning2;

  @NonNull
  public final TextView tvDisasterWarningStyle1;

  @NonNull
  public final TextView tvDisasterWarningStyle2;

  @NonNull
  public final TextView tvDiseaseAndInsectRiskCheck;

  @NonNull
  public final TextView tvEncyclopediaOfDiseasesLook;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and the subclass
   * passes 0. The views arrive in the same order as the field declarations, so a subclass must
   * keep that order when passing them.
   */
  protected LayoutHomePlantingAssistantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llAgriculturalMarket, LinearLayout llCeju,
      LinearLayout llCemu, LinearLayout llDisasterWarning1, LinearLayout llDisasterWarning2,
      LinearLayout llEncyclopediaOfDiseases, RelativeLayout rlAccumulatedTemperatureAndRain,
      RelativeLayout rlDisasterWarning, RelativeLayout rlDiseaseAndInsectRisk,
      TextView tvDisasterWarning1, TextView tvDisasterWarning2, TextView tvDisasterWarningStyle1,
      TextView tvDisasterWarningStyle2, TextView tvDiseaseAndInsectRiskCheck,
      TextView tvEncyclopediaOfDiseasesLook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAgriculturalMarket = llAgriculturalMarket;
    this.llCeju = llCeju;
    this.llCemu = llCemu;
    this.llDisasterWarning1 = llDisasterWarning1;
    this.llDisasterWarning2 = llDisasterWarning2;
    this.llEncyclopediaOfDiseases = llEncyclopediaOfDiseases;
    this.rlAccumulatedTemperatureAndRain = rlAccumulatedTemperatureAndRain;
    this.rlDisasterWarning = rlDisasterWarning;
    this.rlDiseaseAndInsectRisk = rlDiseaseAndInsectRisk;
    this.tvDisasterWarning1 = tvDisasterWarning1;
    this.tvDisasterWarning2 = tvDisasterWarning2;
    this.tvDisasterWarningStyle1 = tvDisasterWarningStyle1;
    this.tvDisasterWarningStyle2 = tvDisasterWarningStyle2;
    this.tvDiseaseAndInsectRiskCheck = tvDiseaseAndInsectRiskCheck;
    this.tvEncyclopediaOfDiseasesLook = tvEncyclopediaOfDiseasesLook;
  }

  @NonNull
  public static LayoutHomePlantingAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. The root, when given, supplies layout parameters and is
    // attached to only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHomePlantingAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already inflated. The view must come from this layout, because the lookup
   * it leads to is keyed by this layout id.
   */
  public static LayoutHomePlantingAssistantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomePlantingAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through the data binding runtime, which creates the
    // concrete binding for this layout id and returns it typed.
    return ViewDataBinding.<LayoutHomePlantingAssistantBinding>inflateInternal(inflater, R.layout.layout_home_planting_assistant, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutHomePlantingAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomePlantingAssistantBinding>inflateInternal(inflater, R.layout.layout_home_planting_assistant, null, false, component);
  }

  @Deprecated
  public static LayoutHomePlantingAssistantBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the static bind of ViewDataBinding with this layout id. The cast holds because
    // the binding made for this id is of this type.
    return (LayoutHomePlantingAssistantBinding)bind(component, view, R.layout.layout_home_planting_assistant);
  }
}

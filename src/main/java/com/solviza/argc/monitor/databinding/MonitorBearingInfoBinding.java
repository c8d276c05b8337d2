/*
 * Declares typed references to the views of the monitor_layout_monitor_birth layout and one
 * bindable click listener. The static bind and inflate helpers all end in the data binding
 * library, which builds the concrete subclass. That subclass assigns the view fields through this
 * constructor and implements setOnClick, so that a new listener reaches the clickable text views
 * on the next rebind. Callers read the listener back through getOnClick.
 */
package com.solviza.argc.monitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitor.R;
import com.solviza.argc.monitor.ui.view.HorizontalRecyclerview;

public abstract class MonitorBearingInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCrop;

  /**
   * A ConstraintLayout Group, so a visibility change on it applies at once to every view it
   * references.
   */
  @NonNull
  public final Group groupGrowth;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final HorizontalRecyclerview phenologicalPeriodListView;

  @NonNull
  public final TextView tvAccumulatedTemperatureAndAccumulatedRain;

  @NonNull
  public final TextView tvAccumulatedTemperatureAndAccumulatedRainInfo;

  @NonNull
  public final TextView tvAgriculturalGasDisasters;

  @NonNull
  public final TextView tvAgriculturalGasDisastersInfo;

  @NonNull
  public final TextView tvCropName;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvDisease;

  @NonNull
  public final TextView tvDiseaseInfo;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvGrowthMomentum;

  @NonNull
  public final TextView tvGrowthMomentumInfo;

  @NonNull
  public final TextView tvPestWarning;

  @NonNull
  public final TextView tvPestWarningInfo;

  @NonNull
  public final TextView tvSoilMoistureMonitoring;

  @NonNull
  public final TextView tvSoilMoistureMonitoringInfo;

  /**
   * Holds the listener given to setOnClick and stays null until a caller sets one. The Bindable
   * mark gives it the BR.onClick id that setVariable and notifyPropertyChanged use.
   */
  @Bindable
  protected OnClickListener mOnClick;

  /**
   * Only stores the views it is given. The _localFieldCount passed on is the number of observable
   * fields the binding tracks, and the subclass passes zero.
   */
  protected MonitorBearingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCrop, Group groupGrowth, ImageView ivBg, ImageView ivIcon,
      HorizontalRecyclerview phenologicalPeriodListView, TextView tvAccumulatedTemperatureAndAccumulatedRain,
      TextView tvAccumulatedTemperatureAndAccumulatedRainInfo,
      TextView tvAgriculturalGasDisasters, TextView tvAgriculturalGasDisastersInfo,
      TextView tvCropName, TextView tvDescribe, TextView tvDisease, TextView tvDiseaseInfo,
      TextView tvFeedback, TextView tvGrowthMomentum, TextView tvGrowthMomentumInfo,
      TextView tvPestWarning, TextView tvPestWarningInfo, TextView tvSoilMoistureMonitoring,
      TextView tvSoilMoistureMonitoringInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCrop = flCrop;
    this.groupGrowth = groupGrowth;
    this.ivBg = ivBg;
    this.ivIcon = ivIcon;
    this.phenologicalPeriodListView = phenologicalPeriodListView;
    this.tvAccumulatedTemperatureAndAccumulatedRain = tvAccumulatedTemperatureAndAccumulatedRain;
    this.tvAccumulatedTemperatureAndAccumulatedRainInfo = tvAccumulatedTemperatureAndAccumulatedRainInfo;
    this.tvAgriculturalGasDisasters = tvAgriculturalGasDisasters;
    this.tvAgriculturalGasDisastersInfo = tvAgriculturalGasDisastersInfo;
    this.tvCropName = tvCropName;
    this.tvDescribe = tvDescribe;
    this.tvDisease = tvDisease;
    this.tvDiseaseInfo = tvDiseaseInfo;
    this.tvFeedback = tvFeedback;
    this.tvGrowthMomentum = tvGrowthMomentum;
    this.tvGrowthMomentumInfo = tvGrowthMomentumInfo;
    this.tvPestWarning = tvPestWarning;
    this.tvPestWarningInfo = tvPestWarningInfo;
    this.tvSoilMoistureMonitoring = tvSoilMoistureMonitoring;
    this.tvSoilMoistureMonitoringInfo = tvSoilMoistureMonitoringInfo;
  }

  /**
   * Binds an already inflated view with the default component; the cast in the overload it calls
   * relies on the view holding this layout.
   */
  public static MonitorBearingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates into root with the default component. When attachToRoot is false, root only supplies
   * layout parameters, and attaching has effect only when root is non-null.
   */
  @NonNull
  public static MonitorBearingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MonitorBearingInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (MonitorBearingInfoBinding) bind(component, view, R.layout.monitor_layout_monitor_birth);
  }

  @Deprecated
  @NonNull
  public static MonitorBearingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MonitorBearingInfoBinding)inflateInternal(inflater, R.layout.monitor_layout_monitor_birth, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a view
   * hierarchy itself.
   */
  @NonNull
  public static MonitorBearingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MonitorBearingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MonitorBearingInfoBinding)inflateInternal(inflater, R.layout.monitor_layout_monitor_birth, null, false, component);
  }

  /**
   * Returns whatever setOnClick last stored, or null if no listener has been set.
   */
  @Nullable
  public OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Implementations must store the listener in mOnClick and schedule a rebind so the click targets
   * pick it up.
   */
  public abstract void setOnClick(@Nullable OnClickListener onClick);
}

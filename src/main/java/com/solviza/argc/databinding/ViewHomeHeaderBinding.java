/*
 * A typed handle to the views of the view_home_header layout, plus two bindable variables: a Farm
 * and a click listener. Callers get an instance from inflate, which inflates the layout, or from
 * bind, which wraps a view that is already inflated. Each overload without a component argument
 * passes DataBindingUtil's default component to the deprecated form that takes one. The
 * constructor receives every view already located, so the final view fields stay fixed for the
 * life of the binding. Setting the variables is left abstract, so the subclass decides how a
 * change reaches the views; the getters here only read the protected fields.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.argc.common.bean.Farm;
import com.solviza.argc.weather.view.weather.PrecipLineChart;
import com.solviza.main.HomeMsgView;
import com.solviza.main.refactor.HomeFarmV3View;
import com.solviza.widget.home.HomePanelEntry;
import com.solviza.widget.home.PrecipNowCastingView;
import com.solviza.widget.home.view.HomeBgView;
import com.solviza.widget.home.view.HomeFarmManagementView;
import com.solviza.widget.home.view.HomePlantingAssistantView;
import com.solviza.widget.home.view.HomeWeatherView;

public abstract class ViewHomeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final PrecipLineChart chart;

  @NonNull
  public final HomeFarmManagementView homeFarmManagementView;

  @NonNull
  public final HomePlantingAssistantView homePlantingAssistantView;

  @NonNull
  public final PrecipNowCastingView iChartRoot;

  @NonNull
  public final FrameLayout iHomeFarmV3ViewParent;

  @NonNull
  public final View iSpaceView;

  @NonNull
  public final TextView iWeatherInfoDescTv;

  @NonNull
  public final HomeBgView ivBG;

  @NonNull
  public final LinearLayout llFarmManagement;

  @NonNull
  public final LinearLayout llHeaderBg;

  @NonNull
  public final LinearLayout llMoreWeather;

  @NonNull
  public final LinearLayout llMsg;

  @NonNull
  public final RelativeLayout rlJinnong;

  @NonNull
  public final ConstraintLayout rootBg;

  @NonNull
  public final TextView tvFarmManagementMore;

  @NonNull
  public final TextView tvMoreWeather;

  @NonNull
  public final ConstraintLayout vgCore;

  @NonNull
  public final HomePanelEntry vgEntry;

  @NonNull
  public final HomeFarmV3View vgFarmV1;

  @NonNull
  public final HomeMsgView vgMsg;

  @NonNull
  public final HomeWeatherView vgWeather;

  @NonNull
  public final View viewDivider3;

  /**
   * Protected so the subclass setter can store into it; stays null until setFarm is called, and
   * getFarm returns it unchanged.
   */
  @Bindable
  protected Farm mFarm;

  /**
   * Read by the subclass when it applies click handling to the views; null until a listener is
   * set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount goes to the base class as the number of observed local fields. Each view
   * argument is stored as given, and none is looked up again later.
   */
  protected ViewHomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PrecipLineChart chart, HomeFarmManagementView homeFarmManagementView,
      HomePlantingAssistantView homePlantingAssistantView, PrecipNowCastingView iChartRoot,
      FrameLayout iHomeFarmV3ViewParent, View iSpaceView, TextView iWeatherInfoDescTv,
      HomeBgView ivBG, LinearLayout llFarmManagement, LinearLayout llHeaderBg,
      LinearLayout llMoreWeather, LinearLayout llMsg, RelativeLayout rlJinnong,
      ConstraintLayout rootBg, TextView tvFarmManagementMore, TextView tvMoreWeather,
      ConstraintLayout vgCore, HomePanelEntry vgEntry, HomeFarmV3View vgFarmV1, HomeMsgView vgMsg,
      HomeWeatherView vgWeather, View viewDivider3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.homeFarmManagementView = homeFarmManagementView;
    this.homePlantingAssistantView = homePlantingAssistantView;
    this.iChartRoot = iChartRoot;
    this.iHomeFarmV3ViewParent = iHomeFarmV3ViewParent;
    this.iSpaceView = iSpaceView;
    this.iWeatherInfoDescTv = iWeatherInfoDescTv;
    this.ivBG = ivBG;
    this.llFarmManagement = llFarmManagement;
    this.llHeaderBg = llHeaderBg;
    this.llMoreWeather = llMoreWeather;
    this.llMsg = llMsg;
    this.rlJinnong = rlJinnong;
    this.rootBg = rootBg;
    this.tvFarmManagementMore = tvFarmManagementMore;
    this.tvMoreWeather = tvMoreWeather;
    this.vgCore = vgCore;
    this.vgEntry = vgEntry;
    this.vgFarmV1 = vgFarmV1;
    this.vgMsg = vgMsg;
    this.vgWeather = vgWeather;
    this.viewDivider3 = viewDivider3;
  }

  /**
   * Abstract, so the concrete binding chooses whether a new farm marks anything for rebinding.
   */
  public abstract void setFarm(@Nullable Farm farm);

  @Nullable
  public Farm getFarm() {
    return mFarm;
  }

  /**
   * Abstract, so the concrete binding can record the change and schedule the views to be updated.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Passes root and attachToRoot through to inflation unchanged and fills in only the binding
   * component.
   */
  @NonNull
  public static ViewHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the two-argument overload with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Each inflate overload ends here. inflateInternal inflates R.layout.view_home_header and
    // returns the binding created for it, typed as this class.
    return ViewDataBinding.<ViewHomeHeaderBinding>inflateInternal(inflater, R.layout.view_home_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewHomeHeaderBinding>inflateInternal(inflater, R.layout.view_home_header, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view instead of inflating a new one; the view must have been inflated from
   * view_home_header.
   */
  public static ViewHomeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The inherited bind looks up the binding for this layout id. The cast relies on the view
    // coming from view_home_header.
    return (ViewHomeHeaderBinding)bind(bindingComponent, view, R.layout.view_home_header);
  }
}

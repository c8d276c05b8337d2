/*
 * Declares the binding type for the weather station detail layout. It holds final fields for the
 * layout's views, two bindable variables (a click listener and a MapViewModel), and static
 * factories. The inflate and bind overloads that take no component pass DataBindingUtil's default
 * component to the overloads that do, and those inflate or bind the detail layout through
 * ViewDataBinding. The variable setters are abstract: the subclass records each change and
 * schedules a rebind, while the getters here only return the stored fields.
 */
package com.solviza.argc.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.map.R;
import com.solviza.argc.map.vm.MapViewModel;

public abstract class WeatherStationDetailView extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView btnFarmPhoto;

  @NonNull
  public final View btnHandle;

  @NonNull
  public final TextView btnHistory;

  @NonNull
  public final Guideline guideLineV50p;

  @NonNull
  public final Guideline guideLineV82dp;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvIlluminance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPicture;

  @NonNull
  public final TextView tvRain;

  @NonNull
  public final TextView tvWindDirection;

  @NonNull
  public final TextView tvWindSpeed;

  @NonNull
  public final View viewDivider;

  /**
   * Written by the subclass setter; WeatherStationDetailViewImpl hands this one listener to both
   * btnFarmPhoto and btnHistory, so the listener has to tell them apart by the clicked view.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Set through setViewModel, which in the subclass also starts observing the model so that
   * changes to its weatherStationDetail trigger a rebind.
   */
  @Bindable
  protected MapViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * WeatherStationDetailViewImpl passes 2, one for the view model and one for its
   * weatherStationDetail LiveData.
   */
  protected WeatherStationDetailView(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, TextView btnFarmPhoto, View btnHandle, TextView btnHistory,
      Guideline guideLineV50p, Guideline guideLineV82dp, ImageView ivIcon, RecyclerView rvPhotos,
      TextView tvHumidity, TextView tvIlluminance, TextView tvName, TextView tvPicture,
      TextView tvRain, TextView tvWindDirection, TextView tvWindSpeed, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnFarmPhoto = btnFarmPhoto;
    this.btnHandle = btnHandle;
    this.btnHistory = btnHistory;
    this.guideLineV50p = guideLineV50p;
    this.guideLineV82dp = guideLineV82dp;
    this.ivIcon = ivIcon;
    this.rvPhotos = rvPhotos;
    this.tvHumidity = tvHumidity;
    this.tvIlluminance = tvIlluminance;
    this.tvName = tvName;
    this.tvPicture = tvPicture;
    this.tvRain = tvRain;
    this.tvWindDirection = tvWindDirection;
    this.tvWindSpeed = tvWindSpeed;
    this.viewDivider = viewDivider;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable MapViewModel viewModel);

  @Nullable
  public MapViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Short form with no parent: the returned root is not attached anywhere and the default binding
   * component is used.
   */
  @NonNull
  public static WeatherStationDetailView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WeatherStationDetailView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false to inflateInternal, so the caller adds the
   * returned root to a container itself.
   */
  @Deprecated
  @NonNull
  public static WeatherStationDetailView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WeatherStationDetailView>inflateInternal(inflater, R.layout.argclib_map_view_weather_station_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static WeatherStationDetailView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeatherStationDetailView>inflateInternal(inflater, R.layout.argclib_map_view_weather_station_detail, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from the detail layout; the result is cast to this type, so it
   * needs a view from that same layout.
   */
  public static WeatherStationDetailView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherStationDetailView bind(@NonNull View view, @Nullable Object component) {
    return (WeatherStationDetailView) ViewDataBinding.bind(component, view, R.layout.argclib_map_view_weather_station_detail);
  }
}

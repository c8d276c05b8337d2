/*
 * Declares the binding type for the weather station gallery layout. It holds final fields for the
 * refresh layout, the photo list, the toolbar and the date text, plus one bindable click listener
 * and static factories. The overloads without a component pass DataBindingUtil's default one and
 * inflate or bind the gallery layout through ViewDataBinding. The listener setter is abstract, and
 * the subclass stores the listener and schedules a rebind.
 */
package com.solviza.argc.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.common.view.ArgcToolbar;
import com.solviza.argc.common.view.PagedRefreshLayout;
import com.solviza.argc.map.R;

public abstract class WeatherStationGalleryView extends ViewDataBinding {
  @NonNull
  public final PagedRefreshLayout ptr;

  @NonNull
  public final RecyclerView rvPhotos;

  @NonNull
  public final ArgcToolbar toolbar;

  @NonNull
  public final TextView tvDate;

  /**
   * Written by the subclass setter; WeatherStationGalleryViewImpl attaches it to the toolbar only.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * WeatherStationGalleryViewImpl passes 0 for _localFieldCount, since this binding observes no
   * fields.
   */
  protected WeatherStationGalleryView(Object _bindingComponent, View _root, int _localFieldCount,
      PagedRefreshLayout ptr, RecyclerView rvPhotos, ArgcToolbar toolbar, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ptr = ptr;
    this.rvPhotos = rvPhotos;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static WeatherStationGalleryView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WeatherStationGalleryView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root is detached and the caller
   * places it.
   */
  @Deprecated
  @NonNull
  public static WeatherStationGalleryView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WeatherStationGalleryView>inflateInternal(inflater, R.layout.argclib_map_activity_weather_station_gallery, null, false, component);
  }

  @Deprecated
  @NonNull
  public static WeatherStationGalleryView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeatherStationGalleryView>inflateInternal(inflater, R.layout.argclib_map_activity_weather_station_gallery, root, attachToRoot, component);
  }

  public static WeatherStationGalleryView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from the gallery layout, because the result is cast to this type.
   */
  @Deprecated
  public static WeatherStationGalleryView bind(@NonNull View view, @Nullable Object component) {
    return (WeatherStationGalleryView) ViewDataBinding.bind(component, view, R.layout.argclib_map_activity_weather_station_gallery);
  }
}

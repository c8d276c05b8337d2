/*
 * Abstract binding for the hist-disaster layout. It exposes the control view, the list and the
 * empty-list text as final fields and declares the bindable isEmpty value, which an implementing
 * class turns into view visibility. The static inflate and bind methods create an instance for
 * that layout or attach one to an already inflated view. The shorter overloads fill in the default
 * binding component and delegate to the longer ones.
 */
package com.solviza.argc.weather.databinding;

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

import com.solviza.argc.weather.R;
import com.solviza.argc.weather.disaster.WeatherDisasterControlView;

public abstract class WeatherHistDisasterRootBinding extends ViewDataBinding {
  @NonNull
  public final WeatherDisasterControlView controlView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmptyList;

  /**
   * A boxed Boolean, so null stays distinct from true and false; it is null until setIsEmpty runs,
   * and getIsEmpty returns it unchanged.
   */
  @Bindable
  protected Boolean mIsEmpty;

  /**
   * Only stores the views, which the subclass has already resolved from the bindings array;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected WeatherHistDisasterRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WeatherDisasterControlView controlView, RecyclerView recyclerView, TextView tvEmptyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlView = controlView;
    this.recyclerView = recyclerView;
    this.tvEmptyList = tvEmptyList;
  }

  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  @NonNull
  public static WeatherHistDisasterRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, which inflates the layout into root and attaches it
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WeatherHistDisasterRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view is attached nowhere until the caller
    // adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeatherHistDisasterRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WeatherHistDisasterRootBinding>inflateInternal(inflater, R.layout.argclib_weather_view_hist_disaster, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WeatherHistDisasterRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WeatherHistDisasterRootBinding>inflateInternal(inflater, R.layout.argclib_weather_view_hist_disaster, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static WeatherHistDisasterRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WeatherHistDisasterRootBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id and casts the result to this type.
    return (WeatherHistDisasterRootBinding)bind(component, view, R.layout.argclib_weather_view_hist_disaster);
  }
}

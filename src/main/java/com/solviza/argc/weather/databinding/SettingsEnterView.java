/*
 * Exposes three views of the settings layout and one bindable LiveData of WeatherSetting, with
 * static factories that inflate the layout or bind an existing view. Both kinds of factory end in
 * the data binding library with this layout's resource ID, and overloads without a component use
 * the default one. The setter is left to a subclass, which stores the value that
 * getSettingLiveData reads back.
 */
package com.solviza.argc.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import com.solviza.argc.weather.R;
import com.solviza.argc.weather.bean.WeatherSetting;
import com.zhy.view.flowlayout.FlowLayout;

/**
 * Binding for argclib_weather_temprain_settings_layout.
 */
public abstract class SettingsEnterView extends ViewDataBinding {
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final ConstraintLayout iConstraintLayout;

  @NonNull
  public final TextView selfSearch;

  /**
   * It is protected so the subclass setter can assign it, and it is null until a value is
   * assigned.
   */
  @Bindable
  protected LiveData<WeatherSetting> mSettingLiveData;

  protected SettingsEnterView(Object _bindingComponent, View _root, int _localFieldCount, FlowLayout flowLayout, ConstraintLayout iConstraintLayout, TextView selfSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowLayout = flowLayout;
    this.iConstraintLayout = iConstraintLayout;
    this.selfSearch = selfSearch;
  }

  /**
   * The annotation allows null. What the binding does with the LiveData is decided by the
   * subclass.
   */
  public abstract void setSettingLiveData(@Nullable LiveData<WeatherSetting> settingLiveData);

  @Nullable
  public LiveData<WeatherSetting> getSettingLiveData() {
    return mSettingLiveData;
  }

  @NonNull
  public static SettingsEnterView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsEnterView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsEnterView>inflateInternal(inflater, R.layout.argclib_weather_temprain_settings_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsEnterView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsEnterView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view with no parent layout params
    // applied.
    return ViewDataBinding.<SettingsEnterView>inflateInternal(inflater, R.layout.argclib_weather_temprain_settings_layout, null, false, component);
  }

  public static SettingsEnterView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsEnterView bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view laid out from the settings layout.
    return (SettingsEnterView)bind(component, view, R.layout.argclib_weather_temprain_settings_layout);
  }
}

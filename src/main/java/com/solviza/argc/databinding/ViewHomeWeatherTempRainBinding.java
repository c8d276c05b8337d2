/*
 * Gives a typed entry point to the view_home_weather_temp_rain resource; the binding exposes no
 * view fields and no variables. The inflate overloads turn the layout into views through
 * ViewDataBinding.inflateInternal, attached to a parent or detached. The bind overloads wrap an
 * already inflated view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the matching overload that takes one.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.R;

/**
 * Binding for view_home_weather_temp_rain.
 */
public abstract class ViewHomeWeatherTempRainBinding extends ViewDataBinding {
  protected ViewHomeWeatherTempRainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewHomeWeatherTempRainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so this call and the deprecated overload with an explicit
    // default give the same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeWeatherTempRainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root lends only its layout parameters and the inflated
    // view stays unattached. With true, the view is added to root.
    return ViewDataBinding.<ViewHomeWeatherTempRainBinding>inflateInternal(inflater, R.layout.view_home_weather_temp_rain, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeWeatherTempRainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeWeatherTempRainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the returned root has no parent layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<ViewHomeWeatherTempRainBinding>inflateInternal(inflater, R.layout.view_home_weather_temp_rain, null, false, component);
  }

  public static ViewHomeWeatherTempRainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeWeatherTempRainBinding bind(@NonNull View view, @Nullable Object component) {
    // The resource id tells the library which binding to create, so the cast succeeds only for a
    // view inflated from view_home_weather_temp_rain.
    return (ViewHomeWeatherTempRainBinding)bind(component, view, R.layout.view_home_weather_temp_rain);
  }
}

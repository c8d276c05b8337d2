/*
 * Declares the binding for the argclib_weather_dialog_weather_guide layout. Two OK buttons and an
 * image are exposed as fields, and one int variable, type, chooses which of the layout's panels is
 * shown. setType is left to the Impl, which records the value and schedules a rebind, while
 * getType returns the last stored value. The static inflate and bind factories all resolve to this
 * layout id through the default binding component.
 */
package com.solviza.argc.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.weather.R;

public abstract class DialogWeatherGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOk1;

  @NonNull
  public final TextView btnOk2;

  @NonNull
  public final ImageView image0;

  /**
   * Primitive int, so it is 0 before any setType; in the Impl, 0 shows the first panel.
   */
  @Bindable
  protected int mType;

  /**
   * Takes the views the Impl pulls from its mapped array.
   */
  protected DialogWeatherGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOk1, TextView btnOk2, ImageView image0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk1 = btnOk1;
    this.btnOk2 = btnOk2;
    this.image0 = image0;
  }

  public abstract void setType(int type);

  public int getType() {
    return mType;
  }

  @NonNull
  public static DialogWeatherGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWeatherGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWeatherGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no root layout params are applied.
    return ViewDataBinding.<DialogWeatherGuideBinding>inflateInternal(inflater, R.layout.argclib_weather_dialog_weather_guide, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogWeatherGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWeatherGuideBinding>inflateInternal(inflater, R.layout.argclib_weather_dialog_weather_guide, root, attachToRoot, component);
  }

  public static DialogWeatherGuideBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWeatherGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from this layout.
    return (DialogWeatherGuideBinding)bind(component, view, R.layout.argclib_weather_dialog_weather_guide);
  }
}

/*
 * Declares the binding for the argclib_weather_view_temp_rain layout. It holds sixteen view
 * references as final fields and three bindable values: fromHome, rainValue and tempValue. All
 * three are nullable wrappers, and their setters are left abstract for the concrete binding.
 * Static inflate and bind methods pass the layout id to ViewDataBinding, which creates the
 * concrete binding and fills the fields through the constructor.
 */
package com.solviza.argc.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.weather.R;

public abstract class TempRainSimpleView extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayoutOne;

  @NonNull
  public final ConstraintLayout clLayoutTwo;

  @NonNull
  public final Guideline glLine;

  @NonNull
  public final ImageView ivRainIcon;

  @NonNull
  public final ImageView ivTempIcon;

  @NonNull
  public final TextView tvAccumulatedRain;

  @NonNull
  public final TextView tvAccumulatedTemp;

  @NonNull
  public final TextView tvRain;

  @NonNull
  public final TextView tvRainContent;

  @NonNull
  public final TextView tvRainValue;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTempContent;

  @NonNull
  public final TextView tvTempValue;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewRight;

  /**
   * Nullable Boolean; null means no value has been bound yet.
   */
  @Bindable
  protected Boolean mFromHome;

  /**
   * Boxed Doubles let rainValue and tempValue be null until a value is supplied.
   */
  @Bindable
  protected Double mRainValue;

  @Bindable
  protected Double mTempValue;

  /**
   * The caller must supply every view already resolved from the inflated layout. _localFieldCount
   * is passed on to ViewDataBinding for observable-field tracking.
   */
  protected TempRainSimpleView(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLayoutOne, ConstraintLayout clLayoutTwo, Guideline glLine,
      ImageView ivRainIcon, ImageView ivTempIcon, TextView tvAccumulatedRain,
      TextView tvAccumulatedTemp, TextView tvRain, TextView tvRainContent, TextView tvRainValue,
      TextView tvTemp, TextView tvTempContent, TextView tvTempValue, View viewLeft, View viewLine,
      View viewRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayoutOne = clLayoutOne;
    this.clLayoutTwo = clLayoutTwo;
    this.glLine = glLine;
    this.ivRainIcon = ivRainIcon;
    this.ivTempIcon = ivTempIcon;
    this.tvAccumulatedRain = tvAccumulatedRain;
    this.tvAccumulatedTemp = tvAccumulatedTemp;
    this.tvRain = tvRain;
    this.tvRainContent = tvRainContent;
    this.tvRainValue = tvRainValue;
    this.tvTemp = tvTemp;
    this.tvTempContent = tvTempContent;
    this.tvTempValue = tvTempValue;
    this.viewLeft = viewLeft;
    this.viewLine = viewLine;
    this.viewRight = viewRight;
  }

  @Nullable
  public Boolean getFromHome() {
    return mFromHome;
  }

  @Nullable
  public Double getRainValue() {
    return mRainValue;
  }

  @Nullable
  public Double getTempValue() {
    return mTempValue;
  }

  /**
   * Left abstract so the concrete binding can record a dirty bit and schedule a rebind when a
   * value changes.
   */
  public abstract void setFromHome(@Nullable Boolean fromHome);

  public abstract void setRainValue(@Nullable Double rainValue);

  public abstract void setTempValue(@Nullable Double tempValue);

  @NonNull
  public static TempRainSimpleView inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default DataBindingComponent and no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TempRainSimpleView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TempRainSimpleView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the tree is added
    // to root.
    return ViewDataBinding.<TempRainSimpleView>inflateInternal(inflater, R.layout.argclib_weather_view_temp_rain, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TempRainSimpleView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<TempRainSimpleView>inflateInternal(inflater, R.layout.argclib_weather_view_temp_rain, null, false, component);
  }

  public static TempRainSimpleView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TempRainSimpleView bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of argclib_weather_view_temp_rain, or the cast cannot yield this
    // binding type.
    return (TempRainSimpleView)bind(component, view, R.layout.argclib_weather_view_temp_rain);
  }
}

/*
 * Exposes the three views of the monitor_activity_accumulated_temperature screen: a sliding tab
 * strip, the accumulated temperature and rain panel view, and a ViewPager2. The static factories
 * inflate that layout or bind to an existing view of it, with the component-less overloads
 * delegating to deprecated ones that take an explicit component. Subclasses set the fields once in
 * the protected constructor, and they are final and non-null from then on.
 */
package com.solviza.argc.monitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.flyco.tablayout.SlidingTabLayout2;
import com.solviza.argc.monitor.R;
import com.solviza.argc.monitor.ui.view.AccumulatedTemperatureAndAccumulatedRainView;

/**
 * Binding for monitor_activity_accumulated_temperature.
 */
public abstract class AccumulatedTemperatureBinding extends ViewDataBinding {
  /**
   * A compound view whose own layout has its own binding; here it is referenced only as a single
   * view.
   */
  @NonNull
  public final AccumulatedTemperatureAndAccumulatedRainView accumulatedTemperatureAndAccumulatedRainView;

  /**
   * The tab strip from the FlycoTabLayout library made for ViewPager2, which usually sits above
   * viewPager.
   */
  @NonNull
  public final SlidingTabLayout2 temperatureSlidingTabLayout;

  /**
   * The pager whose pages the tab strip switches between; its adapter is set outside this binding.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The three views are of different types, so a swapped argument fails to compile here, unlike
   * the layouts that have several TextViews.
   */
  protected AccumulatedTemperatureBinding(Object _bindingComponent, View _root, int _localFieldCount, AccumulatedTemperatureAndAccumulatedRainView accumulatedTemperatureAndAccumulatedRainView, SlidingTabLayout2 temperatureSlidingTabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accumulatedTemperatureAndAccumulatedRainView = accumulatedTemperatureAndAccumulatedRainView;
    this.temperatureSlidingTabLayout = temperatureSlidingTabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AccumulatedTemperatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil's default component is used, which is what most callers need.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccumulatedTemperatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This path is shared by the activity and any container that inflates the screen with a
    // parent.
    return ViewDataBinding.<AccumulatedTemperatureBinding>inflateInternal(inflater, R.layout.monitor_activity_accumulated_temperature, root, attachToRoot, component);
  }

  @NonNull
  public static AccumulatedTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccumulatedTemperatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is inflated with no parent, as an activity's content view usually is.
    return ViewDataBinding.<AccumulatedTemperatureBinding>inflateInternal(inflater, R.layout.monitor_activity_accumulated_temperature, null, false, component);
  }

  public static AccumulatedTemperatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccumulatedTemperatureBinding bind(@NonNull View view, @Nullable Object component) {
    // This works only on the root of a view inflated from this layout id.
    return (AccumulatedTemperatureBinding)bind(component, view, R.layout.monitor_activity_accumulated_temperature);
  }
}

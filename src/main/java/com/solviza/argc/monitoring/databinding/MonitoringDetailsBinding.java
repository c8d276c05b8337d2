/*
 * Declares the binding for the monitoring details screen: ten non-null view references and a
 * bindable MonitoringDetailsViewModel. The constructor only stores the views its subclass has
 * pulled out of the mapped bindings array. Observation of the model starts in the subclass's
 * setViewModel. The static inflate and bind helpers route to ViewDataBinding with the monitoring
 * details layout resource, and they substitute the default binding component when the caller gives
 * none.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout2;
import com.google.android.material.appbar.AppBarLayout;
import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.ui.widget.MapGroup;
import com.solviza.argc.monitoring.ui.widget.WeatherSimpleView;
import com.solviza.argc.monitoring.ui.widget.map.RemoteSensingMapView;
import com.solviza.argc.monitoring.vm.MonitoringDetailsViewModel;
import com.solviza.monitoring.widget.AppBarTitle;

public abstract class MonitoringDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppBarTitle appbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MapGroup mapGroup;

  @NonNull
  public final RemoteSensingMapView mapView;

  @NonNull
  public final SlidingTabLayout2 tabTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvIot;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final WeatherSimpleView weatherSimpleView;

  @Bindable
  protected MonitoringDetailsViewModel mViewModel;

  protected MonitoringDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppBarTitle appbar, CoordinatorLayout coordinatorLayout,
      MapGroup mapGroup, RemoteSensingMapView mapView, SlidingTabLayout2 tabTitle, Toolbar toolbar,
      TextView tvIot, ViewPager2 viewPager, WeatherSimpleView weatherSimpleView) {
    // _localFieldCount sizes the base class's table of observable registrations; the concrete
    // binding passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appbar = appbar;
    this.coordinatorLayout = coordinatorLayout;
    this.mapGroup = mapGroup;
    this.mapView = mapView;
    this.tabTitle = tabTitle;
    this.toolbar = toolbar;
    this.tvIot = tvIot;
    this.viewPager = viewPager;
    this.weatherSimpleView = weatherSimpleView;
  }

  /**
   * The concrete binding registers the model for change events here and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MonitoringDetailsViewModel ViewModel);

  @Nullable
  public MonitoringDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MonitoringDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks the default component so callers without a custom DataBindingComponent need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MonitoringDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MonitoringDetailsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MonitoringDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MonitoringDetailsBinding>inflateInternal(inflater, R.layout.argclib_monitoring_activity_monitoring_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MonitoringDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller owns attaching the returned root
    // view.
    return ViewDataBinding.<MonitoringDetailsBinding>inflateInternal(inflater, R.layout.argclib_monitoring_activity_monitoring_details, null, false, component);
  }

  @Deprecated
  public static MonitoringDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout resource lets the binding mapper pick the binding class for an existing view, and
    // the cast assumes that view came from this layout.
    return (MonitoringDetailsBinding)bind(component, view, R.layout.argclib_monitoring_activity_monitoring_details);
  }
}

/*
 * Declares the typed handle for the activity_home_router layout, a list of eight text views with
 * no bound variables. The static inflate and bind overloads resolve to
 * ViewDataBinding.inflateInternal or bind with that layout id. A subclass hands the eight views to
 * the protected constructor, which stores each one in a public final field. Callers then work with
 * those fields directly, for example to attach click handling.
 */
package com.solviza.argc.archives.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.archives.R;

/**
 * Binding for activity_home_router.
 */
public abstract class HomeRouterBinding extends ViewDataBinding {
  /**
   * Each of the eight fields is a TextView located in the layout; none is driven by a binding
   * expression.
   */
  @NonNull
  public final TextView btnServiceRecordDetails;

  @NonNull
  public final TextView plantingServices;

  @NonNull
  public final TextView serviceArchivesFragment;

  @NonNull
  public final TextView serviceConfirmation;

  @NonNull
  public final TextView serviceConfirmation2;

  @NonNull
  public final TextView serviceDetailsOfFieldPatrol;

  @NonNull
  public final TextView serviceDetailsOfFieldPatrolMapper;

  @NonNull
  public final TextView tPlantingServices;

  /**
   * Views arrive in alphabetical order of field name, so a subclass must pass each one in the slot
   * of its matching field; all eight are TextView, so a swapped order would not be caught by a
   * cast.
   */
  protected HomeRouterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnServiceRecordDetails, TextView plantingServices, TextView serviceArchivesFragment, TextView serviceConfirmation, TextView serviceConfirmation2, TextView serviceDetailsOfFieldPatrol, TextView serviceDetailsOfFieldPatrolMapper, TextView tPlantingServices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnServiceRecordDetails = btnServiceRecordDetails;
    this.plantingServices = plantingServices;
    this.serviceArchivesFragment = serviceArchivesFragment;
    this.serviceConfirmation = serviceConfirmation;
    this.serviceConfirmation2 = serviceConfirmation2;
    this.serviceDetailsOfFieldPatrol = serviceDetailsOfFieldPatrol;
    this.serviceDetailsOfFieldPatrolMapper = serviceDetailsOfFieldPatrolMapper;
    this.tPlantingServices = tPlantingServices;
  }

  @NonNull
  public static HomeRouterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component; attachToRoot decides whether the new root
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRouterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeRouterBinding>inflateInternal(inflater, R.layout.activity_home_router, root, attachToRoot, component);
  }

  @NonNull
  public static HomeRouterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeRouterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root is returned detached.
    return ViewDataBinding.<HomeRouterBinding>inflateInternal(inflater, R.layout.activity_home_router, null, false, component);
  }

  public static HomeRouterBinding bind(@NonNull View view) {
    // Wraps an already inflated view, which must be the root of activity_home_router.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeRouterBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeRouterBinding)bind(component, view, R.layout.activity_home_router);
  }
}

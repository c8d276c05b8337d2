/*
 * Declares the typed handle for the activity_details_of_field_patrol_mapper layout. The handle
 * exposes a title bar, a progress RecyclerView and five text views, along with the bindable
 * DetailsOfFieldPatrolBean they display. The static inflate and bind overloads converge on
 * ViewDataBinding.inflateInternal or bind with that one layout id. The subclass supplies the views
 * through the protected constructor and implements setBean. getBean returns the last stored bean,
 * or null before setBean is called.
 */
package com.solviza.argc.archives.databinding;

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
import com.solviza.argc.archives.R;
import com.solviza.argc.archives.data.service.response.DetailsOfFieldPatrolBean;
import com.solviza.monitoring.widget.AppBarTitle;

/**
 * Binding for activity_details_of_field_patrol_mapper.
 */
public abstract class DetailsOfFieldPatrolMapperBinding extends ViewDataBinding {
  /**
   * The title bar and rvProgress are exposed so callers can configure them directly; the bean's
   * fields bind only to the five text views.
   */
  @NonNull
  public final AppBarTitle appbar;

  @NonNull
  public final RecyclerView rvProgress;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCropName;

  @NonNull
  public final TextView tvFarmName;

  @NonNull
  public final TextView tvFieldName;

  @NonNull
  public final TextView tvRemark;

  @Bindable
  protected DetailsOfFieldPatrolBean mBean;

  /**
   * Parameters are in alphabetical order of field name, so appbar comes first and rvProgress
   * second, regardless of where they sit in the layout.
   */
  protected DetailsOfFieldPatrolMapperBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarTitle appbar, RecyclerView rvProgress, TextView tvCreateTime, TextView tvCropName, TextView tvFarmName, TextView tvFieldName, TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.rvProgress = rvProgress;
    this.tvCreateTime = tvCreateTime;
    this.tvCropName = tvCropName;
    this.tvFarmName = tvFarmName;
    this.tvFieldName = tvFieldName;
    this.tvRemark = tvRemark;
  }

  /**
   * Implementations store the bean and schedule a rebind; null is accepted.
   */
  public abstract void setBean(@Nullable DetailsOfFieldPatrolBean bean);

  @Nullable
  public DetailsOfFieldPatrolBean getBean() {
    return mBean;
  }

  @NonNull
  public static DetailsOfFieldPatrolMapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; attachToRoot decides whether the inflated root
    // is added to root or only measured against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsOfFieldPatrolMapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailsOfFieldPatrolMapperBinding>inflateInternal(inflater, R.layout.activity_details_of_field_patrol_mapper, root, attachToRoot, component);
  }

  @NonNull
  public static DetailsOfFieldPatrolMapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailsOfFieldPatrolMapperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<DetailsOfFieldPatrolMapperBinding>inflateInternal(inflater, R.layout.activity_details_of_field_patrol_mapper, null, false, component);
  }

  public static DetailsOfFieldPatrolMapperBinding bind(@NonNull View view) {
    // Wraps an existing view, which must be the root of an activity_details_of_field_patrol_mapper
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailsOfFieldPatrolMapperBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailsOfFieldPatrolMapperBinding)bind(component, view, R.layout.activity_details_of_field_patrol_mapper);
  }
}

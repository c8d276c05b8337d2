/*
 * Gives typed access to the views of argclib_farming_activity_growth_points_input: add-point, back
 * and confirm buttons, a name text and an ObserverInputContainerView. It also declares one
 * bindable variable, a click listener. inflate builds a new tree and bind wraps an existing one.
 * Both go through ViewDataBinding with DataBindingUtil's default component unless one is given.
 * The concrete subclass implements setOnClickListener. getOnClickListener returns whatever that
 * subclass stores in mOnClickListener.
 */
package com.solviza.argc.farming.databinding;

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
import com.solviza.argc.farming.R;
import com.solviza.argc.farming.view.ObserverInputContainerView;

/**
 * Binding for argclib_farming_activity_growth_points_input.
 */
public abstract class ArgclibFarmingActivityGrowthPointsInputBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAddPoint;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ObserverInputContainerView vgContainer;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Views are assigned once and stay final. _localFieldCount is the number of observable fields
   * the subclass tracks.
   */
  protected ArgclibFarmingActivityGrowthPointsInputBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAddPoint, ImageView btnBack, TextView btnConfirm, TextView tvName, ObserverInputContainerView vgContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddPoint = btnAddPoint;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.tvName = tvName;
    this.vgContainer = vgContainer;
  }

  /**
   * Left abstract so the layout's concrete binding can store the listener and schedule a rebind. A
   * null argument is allowed.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ArgclibFarmingActivityGrowthPointsInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArgclibFarmingActivityGrowthPointsInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies layout params for the inflated root even when attachToRoot
    // is false.
    return ViewDataBinding.<ArgclibFarmingActivityGrowthPointsInputBinding>inflateInternal(inflater, R.layout.argclib_farming_activity_growth_points_input, root, attachToRoot, component);
  }

  @NonNull
  public static ArgclibFarmingActivityGrowthPointsInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArgclibFarmingActivityGrowthPointsInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root stays detached and gets no parent layout params.
    return ViewDataBinding.<ArgclibFarmingActivityGrowthPointsInputBinding>inflateInternal(inflater, R.layout.argclib_farming_activity_growth_points_input, null, false, component);
  }

  public static ArgclibFarmingActivityGrowthPointsInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArgclibFarmingActivityGrowthPointsInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a root view of this layout, because the lookup is by layout id.
    return (ArgclibFarmingActivityGrowthPointsInputBinding)bind(component, view, R.layout.argclib_farming_activity_growth_points_input);
  }
}

/*
 * Gives typed access to the pesticide details layout
 * argclib_monitoring_activity_pesticides_details and holds the Pesticides bean shown on that
 * screen. Views reach the final fields through the protected constructor. The bean is stored
 * through setBean, which each concrete subclass supplies, and getBean only returns the stored
 * value. Inflation and binding follow the same overload chain as the other layout bindings: every
 * path ends in ViewDataBinding with this layout id, using the default component when none is
 * given.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.bean.pesticides.Pesticides;
import com.solviza.argc.monitoring.ui.widget.RoundImageView;
import com.solviza.monitoring.widget.AppBarTitle;

/**
 * 农药信息详情
 */
public abstract class PesticidesDetailsBinding extends ViewDataBinding {

  @Bindable
  protected Pesticides mBean;

  @NonNull
  public final AppBarTitle appbar;

  @NonNull
  public final RoundImageView argclibMonitoringImageview;

  @NonNull
  public final TextView argclibMonitoringTextview;

  @NonNull
  public final TextView argclibMonitoringTextview15;

  @NonNull
  public final TextView argclibMonitoringTextview17;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout llActiveIngredientContent;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final LinearLayout preventionAndControlApplication;

  /**
   * Views arrive in the order of the declared fields. Several share the TextView or LinearLayout
   * type, so mixing up arguments would compile yet wire the wrong view.
   */
  protected PesticidesDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarTitle appbar, RoundImageView argclibMonitoringImageview,
      TextView argclibMonitoringTextview, TextView argclibMonitoringTextview15,
      TextView argclibMonitoringTextview17, ImageView back, LinearLayout llActiveIngredientContent,
      NestedScrollView nsv, LinearLayout preventionAndControlApplication) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.argclibMonitoringImageview = argclibMonitoringImageview;
    this.argclibMonitoringTextview = argclibMonitoringTextview;
    this.argclibMonitoringTextview15 = argclibMonitoringTextview15;
    this.argclibMonitoringTextview17 = argclibMonitoringTextview17;
    this.back = back;
    this.llActiveIngredientContent = llActiveIngredientContent;
    this.nsv = nsv;
    this.preventionAndControlApplication = preventionAndControlApplication;
  }

  @NonNull
  public static PesticidesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller still has to attach the
    // returned root or set it as content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PesticidesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PesticidesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root right away, and the binding
    // keeps references to its views either way.
    return ViewDataBinding.inflateInternal(inflater, R.layout.argclib_monitoring_activity_pesticides_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PesticidesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.argclib_monitoring_activity_pesticides_details, null, false, component);
  }

  public static PesticidesDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PesticidesDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (PesticidesDetailsBinding)bind(component, view, R.layout.argclib_monitoring_activity_pesticides_details);
  }

  @Nullable
  public Pesticides getBean() {
    return mBean;
  }

  public abstract void setBean(@Nullable Pesticides bean);
}

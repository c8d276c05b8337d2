/*
 * Declares a second phenology row binding. Besides the name and date text views, it adds a
 * TrendPointView, a plain view and a LinearLayout text group, and it holds one
 * PhenologyData.PhenologyDataChild bean. Unlike the other phenology binding, it has no position or
 * count variables. Callers create it through inflate, with or without a parent, or wrap an
 * inflated view through bind, with the short forms supplying the default component; setBean is
 * left to the implementation.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.bean.PhenologyData;
import com.solviza.argcx.weather.widget.TrendPointView;

/**
 * Binding for argclib_monitoring_view_item_phenologydata2.
 */
public abstract class ItemPhenologyDataBinding2 extends ViewDataBinding {
  /**
   * The implementation's bindings write only tvName and tvDate. temp, view and vgText are left for
   * callers to set up.
   */
  @NonNull
  public final TrendPointView temp;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View view;

  @NonNull
  public final LinearLayout vgText;

  /**
   * Last bean passed to setBean. Null is allowed, and getBean returns the same reference.
   */
  @Bindable
  protected PhenologyData.PhenologyDataChild mBean;

  protected ItemPhenologyDataBinding2(Object _bindingComponent, View _root, int _localFieldCount, TrendPointView temp, TextView tvDate, TextView tvName, View view, LinearLayout vgText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.temp = temp;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.view = view;
    this.vgText = vgText;
  }

  public abstract void setBean(@Nullable PhenologyData.PhenologyDataChild bean);

  @Nullable
  public PhenologyData.PhenologyDataChild getBean() {
    return mBean;
  }

  @NonNull
  public static ItemPhenologyDataBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is filled in; root and attachToRoot behave as they do for
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhenologyDataBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhenologyDataBinding2>inflateInternal(inflater, R.layout.argclib_monitoring_view_item_phenologydata2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhenologyDataBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhenologyDataBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates the row detached, with no parent.
    return ViewDataBinding.<ItemPhenologyDataBinding2>inflateInternal(inflater, R.layout.argclib_monitoring_view_item_phenologydata2, null, false, component);
  }

  public static ItemPhenologyDataBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhenologyDataBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds when the view was bound with this layout's binding type.
    return (ItemPhenologyDataBinding2)bind(component, view, R.layout.argclib_monitoring_view_item_phenologydata2);
  }
}

/*
 * Abstract binding for the farm warn list item layout. It exposes four TextViews (farmWarnCount,
 * farmWarnDesc, farmWarnName, tvFarmNoWarnDesc), the farmWarnItemLayout LinearLayout and the
 * imgFarmNoWarnData ImageView. It declares no bindable variables, so the views are reached only
 * through these public fields. Static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind wraps an already inflated view.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.monitoring.R;

/**
 * Binding for argclib_monitoring_fragment_farm_warn_list_item.
 */
public abstract class FarmWarnListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView farmWarnCount;

  @NonNull
  public final TextView farmWarnDesc;

  @NonNull
  public final LinearLayout farmWarnItemLayout;

  @NonNull
  public final TextView farmWarnName;

  @NonNull
  public final ImageView imgFarmNoWarnData;

  @NonNull
  public final TextView tvFarmNoWarnDesc;

  /**
   * The concrete subclass passes the views already found and cast, in this parameter order;
   * _localFieldCount goes to ViewDataBinding.
   */
  protected FarmWarnListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView farmWarnCount, TextView farmWarnDesc, LinearLayout farmWarnItemLayout, TextView farmWarnName, ImageView imgFarmNoWarnData, TextView tvFarmNoWarnDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.farmWarnCount = farmWarnCount;
    this.farmWarnDesc = farmWarnDesc;
    this.farmWarnItemLayout = farmWarnItemLayout;
    this.farmWarnName = farmWarnName;
    this.imgFarmNoWarnData = imgFarmNoWarnData;
    this.tvFarmNoWarnDesc = tvFarmNoWarnDesc;
  }

  @NonNull
  public static FarmWarnListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent(), so callers need not supply a binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FarmWarnListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FarmWarnListItemBinding>inflateInternal(inflater, R.layout.argclib_monitoring_fragment_farm_warn_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FarmWarnListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FarmWarnListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent at all; the caller attaches the returned root.
    return ViewDataBinding.<FarmWarnListItemBinding>inflateInternal(inflater, R.layout.argclib_monitoring_fragment_farm_warn_list_item, null, false, component);
  }

  public static FarmWarnListItemBinding bind(@NonNull View view) {
    // Default-component overload of bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FarmWarnListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for a view inflated from this layout; the layout id selects
    // which binding the library builds.
    return (FarmWarnListItemBinding)bind(component, view, R.layout.argclib_monitoring_fragment_farm_warn_list_item);
  }
}

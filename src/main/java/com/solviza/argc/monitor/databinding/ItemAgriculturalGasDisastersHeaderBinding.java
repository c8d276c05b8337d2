/*
 * Holds typed references to the icon, RecyclerView and two text views of the
 * monitor_item_agricultural_gas_disasters_header layout. It gives static methods to inflate or
 * bind that layout. Short overloads add DataBindingUtil's default component and defer to
 * component-taking overloads, which pass this layout id to ViewDataBinding and cast what it
 * returns. The protected constructor is the only place the fields get their views.
 */
package com.solviza.argc.monitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solviza.argc.monitor.R;

/**
 * Binding for monitor_item_agricultural_gas_disasters_header.
 */
public abstract class ItemAgriculturalGasDisastersHeaderBinding extends ViewDataBinding {
  /**
   * Final fields set once in the constructor; a new binding is needed to refer to different views.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  /**
   * Parameter order is ivIcon, listView, tvLevel, tvName; only the two TextViews share a type, so
   * those two could be swapped without a compile error.
   */
  protected ItemAgriculturalGasDisastersHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, RecyclerView listView, TextView tvLevel, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.listView = listView;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemAgriculturalGasDisastersHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAgriculturalGasDisastersHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If root is given and attachToRoot is false, root contributes layout params but the view is
    // not added to it.
    return ViewDataBinding.<ItemAgriculturalGasDisastersHeaderBinding>inflateInternal(inflater, R.layout.monitor_item_agricultural_gas_disasters_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAgriculturalGasDisastersHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the two-argument form with the default component, giving a parentless inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAgriculturalGasDisastersHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the returned view carries no parent layout params and is not attached.
    return ViewDataBinding.<ItemAgriculturalGasDisastersHeaderBinding>inflateInternal(inflater, R.layout.monitor_item_agricultural_gas_disasters_header, null, false, component);
  }

  public static ItemAgriculturalGasDisastersHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAgriculturalGasDisastersHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout; the cast assumes the id maps to this binding class.
    return (ItemAgriculturalGasDisastersHeaderBinding)bind(component, view, R.layout.monitor_item_agricultural_gas_disasters_header);
  }
}

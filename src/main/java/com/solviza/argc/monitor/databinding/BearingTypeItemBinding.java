/*
 * Binds the single text view, tvTable, of the monitor_item_bearing layout, which is meant to be
 * inflated once per list item. The static factories inflate the layout or bind to an existing view
 * of it, and those without a component pass DataBindingUtil's default component on.
 */
package com.solviza.argc.monitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.monitor.R;

/**
 * Binding for monitor_item_bearing.
 */
public abstract class BearingTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTable;

  /**
   * Subclasses pass the one text view found under its id.
   */
  protected BearingTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTable = tvTable;
  }

  @NonNull
  public static BearingTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This is the form an adapter's view holder creation usually calls, with the list as parent
    // and attachToRoot false, because the list attaches the item itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BearingTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This is the one place the item layout id is given for inflation with a parent.
    return ViewDataBinding.<BearingTypeItemBinding>inflateInternal(inflater, R.layout.monitor_item_bearing, root, attachToRoot, component);
  }

  @NonNull
  public static BearingTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BearingTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the item's layout_ sizes are not applied until it is added to a container.
    return ViewDataBinding.<BearingTypeItemBinding>inflateInternal(inflater, R.layout.monitor_item_bearing, null, false, component);
  }

  public static BearingTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BearingTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding for an item view that was inflated in some other way is returned as this type.
    return (BearingTypeItemBinding)bind(component, view, R.layout.monitor_item_bearing);
  }
}

/*
 * Declares the single text view and the Variety variable of the plant type item layout, and leaves
 * setItem to a subclass. The inflate overloads create the layout, while bind attaches to a view
 * already inflated from it. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.bean.Variety;

/**
 * Binding for argclib_monitoring_item_plant_type_text.
 */
public abstract class PlantTypeItem extends ViewDataBinding {
  /**
   * The only view handle. PlantTypeItemImpl writes the variety name into it.
   */
  @NonNull
  public final TextView tvTable;

  @Bindable
  protected Variety mItem;

  protected PlantTypeItem(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTable = tvTable;
  }

  /**
   * PlantTypeItemImpl stores the item and schedules a rebind rather than writing the view at once.
   */
  public abstract void setItem(@Nullable Variety item);

  @Nullable
  public Variety getItem() {
    return mItem;
  }

  @NonNull
  public static PlantTypeItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlantTypeItem inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlantTypeItem>inflateInternal(inflater, R.layout.argclib_monitoring_item_plant_type_text, root, attachToRoot, component);
  }

  @NonNull
  public static PlantTypeItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlantTypeItem inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false return the view without a parent, so the caller must add it to a
    // container.
    return ViewDataBinding.<PlantTypeItem>inflateInternal(inflater, R.layout.argclib_monitoring_item_plant_type_text, null, false, component);
  }

  public static PlantTypeItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlantTypeItem bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding for this layout to PlantTypeItem.
    return (PlantTypeItem)bind(component, view, R.layout.argclib_monitoring_item_plant_type_text);
  }
}

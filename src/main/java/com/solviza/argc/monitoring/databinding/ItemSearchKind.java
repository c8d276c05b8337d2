/*
 * Holds the views of the search-kind item, two image views, plant id and plant name texts, a
 * LineView and a kind-name text, together with one bindable SearchKindBean. Bindings are created
 * by inflating the search kind item layout or by binding a view already inflated from it. All
 * inflate overloads delegate to ViewDataBinding.inflateInternal and both bind overloads to
 * ViewDataBinding.bind with that layout. Callers receive a concrete subclass that implements
 * setBean to fill the views.
 */
package com.solviza.argc.monitoring.databinding;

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

import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.bean.SearchKindBean;
import com.solviza.monitoring.widget.LineView;

public abstract class ItemSearchKind extends ViewDataBinding {
  @NonNull
  public final ImageView argclibMonitoringImageview3;

  @NonNull
  public final ImageView argclibMonitoringImageview4;

  @NonNull
  public final TextView argclibMonitoringPlantId;

  @NonNull
  public final TextView argclibMonitoringPlantName;

  @NonNull
  public final LineView line;

  @NonNull
  public final TextView tvKindname;

  @Bindable
  protected SearchKindBean mBean;

  /**
   * The six views are passed in by the subclass after lookup and are final, so they cannot be
   * swapped later.
   */
  protected ItemSearchKind(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView argclibMonitoringImageview3, ImageView argclibMonitoringImageview4,
      TextView argclibMonitoringPlantId, TextView argclibMonitoringPlantName, LineView line,
      TextView tvKindname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.argclibMonitoringImageview3 = argclibMonitoringImageview3;
    this.argclibMonitoringImageview4 = argclibMonitoringImageview4;
    this.argclibMonitoringPlantId = argclibMonitoringPlantId;
    this.argclibMonitoringPlantName = argclibMonitoringPlantName;
    this.line = line;
    this.tvKindname = tvKindname;
  }

  /**
   * Implementations must store the bean and request a rebind; getBean returns only the stored
   * reference.
   */
  public abstract void setBean(@Nullable SearchKindBean bean);

  @Nullable
  public SearchKindBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSearchKind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchKind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the item joins root; with false root only supplies layout parameters.
    return ViewDataBinding.<ItemSearchKind>inflateInternal(inflater, R.layout.argclib_monitoring_item_search_kind, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchKind inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchKind inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the item's root layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<ItemSearchKind>inflateInternal(inflater, R.layout.argclib_monitoring_item_search_kind, null, false, component);
  }

  public static ItemSearchKind bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchKind bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from the search kind item layout.
    return (ItemSearchKind)bind(component, view, R.layout.argclib_monitoring_item_search_kind);
  }
}

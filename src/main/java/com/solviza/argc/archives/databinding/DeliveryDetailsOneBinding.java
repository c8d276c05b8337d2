/*
 * Abstract binding for fragment_delivery_details_one. It exposes the layout's RecyclerView as the
 * final field listView, filled by the subclass constructor. The inflate overloads pass down to
 * inflateInternal with this layout id, using the default DataBindingComponent unless a component
 * is given. bind wraps a view already inflated from the layout.
 */
package com.solviza.argc.archives.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solviza.argc.archives.R;

/**
 * Binding for fragment_delivery_details_one.
 */
public abstract class DeliveryDetailsOneBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  /**
   * The subclass passes the RecyclerView it found by id. The field is final and can't be replaced
   * later.
   */
  protected DeliveryDetailsOneBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }

  @NonNull
  public static DeliveryDetailsOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryDetailsOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root, which then must not be null.
    return ViewDataBinding.<DeliveryDetailsOneBinding>inflateInternal(inflater, R.layout.fragment_delivery_details_one, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryDetailsOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryDetailsOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the root has no layout params until the caller adds it.
    return ViewDataBinding.<DeliveryDetailsOneBinding>inflateInternal(inflater, R.layout.fragment_delivery_details_one, null, false, component);
  }

  public static DeliveryDetailsOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryDetailsOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_delivery_details_one.
    return (DeliveryDetailsOneBinding)bind(component, view, R.layout.fragment_delivery_details_one);
  }
}

/*
 * Abstract binding for fragment_delivery_details. It exposes the layout's RecyclerView, listView,
 * and its ViewPager2, viewPage, as final fields that the subclass fills. The inflate overloads
 * resolve to inflateInternal with this layout id, using the default DataBindingComponent unless a
 * component is passed. bind wraps a view already inflated from the layout.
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
import androidx.viewpager2.widget.ViewPager2;
import com.solviza.argc.archives.R;

/**
 * Binding for fragment_delivery_details.
 */
public abstract class DeliveryDetailsBinding extends ViewDataBinding {
  /**
   * The RecyclerView with id listView, found once when the binding is built.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * The subclass passes the two views found by id. Because the fields are final, they can't be
   * changed afterward.
   */
  protected DeliveryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listView, ViewPager2 viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.viewPage = viewPage;
  }

  @NonNull
  public static DeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root, which then must not be null.
    return ViewDataBinding.<DeliveryDetailsBinding>inflateInternal(inflater, R.layout.fragment_delivery_details, root, attachToRoot, component);
  }

  @NonNull
  public static DeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the root gets layout params only when the caller adds it.
    return ViewDataBinding.<DeliveryDetailsBinding>inflateInternal(inflater, R.layout.fragment_delivery_details, null, false, component);
  }

  public static DeliveryDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeliveryDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_delivery_details for the cast to this type to hold.
    return (DeliveryDetailsBinding)bind(component, view, R.layout.fragment_delivery_details);
  }
}

/*
 * Declares the typed binding for view_service_center_maker, exposing its one named TextView and no
 * bindable variables. The inflate and bind overloads either fill in DataBindingUtil's default
 * component and delegate, or pass the layout id to ViewDataBinding's inflateInternal or bind,
 * which build the concrete binding and return it cast to this type.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.R;

/**
 * Binding for view_service_center_maker.
 */
public abstract class ViewServiceCenterMakerBinding extends ViewDataBinding {
  /**
   * Filled by the subclass constructor from the mapped view array; final, so it is the same view
   * for the binding's whole life.
   */
  @NonNull
  public final TextView tvServiceCenterName;

  protected ViewServiceCenterMakerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvServiceCenterName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvServiceCenterName = tvServiceCenterName;
  }

  @NonNull
  public static ViewServiceCenterMakerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewServiceCenterMakerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true and root is non-null, the inflated tree is
    // added to root.
    return ViewDataBinding.<ViewServiceCenterMakerBinding>inflateInternal(inflater, R.layout.view_service_center_maker, root, attachToRoot, component);
  }

  @NonNull
  public static ViewServiceCenterMakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewServiceCenterMakerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root is unattached and the caller must add it.
    return ViewDataBinding.<ViewServiceCenterMakerBinding>inflateInternal(inflater, R.layout.view_service_center_maker, null, false, component);
  }

  public static ViewServiceCenterMakerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewServiceCenterMakerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of view_service_center_maker.
    return (ViewServiceCenterMakerBinding)bind(component, view, R.layout.view_service_center_maker);
  }
}

/*
 * Gives a typed entry point to the view_land_data_explain resource and exposes its explain
 * TextView as a final field. The inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal, either under a parent or detached. The bind overloads wrap a
 * view that is already inflated. The subclass constructor receives the TextView and stores it
 * once. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overload that takes one.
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
 * Binding for view_land_data_explain.
 */
public abstract class ViewLandDataExplainBinding extends ViewDataBinding {
  @NonNull
  public final TextView explain;

  /**
   * Receives the explain view from the subclass, which takes it from slot 1 of the mapped bindings
   * array. The field is then fixed for the binding's life.
   */
  protected ViewLandDataExplainBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView explain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.explain = explain;
  }

  @NonNull
  public static ViewLandDataExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, giving the same result as the four-argument overload called with
    // that default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLandDataExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false and root is non-null, root only supplies layout parameters and the
    // returned view is not added to it.
    return ViewDataBinding.<ViewLandDataExplainBinding>inflateInternal(inflater, R.layout.view_land_data_explain, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLandDataExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLandDataExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach flag return a root with no parent and no parent layout
    // parameters.
    return ViewDataBinding.<ViewLandDataExplainBinding>inflateInternal(inflater, R.layout.view_land_data_explain, null, false, component);
  }

  public static ViewLandDataExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLandDataExplainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast matches only views inflated from
    // view_land_data_explain.
    return (ViewLandDataExplainBinding)bind(component, view, R.layout.view_land_data_explain);
  }
}

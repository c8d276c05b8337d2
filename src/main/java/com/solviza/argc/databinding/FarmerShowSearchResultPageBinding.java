/*
 * Gives typed entry points for the farmer_show_search_result_page layout. The inflate overloads
 * create the view tree through ViewDataBinding.inflateInternal, and the bind overloads attach to a
 * view that is already inflated; each returns the layout's binding cast to this type. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.R;

/**
 * Binding for farmer_show_search_result_page.
 */
public abstract class FarmerShowSearchResultPageBinding extends ViewDataBinding {
  /**
   * _localFieldCount tells ViewDataBinding how many observable fields a subclass tracks.
   */
  protected FarmerShowSearchResultPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FarmerShowSearchResultPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FarmerShowSearchResultPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<FarmerShowSearchResultPageBinding>inflateInternal(inflater, R.layout.farmer_show_search_result_page, root, attachToRoot, component);
  }

  @NonNull
  public static FarmerShowSearchResultPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FarmerShowSearchResultPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the layout parameters declared on the layout's
    // root element.
    return ViewDataBinding.<FarmerShowSearchResultPageBinding>inflateInternal(inflater, R.layout.farmer_show_search_result_page, null, false, component);
  }

  public static FarmerShowSearchResultPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FarmerShowSearchResultPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to create; the cast assumes the view came from this
    // layout.
    return (FarmerShowSearchResultPageBinding)bind(component, view, R.layout.farmer_show_search_result_page);
  }
}

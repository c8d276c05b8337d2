/*
 * Gives typed access to the three views of the pesticide head layout
 * argclib_monitoring_view_pesticide_head: the root LinearLayout, a SearchView and a
 * CommonTabLayout. Instances come either from the inflate overloads, which inflate that layout, or
 * from bind, which wraps a view already inflated from it. Both paths go through ViewDataBinding
 * with the same layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass fills the final fields through the protected
 * constructor.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.ui.widget.SearchView;

public abstract class PesticideHeadSearchViewBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final CommonTabLayout tabTitle;

  protected PesticideHeadSearchViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llSearch, SearchView searchView,
      CommonTabLayout tabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearch = llSearch;
    this.searchView = searchView;
    this.tabTitle = tabTitle;
  }

  @NonNull
  public static PesticideHeadSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PesticideHeadSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PesticideHeadSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.argclib_monitoring_view_pesticide_head, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PesticideHeadSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.argclib_monitoring_view_pesticide_head, null, false, component);
  }

  public static PesticideHeadSearchViewBinding bind(@NonNull View view) {
    // bind resolves the binding class from the layout id, so the view passed in should be the root
    // of a view inflated from the pesticide head layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PesticideHeadSearchViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (PesticideHeadSearchViewBinding)bind(component, view, R.layout.argclib_monitoring_view_pesticide_head);
  }
}

/*
 * Holds typed references to the argclib_monitoring_activity_select_varieties layout: a status bar
 * view, a search view and a list. Its static inflate and bind overloads all resolve to that layout
 * id; the overloads without a component argument use DataBindingUtil's default component.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.ui.widget.SearchView;

public abstract class SelectVarietiesBinding extends ViewDataBinding {
  /**
   * The RecyclerView for the list; the subclass takes it from bindings index 3.
   */
  @NonNull
  public final RecyclerView listView;

  /**
   * Search view from bindings index 2.
   */
  @NonNull
  public final SearchView searchView;

  /**
   * Typed as a plain View; taken from bindings index 1.
   */
  @NonNull
  public final View statusBar;

  /**
   * _localFieldCount is the number of observable slots; SelectVarietiesBindingImpl passes 0.
   */
  protected SelectVarietiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView, SearchView searchView, View statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.searchView = searchView;
    this.statusBar = statusBar;
  }

  @NonNull
  public static SelectVarietiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SelectVarietiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SelectVarietiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<SelectVarietiesBinding>inflateInternal(inflater, R.layout.argclib_monitoring_activity_select_varieties, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SelectVarietiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectVarietiesBinding>inflateInternal(inflater, R.layout.argclib_monitoring_activity_select_varieties, null, false, component);
  }

  public static SelectVarietiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectVarietiesBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for this layout id from a view that was already inflated.
    return (SelectVarietiesBinding)bind(component, view, R.layout.argclib_monitoring_activity_select_varieties);
  }
}

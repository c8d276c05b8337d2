/*
 * Holds typed references to the search bar views of argclib_monitoring_view_search: the text
 * field, the close icon and the container. The static inflate and bind overloads all resolve to
 * that layout id; those without a component argument fall back to DataBindingUtil's default
 * component.
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitoring.R;
import com.solviza.argc.monitoring.ui.widget.ClearEditText;

public abstract class SearchViewBinding extends ViewDataBinding {
  /**
   * The text input field; the subclass takes it from bindings index 2.
   */
  @NonNull
  public final ClearEditText etSearch;

  /**
   * Close icon, taken from bindings index 1.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * Root container of the search bar, taken from bindings index 0.
   */
  @NonNull
  public final ConstraintLayout llSearch;

  /**
   * _localFieldCount is the number of observable slots; SearchViewBindingImpl passes 0.
   */
  protected SearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etSearch, ImageView ivClose, ConstraintLayout llSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClose = ivClose;
    this.llSearch = llSearch;
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is true, the
    // tree is added to root.
    return ViewDataBinding.<SearchViewBinding>inflateInternal(inflater, R.layout.argclib_monitoring_view_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchViewBinding>inflateInternal(inflater, R.layout.argclib_monitoring_view_search, null, false, component);
  }

  public static SearchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for this layout id from a view that was already inflated.
    return (SearchViewBinding)bind(component, view, R.layout.argclib_monitoring_view_search);
  }
}

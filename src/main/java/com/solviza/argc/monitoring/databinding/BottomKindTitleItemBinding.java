/*
 * Abstract data-binding holder for the bottom kind title item layout, which exposes one TextView,
 * tvTitle. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * resource. bind asks the library for the binding of an already inflated view and casts it.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.solviza.argc.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.monitoring.R;

/**
 * Binding for argclib_monitoring_bottom_kind_title_item.
 */
public abstract class BottomKindTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Called by the concrete subclass once it has found tvTitle in the inflated tree;
   * _localFieldCount goes to ViewDataBinding for its observed-field bookkeeping.
   */
  protected BottomKindTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomKindTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomKindTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomKindTitleItemBinding>inflateInternal(inflater, R.layout.argclib_monitoring_bottom_kind_title_item, root, attachToRoot, component);
  }

  @NonNull
  public static BottomKindTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomKindTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<BottomKindTitleItemBinding>inflateInternal(inflater, R.layout.argclib_monitoring_bottom_kind_title_item, null, false, component);
  }

  public static BottomKindTitleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomKindTitleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the result is cast to
    // this abstract type.
    return (BottomKindTitleItemBinding)bind(component, view, R.layout.argclib_monitoring_bottom_kind_title_item);
  }
}

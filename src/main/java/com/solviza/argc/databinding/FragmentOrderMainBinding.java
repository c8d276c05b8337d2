/*
 * Declares the binding for the order main layout, with no bindable variables. It exposes the back
 * button, toolbar, title text and content container as final fields. The static inflate and bind
 * methods obtain the concrete binding for fragment_order_main through ViewDataBinding.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.R;

/**
 * Binding for fragment_order_main.
 */
public abstract class FragmentOrderMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives child views that the subclass has already located. _localFieldCount is the number of
   * observed fields, which the subclass passes as 0.
   */
  protected FragmentOrderMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, FrameLayout container, LinearLayout toolbar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.container = container;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentOrderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the default DataBindingComponent. When attachToRoot is true, the inflated
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderMainBinding>inflateInternal(inflater, R.layout.fragment_order_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<FragmentOrderMainBinding>inflateInternal(inflater, R.layout.fragment_order_main, null, false, component);
  }

  public static FragmentOrderMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated fragment_order_main root to its binding and casts the result to
    // this class.
    return (FragmentOrderMainBinding)bind(component, view, R.layout.fragment_order_main);
  }
}

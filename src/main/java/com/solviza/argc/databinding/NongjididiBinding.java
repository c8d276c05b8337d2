/*
 * Gives typed access to the single title text view of the view_map_nojididi_layout layout, with
 * static factories that inflate the layout or bind an existing view. It declares no bindable
 * variable. Overloads without a component pass the default component to deprecated forms that end
 * in inflateInternal or the base bind.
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
 * Binding for view_map_nojididi_layout.
 */
public abstract class NongjididiBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  protected NongjididiBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static NongjididiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NongjididiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NongjididiBinding>inflateInternal(inflater, R.layout.view_map_nojididi_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NongjididiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NongjididiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the view is inflated detached: root is null and attachToRoot is false.
    return ViewDataBinding.<NongjididiBinding>inflateInternal(inflater, R.layout.view_map_nojididi_layout, null, false, component);
  }

  public static NongjididiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NongjididiBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, which assumes the view came from
    // view_map_nojididi_layout.
    return (NongjididiBinding)bind(component, view, R.layout.view_map_nojididi_layout);
  }
}

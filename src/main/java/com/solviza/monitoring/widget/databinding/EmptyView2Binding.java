/*
 * Gives typed access to the two views of widget_layout_empty_min_new, an ImageView and a TextView.
 * The inflate overloads create the layout together with its binding, and the bind overloads attach
 * a binding to views already on screen. A subclass supplies the found views to the protected
 * constructor, and the overloads without a component fall through to the deprecated ones with
 * DataBindingUtil's default.
 */
package com.solviza.monitoring.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.monitoring.widget.R;

/**
 * Binding for widget_layout_empty_min_new.
 */
public abstract class EmptyView2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The subclass passes the image first, then the text.
   */
  protected EmptyView2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivEmpty, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static EmptyView2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // May pass a null component when none was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyView2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; otherwise root is used only for layout params.
    return ViewDataBinding.<EmptyView2Binding>inflateInternal(inflater, R.layout.widget_layout_empty_min_new, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyView2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<EmptyView2Binding>inflateInternal(inflater, R.layout.widget_layout_empty_min_new, null, false, component);
  }

  public static EmptyView2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyView2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of widget_layout_empty_min_new, the layout id this lookup uses.
    return (EmptyView2Binding)bind(component, view, R.layout.widget_layout_empty_min_new);
  }
}

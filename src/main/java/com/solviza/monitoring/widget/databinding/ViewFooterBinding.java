/*
 * Exposes the single TextView of widget_view_footer as a final field. Callers get a binding from
 * inflate, which builds the layout, or from bind, which wraps an existing root. The overloads
 * without a component hand DataBindingUtil's default one to the deprecated overloads that take a
 * component.
 */
package com.solviza.monitoring.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.monitoring.widget.R;

/**
 * Binding for widget_view_footer.
 */
public abstract class ViewFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMsg;

  /**
   * The subclass passes in the TextView it found.
   */
  protected ViewFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static ViewFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the footer to root; false uses root only for layout params.
    return ViewDataBinding.<ViewFooterBinding>inflateInternal(inflater, R.layout.widget_view_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The footer is inflated with no parent and must be added to a container by the caller.
    return ViewDataBinding.<ViewFooterBinding>inflateInternal(inflater, R.layout.widget_view_footer, null, false, component);
  }

  public static ViewFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of widget_view_footer, the layout id used for the
    // lookup.
    return (ViewFooterBinding)bind(component, view, R.layout.widget_view_footer);
  }
}

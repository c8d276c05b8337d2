/*
 * Abstract binding for the argclib_monitoring_view_table_title layout that holds its title and
 * hint TextViews and a plain View named line, with no bindable variables. The inflate overloads
 * create the view tree from that one layout resource, and the bind overloads wrap a view tree that
 * already exists. The overloads without a component forward DataBindingUtil's default component.
 * Every path ends in ViewDataBinding's inflateInternal or bind with the same layout id.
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
 * Binding for argclib_monitoring_view_table_title.
 */
public abstract class ItemTitleTableViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView hint;

  /**
   * Typed as View rather than a widget class, so only generic View members are reachable through
   * it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  protected ItemTitleTableViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView hint, View line, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hint = hint;
    this.line = line;
    this.title = title;
  }

  /**
   * With attachToRoot false, the caller must add the returned root to a parent itself.
   */
  @NonNull
  public static ItemTitleTableViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleTableViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTitleTableViewBinding>inflateInternal(inflater, R.layout.argclib_monitoring_view_table_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTitleTableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleTableViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTitleTableViewBinding>inflateInternal(inflater, R.layout.argclib_monitoring_view_table_title, null, false, component);
  }

  public static ItemTitleTableViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTitleTableViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTitleTableViewBinding)bind(component, view, R.layout.argclib_monitoring_view_table_title);
  }
}

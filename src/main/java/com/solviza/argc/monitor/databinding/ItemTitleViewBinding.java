/*
 * Gives typed access to the three views of the monitor_view_title layout: a title, a hint and a
 * line view. Its static helpers either inflate that layout or attach to a view that already holds
 * it, and each one ends in the data binding library's inflateInternal or bind. The concrete
 * subclass fills the fields from the views it finds.
 */
package com.solviza.argc.monitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.monitor.R;

public abstract class ItemTitleViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView hint;

  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  protected ItemTitleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hint, View line, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hint = hint;
    this.line = line;
    this.title = title;
  }

  /**
   * Wraps a view that already holds the monitor_view_title layout, using the default binding
   * component. The cast in the two-argument overload assumes the layout maps to this binding type.
   */
  public static ItemTitleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTitleViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTitleViewBinding) bind(component, view, R.layout.monitor_view_title);
  }

  @Deprecated
  @NonNull
  public static ItemTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTitleViewBinding)inflateInternal(inflater, R.layout.monitor_view_title, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller adds the returned root wherever
   * it is needed.
   */
  @NonNull
  public static ItemTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTitleViewBinding)inflateInternal(inflater, R.layout.monitor_view_title, null, false, component);
  }
}

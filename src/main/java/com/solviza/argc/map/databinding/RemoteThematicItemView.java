/*
 * Binding for a list item layout with a single TextView, rbGuide, and one bindable RemoteThematic
 * variable. Callers get an instance through inflate or bind. Each overload without a component
 * argument passes DataBindingUtil's default component to the deprecated overload of the same
 * shape. That overload does the actual inflation or binding against
 * R.layout.argclib_map_item_remote_thematic. setThematic is abstract so the subclass can store the
 * value and schedule a rebind.
 */
package com.solviza.argc.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.map.R;
import com.solviza.argc.map.bean.RemoteThematic;

public abstract class RemoteThematicItemView extends ViewDataBinding {
  @NonNull
  public final TextView rbGuide;

  /**
   * Written only through setThematic, and getThematic returns it unchanged, so it stays null until
   * a thematic is set.
   */
  @Bindable
  protected RemoteThematic mThematic;

  protected RemoteThematicItemView(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rbGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbGuide = rbGuide;
  }

  public abstract void setThematic(@Nullable RemoteThematic thematic);

  @Nullable
  public RemoteThematic getThematic() {
    return mThematic;
  }

  @NonNull
  public static RemoteThematicItemView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteThematicItemView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RemoteThematicItemView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteThematicItemView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RemoteThematicItemView>inflateInternal(inflater, R.layout.argclib_map_item_remote_thematic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RemoteThematicItemView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view hierarchy that the caller must
    // add to a parent itself.
    return ViewDataBinding.<RemoteThematicItemView>inflateInternal(inflater, R.layout.argclib_map_item_remote_thematic, null, false, component);
  }

  @Deprecated
  public static RemoteThematicItemView bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, so the result is
    // cast back to this type.
    return (RemoteThematicItemView)bind(component, view, R.layout.argclib_map_item_remote_thematic);
  }
}

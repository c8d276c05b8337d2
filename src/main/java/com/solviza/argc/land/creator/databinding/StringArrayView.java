/*
 * Binds the views of the argclib_landcreator_popup_window_string_array layout: a RecyclerView
 * list, a ConstraintLayout content group and two plain Views named background and blank. The
 * static inflate and bind overloads are the entry points. Those without a component forward to
 * their twins with DataBindingUtil.getDefaultComponent(), and the twins pass the layout id to
 * ViewDataBinding and cast the result to this type. A subclass locates the views and hands them to
 * the protected constructor, which keeps them as final fields.
 */
package com.solviza.argc.land.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.land.creator.R;

public abstract class StringArrayView extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ConstraintLayout vgContent;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewBlank;

  /**
   * Parameter order is rvList, vgContent, viewBackground, viewBlank, and subclasses must pass the
   * views in exactly that order because every type is a View and a swap would still compile.
   */
  protected StringArrayView(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, ConstraintLayout vgContent, View viewBackground, View viewBlank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.vgContent = vgContent;
    this.viewBackground = viewBackground;
    this.viewBlank = viewBlank;
  }

  @NonNull
  public static StringArrayView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StringArrayView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StringArrayView>inflateInternal(inflater, R.layout.argclib_landcreator_popup_window_string_array, root, attachToRoot, component);
  }

  @NonNull
  public static StringArrayView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StringArrayView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree with no parent and without attaching, so the returned root must be added to
    // a window or container by the caller.
    return ViewDataBinding.<StringArrayView>inflateInternal(inflater, R.layout.argclib_landcreator_popup_window_string_array, null, false, component);
  }

  public static StringArrayView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StringArrayView bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding for an already inflated view; the result
    // is cast to this type.
    return (StringArrayView)bind(component, view, R.layout.argclib_landcreator_popup_window_string_array);
  }
}

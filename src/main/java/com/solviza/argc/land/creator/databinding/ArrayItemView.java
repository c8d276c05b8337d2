/*
 * Declares the binding for the array item layout and exposes its text view and divider view as
 * fields. Each shorter inflate and bind overload forwards to the overload that takes a binding
 * component, passing the default one. Those overloads reach the data binding framework with the
 * item layout's resource id, and the framework creates the concrete binding class for that layout.
 */
package com.solviza.argc.land.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.land.creator.R;

public abstract class ArrayItemView extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final View viewDivider;

  /**
   * Only subclasses call this; _localFieldCount tells the base class how many observable fields it
   * has to track.
   */
  protected ArrayItemView(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ArrayItemView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArrayItemView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ArrayItemView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArrayItemView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only uses root for layout
    // parameters.
    return ViewDataBinding.<ArrayItemView>inflateInternal(inflater, R.layout.argclib_landcreator_item_array, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ArrayItemView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no root and attachToRoot false, so the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<ArrayItemView>inflateInternal(inflater, R.layout.argclib_landcreator_item_array, null, false, component);
  }

  @Deprecated
  public static ArrayItemView bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (ArrayItemView)bind(component, view, R.layout.argclib_landcreator_item_array);
  }
}

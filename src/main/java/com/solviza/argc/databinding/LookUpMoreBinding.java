/*
 * Exposes the TextView of widget_lookup_more as a final field and offers factories that inflate
 * that layout or wrap a view already inflated from it. Each path reaches ViewDataBinding with
 * R.layout.widget_lookup_more. The concrete subclass locates the view and stores it through the
 * protected constructor.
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
 * Binding for widget_lookup_more.
 */
public abstract class LookUpMoreBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the located view, and never null afterwards.
   */
  @NonNull
  public final TextView lookupMoreTv;

  protected LookUpMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView lookupMoreTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lookupMoreTv = lookupMoreTv;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller adds the view.
   * The component is DataBindingUtil's default.
   */
  @NonNull
  public static LookUpMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LookUpMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LookUpMoreBinding>inflateInternal(inflater, R.layout.widget_lookup_more, root, attachToRoot, component);
  }

  /**
   * Uses a null parent, so the returned view is detached.
   */
  @NonNull
  public static LookUpMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LookUpMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LookUpMoreBinding>inflateInternal(inflater, R.layout.widget_lookup_more, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of inflating. The view must come from
   * widget_lookup_more for the cast to match.
   */
  public static LookUpMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LookUpMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (LookUpMoreBinding)bind(component, view, R.layout.widget_lookup_more);
  }
}

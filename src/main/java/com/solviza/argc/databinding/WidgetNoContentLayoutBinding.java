/*
 * Declares the typed view fields for the widget_no_content_layout data-binding layout and the
 * static entry points that create a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout ID, and uses DataBindingUtil's default
 * component when the caller gives none. The bind overloads send an existing view through
 * ViewDataBinding.bind in the same way. A concrete subclass supplies the views to the protected
 * constructor.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public abstract class WidgetNoContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView emptrySrcIc;

  @NonNull
  public final FrameLayout mContainerLayout;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the three view fields
   * are assigned once here.
   */
  protected WidgetNoContentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descTv, ImageView emptrySrcIc, FrameLayout mContainerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descTv = descTv;
    this.emptrySrcIc = emptrySrcIc;
    this.mContainerLayout = mContainerLayout;
  }

  @NonNull
  public static WidgetNoContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetNoContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetNoContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for that layout,
    // typed as this class.
    return ViewDataBinding.<WidgetNoContentLayoutBinding>inflateInternal(inflater, R.layout.widget_no_content_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WidgetNoContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false leaves the returned view with no parent.
    return ViewDataBinding.<WidgetNoContentLayoutBinding>inflateInternal(inflater, R.layout.widget_no_content_layout, null, false, component);
  }

  public static WidgetNoContentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetNoContentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding registered for widget_no_content_layout is a subtype of
    // this class.
    return (WidgetNoContentLayoutBinding)bind(component, view, R.layout.widget_no_content_layout);
  }
}

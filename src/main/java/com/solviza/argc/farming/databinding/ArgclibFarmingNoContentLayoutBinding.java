/*
 * Wraps the argclib_farming_no_content_layout layout in a data-binding holder and exposes its text
 * view, image view and frame layout as final fields. Every static bind or inflate overload ends in
 * ViewDataBinding's bind or inflateInternal with this layout's resource id, then casts the result
 * to this type. Overloads without a component argument pass DataBindingUtil's default component.
 * ArgclibFarmingNoContentLayoutBindingImpl finds the views and supplies them through the protected
 * constructor.
 */
package com.solviza.argc.farming.databinding;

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

import com.solviza.argc.farming.R;

public abstract class ArgclibFarmingNoContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView emptrySrcIc;

  @NonNull
  public final FrameLayout mContainerLayout;

  /**
   * Takes views the subclass has already found in the inflated hierarchy. _localFieldCount is the
   * number of observable fields tracked by ViewDataBinding; the Impl passes 0.
   */
  protected ArgclibFarmingNoContentLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descTv, ImageView emptrySrcIc, FrameLayout mContainerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descTv = descTv;
    this.emptrySrcIc = emptrySrcIc;
    this.mContainerLayout = mContainerLayout;
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static ArgclibFarmingNoContentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArgclibFarmingNoContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArgclibFarmingNoContentLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the base class binds the view as this layout. The component may
    // be null.
    return (ArgclibFarmingNoContentLayoutBinding)bind(component, view, R.layout.argclib_farming_no_content_layout);
  }

  @Deprecated
  @NonNull
  public static ArgclibFarmingNoContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id into root, attaches it only when attachToRoot is
    // true, and returns the binding.
    return (ArgclibFarmingNoContentLayoutBinding)inflateInternal(inflater, R.layout.argclib_farming_no_content_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ArgclibFarmingNoContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArgclibFarmingNoContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return (ArgclibFarmingNoContentLayoutBinding)inflateInternal(inflater, R.layout.argclib_farming_no_content_layout, null, false, component);
  }
}

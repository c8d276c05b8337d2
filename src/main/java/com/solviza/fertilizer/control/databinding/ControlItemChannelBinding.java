/*
 * Declares the typed binding for control_item_channel, which exposes a single channel text view
 * and has no bindable variables. The static factories either inflate that layout or wrap an
 * already inflated view. The short overloads add the default component, and the deprecated ones
 * pass the layout id to ViewDataBinding, which creates the concrete subclass.
 */
package com.solviza.fertilizer.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.fertilizer.control.R;

public abstract class ControlItemChannelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvChannel;

  /**
   * Receives the text view found in the inflated item and passes the field count to
   * ViewDataBinding.
   */
  protected ControlItemChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvChannel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChannel = tvChannel;
  }

  /**
   * attachToRoot true adds the item to root, as with LayoutInflater.
   */
  @NonNull
  public static ControlItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ControlItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the binding for control_item_channel; component may be null.
    return ViewDataBinding.<ControlItemChannelBinding>inflateInternal(inflater, R.layout.control_item_channel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ControlItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<ControlItemChannelBinding>inflateInternal(inflater, R.layout.control_item_channel, null, false, component);
  }

  public static ControlItemChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlItemChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (ControlItemChannelBinding)bind(component, view, R.layout.control_item_channel);
  }
}

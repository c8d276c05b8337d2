/*
 * Holds the three TextViews of the Beidou device signal-info layout and offers static factories
 * that inflate that layout or bind an already inflated view. The shorter factories forward to
 * their component-taking overloads with DataBindingUtil's default component. Those overloads pass
 * the fixed layout id to the ViewDataBinding helpers.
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

public abstract class BeidouSinalBinding extends ViewDataBinding {
  @NonNull
  public final TextView print;

  @NonNull
  public final TextView signal;

  @NonNull
  public final TextView signalTv;

  /**
   * Only stores the views. _localFieldCount tells the base class how many observed objects a
   * subclass tracks.
   */
  protected BeidouSinalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView print, TextView signal, TextView signalTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.print = print;
    this.signal = signal;
    this.signalTv = signalTv;
  }

  @NonNull
  public static BeidouSinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BeidouSinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BeidouSinalBinding>inflateInternal(inflater, R.layout.argclib_landcreator_beidou_device_signal_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BeidouSinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BeidouSinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and gets no parent layout params.
    return ViewDataBinding.<BeidouSinalBinding>inflateInternal(inflater, R.layout.argclib_landcreator_beidou_device_signal_info_layout, null, false, component);
  }

  public static BeidouSinalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BeidouSinalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (BeidouSinalBinding)bind(component, view, R.layout.argclib_landcreator_beidou_device_signal_info_layout);
  }
}

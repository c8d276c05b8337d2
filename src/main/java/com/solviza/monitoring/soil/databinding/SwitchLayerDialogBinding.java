/*
 * Holds the layer switch dialog's views as typed fields: a head row with a close icon, and a
 * container of three layer choices. Each layer choice pairs an ImageView with a TextView under the
 * same index. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.soil_dialog_switch_layer, and bind reuses or creates the binding for a view already
 * inflated from that layout. There are no bindable variables, so the dialog code sets icons, texts
 * and click listeners on these fields itself. The concrete subclass supplies every field in its
 * constructor.
 */
package com.solviza.monitoring.soil.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.monitoring.soil.R;

/**
 * Binding for soil_dialog_switch_layer.
 */
public abstract class SwitchLayerDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv0;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final LinearLayout vgHead;

  @NonNull
  public final LinearLayout vgLayers;

  /**
   * Parameters arrive in field order, not in the order the views appear in the layout. The
   * subclass reorders its bindings array to match.
   */
  protected SwitchLayerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv0, ImageView iv1, ImageView iv2, ImageView ivClose, TextView tv0, TextView tv1, TextView tv2, LinearLayout vgHead, LinearLayout vgLayers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv0 = iv0;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivClose = ivClose;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.vgHead = vgHead;
    this.vgLayers = vgLayers;
  }

  @NonNull
  public static SwitchLayerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchLayerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SwitchLayerDialogBinding>inflateInternal(inflater, R.layout.soil_dialog_switch_layer, root, attachToRoot, component);
  }

  @NonNull
  public static SwitchLayerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchLayerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view that the caller must
    // place, for instance as a dialog's content.
    return ViewDataBinding.<SwitchLayerDialogBinding>inflateInternal(inflater, R.layout.soil_dialog_switch_layer, null, false, component);
  }

  public static SwitchLayerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwitchLayerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (SwitchLayerDialogBinding)bind(component, view, R.layout.soil_dialog_switch_layer);
  }
}

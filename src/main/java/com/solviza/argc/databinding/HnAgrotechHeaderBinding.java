/*
 * Holds typed references to five filter rows in the header layout, each a LinearLayout paired with
 * a TextView, along with the factory methods that create the binding. Every inflate overload
 * funnels into inflateInternal with the header layout resource. The shorter overloads fill in
 * DataBindingUtil's default component, and the one-argument form also supplies a null parent. bind
 * creates a binding for a view already inflated from this layout. The subclass constructor fills
 * all ten final fields once.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.R;

/**
 * Binding for widget_hn_agrotech_header.
 */
public abstract class HnAgrotechHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFiltrate1;

  @NonNull
  public final LinearLayout llFiltrate2;

  @NonNull
  public final LinearLayout llFiltrate3;

  @NonNull
  public final LinearLayout llFiltrate4;

  @NonNull
  public final LinearLayout llFiltrate5;

  @NonNull
  public final TextView tvFiltrate1;

  @NonNull
  public final TextView tvFiltrate2;

  @NonNull
  public final TextView tvFiltrate3;

  @NonNull
  public final TextView tvFiltrate4;

  @NonNull
  public final TextView tvFiltrate5;

  /**
   * Arguments come as five rows and then five labels; the subclass must pass views in exactly this
   * order or the fields end up holding the wrong views.
   */
  protected HnAgrotechHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llFiltrate1, LinearLayout llFiltrate2, LinearLayout llFiltrate3, LinearLayout llFiltrate4, LinearLayout llFiltrate5, TextView tvFiltrate1, TextView tvFiltrate2, TextView tvFiltrate3, TextView tvFiltrate4, TextView tvFiltrate5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFiltrate1 = llFiltrate1;
    this.llFiltrate2 = llFiltrate2;
    this.llFiltrate3 = llFiltrate3;
    this.llFiltrate4 = llFiltrate4;
    this.llFiltrate5 = llFiltrate5;
    this.tvFiltrate1 = tvFiltrate1;
    this.tvFiltrate2 = tvFiltrate2;
    this.tvFiltrate3 = tvFiltrate3;
    this.tvFiltrate4 = tvFiltrate4;
    this.tvFiltrate5 = tvFiltrate5;
  }

  @NonNull
  public static HnAgrotechHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component, so callers need only the inflater, the parent and the attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HnAgrotechHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HnAgrotechHeaderBinding>inflateInternal(inflater, R.layout.widget_hn_agrotech_header, root, attachToRoot, component);
  }

  @NonNull
  public static HnAgrotechHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HnAgrotechHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root is attached nowhere and its layout parameters are not
    // resolved against a parent.
    return ViewDataBinding.<HnAgrotechHeaderBinding>inflateInternal(inflater, R.layout.widget_hn_agrotech_header, null, false, component);
  }

  public static HnAgrotechHeaderBinding bind(@NonNull View view) {
    // Creates the binding for a header view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HnAgrotechHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (HnAgrotechHeaderBinding)bind(component, view, R.layout.widget_hn_agrotech_header);
  }
}

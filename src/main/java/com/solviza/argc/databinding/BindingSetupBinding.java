/*
 * Declares the binding for act_binding_setup_layout, with typed references to three ImageViews, a
 * RelativeLayout row, two TextViews and a ConstraintLayout toolbar. Each inflate and bind overload
 * resolves to ViewDataBinding with this layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and those without a parent inflate detached. The object
 * returned is the concrete subclass the library holds for this layout.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public abstract class BindingSetupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout myInfoBindSetup;

  @NonNull
  public final ImageView phoneNumberMenuIv;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvInfo;

  /**
   * Receives the views in a fixed argument order; a subclass must pass them in that order, since
   * several share a type and a swap would still compile.
   */
  protected BindingSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView icon, RelativeLayout myInfoBindSetup,
      ImageView phoneNumberMenuIv, TextView titleText, ConstraintLayout toolbar, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.icon = icon;
    this.myInfoBindSetup = myInfoBindSetup;
    this.phoneNumberMenuIv = phoneNumberMenuIv;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static BindingSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindingSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindingSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding, adding it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<BindingSetupBinding>inflateInternal(inflater, R.layout.act_binding_setup_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BindingSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, so no layout parameters come from a container.
    return ViewDataBinding.<BindingSetupBinding>inflateInternal(inflater, R.layout.act_binding_setup_layout, null, false, component);
  }

  public static BindingSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindingSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of act_binding_setup_layout, or the library returns no binding of
    // this type and the cast fails.
    return (BindingSetupBinding)bind(component, view, R.layout.act_binding_setup_layout);
  }
}

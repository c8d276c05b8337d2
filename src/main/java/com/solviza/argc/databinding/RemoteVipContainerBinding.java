/*
 * Declares the data-binding class for widget_remote_vip_container. It exposes seven views and
 * declares no bindable variables, so callers set content and text directly on the fields. The view
 * set is a FrameLayout content container, two LinearLayouts and four TextViews, some of them in
 * pairs whose second member is named with Shadow. Every inflate and bind overload hands the layout
 * id to ViewDataBinding's inflateInternal or bind. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public abstract class RemoteVipContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final LinearLayout layoutFarmNameRoot;

  @NonNull
  public final LinearLayout layoutFarmNameRootShadow;

  @NonNull
  public final TextView tvFarmName;

  @NonNull
  public final TextView tvFarmNameShadow;

  @NonNull
  public final TextView vipTipsNotice;

  @NonNull
  public final TextView vipTipsNoticeShadow;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The seven views are stored as given, and
   * the constructor does nothing else.
   */
  protected RemoteVipContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentContainer, LinearLayout layoutFarmNameRoot,
      LinearLayout layoutFarmNameRootShadow, TextView tvFarmName, TextView tvFarmNameShadow,
      TextView vipTipsNotice, TextView vipTipsNoticeShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.layoutFarmNameRoot = layoutFarmNameRoot;
    this.layoutFarmNameRootShadow = layoutFarmNameRootShadow;
    this.tvFarmName = tvFarmName;
    this.tvFarmNameShadow = tvFarmNameShadow;
    this.vipTipsNotice = vipTipsNotice;
    this.vipTipsNoticeShadow = vipTipsNoticeShadow;
  }

  @NonNull
  public static RemoteVipContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteVipContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteVipContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<RemoteVipContainerBinding>inflateInternal(inflater, R.layout.widget_remote_vip_container, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RemoteVipContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root receives no layout parameters from a container.
    return ViewDataBinding.<RemoteVipContainerBinding>inflateInternal(inflater, R.layout.widget_remote_vip_container, null, false, component);
  }

  public static RemoteVipContainerBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteVipContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a widget_remote_vip_container layout for this cast to hold.
    return (RemoteVipContainerBinding)bind(component, view, R.layout.widget_remote_vip_container);
  }
}

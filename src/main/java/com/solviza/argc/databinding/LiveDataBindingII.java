/*
 * Declares the data-binding contract for the frament_live_layout2 layout: eleven final fields for
 * its refresh layout, page layout, toolbar, title bar, title, location, back button and shadow
 * spacers. Instances come only from ViewDataBinding.inflateInternal or bind, which map the layout
 * id to a generated concrete class that fills these fields. The non-deprecated factories add
 * DataBindingUtil's default component and delegate to the deprecated overloads that take an
 * explicit component.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solviza.argc.R;
import com.solviza.widget.tab.live.FrameLayoutCompat;
import com.solviza.widget.tab.live.LivePageLayout;

public abstract class LiveDataBindingII extends ViewDataBinding {
  @NonNull
  public final LinearLayout iAppCommLinearLayout;

  @NonNull
  public final FrameLayout iAppCommTitleBar;

  @NonNull
  public final LivePageLayout iLivePageLayout;

  @NonNull
  public final TextView iLocationTv;

  @NonNull
  public final ConstraintLayout iRootContentLayout;

  @NonNull
  public final View iShadowSpace;

  @NonNull
  public final View iShadowTopSpace;

  @NonNull
  public final SmartRefreshLayout iSmartRefreshLayout;

  @NonNull
  public final TextView iTitleTv;

  @NonNull
  public final FrameLayoutCompat iToolbarChild;

  @NonNull
  public final ImageView widgetLeftBtnBack;

  /**
   * Protected so only a generated subclass can supply the views. _localFieldCount tells
   * ViewDataBinding how many observable local fields to track.
   */
  protected LiveDataBindingII(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout iAppCommLinearLayout, FrameLayout iAppCommTitleBar,
      LivePageLayout iLivePageLayout, TextView iLocationTv, ConstraintLayout iRootContentLayout,
      View iShadowSpace, View iShadowTopSpace, SmartRefreshLayout iSmartRefreshLayout,
      TextView iTitleTv, FrameLayoutCompat iToolbarChild, ImageView widgetLeftBtnBack) {
    // The base class is set up with the root and component before any field assignment, so the
    // views are stored after the framework state exists.
    super(_bindingComponent, _root, _localFieldCount);
    this.iAppCommLinearLayout = iAppCommLinearLayout;
    this.iAppCommTitleBar = iAppCommTitleBar;
    this.iLivePageLayout = iLivePageLayout;
    this.iLocationTv = iLocationTv;
    this.iRootContentLayout = iRootContentLayout;
    this.iShadowSpace = iShadowSpace;
    this.iShadowTopSpace = iShadowTopSpace;
    this.iSmartRefreshLayout = iSmartRefreshLayout;
    this.iTitleTv = iTitleTv;
    this.iToolbarChild = iToolbarChild;
    this.widgetLeftBtnBack = widgetLeftBtnBack;
  }

  @NonNull
  public static LiveDataBindingII inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, or null if none was set, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveDataBindingII inflate(@NonNull LayoutInflater inflater) {
    // This overload never attaches to a parent. The layout is inflated standalone.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LiveDataBindingII bind(@NonNull View view) {
    // For a view already inflated from frament_live_layout2. A view from a different layout makes
    // the framework lookup return a binding of another type or fail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveDataBindingII inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding the data-binding mapper
    // registers for that layout, cast to this abstract type.
    return ViewDataBinding.<LiveDataBindingII>inflateInternal(inflater, R.layout.frament_live_layout2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LiveDataBindingII inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach mean no parent is involved, so root layout params from the XML
    // are not resolved against any container.
    return ViewDataBinding.<LiveDataBindingII>inflateInternal(inflater, R.layout.frament_live_layout2, null, false, component);
  }

  @Deprecated
  public static LiveDataBindingII bind(@NonNull View view, @Nullable Object component) {
    // The framework bind returns a general ViewDataBinding chosen by layout id. The cast holds
    // only when that id maps to a subclass of this type.
    return (LiveDataBindingII)bind(component, view, R.layout.frament_live_layout2);
  }
}

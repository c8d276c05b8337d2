/*
 * Typed handle for act_com_web_compat, with six view fields and four @Bindable properties. The
 * views are an app bar, a collapsing toolbar, a coordinator container, a ViewStub proxy, the
 * AppCommTitleBar toolbar and a NestedScrollWebViews. Getters read the protected property fields
 * directly. The setters are abstract, so the subclass stores each value and decides whether to
 * mark bindings dirty and schedule a rebind. Static inflate and bind overloads route through
 * DataBindingUtil's default component to inflateInternal or bind with the layout id, and cast the
 * binding returned.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solviza.argc.R;
import com.solviza.widget.apptitlebar.AppCommTitleBar;
import com.solviza.widget.x5.CoordinatorLayoutCompat;
import com.solviza.widget.x5.NestedScrollWebViews;

public abstract class CommonWebViewCompat extends ViewDataBinding {
  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final CollapsingToolbarLayout mCollapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayoutCompat mHtmlContainer;

  /**
   * A proxy is held rather than the ViewStub itself, because inflating replaces the stub in the
   * hierarchy. The proxy keeps a handle that stays valid across that change.
   */
  @NonNull
  public final ViewStubProxy miniWindowViewstubLayout;

  @NonNull
  public final AppCommTitleBar toolbar;

  @NonNull
  public final NestedScrollWebViews webView;

  @Bindable
  protected int mColorAccent;

  @Bindable
  protected int mColorAccentTint;

  @Bindable
  protected boolean mHideTitleBar;

  @Bindable
  protected String mTitle;

  protected CommonWebViewCompat(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout mAppBarLayout, CollapsingToolbarLayout mCollapsingToolbarLayout,
      CoordinatorLayoutCompat mHtmlContainer, ViewStubProxy miniWindowViewstubLayout,
      AppCommTitleBar toolbar, NestedScrollWebViews webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAppBarLayout = mAppBarLayout;
    this.mCollapsingToolbarLayout = mCollapsingToolbarLayout;
    this.mHtmlContainer = mHtmlContainer;
    this.miniWindowViewstubLayout = miniWindowViewstubLayout;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  /**
   * Abstract so the subclass chooses what a change triggers. The matching getter only returns the
   * stored field.
   */
  public abstract void setColorAccent(int colorAccent);

  public int getColorAccent() {
    return mColorAccent;
  }

  public abstract void setColorAccentTint(int colorAccentTint);

  public int getColorAccentTint() {
    return mColorAccentTint;
  }

  public abstract void setHideTitleBar(boolean hideTitleBar);

  public boolean getHideTitleBar() {
    return mHideTitleBar;
  }

  /**
   * title may be null.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * With attachToRoot true the view is added to root. root may be null only when attachToRoot is
   * false.
   */
  @NonNull
  public static CommonWebViewCompat inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonWebViewCompat inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonWebViewCompat inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonWebViewCompat>inflateInternal(inflater, R.layout.act_com_web_compat, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonWebViewCompat inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root itself.
    return ViewDataBinding.<CommonWebViewCompat>inflateInternal(inflater, R.layout.act_com_web_compat, null, false, component);
  }

  /**
   * The view must be from act_com_web_compat, or the cast in the overload below fails.
   */
  public static CommonWebViewCompat bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonWebViewCompat bind(@NonNull View view, @Nullable Object component) {
    return (CommonWebViewCompat)bind(component, view, R.layout.act_com_web_compat);
  }
}

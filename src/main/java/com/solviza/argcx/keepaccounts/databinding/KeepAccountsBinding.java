/*
 * Gives typed access to the views of layout activity_keepaccounts_layout: a back image, a toolbar
 * row, a delete label, a title label and a KeepAccountsWebView, each kept in a final field that
 * the constructor sets once. Instances are not made directly. The inflate methods inflate that
 * layout, and the bind methods wrap a view already inflated from it; both go through
 * ViewDataBinding, which creates the concrete subclass. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads that take one.
 */
package com.solviza.argcx.keepaccounts.databinding;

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
import com.solviza.argcx.keepaccounts.R;
import com.solviza.argcx.keepaccounts.web.KeepAccountsWebView;

/**
 * Binding for activity_keepaccounts_layout.
 */
public abstract class KeepAccountsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final KeepAccountsWebView webView;

  /**
   * Only subclasses call this, passing the views they found in the inflated layout; the first
   * three arguments go to ViewDataBinding unchanged.
   */
  protected KeepAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, LinearLayout toolbar, TextView tvDel, TextView tvTitle, KeepAccountsWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.toolbar = toolbar;
    this.tvDel = tvDel;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @NonNull
  public static KeepAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root, as with
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeepAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KeepAccountsBinding>inflateInternal(inflater, R.layout.activity_keepaccounts_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KeepAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KeepAccountsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<KeepAccountsBinding>inflateInternal(inflater, R.layout.activity_keepaccounts_layout, null, false, component);
  }

  public static KeepAccountsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KeepAccountsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_keepaccounts_layout, because the binding is looked up for
    // that layout id and then cast.
    return (KeepAccountsBinding)bind(component, view, R.layout.activity_keepaccounts_layout);
  }
}

/*
 * Declares the binding type for the argclib_farming_detail_feifang layout, holding its TextView
 * tvUav and its X5WebView webview as final fields. Static inflate and bind factories build or wrap
 * that layout through ViewDataBinding helpers, falling back to the default binding component when
 * none is given.
 */
package com.solviza.argc.farming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.common.view.X5WebView;
import com.solviza.argc.farming.R;

/**
 * Binding for argclib_farming_detail_feifang.
 */
public abstract class FarmingDetailViewFeiFang extends ViewDataBinding {
  @NonNull
  public final TextView tvUav;

  @NonNull
  public final X5WebView webview;

  /**
   * Both views come from the concrete binding's constructor and never change afterwards.
   */
  protected FarmingDetailViewFeiFang(Object _bindingComponent, View _root, int _localFieldCount, TextView tvUav, X5WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUav = tvUav;
    this.webview = webview;
  }

  /**
   * With attachToRoot false, a non-null root is used only for layout parameters.
   */
  @NonNull
  public static FarmingDetailViewFeiFang inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Of the inflate overloads, only this one and the parentless one below name the layout; the
   * others forward to them with DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static FarmingDetailViewFeiFang inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FarmingDetailViewFeiFang>inflateInternal(inflater, R.layout.argclib_farming_detail_feifang, root, attachToRoot, component);
  }

  @NonNull
  public static FarmingDetailViewFeiFang inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FarmingDetailViewFeiFang inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FarmingDetailViewFeiFang>inflateInternal(inflater, R.layout.argclib_farming_detail_feifang, null, false, component);
  }

  public static FarmingDetailViewFeiFang bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FarmingDetailViewFeiFang bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from argclib_farming_detail_feifang.
    return (FarmingDetailViewFeiFang)bind(component, view, R.layout.argclib_farming_detail_feifang);
  }
}

/*
 * Gives typed access to the single RecyclerView of wiget_live_page_panel_head_layout and supplies
 * factories that inflate that layout or wrap an already inflated copy. Each path reaches
 * ViewDataBinding with R.layout.wiget_live_page_panel_head_layout. The concrete subclass finds the
 * view and stores it through the protected constructor.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solviza.argc.R;

/**
 * Binding for wiget_live_page_panel_head_layout.
 */
public abstract class LivePageHeadPanelLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass located, and never null after
   * construction.
   */
  @NonNull
  public final RecyclerView iRecyclerView;

  protected LivePageHeadPanelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView iRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iRecyclerView = iRecyclerView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view.
   * The binding component is DataBindingUtil's default.
   */
  @NonNull
  public static LivePageHeadPanelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePageHeadPanelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LivePageHeadPanelLayoutBinding>inflateInternal(inflater, R.layout.wiget_live_page_panel_head_layout, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so the inflated view has no parent.
   */
  @NonNull
  public static LivePageHeadPanelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePageHeadPanelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LivePageHeadPanelLayoutBinding>inflateInternal(inflater, R.layout.wiget_live_page_panel_head_layout, null, false, component);
  }

  /**
   * Binds an existing view rather than inflating one. The view must come from this same layout for
   * the cast to hold.
   */
  public static LivePageHeadPanelLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePageHeadPanelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LivePageHeadPanelLayoutBinding)bind(component, view, R.layout.wiget_live_page_panel_head_layout);
  }
}

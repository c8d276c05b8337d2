/*
 * Gives typed access to the Banner view of wiget_live_page_panel_head_layout2 and supplies
 * factories that inflate that layout or wrap a view already inflated from it. Each path reaches
 * ViewDataBinding with R.layout.wiget_live_page_panel_head_layout2. The concrete subclass finds
 * the Banner and stores it through the protected constructor.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.R;
import com.youth.banner.Banner;

/**
 * Binding for wiget_live_page_panel_head_layout2.
 */
public abstract class LivePageHeadPanelLayoutBinding2 extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass found, and not null after
   * construction.
   */
  @NonNull
  public final Banner iBannerRecyclerView;

  protected LivePageHeadPanelLayoutBinding2(Object _bindingComponent, View _root, int _localFieldCount, Banner iBannerRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iBannerRecyclerView = iBannerRecyclerView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * view. The binding component is DataBindingUtil's default.
   */
  @NonNull
  public static LivePageHeadPanelLayoutBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePageHeadPanelLayoutBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LivePageHeadPanelLayoutBinding2>inflateInternal(inflater, R.layout.wiget_live_page_panel_head_layout2, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so the inflated view is detached.
   */
  @NonNull
  public static LivePageHeadPanelLayoutBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LivePageHeadPanelLayoutBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LivePageHeadPanelLayoutBinding2>inflateInternal(inflater, R.layout.wiget_live_page_panel_head_layout2, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating. The cast assumes the
   * layout id belongs to this binding type.
   */
  public static LivePageHeadPanelLayoutBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LivePageHeadPanelLayoutBinding2 bind(@NonNull View view, @Nullable Object component) {
    return (LivePageHeadPanelLayoutBinding2)bind(component, view, R.layout.wiget_live_page_panel_head_layout2);
  }
}

/*
 * Declares the data-binding type for wiget_live_page_head_layout, exposing its Banner and
 * IRecyclerView. Construction is left to the generated subclass. The static methods give two entry
 * paths: inflate a new tree, or bind an existing one. Both pass DataBindingUtil's default
 * component unless one is given, and both end in ViewDataBinding calls keyed by the layout id.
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
import com.solviza.argcx.banner.Banner;
import com.solviza.widget.hn.IRecyclerView;

public abstract class LivePageHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Banner iBanner;

  @NonNull
  public final IRecyclerView iRecyclerView;

  /**
   * Both views arrive already resolved from the mapped view tree. This constructor only stores
   * them after the base class setup.
   */
  protected LivePageHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner iBanner, IRecyclerView iRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iBanner = iBanner;
    this.iRecyclerView = iRecyclerView;
  }

  @NonNull
  public static LivePageHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so DataBindingUtil's setting affects every binding
    // made this way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LivePageHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree. Callers attach getRoot themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LivePageHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LivePageHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding registered for wiget_live_page_head_layout. The generic
    // argument only fixes the static return type.
    return ViewDataBinding.<LivePageHeadLayoutBinding>inflateInternal(inflater, R.layout.wiget_live_page_head_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LivePageHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with no parent and no attachment.
    return ViewDataBinding.<LivePageHeadLayoutBinding>inflateInternal(inflater, R.layout.wiget_live_page_head_layout, null, false, component);
  }

  @Deprecated
  public static LivePageHeadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Only views inflated from this layout yield an instance of this type through the framework
    // bind.
    return (LivePageHeadLayoutBinding)bind(component, view, R.layout.wiget_live_page_head_layout);
  }
}

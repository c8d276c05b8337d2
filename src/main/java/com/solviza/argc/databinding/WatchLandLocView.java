/*
 * Describes the fragment_watchlandloc layout: back and more buttons, an AmapView, a title
 * TextView, a status-bar spacer, a toolbar and an ArgcMapControlView. The only bindable variable
 * is one click listener, with an abstract setter and a getter that reads the protected field.
 * Every inflate and bind overload passes R.layout.fragment_watchlandloc to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and casts the result to this type. The
 * overloads without a component use DataBindingUtil's default one.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.argc.common.view.ArgcMapControlView;
import com.solviza.map.impl.AmapView;

public abstract class WatchLandLocView extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final AmapView map;

  @NonNull
  public final TextView newTypeName;

  @NonNull
  public final View statusbarViewSpace;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ArgcMapControlView vgMapControls;

  /**
   * Written by the implementing setter. getOnClickListener returns it as stored, without causing a
   * rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Passes the component, root and observed-field count to ViewDataBinding, then keeps one final
   * reference per view.
   */
  protected WatchLandLocView(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack, ImageButton btnMore, AmapView map, TextView newTypeName,
      View statusbarViewSpace, RelativeLayout toolbar, ArgcMapControlView vgMapControls) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnMore = btnMore;
    this.map = map;
    this.newTypeName = newTypeName;
    this.statusbarViewSpace = statusbarViewSpace;
    this.toolbar = toolbar;
    this.vgMapControls = vgMapControls;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static WatchLandLocView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WatchLandLocView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the library maps this layout id to a subclass of this type.
    return (WatchLandLocView)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_watchlandloc, root, attachToRoot, component);
  }

  @NonNull
  public static WatchLandLocView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WatchLandLocView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root has no container layout params.
    return (WatchLandLocView)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_watchlandloc, null, false, component);
  }

  public static WatchLandLocView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WatchLandLocView bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view tree, which must come from fragment_watchlandloc.
    return (WatchLandLocView)ViewDataBinding.bind(component, view, R.layout.fragment_watchlandloc);
  }
}

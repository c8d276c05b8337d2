/*
 * Binding for the four map-control buttons and their shared click listener. The static inflate and
 * bind methods all end in ViewDataBinding calls with the map-controls layout id, and the short
 * forms pass the default binding component.
 */
package com.solviza.argc.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.common.R;

/**
 * Binding for argclib_common_layout_map_controls.
 */
public abstract class MapControlView extends ViewDataBinding {
  @NonNull
  public final ImageView btnGlobal;

  @NonNull
  public final ImageView btnLocate;

  @NonNull
  public final ImageView btnZoomIn;

  @NonNull
  public final ImageView btnZoomOut;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Field count 0: no observable fields are watched, only the plain listener.
   */
  protected MapControlView(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnGlobal, ImageView btnLocate, ImageView btnZoomIn, ImageView btnZoomOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGlobal = btnGlobal;
    this.btnLocate = btnLocate;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
  }

  /**
   * The implementation stores the listener, flags it dirty and asks for a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static MapControlView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapControlView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<MapControlView>inflateInternal(inflater, R.layout.argclib_common_layout_map_controls, root, attachToRoot, component);
  }

  @NonNull
  public static MapControlView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapControlView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent to size the root against.
    return ViewDataBinding.<MapControlView>inflateInternal(inflater, R.layout.argclib_common_layout_map_controls, null, false, component);
  }

  public static MapControlView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapControlView bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from this layout; the cast assumes the binding found is a
    // MapControlView.
    return (MapControlView)bind(component, view, R.layout.argclib_common_layout_map_controls);
  }
}

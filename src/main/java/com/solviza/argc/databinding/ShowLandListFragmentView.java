/*
 * Abstract binding for the `showland_fragment` layout. It exposes a back image, a land list in a
 * `RecyclerView`, an AMap `MapView`, a title text, a toolbar and a divider as final view fields.
 * The only bindable value is a click listener. Its setter is abstract and its getter returns the
 * stored field. All the static `inflate` and `bind` overloads resolve to the same layout id, and
 * the short forms pass the default binding component.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.solviza.argc.R;

public abstract class ShowLandListFragmentView extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView lvLand;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView newTypeName;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final View viewDivider;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores the resolved views. `_localFieldCount` is passed on unchanged to `ViewDataBinding`.
   */
  protected ShowLandListFragmentView(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, RecyclerView lvLand, MapView mapView, TextView newTypeName,
      ConstraintLayout toolbar, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.lvLand = lvLand;
    this.mapView = mapView;
    this.newTypeName = newTypeName;
    this.toolbar = toolbar;
    this.viewDivider = viewDivider;
  }

  /**
   * Implementations must keep the listener in `mOnClickListener`, because `getOnClickListener`
   * returns that field.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * When `attachToRoot` is false, `root` only provides the layout context and does not receive the
   * view.
   */
  @NonNull
  public static ShowLandListFragmentView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShowLandListFragmentView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ShowLandListFragmentView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShowLandListFragmentView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is cast to this type, which holds only when the layout id maps to a
    // subclass of it.
    return (ShowLandListFragmentView)ViewDataBinding.<ShowLandListFragmentView>inflateInternal(inflater, R.layout.showland_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShowLandListFragmentView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ShowLandListFragmentView)ViewDataBinding.<ShowLandListFragmentView>inflateInternal(inflater, R.layout.showland_fragment, null, false, component);
  }

  @Deprecated
  public static ShowLandListFragmentView bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a `showland_fragment` layout.
    return (ShowLandListFragmentView)bind(component, view, R.layout.showland_fragment);
  }
}

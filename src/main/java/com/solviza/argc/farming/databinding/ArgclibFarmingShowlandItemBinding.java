/*
 * Wraps argclib_farming_showland_item in a data-binding holder and exposes its
 * LandShapeMultipleView, three text views and a plain View as final fields. The protected
 * constructor takes these views in a fixed order from the subclass. Every static bind or inflate
 * overload ends in ViewDataBinding's bind or inflateInternal with this layout's id, then casts the
 * result. Overloads without a component argument use DataBindingUtil's default component; the ones
 * that take a component are deprecated.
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

import com.solviza.argc.farming.R;
import com.solviza.argc.farming.view.LandShapeMultipleView;

public abstract class ArgclibFarmingShowlandItemBinding extends ViewDataBinding {
  @NonNull
  public final LandShapeMultipleView ivLand;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLand;

  @NonNull
  public final View vColor;

  /**
   * This parameter order differs from the slot order used in the Impl. There ivLand is slot 1,
   * tvArea 3, tvInfo 5, tvLand 2 and vColor 4, and the casts there must keep that pairing.
   */
  protected ArgclibFarmingShowlandItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LandShapeMultipleView ivLand, TextView tvArea, TextView tvInfo,
      TextView tvLand, View vColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLand = ivLand;
    this.tvArea = tvArea;
    this.tvInfo = tvInfo;
    this.tvLand = tvLand;
    this.vColor = vColor;
  }

  public static ArgclibFarmingShowlandItemBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArgclibFarmingShowlandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArgclibFarmingShowlandItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the view is bound as this layout. The component may be null.
    return (ArgclibFarmingShowlandItemBinding)bind(component, view, R.layout.argclib_farming_showland_item);
  }

  @Deprecated
  @NonNull
  public static ArgclibFarmingShowlandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only sized for it.
    return (ArgclibFarmingShowlandItemBinding)inflateInternal(inflater, R.layout.argclib_farming_showland_item, root, attachToRoot, component);
  }

  @NonNull
  public static ArgclibFarmingShowlandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArgclibFarmingShowlandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must place getRoot() itself.
    return (ArgclibFarmingShowlandItemBinding)inflateInternal(inflater, R.layout.argclib_farming_showland_item, null, false, component);
  }
}

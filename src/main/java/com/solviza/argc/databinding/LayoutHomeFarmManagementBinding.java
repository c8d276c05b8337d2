/*
 * Exposes the four RelativeLayout views of layout_home_farm_management as final fields and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_home_farm_management. The concrete subclass locates the views and fills the
 * fields through the protected constructor.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.R;

/**
 * Binding for layout_home_farm_management.
 */
public abstract class LayoutHomeFarmManagementBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass located for this id, and never
   * reassigned afterwards.
   */
  @NonNull
  public final RelativeLayout rlNongji;

  @NonNull
  public final RelativeLayout rlPinkong;

  @NonNull
  public final RelativeLayout rlShuifei;

  @NonNull
  public final RelativeLayout rlWulian;

  /**
   * All four views share one type, so passing them in the wrong order would still compile but
   * would wire each field to the wrong view.
   */
  protected LayoutHomeFarmManagementBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlNongji, RelativeLayout rlPinkong, RelativeLayout rlShuifei, RelativeLayout rlWulian) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlNongji = rlNongji;
    this.rlPinkong = rlPinkong;
    this.rlShuifei = rlShuifei;
    this.rlWulian = rlWulian;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself. The component is DataBindingUtil's default.
   */
  @NonNull
  public static LayoutHomeFarmManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeFarmManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeFarmManagementBinding>inflateInternal(inflater, R.layout.layout_home_farm_management, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent, so the returned root view is detached.
   */
  @NonNull
  public static LayoutHomeFarmManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeFarmManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeFarmManagementBinding>inflateInternal(inflater, R.layout.layout_home_farm_management, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one. The cast relies
   * on the layout id belonging to this binding type.
   */
  public static LayoutHomeFarmManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeFarmManagementBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHomeFarmManagementBinding)bind(component, view, R.layout.layout_home_farm_management);
  }
}

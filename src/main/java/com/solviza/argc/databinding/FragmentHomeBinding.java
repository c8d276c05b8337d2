/*
 * Exposes the views of the fragment_home layout as typed fields, plus one bindable Boolean,
 * withoutFarm, and provides the static entry points that build a binding. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with R.layout.fragment_home, using
 * DataBindingUtil's default component when none is given. FragmentHomeBindingImpl supplies the
 * concrete view mapping and the setter that turns withoutFarm into the draw-land button's
 * visibility.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.main.HomeBroadcastFloatButton;
import com.solviza.view.DrawLandFloatButton;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final DrawLandFloatButton btDrawLand;

  @NonNull
  public final HomeBroadcastFloatButton btnBroadcastFloat;

  @NonNull
  public final ImageView btnGoTop;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ConstraintLayout vgContent;

  /**
   * Holds the last value passed to setWithoutFarm, unchanged, so getWithoutFarm returns exactly
   * what was stored; it is null until a setter runs.
   */
  @Bindable
  protected Boolean mWithoutFarm;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawLandFloatButton btDrawLand, HomeBroadcastFloatButton btnBroadcastFloat,
      ImageView btnGoTop, ImageView ivGuide, ConstraintLayout vgContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDrawLand = btDrawLand;
    this.btnBroadcastFloat = btnBroadcastFloat;
    this.btnGoTop = btnGoTop;
    this.ivGuide = ivGuide;
    this.vgContent = vgContent;
  }

  /**
   * The concrete subclass stores the value, marks it dirty and schedules a rebind, so views change
   * only when bindings next execute, not during this call.
   */
  public abstract void setWithoutFarm(@Nullable Boolean withoutFarm);

  @Nullable
  public Boolean getWithoutFarm() {
    return mWithoutFarm;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * These deprecated overloads take an explicit component; the non-deprecated overloads forward
   * here with DataBindingUtil's default component, so all inflation shares this one path.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated; the layout id tells the library which binding class to
   * build, and the cast expects that class to be a FragmentHomeBinding.
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}

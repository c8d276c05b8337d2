/*
 * Declares the typed binding for the control_fragment_home layout. It holds fourteen public view
 * fields and two bindable variables, a nullable view model and a click listener. Its static
 * factories inflate or bind that layout: the overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads, and those hand the layout id
 * to ViewDataBinding, which builds the concrete subclass. Callers then supply the listener and
 * view model through the abstract setters, which the subclass implements.
 */
package com.solviza.fertilizer.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.center.widget.LineView;
import com.solviza.center.widget.TitleView;
import com.solviza.fertilizer.control.R;
import com.solviza.fertilizer.control.vm.ControlHomeViewModel;

public abstract class ControlHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNewsList;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final FrameLayout llMap;

  @NonNull
  public final LineView messageLine1;

  @NonNull
  public final LineView messageLine2;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TitleView systemAdd;

  @NonNull
  public final RecyclerView systemList;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView tvFarmName;

  /**
   * Backing field for getVm. It stays null until the concrete binding's setVm stores a value, so
   * callers of getVm must handle null.
   */
  @Bindable
  protected ControlHomeViewModel mVm;

  /**
   * Backing field for getOnClick. The concrete binding reads it when it rebinds and attaches it to
   * the clickable views. It is null until setOnClick stores a listener.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Receives views already found in the inflated hierarchy, in the fixed order the subclass passes
   * them. _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected ControlHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNewsList, TextView hint, ImageView ivBack, ImageView ivMore,
      ImageView ivSetting, FrameLayout llMap, LineView messageLine1, LineView messageLine2,
      RecyclerView messageList, NestedScrollView nestedScrollView, TitleView systemAdd,
      RecyclerView systemList, ConstraintLayout title, TextView tvFarmName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNewsList = clNewsList;
    this.hint = hint;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivSetting = ivSetting;
    this.llMap = llMap;
    this.messageLine1 = messageLine1;
    this.messageLine2 = messageLine2;
    this.messageList = messageList;
    this.nestedScrollView = nestedScrollView;
    this.systemAdd = systemAdd;
    this.systemList = systemList;
    this.title = title;
    this.tvFarmName = tvFarmName;
  }

  /**
   * The subclass decides what storing a view model triggers; passing null clears the stored
   * reference.
   */
  public abstract void setVm(@Nullable ControlHomeViewModel vm);

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public ControlHomeViewModel getVm() {
    return mVm;
  }

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Uses the default component. As with LayoutInflater, attachToRoot true adds the inflated root
   * to root.
   */
  @NonNull
  public static ControlHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so nothing is attached and the result is not added to any container.
   */
  @NonNull
  public static ControlHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null; the layout id tells inflateInternal which binding to create.
   */
  @NonNull
  @Deprecated
  public static ControlHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControlHomeBinding>inflateInternal(inflater, R.layout.control_fragment_home, root, attachToRoot, component);
  }

  /**
   * Behaves like the four-argument form with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ControlHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControlHomeBinding>inflateInternal(inflater, R.layout.control_fragment_home, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from control_fragment_home, using the default component.
   */
  public static ControlHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (ControlHomeBinding)bind(component, view, R.layout.control_fragment_home);
  }
}

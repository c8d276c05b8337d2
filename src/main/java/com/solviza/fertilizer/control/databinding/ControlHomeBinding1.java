/*
 * Declares the typed binding for control_activity_control_home. It holds thirteen public view
 * fields and one bindable click listener, and has no view model or back button. The static
 * factories work the same way as the fragment binding's: the short overloads supply the default
 * component, and the deprecated overloads pass this layout id to ViewDataBinding, which creates
 * the concrete subclass. The listener is supplied through the abstract setOnClick, which the
 * subclass implements.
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

public abstract class ControlHomeBinding1 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNewsList;

  @NonNull
  public final TextView hint;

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
   * Read by the concrete binding on each rebind and attached to the clickable views. It is null
   * until setOnClick stores one.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The parameter order must match the order in which the subclass passes its bindings array
   * entries.
   */
  protected ControlHomeBinding1(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNewsList, TextView hint, ImageView ivMore, ImageView ivSetting,
      FrameLayout llMap, LineView messageLine1, LineView messageLine2, RecyclerView messageList,
      NestedScrollView nestedScrollView, TitleView systemAdd, RecyclerView systemList,
      ConstraintLayout title, TextView tvFarmName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNewsList = clNewsList;
    this.hint = hint;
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
   * Implemented by the subclass; passing null detaches the listener on the next rebind.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * With attachToRoot true, the inflated root is added to root, as LayoutInflater does.
   */
  @NonNull
  public static ControlHomeBinding1 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching; uses the default component.
   */
  @NonNull
  public static ControlHomeBinding1 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlHomeBinding1 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the binding for control_activity_control_home through ViewDataBinding; component may
    // be null.
    return ViewDataBinding.<ControlHomeBinding1>inflateInternal(inflater, R.layout.control_activity_control_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ControlHomeBinding1 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ControlHomeBinding1>inflateInternal(inflater, R.layout.control_activity_control_home, null, false, component);
  }

  /**
   * Binds a view already inflated from control_activity_control_home.
   */
  public static ControlHomeBinding1 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlHomeBinding1 bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding builds the binding from the layout id, and the result is cast to this type.
    return (ControlHomeBinding1)bind(component, view, R.layout.control_activity_control_home);
  }
}

/*
 * Holds direct references to nine views of the item_farming_head layout and offers static ways to
 * obtain them. The inflate overloads build a new view tree from that layout, and the bind
 * overloads wrap an existing tree. Each overload without a component argument fetches
 * DataBindingUtil's default component and forwards to its deprecated twin. That twin hands the
 * layout id to ViewDataBinding's inflateInternal or bind. The resolved views reach this abstract
 * class through its constructor, from a subclass that maps them out of the inflated tree.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.R;
import com.solviza.view.SexTextView;

public abstract class FarmingHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cashcropFuncLayout;

  @NonNull
  public final TextView changetv;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout cropinfo;

  @NonNull
  public final SexTextView grainCrop;

  @NonNull
  public final RecyclerView iRecyclerView;

  @NonNull
  public final TextView nocrop;

  @NonNull
  public final TextView sxfunctv;

  @NonNull
  public final ConstraintLayout topContentLayout;

  /**
   * Views arrive already resolved and cast by the subclass, and each is stored once in a final
   * field, so callers read them without further lookups; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected FarmingHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cashcropFuncLayout, TextView changetv, LinearLayout container,
      FrameLayout cropinfo, SexTextView grainCrop, RecyclerView iRecyclerView, TextView nocrop,
      TextView sxfunctv, ConstraintLayout topContentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashcropFuncLayout = cashcropFuncLayout;
    this.changetv = changetv;
    this.container = container;
    this.cropinfo = cropinfo;
    this.grainCrop = grainCrop;
    this.iRecyclerView = iRecyclerView;
    this.nocrop = nocrop;
    this.sxfunctv = sxfunctv;
    this.topContentLayout = topContentLayout;
  }

  @NonNull
  public static FarmingHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FarmingHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the new tree is returned unattached, whatever attachToRoot says; with a
    // root and attachToRoot true it is added to that root.
    return ViewDataBinding.<FarmingHeadLayoutBinding>inflateInternal(inflater, R.layout.item_farming_head, root, attachToRoot, component);
  }

  @NonNull
  public static FarmingHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FarmingHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned tree is detached and the caller must add it somewhere.
    return ViewDataBinding.<FarmingHeadLayoutBinding>inflateInternal(inflater, R.layout.item_farming_head, null, false, component);
  }

  public static FarmingHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FarmingHeadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_farming_head tree; the result of ViewDataBinding.bind
    // is cast to this type.
    return (FarmingHeadLayoutBinding)bind(component, view, R.layout.item_farming_head);
  }
}

/*
 * Declares the typed binding for the argclib_farming_create_yichangqingkuanginfo layout. It holds
 * final references to four views and two bindable variables: a click listener and the yichang
 * string. Callers get an instance from an inflate overload, which inflates the layout and binds
 * it, or from bind, which attaches to a view that is already inflated. Every path reaches
 * ViewDataBinding with the same layout id. The setters are abstract, so a subclass decides how a
 * new value reaches the views, and the getters only return the last stored value.
 */
package com.solviza.argc.farming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.farming.R;

public abstract class FarmingCreateViewYichang extends ViewDataBinding {
  /**
   * Each view reference is assigned once in the constructor from the views the subclass looked up,
   * and never changes after that.
   */
  @NonNull
  public final LinearLayout llFarmingSfsd;

  @NonNull
  public final LinearLayout llYichang;

  @NonNull
  public final TextView tvYichangType;

  @NonNull
  public final ImageView tvYichangTypeRight;

  /**
   * Kept here only so getOnClickListener can return it; only a setter override replaces it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected String mYichang;

  protected FarmingCreateViewYichang(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFarmingSfsd, LinearLayout llYichang, TextView tvYichangType,
      ImageView tvYichangTypeRight) {
    // The superclass call has to come first, and _localFieldCount is passed on so ViewDataBinding
    // can size its observable-field slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.llFarmingSfsd = llFarmingSfsd;
    this.llYichang = llYichang;
    this.tvYichangType = tvYichangType;
    this.tvYichangTypeRight = tvYichangTypeRight;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setYichang(@Nullable String yichang);

  @Nullable
  public String getYichang() {
    return mYichang;
  }

  @NonNull
  public static FarmingCreateViewYichang inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FarmingCreateViewYichang inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FarmingCreateViewYichang>inflateInternal(inflater, R.layout.argclib_farming_create_yichangqingkuanginfo, root, attachToRoot, component);
  }

  @NonNull
  public static FarmingCreateViewYichang inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FarmingCreateViewYichang inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container until something
    // adds it.
    return ViewDataBinding.<FarmingCreateViewYichang>inflateInternal(inflater, R.layout.argclib_farming_create_yichangqingkuanginfo, null, false, component);
  }

  public static FarmingCreateViewYichang bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FarmingCreateViewYichang bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding by layout id, so the cast succeeds only when view is the root of
    // this layout.
    return (FarmingCreateViewYichang)bind(component, view, R.layout.argclib_farming_create_yichangqingkuanginfo);
  }
}

/*
 * Exposes the views of the farming_create_yichangqingkuanginfo layout together with two bindable
 * values, the yichang string and a click listener. Instances are created by inflating or binding
 * that layout. Getters return the stored fields directly, while the setters are abstract so the
 * concrete subclass can record which value changed and schedule a rebind. Factory overloads
 * without a component use DataBindingUtil.getDefaultComponent(), and every overload passes the
 * same layout id.
 */
package com.solviza.argc.databinding;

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

import com.solviza.argc.R;

public abstract class FarmingCreateViewYichang extends ViewDataBinding {
  @NonNull
  public final LinearLayout llFarmingSfsd;

  @NonNull
  public final LinearLayout llYichang;

  @NonNull
  public final TextView tvYichangType;

  @NonNull
  public final ImageView tvYichangTypeRight;

  /**
   * Written through setYichang in the subclass; executeBindings copies it into the text of
   * tvYichangType.
   */
  @Bindable
  protected String mYichang;

  /**
   * The same listener instance is attached to both tvYichangType and tvYichangTypeRight, so one
   * handler serves both views and must tell them apart by the View it receives.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FarmingCreateViewYichang(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llFarmingSfsd, LinearLayout llYichang, TextView tvYichangType,
      ImageView tvYichangTypeRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llFarmingSfsd = llFarmingSfsd;
    this.llYichang = llYichang;
    this.tvYichangType = tvYichangType;
    this.tvYichangTypeRight = tvYichangTypeRight;
  }

  /**
   * Implementations must also flag the change and request a rebind. Assigning mYichang directly
   * would leave the shown text stale until some other change triggers executeBindings.
   */
  public abstract void setYichang(@Nullable String yichang);

  @Nullable
  public String getYichang() {
    return mYichang;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FarmingCreateViewYichang inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FarmingCreateViewYichang inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which view tree is built, and the data binding mapper
    // picks the concrete binding class for that id.
    return ViewDataBinding.<FarmingCreateViewYichang>inflateInternal(inflater, R.layout.farming_create_yichangqingkuanginfo, root, attachToRoot, component);
  }

  @NonNull
  public static FarmingCreateViewYichang inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FarmingCreateViewYichang inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FarmingCreateViewYichang>inflateInternal(inflater, R.layout.farming_create_yichangqingkuanginfo, null, false, component);
  }

  public static FarmingCreateViewYichang bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FarmingCreateViewYichang bind(@NonNull View view, @Nullable Object component) {
    return (FarmingCreateViewYichang)bind(component, view, R.layout.farming_create_yichangqingkuanginfo);
  }
}

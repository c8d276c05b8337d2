/*
 * Declares the data-binding contract for the item_rain_num layout: two comparison icons and three
 * text views exposed as final fields, plus two bindable variables, a RainNum record and a vertical
 * flag. Both setters are abstract, so a subclass must store the values and refresh the views,
 * while the getters only read the protected fields. The inflate and bind overloads that take no
 * component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * component-taking versions. Those versions inflate item_rain_num or bind an existing view of it.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.bean.RainNum;

public abstract class ItemRainNumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAllCompare;

  @NonNull
  public final ImageView ivDayCompare;

  @NonNull
  public final TextView tvAllRain;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayRain;

  @Bindable
  protected RainNum mRainNum;

  /**
   * Being a primitive, it is false until setVertical is called, and getVertical never returns
   * null.
   */
  @Bindable
  protected boolean mVertical;

  /**
   * The view arguments are stored unchanged; the first three arguments go straight to
   * ViewDataBinding.
   */
  protected ItemRainNumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAllCompare, ImageView ivDayCompare, TextView tvAllRain, TextView tvDate,
      TextView tvDayRain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAllCompare = ivAllCompare;
    this.ivDayCompare = ivDayCompare;
    this.tvAllRain = tvAllRain;
    this.tvDate = tvDate;
    this.tvDayRain = tvDayRain;
  }

  public abstract void setRainNum(@Nullable RainNum rainNum);

  @Nullable
  public RainNum getRainNum() {
    return mRainNum;
  }

  public abstract void setVertical(boolean vertical);

  public boolean getVertical() {
    return mVertical;
  }

  @NonNull
  public static ItemRainNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRainNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRainNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned unattached and without a
    // container's layout params.
    return ViewDataBinding.<ItemRainNumBinding>inflateInternal(inflater, R.layout.item_rain_num, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemRainNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRainNumBinding>inflateInternal(inflater, R.layout.item_rain_num, root, attachToRoot, component);
  }

  public static ItemRainNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRainNumBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class whose instance is cast here, so the view must come
    // from item_rain_num.
    return (ItemRainNumBinding)bind(component, view, R.layout.item_rain_num);
  }
}

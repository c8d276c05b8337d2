/*
 * Gives typed, final references to the views of the crop and date choosing layout and holds two
 * bindable Boolean flags, showDate and showSowingType, whose setters are left to a subclass. Every
 * inflate and bind entry point ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.argcxlib_cropselect_activity_choose_crop_date, and the data binding framework then
 * builds the concrete subclass for that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Views are fixed when the constructor runs, and the flags
 * should change only through the setters so that a rebind can be scheduled.
 */
package com.solviza.argcx.cropselect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.map.common.ui.SolvizaAppBar;
import com.solviza.argc.common.widget.ClearEditText;
import com.solviza.argcx.cropselect.R;
import com.solviza.view.SexTextView;

public abstract class ArgcxlibCropselectActivityChooseCropDateBinding extends ViewDataBinding {

  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final ImageView btConfirmBg;

  @NonNull
  public final SexTextView cashCrop;

  @NonNull
  public final SexTextView grainCrop;

  @NonNull
  public final SolvizaAppBar iAppCommTitleBar;

  @NonNull
  public final ConstraintLayout iConstraintLayout;

  @NonNull
  public final ClearEditText iSearch;

  @NonNull
  public final View iSpace;

  @NonNull
  public final LinearLayout jingzuo;

  @NonNull
  public final LinearLayout liangzuo;

  @NonNull
  public final RadioButton rbSowing1;

  @NonNull
  public final RadioButton rbSowing2;

  @NonNull
  public final RadioGroup rgSowingType;

  @NonNull
  public final RecyclerView rlChooseCrop;

  @NonNull
  public final RecyclerView rlJingzuoListview;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final Space theSpace;

  @NonNull
  public final FrameLayout timePicker;

  @NonNull
  public final LinearLayout tvChooseCrop;

  @NonNull
  public final TextView tvChooseDate;

  @NonNull
  public final TextView tvChooseSowingType;

  @NonNull
  public final TextView tvDes;

  /**
   * Null until setShowDate is called, and the getter returns it unchanged, so callers of
   * getShowDate must handle null.
   */
  @Bindable
  protected Boolean mShowDate;

  /**
   * Same rules as mShowDate: null until set, and read back as is by getShowSowingType.
   */
  @Bindable
  protected Boolean mShowSowingType;

  /**
   * The caller has already located every view; each argument is stored into the matching final
   * field, and _localFieldCount tells the superclass how many observable fields it tracks.
   */
  protected ArgcxlibCropselectActivityChooseCropDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btConfirm, ImageView btConfirmBg, SexTextView cashCrop,
      SexTextView grainCrop, SolvizaAppBar iAppCommTitleBar, ConstraintLayout iConstraintLayout,
      ClearEditText iSearch, View iSpace, LinearLayout jingzuo, LinearLayout liangzuo,
      RadioButton rbSowing1, RadioButton rbSowing2, RadioGroup rgSowingType,
      RecyclerView rlChooseCrop, RecyclerView rlJingzuoListview, NestedScrollView scroll,
      Space theSpace, FrameLayout timePicker, LinearLayout tvChooseCrop, TextView tvChooseDate,
      TextView tvChooseSowingType, TextView tvDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.btConfirmBg = btConfirmBg;
    this.cashCrop = cashCrop;
    this.grainCrop = grainCrop;
    this.iAppCommTitleBar = iAppCommTitleBar;
    this.iConstraintLayout = iConstraintLayout;
    this.iSearch = iSearch;
    this.iSpace = iSpace;
    this.jingzuo = jingzuo;
    this.liangzuo = liangzuo;
    this.rbSowing1 = rbSowing1;
    this.rbSowing2 = rbSowing2;
    this.rgSowingType = rgSowingType;
    this.rlChooseCrop = rlChooseCrop;
    this.rlJingzuoListview = rlJingzuoListview;
    this.scroll = scroll;
    this.theSpace = theSpace;
    this.timePicker = timePicker;
    this.tvChooseCrop = tvChooseCrop;
    this.tvChooseDate = tvChooseDate;
    this.tvChooseSowingType = tvChooseSowingType;
    this.tvDes = tvDes;
  }

  /**
   * In the subclass in this package, the setter stores the value, marks its dirty bit and requests
   * a rebind; assigning mShowDate directly would skip that and leave the views unchanged.
   */
  public abstract void setShowDate(@Nullable Boolean showDate);

  @Nullable
  public Boolean getShowDate() {
    return mShowDate;
  }

  public abstract void setShowSowingType(@Nullable Boolean showSowingType);

  @Nullable
  public Boolean getShowSowingType() {
    return mShowSowingType;
  }

  /**
   * Uses the default binding component; root supplies layout parameters and attachToRoot decides
   * whether the new tree is added to it.
   */
  @NonNull
  public static ArgcxlibCropselectActivityChooseCropDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ArgcxlibCropselectActivityChooseCropDateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArgcxlibCropselectActivityChooseCropDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The type argument fixes the return type, and the layout id tells the framework which binding
    // class to build.
    return ViewDataBinding.<ArgcxlibCropselectActivityChooseCropDateBinding>inflateInternal(inflater, R.layout.argcxlib_cropselect_activity_choose_crop_date, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ArgcxlibCropselectActivityChooseCropDateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the root view gets no layout parameters from any container until it is
    // added to one.
    return ViewDataBinding.<ArgcxlibCropselectActivityChooseCropDateBinding>inflateInternal(inflater, R.layout.argcxlib_cropselect_activity_choose_crop_date, null, false, component);
  }

  public static ArgcxlibCropselectActivityChooseCropDateBinding bind(@NonNull View view) {
    // view should be the root of this layout as inflated; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArgcxlibCropselectActivityChooseCropDateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The framework returns a general ViewDataBinding, so the cast narrows it to this layout's
    // type.
    return (ArgcxlibCropselectActivityChooseCropDateBinding)bind(component, view, R.layout.argcxlib_cropselect_activity_choose_crop_date);
  }
}

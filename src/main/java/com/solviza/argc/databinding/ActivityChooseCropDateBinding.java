/*
 * Abstract data-binding holder for the activity_choose_crop_date layout: twenty-four final view
 * references plus two Boolean bindable variables, showDate and showSowingType.
 * ActivityChooseCropDateBindingImpl fills the view fields from its mapped bindings array and
 * implements both setters. In that class showDate shows or hides the time picker and its date
 * label, and showSowingType does the same for the sowing-type radio group and its label. The
 * static factories inflate or bind R.layout.activity_choose_crop_date, using the default binding
 * component when none is given.
 */
package com.solviza.argc.databinding;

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

import com.solviza.argc.R;
import com.solviza.argcx.eyerecognition.widget.ClearEditText;
import com.solviza.view.SexTextView;

public abstract class ActivityChooseCropDateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionBarBack;

  @NonNull
  public final ImageView actionBarBg;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final TextView btConfirm;

  @NonNull
  public final ImageView btConfirmBg;

  @NonNull
  public final SexTextView cashCrop;

  @NonNull
  public final SexTextView grainCrop;

  /**
   * In the implementation this is bindings slot 0, the layout root.
   */
  @NonNull
  public final ConstraintLayout iConstraintLayout;

  @NonNull
  public final ClearEditText iSearch;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View iSpace;

  @NonNull
  public final LinearLayout jingzuo;

  @NonNull
  public final LinearLayout liangzuo;

  /**
   * The two sowing options are children of rgSowingType, so hiding the group through
   * showSowingType hides them as well.
   */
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

  /**
   * Its visibility is driven by showDate; callers should not expect any visibility they set
   * directly to survive the next rebind.
   */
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
   * Null is allowed and is passed unchanged to BindingAdapters.visibleOrGone for timePicker and
   * tvChooseDate.
   */
  @Bindable
  protected Boolean mShowDate;

  /**
   * Drives visibility of rgSowingType and tvChooseSowingType the same way showDate drives the date
   * views.
   */
  @Bindable
  protected Boolean mShowSowingType;

  /**
   * The parameter order must match the casts in the implementation's super call, because each slot
   * of its bindings array is matched to a field by position here.
   */
  protected ActivityChooseCropDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView actionBarBack, ImageView actionBarBg, TextView actionBarTitle,
      TextView btConfirm, ImageView btConfirmBg, SexTextView cashCrop, SexTextView grainCrop,
      ConstraintLayout iConstraintLayout, ClearEditText iSearch, View iSpace, LinearLayout jingzuo,
      LinearLayout liangzuo, RadioButton rbSowing1, RadioButton rbSowing2, RadioGroup rgSowingType,
      RecyclerView rlChooseCrop, RecyclerView rlJingzuoListview, NestedScrollView scroll,
      Space theSpace, FrameLayout timePicker, LinearLayout tvChooseCrop, TextView tvChooseDate,
      TextView tvChooseSowingType, TextView tvDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarBack = actionBarBack;
    this.actionBarBg = actionBarBg;
    this.actionBarTitle = actionBarTitle;
    this.btConfirm = btConfirm;
    this.btConfirmBg = btConfirmBg;
    this.cashCrop = cashCrop;
    this.grainCrop = grainCrop;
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
   * The implementation stores the value, marks the date flag dirty and requests a rebind, so the
   * views change on the next binding pass, not immediately.
   */
  public abstract void setShowDate(@Nullable Boolean showDate);

  /**
   * Returns the last value set, or null before any set.
   */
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
   * Delegates to the four-argument overload with the default binding component.
   */
  @NonNull
  public static ActivityChooseCropDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChooseCropDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no layout parameters from a
   * container.
   */
  @Deprecated
  @NonNull
  public static ActivityChooseCropDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityChooseCropDateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_crop_date, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityChooseCropDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityChooseCropDateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_choose_crop_date, root, attachToRoot, bindingComponent);
  }

  /**
   * For a view already inflated from activity_choose_crop_date, using the default binding
   * component.
   */
  public static ActivityChooseCropDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseCropDateBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityChooseCropDateBinding)bind(bindingComponent, view, R.layout.activity_choose_crop_date);
  }
}

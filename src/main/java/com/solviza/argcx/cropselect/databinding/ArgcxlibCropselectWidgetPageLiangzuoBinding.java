/*
 * Binds the crop selection page layout to typed references for its eleven child views: a scroll
 * container, a linear section, a sowing-type radio group with two buttons, a crop list, a spacer,
 * a time picker frame and three text views. inflate() adds the layout's views straight into the
 * given parent and then hands that parent to bind(), so the parent itself becomes the root. bind()
 * resolves every child by ID and builds the instance only once all of them are found, so the
 * public fields are never null after construction.
 */
package com.solviza.argcx.cropselect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argcx.cropselect.R;

import java.util.Objects;

/**
 * 粮作选择
 */
public final class ArgcxlibCropselectWidgetPageLiangzuoBinding implements ViewBinding {
  /**
   * The root returned by getRoot(); when the binding is created through inflate(), this is the
   * caller's parent, not a view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final LinearLayout liangzuo;

  @NonNull
  public final RadioButton rbSowing1;

  @NonNull
  public final RadioButton rbSowing2;

  @NonNull
  public final RadioGroup rgSowingType;

  /**
   * 种粮种植品种集合
   */
  @NonNull
  public final RecyclerView rlChooseCrop;

  @NonNull
  public final Space theSpace;

  /**
   * 时间转轮
   */
  @NonNull
  public final FrameLayout timePicker;

  /**
   * 点击选择日期
   */
  @NonNull
  public final TextView tvChooseDate;

  /**
   * 种粮种植方式提示
   */
  @NonNull
  public final TextView tvChooseSowingType;

  /**
   * 页面描述信息
   */
  @NonNull
  public final TextView tvDes;

  /**
   * Private so that instances come only from bind(), which has already checked each argument for
   * null.
   */
  private ArgcxlibCropselectWidgetPageLiangzuoBinding(@NonNull View rootView,
      @NonNull NestedScrollView container, @NonNull LinearLayout liangzuo,
      @NonNull RadioButton rbSowing1, @NonNull RadioButton rbSowing2,
      @NonNull RadioGroup rgSowingType, @NonNull RecyclerView rlChooseCrop,
      @NonNull Space theSpace, @NonNull FrameLayout timePicker, @NonNull TextView tvChooseDate,
      @NonNull TextView tvChooseSowingType, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.container = container;
    this.liangzuo = liangzuo;
    this.rbSowing1 = rbSowing1;
    this.rbSowing2 = rbSowing2;
    this.rgSowingType = rgSowingType;
    this.rlChooseCrop = rlChooseCrop;
    this.theSpace = theSpace;
    this.timePicker = timePicker;
    this.tvChooseDate = tvChooseDate;
    this.tvChooseSowingType = tvChooseSowingType;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgcxlibCropselectWidgetPageLiangzuoBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is required because the inflated views are attached to it and it then serves as
    // the binding root; a null parent fails here with the message "parent" rather than later
    // inside the inflater.
    Objects.requireNonNull(parent, "parent");
    // Inflating with a non-null root attaches the views to parent, so the returned view is not
    // needed; the lookups that follow search parent.
    inflater.inflate(R.layout.argcxlib_cropselect_widget_page_liangzuo, parent);
    return bind(parent);
  }

  @NonNull
  public static ArgcxlibCropselectWidgetPageLiangzuoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first ID
    // that was not found. Example: if container, liangzuo and rbSowing1 resolve but rb_sowing_2
    // does not, the block exits with id = R.id.rb_sowing_2 and the exception names that resource;
    // views later in the order are never searched.
    missingId: {
      id = R.id.container;
      NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.liangzuo;
      LinearLayout liangzuo = ViewBindings.findChildViewById(rootView, id);
      if (liangzuo == null) {
        break missingId;
      }

      id = R.id.rb_sowing_1;
      RadioButton rbSowing1 = ViewBindings.findChildViewById(rootView, id);
      if (rbSowing1 == null) {
        break missingId;
      }

      id = R.id.rb_sowing_2;
      RadioButton rbSowing2 = ViewBindings.findChildViewById(rootView, id);
      if (rbSowing2 == null) {
        break missingId;
      }

      id = R.id.rg_sowing_type;
      RadioGroup rgSowingType = ViewBindings.findChildViewById(rootView, id);
      if (rgSowingType == null) {
        break missingId;
      }

      id = R.id.rl_choose_crop;
      RecyclerView rlChooseCrop = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseCrop == null) {
        break missingId;
      }

      id = R.id.theSpace;
      Space theSpace = ViewBindings.findChildViewById(rootView, id);
      if (theSpace == null) {
        break missingId;
      }

      id = R.id.time_picker;
      FrameLayout timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.tv_choose_date;
      TextView tvChooseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseDate == null) {
        break missingId;
      }

      id = R.id.tv_choose_sowing_type;
      TextView tvChooseSowingType = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseSowingType == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      return new ArgcxlibCropselectWidgetPageLiangzuoBinding(rootView, container, liangzuo,
          rbSowing1, rbSowing2, rgSowingType, rlChooseCrop, theSpace, timePicker, tvChooseDate,
          tvChooseSowingType, tvDes);
    }
    // Reached only through a break; the resource name turns the raw integer ID into a readable
    // entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

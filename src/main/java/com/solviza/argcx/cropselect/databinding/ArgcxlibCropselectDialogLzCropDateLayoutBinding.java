/*
 * Holds typed, final references to the views of a crop date dialog layout, so callers reach them
 * without repeated lookups. Both inflate methods build the view tree and then call bind; bind can
 * also be called directly on a tree that is already inflated. bind resolves ten child views by id
 * and passes them, with the root, to the private constructor. The references are fixed once bind
 * returns and stay tied to that one tree.
 */
package com.solviza.argcx.cropselect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argcx.cropselect.R;

public final class ArgcxlibCropselectDialogLzCropDateLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's FrameLayout root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView iCropTitleTv;

  @NonNull
  public final LinearLayout iLinearLayout;

  @NonNull
  public final RadioButton rbSowing1;

  @NonNull
  public final RadioButton rbSowing2;

  @NonNull
  public final RadioGroup rgSowingType;

  @NonNull
  public final FrameLayout timePicker;

  @NonNull
  public final TextView tvChooseDate;

  @NonNull
  public final TextView tvChooseSowingType;

  /**
   * Private, so instances come only from bind, after every argument has been found in the same
   * tree.
   */
  private ArgcxlibCropselectDialogLzCropDateLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull TextView iCropTitleTv,
      @NonNull LinearLayout iLinearLayout, @NonNull RadioButton rbSowing1,
      @NonNull RadioButton rbSowing2, @NonNull RadioGroup rgSowingType,
      @NonNull FrameLayout timePicker, @NonNull TextView tvChooseDate,
      @NonNull TextView tvChooseSowingType) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.iCropTitleTv = iCropTitleTv;
    this.iLinearLayout = iLinearLayout;
    this.rbSowing1 = rbSowing1;
    this.rbSowing2 = rbSowing2;
    this.rgSowingType = rgSowingType;
    this.timePicker = timePicker;
    this.tvChooseDate = tvChooseDate;
    this.tvChooseSowingType = tvChooseSowingType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgcxlibCropselectDialogLzCropDateLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Gives no parent, so the root receives no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgcxlibCropselectDialogLzCropDateLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params here. With true,
    // the inflater would return the parent rather than the layout root, and bind would search the
    // wrong view.
    View root = inflater.inflate(R.layout.argcxlib_cropselect_dialog_lz_crop_date_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArgcxlibCropselectDialogLzCropDateLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each lookup that fails leaves the block with id still holding that lookup's id. For example,
    // if btnCancel and btnConfirm resolve but iCropTitleTv does not, id equals R.id.iCropTitleTv
    // at the throw, and the seven later lookups never run.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iCropTitleTv;
      TextView iCropTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (iCropTitleTv == null) {
        break missingId;
      }

      id = R.id.iLinearLayout;
      LinearLayout iLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (iLinearLayout == null) {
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

      // Assumes the layout root is a FrameLayout; any other root type throws ClassCastException
      // here instead of the missing-view exception.
      return new ArgcxlibCropselectDialogLzCropDateLayoutBinding((FrameLayout) rootView, btnCancel,
          btnConfirm, iCropTitleTv, iLinearLayout, rbSowing1, rbSowing2, rgSowingType, timePicker,
          tvChooseDate, tvChooseSowingType);
    }
    // Turns the numeric id into its full resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

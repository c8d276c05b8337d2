/*
 * Declares the driver status header layout as twenty-seven public view fields plus a bindable
 * MachineDriver, with static bind and inflate entry points for layout_driver_status_header. The
 * constructor only stores views that are handed in already cast. Choosing which mapped view fills
 * which field is left to a subclass, which must also implement setDriver. The overloads without a
 * component argument fill in DataBindingUtil's default component and forward to the deprecated
 * ones.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.bean.MachineDriver;

public abstract class DriverStatusHeaderView extends ViewDataBinding {
  @NonNull
  public final TextView btnReapply;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivDriveLicenseBack;

  @NonNull
  public final ImageView ivDriveLicenseFront;

  @NonNull
  public final ImageView ivIdCardBack;

  @NonNull
  public final ImageView ivIdCardFront;

  @NonNull
  public final TextView tvArtel;

  @NonNull
  public final TextView tvArtelLabel;

  @NonNull
  public final TextView tvDriveLicense;

  @NonNull
  public final TextView tvDriveLicenseLabel;

  @NonNull
  public final TextView tvDriveLicensePhotoLabel;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvIdCardLabel;

  @NonNull
  public final TextView tvIdCardPhotoLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonInfo;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvRejectReasonLabel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWorkType;

  @NonNull
  public final TextView tvWorkTypeLabel;

  @NonNull
  public final FrameLayout vgStatus;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  @Bindable
  protected MachineDriver mDriver;

  /**
   * Arguments arrive in alphabetical field order, and the subclass's casts must match that order
   * exactly. Most are TextViews, so a swap would still compile but would put data in the wrong
   * view.
   */
  protected DriverStatusHeaderView(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnReapply, ImageView ivAvatar, ImageView ivDriveLicenseBack,
      ImageView ivDriveLicenseFront, ImageView ivIdCardBack, ImageView ivIdCardFront,
      TextView tvArtel, TextView tvArtelLabel, TextView tvDriveLicense,
      TextView tvDriveLicenseLabel, TextView tvDriveLicensePhotoLabel, TextView tvIdCard,
      TextView tvIdCardLabel, TextView tvIdCardPhotoLabel, TextView tvName, TextView tvPersonInfo,
      TextView tvPhone, TextView tvPhoneLabel, TextView tvRejectReason,
      TextView tvRejectReasonLabel, TextView tvStatus, TextView tvWorkType,
      TextView tvWorkTypeLabel, FrameLayout vgStatus, View viewDivider, View viewDivider2,
      View viewDivider3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReapply = btnReapply;
    this.ivAvatar = ivAvatar;
    this.ivDriveLicenseBack = ivDriveLicenseBack;
    this.ivDriveLicenseFront = ivDriveLicenseFront;
    this.ivIdCardBack = ivIdCardBack;
    this.ivIdCardFront = ivIdCardFront;
    this.tvArtel = tvArtel;
    this.tvArtelLabel = tvArtelLabel;
    this.tvDriveLicense = tvDriveLicense;
    this.tvDriveLicenseLabel = tvDriveLicenseLabel;
    this.tvDriveLicensePhotoLabel = tvDriveLicensePhotoLabel;
    this.tvIdCard = tvIdCard;
    this.tvIdCardLabel = tvIdCardLabel;
    this.tvIdCardPhotoLabel = tvIdCardPhotoLabel;
    this.tvName = tvName;
    this.tvPersonInfo = tvPersonInfo;
    this.tvPhone = tvPhone;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvRejectReason = tvRejectReason;
    this.tvRejectReasonLabel = tvRejectReasonLabel;
    this.tvStatus = tvStatus;
    this.tvWorkType = tvWorkType;
    this.tvWorkTypeLabel = tvWorkTypeLabel;
    this.vgStatus = vgStatus;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
  }

  @Deprecated
  public static DriverStatusHeaderView bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view: the binding looked up for this layout id is cast to this type.
    return (DriverStatusHeaderView)bind(component, view, R.layout.layout_driver_status_header);
  }

  @Deprecated
  @NonNull
  public static DriverStatusHeaderView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_driver_status_header, attaching it to root only when attachToRoot is true.
    return (DriverStatusHeaderView)inflateInternal(inflater, R.layout.layout_driver_status_header, root, attachToRoot, component);
  }

  @NonNull
  public static DriverStatusHeaderView inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and ends in an inflate with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DriverStatusHeaderView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout params are not resolved against any container, and the
    // caller must attach the returned root.
    return (DriverStatusHeaderView)inflateInternal(inflater, R.layout.layout_driver_status_header, null, false, component);
  }

  public static DriverStatusHeaderView bind(@NonNull View view) {
    // Uses the default component; bind(view, component) does the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DriverStatusHeaderView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public MachineDriver getDriver() {
    // Returns whatever setDriver last stored, which is null before the first call.
    return mDriver;
  }

  /**
   * Declared here so callers holding this base type can supply the driver; the subclass decides
   * how a change reaches the views.
   */
  public abstract void setDriver(@Nullable MachineDriver driver);

}

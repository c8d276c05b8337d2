/*
 * Binds the views of the activity_my_info layout to typed fields so callers reach them without
 * their own findViewById calls. inflate builds the view tree from the layout and hands its root to
 * bind. bind resolves every required child by ID and passes them to the private constructor;
 * callers may also call bind directly on a tree they inflated themselves. Every field is final and
 * set once in that constructor, so a binding never switches to views from another tree. If any
 * child is absent, bind throws rather than returning a partly filled binding.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.solviza.argc.R;

/**
 * Instances exist only through inflate or bind, since the constructor is private; the class holds
 * view references and no other state.
 */
public final class ActivityMyInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as ConstraintLayout because bind casts
   * the supplied root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView avatarDetailIv;

  @NonNull
  public final ImageView avatarMenuIv;

  @NonNull
  public final ImageView birthdayMenuIv;

  @NonNull
  public final TextView birthdayTv;

  @NonNull
  public final TextView introductionDetailTv;

  @NonNull
  public final RelativeLayout myInfoActionBar;

  @NonNull
  public final RelativeLayout myInfoAvatar;

  @NonNull
  public final ImageView myInfoBack;

  @NonNull
  public final TextView myInfoBindDetailTv;

  @NonNull
  public final RelativeLayout myInfoBindSetup;

  @NonNull
  public final RelativeLayout myInfoBirthday;

  @NonNull
  public final RelativeLayout myInfoIntroduction;

  @NonNull
  public final RelativeLayout myInfoName;

  @NonNull
  public final RelativeLayout myInfoPhoneNumber;

  @NonNull
  public final RelativeLayout myInfoSex;

  @NonNull
  public final TextView nameDetailTv;

  @NonNull
  public final ImageView nameMenuIv;

  @NonNull
  public final TextView phoneNumberDetailTv;

  @NonNull
  public final ImageView phoneNumberMenuIv;

  /**
   * A separate view from phoneNumberMenuIv, found under the ID phone_number_menu_ivs; bind
   * requires both.
   */
  @NonNull
  public final ImageView phoneNumberMenuIvs;

  @NonNull
  public final ImageView sexMenuIv;

  @NonNull
  public final TextView sexTv;

  private ActivityMyInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avatarDetailIv, @NonNull ImageView avatarMenuIv,
      @NonNull ImageView birthdayMenuIv, @NonNull TextView birthdayTv,
      @NonNull TextView introductionDetailTv, @NonNull RelativeLayout myInfoActionBar,
      @NonNull RelativeLayout myInfoAvatar, @NonNull ImageView myInfoBack,
      @NonNull TextView myInfoBindDetailTv, @NonNull RelativeLayout myInfoBindSetup,
      @NonNull RelativeLayout myInfoBirthday, @NonNull RelativeLayout myInfoIntroduction,
      @NonNull RelativeLayout myInfoName, @NonNull RelativeLayout myInfoPhoneNumber,
      @NonNull RelativeLayout myInfoSex, @NonNull TextView nameDetailTv,
      @NonNull ImageView nameMenuIv, @NonNull TextView phoneNumberDetailTv,
      @NonNull ImageView phoneNumberMenuIv, @NonNull ImageView phoneNumberMenuIvs,
      @NonNull ImageView sexMenuIv, @NonNull TextView sexTv) {
    // Plain assignment of each argument with no null checks, because bind has already rejected any
    // failed lookup before calling this constructor.
    this.rootView = rootView;
    this.avatarDetailIv = avatarDetailIv;
    this.avatarMenuIv = avatarMenuIv;
    this.birthdayMenuIv = birthdayMenuIv;
    this.birthdayTv = birthdayTv;
    this.introductionDetailTv = introductionDetailTv;
    this.myInfoActionBar = myInfoActionBar;
    this.myInfoAvatar = myInfoAvatar;
    this.myInfoBack = myInfoBack;
    this.myInfoBindDetailTv = myInfoBindDetailTv;
    this.myInfoBindSetup = myInfoBindSetup;
    this.myInfoBirthday = myInfoBirthday;
    this.myInfoIntroduction = myInfoIntroduction;
    this.myInfoName = myInfoName;
    this.myInfoPhoneNumber = myInfoPhoneNumber;
    this.myInfoSex = myInfoSex;
    this.nameDetailTv = nameDetailTv;
    this.nameMenuIv = nameMenuIv;
    this.phoneNumberDetailTv = phoneNumberDetailTv;
    this.phoneNumberMenuIv = phoneNumberMenuIv;
    this.phoneNumberMenuIvs = phoneNumberMenuIvs;
    this.sexMenuIv = sexMenuIv;
    this.sexTv = sexTv;
  }

  /**
   * Returns the view that was passed to bind, not a copy or a new container; it is the top of the
   * tree every field was found in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the root's layout parameters are not derived from
   * any container.
   */
  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it directly.
   */
  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root and
    // not the parent; passing parent still lets the inflater build layout parameters suited to
    // that parent. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_my_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout, or the cast before construction fails with
   * ClassCastException; each child is looked up under rootView through
   * ViewBindings.findChildViewById.
   */
  @NonNull
  public static ActivityMyInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw below. id is assigned before each lookup, so after a break it still
    // holds the ID that was not found. For example, if sex_tv is missing, id equals R.id.sex_tv
    // when control reaches the throw.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first one in this
      // order is reported.
      id = R.id.avatar_detail_iv;
      RoundedImageView avatarDetailIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarDetailIv == null) {
        break missingId;
      }

      id = R.id.avatar_menu_iv;
      ImageView avatarMenuIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarMenuIv == null) {
        break missingId;
      }

      id = R.id.birthday_menu_iv;
      ImageView birthdayMenuIv = ViewBindings.findChildViewById(rootView, id);
      if (birthdayMenuIv == null) {
        break missingId;
      }

      id = R.id.birthday_tv;
      TextView birthdayTv = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTv == null) {
        break missingId;
      }

      id = R.id.introduction_detail_tv;
      TextView introductionDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (introductionDetailTv == null) {
        break missingId;
      }

      id = R.id.my_info_action_bar;
      RelativeLayout myInfoActionBar = ViewBindings.findChildViewById(rootView, id);
      if (myInfoActionBar == null) {
        break missingId;
      }

      id = R.id.my_info_avatar;
      RelativeLayout myInfoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (myInfoAvatar == null) {
        break missingId;
      }

      id = R.id.my_info_back;
      ImageView myInfoBack = ViewBindings.findChildViewById(rootView, id);
      if (myInfoBack == null) {
        break missingId;
      }

      id = R.id.my_info_bind_detail_tv;
      TextView myInfoBindDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (myInfoBindDetailTv == null) {
        break missingId;
      }

      id = R.id.my_info_bind_setup;
      RelativeLayout myInfoBindSetup = ViewBindings.findChildViewById(rootView, id);
      if (myInfoBindSetup == null) {
        break missingId;
      }

      id = R.id.my_info_birthday;
      RelativeLayout myInfoBirthday = ViewBindings.findChildViewById(rootView, id);
      if (myInfoBirthday == null) {
        break missingId;
      }

      id = R.id.my_info_introduction;
      RelativeLayout myInfoIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (myInfoIntroduction == null) {
        break missingId;
      }

      id = R.id.my_info_name;
      RelativeLayout myInfoName = ViewBindings.findChildViewById(rootView, id);
      if (myInfoName == null) {
        break missingId;
      }

      id = R.id.my_info_phone_number;
      RelativeLayout myInfoPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (myInfoPhoneNumber == null) {
        break missingId;
      }

      id = R.id.my_info_sex;
      RelativeLayout myInfoSex = ViewBindings.findChildViewById(rootView, id);
      if (myInfoSex == null) {
        break missingId;
      }

      id = R.id.name_detail_tv;
      TextView nameDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (nameDetailTv == null) {
        break missingId;
      }

      id = R.id.name_menu_iv;
      ImageView nameMenuIv = ViewBindings.findChildViewById(rootView, id);
      if (nameMenuIv == null) {
        break missingId;
      }

      id = R.id.phone_number_detail_tv;
      TextView phoneNumberDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberDetailTv == null) {
        break missingId;
      }

      id = R.id.phone_number_menu_iv;
      ImageView phoneNumberMenuIv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberMenuIv == null) {
        break missingId;
      }

      id = R.id.phone_number_menu_ivs;
      ImageView phoneNumberMenuIvs = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberMenuIvs == null) {
        break missingId;
      }

      id = R.id.sex_menu_iv;
      ImageView sexMenuIv = ViewBindings.findChildViewById(rootView, id);
      if (sexMenuIv == null) {
        break missingId;
      }

      id = R.id.sex_tv;
      TextView sexTv = ViewBindings.findChildViewById(rootView, id);
      if (sexTv == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the root is cast here and not earlier, so a wrong
      // root type surfaces only after every child was found.
      return new ActivityMyInfoBinding((ConstraintLayout) rootView, avatarDetailIv, avatarMenuIv,
          birthdayMenuIv, birthdayTv, introductionDetailTv, myInfoActionBar, myInfoAvatar,
          myInfoBack, myInfoBindDetailTv, myInfoBindSetup, myInfoBirthday, myInfoIntroduction,
          myInfoName, myInfoPhoneNumber, myInfoSex, nameDetailTv, nameMenuIv, phoneNumberDetailTv,
          phoneNumberMenuIv, phoneNumberMenuIvs, sexMenuIv, sexTv);
    }
    // getResourceName turns the integer ID into its full package:type/name form for the message;
    // it throws Resources.NotFoundException instead if the root's Resources do not know that ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with a NullPointerException carrying the resource name, so bind
    // never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

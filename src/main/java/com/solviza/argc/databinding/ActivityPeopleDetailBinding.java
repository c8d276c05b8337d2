/*
 * Binds the children of the activity_people_detail layout to final fields on one holder. Those
 * children are a SimpleDraweeView, two ImageViews, three container layouts and nine TextViews,
 * under a RelativeLayout root. The inflate overloads build the view tree from the layout and hand
 * its root to bind. bind looks up all fifteen children by id in a fixed order and calls the
 * private constructor only after every lookup succeeds, so each public field of a returned holder
 * is non-null. If any id is absent from the tree, bind throws and gives that id's resource name.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.solviza.argc.R;

public final class ActivityPeopleDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is private, so callers reach it only
   * through the ViewBinding interface.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView civHead;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llBack;

  /**
   * Typed as the AppCompat LinearLayoutCompat rather than the plain LinearLayout used by the other
   * containers. The lookup's generic result is cast at assignment, so a different class under
   * llFarms fails there.
   */
  @NonNull
  public final LinearLayoutCompat llFarms;

  @NonNull
  public final LinearLayout llPhoneCall;

  /**
   * Named like the LinearLayout fields but typed as a RelativeLayout. findChildViewById returns a
   * generic type that is cast on assignment in bind, so any other view class under ll_right throws
   * ClassCastException there.
   */
  @NonNull
  public final RelativeLayout llRight;

  @NonNull
  public final TextView tvFarmCount;

  @NonNull
  public final TextView tvFarmName;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneCall;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityPeopleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView civHead, @NonNull ImageView ivBack, @NonNull ImageView ivRight,
      @NonNull LinearLayout llBack, @NonNull LinearLayoutCompat llFarms,
      @NonNull LinearLayout llPhoneCall, @NonNull RelativeLayout llRight,
      @NonNull TextView tvFarmCount, @NonNull TextView tvFarmName, @NonNull TextView tvInfo,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvPhoneCall,
      @NonNull TextView tvRole, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.llBack = llBack;
    this.llFarms = llFarms;
    this.llPhoneCall = llPhoneCall;
    this.llRight = llRight;
    this.tvFarmCount = tvFarmCount;
    this.tvFarmName = tvFarmName;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPhoneCall = tvPhoneCall;
    this.tvRole = tvRole;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeopleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeopleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; attaching happens by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_people_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeopleDetailBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Labeled block: any null lookup breaks out at once and leaves id holding the failing id, so
    // later lookups are skipped.
    missingId: {
      // Lookups run in this order. When several ids are missing, only the first one reached is
      // reported.
      id = R.id.civ_head;
      SimpleDraweeView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.llFarms;
      LinearLayoutCompat llFarms = ViewBindings.findChildViewById(rootView, id);
      if (llFarms == null) {
        break missingId;
      }

      id = R.id.llPhoneCall;
      LinearLayout llPhoneCall = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneCall == null) {
        break missingId;
      }

      id = R.id.ll_right;
      RelativeLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tvFarmCount;
      TextView tvFarmCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmCount == null) {
        break missingId;
      }

      id = R.id.tvFarmName;
      TextView tvFarmName = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmName == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPhoneCall;
      TextView tvPhoneCall = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCall == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout to match getRoot's return type. A root of another class
      // throws ClassCastException here, after all children were found.
      return new ActivityPeopleDetailBinding((RelativeLayout) rootView, civHead, ivBack, ivRight,
          llBack, llFarms, llPhoneCall, llRight, tvFarmCount, tvFarmName, tvInfo, tvName, tvPhone,
          tvPhoneCall, tvRole, tvTitle);
    }
    // getResourceName gives the full package:type/entry name. For example, a missing tv_title is
    // reported by a name ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any holder exists, so no caller ever receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

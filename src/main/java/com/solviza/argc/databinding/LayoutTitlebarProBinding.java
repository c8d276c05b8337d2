/*
 * Gives typed access to the pro title bar layout: an AppBarLayout root holding a plain View, two
 * ImageViews, a TitleBackLinearLayout, a RelativeLayout and five TextViews. Both inflate overloads
 * hand the inflated root to bind, which checks ten required ids in a fixed order and builds the
 * binding only if all are found. The root is exposed twice, through getRoot and through the
 * layoutTitlebar field, and both refer to the same object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.solviza.argc.R;
import com.solviza.pro.titlebar.TitleBackLinearLayout;

/**
 * This class holds a reference to the root {@link android.view.View} within a binding file and
 * any {@link android.view.View}s with a defined ID.
 */
@SuppressWarnings("unused")
public final class LayoutTitlebarProBinding implements ViewBinding {
  /**
   * The root of the layout associated with this binding.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final View bottomline;

  @NonNull
  public final TextView btRight;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  /**
   * Not looked up by id: bind fills it with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final AppBarLayout layoutTitlebar;

  @NonNull
  public final TitleBackLinearLayout llBack;

  @NonNull
  public final RelativeLayout llRight;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCenter;

  /**
   * Only bind calls this, after all ten lookups have returned non-null views.
   */
  private LayoutTitlebarProBinding(@NonNull AppBarLayout rootView, @NonNull View bottomline,
      @NonNull TextView btRight, @NonNull ImageView ivBack, @NonNull ImageView ivRight,
      @NonNull AppBarLayout layoutTitlebar, @NonNull TitleBackLinearLayout llBack,
      @NonNull RelativeLayout llRight, @NonNull TextView tvBack, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleCenter) {
    this.rootView = rootView;
    this.bottomline = bottomline;
    this.btRight = btRight;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.layoutTitlebar = layoutTitlebar;
    this.llBack = llBack;
    this.llRight = llRight;
    this.tvBack = tvBack;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvTitleCenter = tvTitleCenter;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitlebarProBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitlebarProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call, so the addView below is the only attach step; a
    // true attachToParent with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.layout_titlebar_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitlebarProBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so the exception after the block names the first view
    // that is missing, in the order checked below.
    int id;
    missingId: {
      id = R.id.bottomline;
      View bottomline = ViewBindings.findChildViewById(rootView, id);
      if (bottomline == null) {
        break missingId;
      }

      id = R.id.bt_right;
      TextView btRight = ViewBindings.findChildViewById(rootView, id);
      if (btRight == null) {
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

      // Cast before the remaining lookups, so a root that is not an AppBarLayout throws
      // ClassCastException here even if ll_back or later views are missing; no id is assigned
      // because nothing is looked up.
      AppBarLayout layoutTitlebar = (AppBarLayout) rootView;

      id = R.id.ll_back;
      TitleBackLinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_right;
      RelativeLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_center;
      TextView tvTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCenter == null) {
        break missingId;
      }

      return new LayoutTitlebarProBinding((AppBarLayout) rootView, bottomline, btRight, ivBack,
          ivRight, layoutTitlebar, llBack, llRight, tvBack, tvMessage, tvTitle, tvTitleCenter);
    }
    // getResourceName yields a name of the form package:id/entry, for instance ending in
    // id/tv_title when only that lookup failed; an id unknown to these resources throws
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

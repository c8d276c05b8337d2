/*
 * Wraps the invite-friend layout as a plain view binding with no data variables. inflate builds
 * the view tree from R.layout.act_invite_friend and passes it to bind. bind looks up eight
 * required child views by ID and keeps them in final fields. The lookups run in a fixed order and
 * stop at the first absent view, throwing with that view's resource name.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class ActInviteFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView codeDownDesc;

  @NonNull
  public final ImageButton inviteBtnBack;

  @NonNull
  public final ImageView inviteCode;

  @NonNull
  public final RelativeLayout inviteToolbar;

  @NonNull
  public final ImageView mapLogo;

  @NonNull
  public final ImageView toWeixin;

  @NonNull
  public final TextView toWeixinDowntext;

  @NonNull
  public final ImageView toWeixinFriend;

  private ActInviteFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView codeDownDesc, @NonNull ImageButton inviteBtnBack,
      @NonNull ImageView inviteCode, @NonNull RelativeLayout inviteToolbar,
      @NonNull ImageView mapLogo, @NonNull ImageView toWeixin, @NonNull TextView toWeixinDowntext,
      @NonNull ImageView toWeixinFriend) {
    this.rootView = rootView;
    this.codeDownDesc = codeDownDesc;
    this.inviteBtnBack = inviteBtnBack;
    this.inviteCode = inviteCode;
    this.inviteToolbar = inviteToolbar;
    this.mapLogo = mapLogo;
    this.toWeixin = toWeixin;
    this.toWeixinDowntext = toWeixinDowntext;
    this.toWeixinFriend = toWeixinFriend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the root by hand makes the method return the layout's
    // own root rather than the parent. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.act_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInviteFriendBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves this block it still holds the ID that
    // was not found. Example: if code_down_desc and invite_btnBack exist but invite_code does not,
    // the third check breaks with id = R.id.invite_code, and the message names that resource.
    missingId: {
      id = R.id.code_down_desc;
      TextView codeDownDesc = ViewBindings.findChildViewById(rootView, id);
      if (codeDownDesc == null) {
        break missingId;
      }

      id = R.id.invite_btnBack;
      ImageButton inviteBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (inviteBtnBack == null) {
        break missingId;
      }

      id = R.id.invite_code;
      ImageView inviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.invite_toolbar;
      RelativeLayout inviteToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inviteToolbar == null) {
        break missingId;
      }

      id = R.id.map_logo;
      ImageView mapLogo = ViewBindings.findChildViewById(rootView, id);
      if (mapLogo == null) {
        break missingId;
      }

      id = R.id.to_weixin;
      ImageView toWeixin = ViewBindings.findChildViewById(rootView, id);
      if (toWeixin == null) {
        break missingId;
      }

      id = R.id.to_weixin_downtext;
      TextView toWeixinDowntext = ViewBindings.findChildViewById(rootView, id);
      if (toWeixinDowntext == null) {
        break missingId;
      }

      id = R.id.to_weixin_friend;
      ImageView toWeixinFriend = ViewBindings.findChildViewById(rootView, id);
      if (toWeixinFriend == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails here with
      // ClassCastException.
      return new ActInviteFriendBinding((ConstraintLayout) rootView, codeDownDesc, inviteBtnBack,
          inviteCode, inviteToolbar, mapLogo, toWeixin, toWeixinDowntext, toWeixinFriend);
    }
    // Reached only through a break. Only the first missing view in lookup order is reported, even
    // if later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

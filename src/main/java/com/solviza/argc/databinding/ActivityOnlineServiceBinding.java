/*
 * Binds the online-service layout. inflate builds the view tree, and bind looks up its five
 * required child views by id and stores them with the root in final fields. Lookups run in a fixed
 * order, and the first missing view aborts binding with an exception naming its resource.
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

public final class ActivityOnlineServiceBinding implements ViewBinding {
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

  private ActivityOnlineServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView codeDownDesc, @NonNull ImageButton inviteBtnBack,
      @NonNull ImageView inviteCode, @NonNull RelativeLayout inviteToolbar,
      @NonNull ImageView mapLogo) {
    this.rootView = rootView;
    this.codeDownDesc = codeDownDesc;
    this.inviteBtnBack = inviteBtnBack;
    this.inviteCode = inviteCode;
    this.inviteToolbar = inviteToolbar;
    this.mapLogo = mapLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params, then adds the view
    // when attachToParent is true. In that case parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_online_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineServiceBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up. A break out of this labeled block therefore leaves
    // the missing view's id for the error message and skips the constructor.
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityOnlineServiceBinding((ConstraintLayout) rootView, codeDownDesc,
          inviteBtnBack, inviteCode, inviteToolbar, mapLogo);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

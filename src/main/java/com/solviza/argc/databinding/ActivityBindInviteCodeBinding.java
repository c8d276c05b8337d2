/*
 * Binds the activity_bind_invite_code layout: a ConstraintLayout root with an action bar, a back
 * ImageView, a save Button and an EditTextWithDel for the invite code. The inflate overloads
 * produce the root view and pass it to bind. bind resolves the four IDs in order and constructs
 * the binding only when all four are present.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;
import com.solviza.widget.EditTextWithDel;

public final class ActivityBindInviteCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout bindInviteActionBar;

  @NonNull
  public final ImageView bindInviteCodeBack;

  @NonNull
  public final Button btSaveInviteCode;

  @NonNull
  public final EditTextWithDel etInputInviteCode;

  /**
   * Private; bind is its only caller and passes views it has already checked for null.
   */
  private ActivityBindInviteCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout bindInviteActionBar, @NonNull ImageView bindInviteCodeBack,
      @NonNull Button btSaveInviteCode, @NonNull EditTextWithDel etInputInviteCode) {
    this.rootView = rootView;
    this.bindInviteActionBar = bindInviteActionBar;
    this.bindInviteCodeBack = bindInviteCodeBack;
    this.btSaveInviteCode = btSaveInviteCode;
    this.etInputInviteCode = etInputInviteCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. A true attachToParent needs a non-null parent, because addView is called
    // on it directly.
    View root = inflater.inflate(R.layout.activity_bind_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindInviteCodeBinding bind(@NonNull View rootView) {
    // The lookups run in a fixed order and id is updated before each one, so the error names the
    // first absent view. With only the action bar and back button present, the message names the
    // bt_save_invite_code resource.
    int id;
    missingId: {
      id = R.id.bind_invite_action_bar;
      RelativeLayout bindInviteActionBar = ViewBindings.findChildViewById(rootView, id);
      if (bindInviteActionBar == null) {
        break missingId;
      }

      id = R.id.bind_invite_code_back;
      ImageView bindInviteCodeBack = ViewBindings.findChildViewById(rootView, id);
      if (bindInviteCodeBack == null) {
        break missingId;
      }

      id = R.id.bt_save_invite_code;
      Button btSaveInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (btSaveInviteCode == null) {
        break missingId;
      }

      id = R.id.et_input_invite_code;
      EditTextWithDel etInputInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputInviteCode == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new ActivityBindInviteCodeBinding((ConstraintLayout) rootView, bindInviteActionBar,
          bindInviteCodeBack, btSaveInviteCode, etInputInviteCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for act_change_mobile_first, whose root is a ConstraintLayout. The root holds an
 * action bar with a back image, a change-mobile TextView, a send-code button, a code input of type
 * EditTextWithDel, an illustration image and a current-mobile label. inflate builds the tree
 * detached and optionally adds it to the given parent. bind then fetches the seven required
 * children by id one after another. Either all are present and the holder is built, or an
 * exception names the first absent one.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;
import com.solviza.widget.EditTextWithDel;

public final class ActChangeMobileFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the RelativeLayout that action_bar resolves to; like every view field here it is final
   * and never null after bind succeeds.
   */
  @NonNull
  public final RelativeLayout actionBar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView btChangeMobile;

  @NonNull
  public final Button btSendVerificationCode;

  @NonNull
  public final EditTextWithDel etInputVerificationCode;

  @NonNull
  public final ImageView ivChangeMobileFirst;

  @NonNull
  public final TextView tvCurrentMobile;

  private ActChangeMobileFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout actionBar, @NonNull ImageView back,
      @NonNull TextView btChangeMobile, @NonNull Button btSendVerificationCode,
      @NonNull EditTextWithDel etInputVerificationCode, @NonNull ImageView ivChangeMobileFirst,
      @NonNull TextView tvCurrentMobile) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.back = back;
    this.btChangeMobile = btChangeMobile;
    this.btSendVerificationCode = btSendVerificationCode;
    this.etInputVerificationCode = etInputVerificationCode;
    this.ivChangeMobileFirst = ivChangeMobileFirst;
    this.tvCurrentMobile = tvCurrentMobile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActChangeMobileFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChangeMobileFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns this layout's ConstraintLayout root for bind; when
    // attachToParent is true the root is added manually, and a null parent then throws.
    View root = inflater.inflate(R.layout.act_change_mobile_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActChangeMobileFirstBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up; the error path relies on it still holding the
    // failing id.
    int id;
    // Lookups run in a fixed order, so when several views are absent only the first, starting from
    // action_bar, is reported.
    missingId: {
      id = R.id.action_bar;
      RelativeLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bt_change_mobile;
      TextView btChangeMobile = ViewBindings.findChildViewById(rootView, id);
      if (btChangeMobile == null) {
        break missingId;
      }

      id = R.id.bt_send_verification_code;
      Button btSendVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (btSendVerificationCode == null) {
        break missingId;
      }

      id = R.id.et_input_verification_code;
      // The result type is inferred from the variable, so a view with this id that is not an
      // EditTextWithDel throws ClassCastException here rather than being treated as missing.
      EditTextWithDel etInputVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etInputVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_change_mobile_first;
      ImageView ivChangeMobileFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeMobileFirst == null) {
        break missingId;
      }

      id = R.id.tv_current_mobile;
      TextView tvCurrentMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMobile == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; every child reference passed in has
      // already been checked for null.
      return new ActChangeMobileFirstBinding((ConstraintLayout) rootView, actionBar, back,
          btChangeMobile, btSendVerificationCode, etInputVerificationCode, ivChangeMobileFirst,
          tvCurrentMobile);
    }
    // The resource entry name replaces the bare integer, so a missing back view is reported by the
    // back entry's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

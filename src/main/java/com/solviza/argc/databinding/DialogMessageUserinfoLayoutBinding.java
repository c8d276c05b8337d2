/*
 * Gives typed access to the six child views of the dialog_message_userinfo_layout layout, whose
 * root is a LinearLayout. Callers either inflate the layout through an inflate overload or pass an
 * existing root to bind. Both paths end in bind, which looks up each child by id and passes them
 * all to the private constructor. The fields are final and set once, so a binding keeps pointing
 * at the view tree it was built from.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solviza.argc.R;
import com.solviza.view.Avatar;

/**
 * View binding for dialog_message_userinfo_layout.
 */
public final class DialogMessageUserinfoLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same view that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserCodePic;

  @NonNull
  public final Avatar ivUserHead;

  @NonNull
  public final TextView tvUserCompany;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserOrg;

  @NonNull
  public final TextView tvUserType;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of these fields is
   * null.
   */
  private DialogMessageUserinfoLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUserCodePic, @NonNull Avatar ivUserHead, @NonNull TextView tvUserCompany, @NonNull TextView tvUserName, @NonNull TextView tvUserOrg, @NonNull TextView tvUserType) {
    this.rootView = rootView;
    this.ivUserCodePic = ivUserCodePic;
    this.ivUserHead = ivUserHead;
    this.tvUserCompany = tvUserCompany;
    this.tvUserName = tvUserName;
    this.tvUserOrg = tvUserOrg;
    this.tvUserType = tvUserType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageUserinfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageUserinfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflater returns the layout's own root rather than
    // the parent; attaching, if asked for, happens in the next step. When attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.dialog_message_userinfo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageUserinfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view that
    // was not found. For example, a missing tv_user_name reaches the throw with id set to
    // R.id.tv_user_name.
    missingId: {
      id = R.id.iv_user_code_pic;
      ImageView ivUserCodePic = ViewBindings.findChildViewById(rootView, id);
      if (ivUserCodePic == null) {
        break missingId;
      }

      id = R.id.iv_user_head;
      Avatar ivUserHead = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHead == null) {
        break missingId;
      }

      id = R.id.tv_user_company;
      TextView tvUserCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCompany == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_org;
      TextView tvUserOrg = ViewBindings.findChildViewById(rootView, id);
      if (tvUserOrg == null) {
        break missingId;
      }

      id = R.id.tv_user_type;
      TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new DialogMessageUserinfoLayoutBinding((LinearLayout) rootView, ivUserCodePic, ivUserHead, tvUserCompany, tvUserName, tvUserOrg, tvUserType);
    }
    // Reached only through a break; converts the stored id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

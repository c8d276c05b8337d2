/*
 * View binding for the login screen: bind looks up six child views by id under a given root and,
 * only when all six exist, wraps them with the root in an instance whose public fields callers use
 * directly. Both inflate overloads inflate the layout and hand its root to bind, so every path
 * shares one lookup and one failure.
 */
package com.solviza.argcx.evvilor.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solviza.argcx.evvilor.sdk.R;

/**
 * View binding for argcxlib_evvilor_activity_login.
 */
public final class ArgcxlibEvvilorActivityLoginBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind gets it by casting the passed root to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView getCodeTv;

  @NonNull
  public final EditText inputCodeTv;

  @NonNull
  public final EditText inputPhoneTv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView privteInfoTv;

  private ArgcxlibEvvilorActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView getCodeTv, @NonNull EditText inputCodeTv, @NonNull EditText inputPhoneTv, @NonNull ImageView iv, @NonNull TextView login, @NonNull TextView privteInfoTv) {
    this.rootView = rootView;
    this.getCodeTv = getCodeTv;
    this.inputCodeTv = inputCodeTv;
    this.inputPhoneTv = inputPhoneTv;
    this.iv = iv;
    this.login = login;
    this.privteInfoTv = privteInfoTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgcxlibEvvilorActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgcxlibEvvilorActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and added afterwards, so a non-null parent only lends
    // layout params during inflation.
    View root = inflater.inflate(R.layout.argcxlib_evvilor_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching, so a break leaves id naming the first
   * missing view; the views are checked in a fixed order and the first miss wins.
   */
  @NonNull
  public static ArgcxlibEvvilorActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.getCodeTv;
      TextView getCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (getCodeTv == null) {
        break missingId;
      }

      id = R.id.inputCodeTv;
      EditText inputCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (inputCodeTv == null) {
        break missingId;
      }

      id = R.id.inputPhoneTv;
      EditText inputPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (inputPhoneTv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.privteInfoTv;
      TextView privteInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (privteInfoTv == null) {
        break missingId;
      }

      return new ArgcxlibEvvilorActivityLoginBinding((LinearLayout) rootView, getCodeTv, inputCodeTv, inputPhoneTv, iv, login, privteInfoTv);
    }
    // Reached only through a break; the resource name makes the exception say which child view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

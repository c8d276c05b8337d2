/*
 * View binding for act_change_mobile_second: a LinearLayout root with two EditTextWithDel inputs,
 * one for a code and one for a mobile number, and two buttons. inflate produces the root
 * unattached, attaches it to the parent itself when requested, and passes it to bind. bind finds
 * the four children by id in order and fails fast on the first absent one.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;
import com.solviza.widget.EditTextWithDel;

public final class ActChangeMobileSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btCode;

  @NonNull
  public final Button btSure;

  @NonNull
  public final EditTextWithDel etCode;

  @NonNull
  public final EditTextWithDel etMobile;

  private ActChangeMobileSecondBinding(@NonNull LinearLayout rootView, @NonNull Button btCode,
      @NonNull Button btSure, @NonNull EditTextWithDel etCode, @NonNull EditTextWithDel etMobile) {
    this.rootView = rootView;
    this.btCode = btCode;
    this.btSure = btSure;
    this.etCode = etCode;
    this.etMobile = etMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActChangeMobileSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChangeMobileSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this layout's root instead of the parent;
    // attachToParent with a null parent leads to a NullPointerException in addView.
    View root = inflater.inflate(R.layout.act_change_mobile_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActChangeMobileSecondBinding bind(@NonNull View rootView) {
    // The error path reads this variable, so it must be set before each lookup.
    int id;
    missingId: {
      id = R.id.bt_code;
      Button btCode = ViewBindings.findChildViewById(rootView, id);
      if (btCode == null) {
        break missingId;
      }

      id = R.id.bt_sure;
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.et_code;
      // A view with this id of a type other than EditTextWithDel throws ClassCastException on
      // assignment instead of taking the missing-view path.
      EditTextWithDel etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      EditTextWithDel etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      // Reached only when all four views were found; a root that is not a LinearLayout throws
      // ClassCastException on this cast.
      return new ActChangeMobileSecondBinding((LinearLayout) rootView, btCode, btSure, etCode,
          etMobile);
    }
    // Reports the failing view by its resource entry name rather than its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

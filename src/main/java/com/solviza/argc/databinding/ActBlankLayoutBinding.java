/*
 * View binding for act_blank_layout: a LinearLayout holding an address EditText, save and test
 * buttons, and a display TextView. inflate creates the tree unattached, attaches it to the parent
 * only on request, and then calls bind. bind resolves the four children in order and throws on the
 * first one missing.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class ActBlankLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText appBaseAddress;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final TextView display;

  private ActBlankLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText appBaseAddress,
      @NonNull Button btnSave, @NonNull Button btnTest, @NonNull TextView display) {
    this.rootView = rootView;
    this.appBaseAddress = appBaseAddress;
    this.btnSave = btnSave;
    this.btnTest = btnTest;
    this.display = display;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBlankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBlankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root that bind expects; a
    // true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.act_blank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBlankLayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path below can report which id failed.
    int id;
    // A break from this block skips the constructor call and falls through to the exception.
    missingId: {
      id = R.id.app_base_address;
      EditText appBaseAddress = ViewBindings.findChildViewById(rootView, id);
      if (appBaseAddress == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_test;
      Button btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.display;
      TextView display = ViewBindings.findChildViewById(rootView, id);
      if (display == null) {
        break missingId;
      }

      // Only reached when all four lookups returned non-null; the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new ActBlankLayoutBinding((LinearLayout) rootView, appBaseAddress, btnSave, btnTest,
          display);
    }
    // getResourceName converts the int id into its readable entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

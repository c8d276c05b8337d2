/*
 * Binds the item_radio_button_pop layout: a LinearLayout root that contains a RelativeLayout named
 * tiem and a name TextView. The inflate overloads inflate the layout detached, add it to the
 * parent when asked, and then call bind. bind finds the two children by id in order and throws a
 * NullPointerException that names the first one it cannot find.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class ItemRadioButtonPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout tiem;

  @NonNull
  public final TextView tvName;

  private ItemRadioButtonPopBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout tiem,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tiem = tiem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioButtonPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioButtonPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.item_radio_button_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioButtonPopBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the message after a break names the missing view; tiem is
    // checked before tv_name.
    int id;
    missingId: {
      id = R.id.tiem;
      RelativeLayout tiem = ViewBindings.findChildViewById(rootView, id);
      if (tiem == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Both children exist at this point; the root is cast to LinearLayout, which the layout's
      // root element must be.
      return new ItemRadioButtonPopBinding((LinearLayout) rootView, tiem, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

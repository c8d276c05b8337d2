/*
 * Binds a popup-window row: a LinearLayout root holding a SmoothCheckBox, a RelativeLayout under
 * the field name tiem, and a name text view. Both inflate overloads end in bind, which finds each
 * child by id in a fixed order and builds the holder only when all three are present.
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
import com.solviza.pro.pop.SmoothCheckBox;

public final class ItemPoputwindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmoothCheckBox checkbox;

  @NonNull
  public final RelativeLayout tiem;

  @NonNull
  public final TextView tvName;

  private ItemPoputwindowBinding(@NonNull LinearLayout rootView,
      @NonNull SmoothCheckBox checkbox, @NonNull RelativeLayout tiem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tiem = tiem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoputwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoputwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachment happens below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_poputwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoputwindowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order checkbox, tiem, tv_name, and each one sets id first, so a break
    // reports the first missing view; if checkbox is absent, the message names it and the other
    // two are never searched.
    missingId: {
      id = R.id.checkbox;
      // findChildViewById returns whatever view has the id, so a view of another type under that
      // id throws ClassCastException here rather than the missing-view error.
      SmoothCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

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

      // The root is cast only once all three children are found, so a non-LinearLayout root fails
      // here with ClassCastException.
      return new ItemPoputwindowBinding((LinearLayout) rootView, checkbox, tiem, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

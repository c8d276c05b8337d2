/*
 * Wraps the inflated item_farmer_info_head layout and exposes its two text views as typed fields.
 * Both inflate overloads end in bind, which looks up each required child by id. It then either
 * builds the holder or throws, naming the first id it could not find.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class ItemFarmerInfoHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView iPersonPhoneTv;

  @NonNull
  public final TextView iPersonTv;

  private ItemFarmerInfoHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView iPersonPhoneTv, @NonNull TextView iPersonTv) {
    this.rootView = rootView;
    this.iPersonPhoneTv = iPersonPhoneTv;
    this.iPersonTv = iPersonTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFarmerInfoHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFarmerInfoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout parameters and the add
    // happens below; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_farmer_info_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFarmerInfoHeadBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so a break lands below with the missing one: a layout
    // lacking iPersonTv reports that id's resource name.
    missingId: {
      id = R.id.iPersonPhoneTv;
      TextView iPersonPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (iPersonPhoneTv == null) {
        break missingId;
      }

      id = R.id.iPersonTv;
      TextView iPersonTv = ViewBindings.findChildViewById(rootView, id);
      if (iPersonTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemFarmerInfoHeadBinding((LinearLayout) rootView, iPersonPhoneTv, iPersonTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for item_people. It wraps a LinearLayout root together with a SimpleDraweeView (a
 * Fresco image view) and five TextViews: farm name, letter, name, phone and role. inflate loads
 * the layout, adds it to the parent only on request, and delegates to bind. bind looks up the six
 * ids in a fixed order and throws a NullPointerException naming the first one missing, so no
 * binding is built with a null field.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.solviza.argc.R;

public final class ItemPeopleBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as SimpleDraweeView. A view with this id but another type makes bind throw
   * ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final SimpleDraweeView civHead;

  @NonNull
  public final TextView tvFarmName;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRole;

  private ItemPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView civHead, @NonNull TextView tvFarmName,
      @NonNull TextView tvLetter, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.tvFarmName = tvFarmName;
    this.tvLetter = tvLetter;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent provides layout params; addView is then called only if
    // attachToParent is true. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPeopleBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block by break is the only way to reach the error path below. Finding
    // all six views returns from inside the block.
    missingId: {
      id = R.id.civ_head;
      SimpleDraweeView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.tv_farm_name;
      TextView tvFarmName = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmName == null) {
        break missingId;
      }

      id = R.id.tv_letter;
      TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemPeopleBinding((LinearLayout) rootView, civHead, tvFarmName, tvLetter, tvName,
          tvPhone, tvRole);
    }
    // id still holds the value that failed, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to a button, a list and two text views found in the act_farmer_add
 * layout, whose root must be a LinearLayout. inflate builds the view tree and passes its root to
 * bind, which looks up each child by id once and throws if any one is absent.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class ActFarmerAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSure;

  @NonNull
  public final RecyclerView lvContacts;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSum;

  private ActFarmerAddBinding(@NonNull LinearLayout rootView, @NonNull Button btSure,
      @NonNull RecyclerView lvContacts, @NonNull TextView tvNum, @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.lvContacts = lvContacts;
    this.tvNum = tvNum;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFarmerAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFarmerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view by hand lets bind receive the
    // inflated root itself; attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.act_farmer_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFarmerAddBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of the block leaves id naming the
    // first missing view.
    missingId: {
      id = R.id.bt_sure;
      Button btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.lv_contacts;
      RecyclerView lvContacts = ViewBindings.findChildViewById(rootView, id);
      if (lvContacts == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSum == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new ActFarmerAddBinding((LinearLayout) rootView, btSure, lvContacts, tvNum, tvSum);
    }
    // getResourceName turns the numeric id into its resource name so the error message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

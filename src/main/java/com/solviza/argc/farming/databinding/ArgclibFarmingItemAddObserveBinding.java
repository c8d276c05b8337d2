/*
 * Gives typed access to the views of the argclib_farming_item_add_observe layout: an edit field, a
 * delete image and two text views under a LinearLayout root. The inflate methods build the view
 * tree and pass it to bind. bind looks up every child by id once and keeps them in final fields.
 * If any required child is absent, it throws a NullPointerException that names the first missing
 * id.
 */
package com.solviza.argc.farming.databinding;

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

import com.solviza.argc.farming.R;

public final class ArgclibFarmingItemAddObserveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etObserve;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  private ArgclibFarmingItemAddObserveBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etObserve, @NonNull ImageView imgDel, @NonNull TextView tvId,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.etObserve = etObserve;
    this.imgDel = imgDel;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgclibFarmingItemAddObserveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgclibFarmingItemAddObserveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // happens separately below, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.argclib_farming_item_add_observe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArgclibFarmingItemAddObserveBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching. A break therefore leaves id holding the view that
    // was not found; if tv_id is missing, for example, id is R.id.tv_id and et_observe and img_del
    // were already found.
    missingId: {
      id = R.id.et_observe;
      EditText etObserve = ViewBindings.findChildViewById(rootView, id);
      if (etObserve == null) {
        break missingId;
      }

      id = R.id.img_del;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ArgclibFarmingItemAddObserveBinding((LinearLayout) rootView, etObserve, imgDel,
          tvId, tvName);
    }
    // getResourceName turns the numeric id into its readable resource name, so the exception
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

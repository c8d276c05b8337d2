/*
 * Binds the item_image_date layout, where the root LinearLayout doubles as the llDate field and
 * holds two required text views, tv_data and tv_date. The inflate overloads inflate and pass the
 * view to bind. Bind resolves the children by id and throws, naming the first one that is absent.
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

public final class ItemImageDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDate;

  private ItemImageDateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDate,
      @NonNull TextView tvData, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.llDate = llDate;
    this.tvData = tvData;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // llDate is the root itself, cast before any lookup, so a non-LinearLayout root throws
      // ClassCastException before a missing child is ever reported.
      LinearLayout llDate = (LinearLayout) rootView;
      // tv_data is looked up before tv_date, so if tv_data is missing the message names tv_data
      // even when tv_date is present.
      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // rootView and llDate are passed as the same object, so getRoot() and llDate are
      // interchangeable.
      return new ItemImageDateBinding((LinearLayout) rootView, llDate, tvData, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

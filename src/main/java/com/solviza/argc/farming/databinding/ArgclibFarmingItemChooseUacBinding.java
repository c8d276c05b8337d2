/*
 * Binds the argclib_farming_item_choose_uac layout, whose LinearLayout root contains a checkbox
 * image, an inner LinearLayoutCompat and three text views for name, number and pinpai. inflate
 * creates the tree and calls bind. bind resolves all five children by id in a fixed order and
 * keeps them as final fields. Any missing child stops bind with a NullPointerException carrying
 * that id's resource name.
 */
package com.solviza.argc.farming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.farming.R;

public final class ArgclibFarmingItemChooseUacBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkbox;

  /**
   * llRoot is a separate child container inside the root LinearLayout, looked up by id like the
   * other children.
   */
  @NonNull
  public final LinearLayoutCompat llRoot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPinpai;

  private ArgclibFarmingItemChooseUacBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkbox, @NonNull LinearLayoutCompat llRoot, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvPinpai) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.llRoot = llRoot;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPinpai = tvPinpai;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgclibFarmingItemChooseUacBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgclibFarmingItemChooseUacBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root correct layout params. The
    // explicit addView then attaches it, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.argclib_farming_item_choose_uac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArgclibFarmingItemChooseUacBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so on a break it names the missing view. With tv_number
    // absent, for example, checkbox, llRoot and tv_name are found and the message names tv_number.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayoutCompat llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_pinpai;
      TextView tvPinpai = ViewBindings.findChildViewById(rootView, id);
      if (tvPinpai == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root type fails with a
      // ClassCastException.
      return new ArgclibFarmingItemChooseUacBinding((LinearLayout) rootView, checkbox, llRoot,
          tvName, tvNumber, tvPinpai);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

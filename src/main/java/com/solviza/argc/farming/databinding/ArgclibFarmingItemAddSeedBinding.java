/*
 * Binds the argclib_farming_item_add_seed layout, whose LinearLayout root holds a delete image, a
 * seed image and a name text view. Views are created by inflate or supplied to bind, which
 * resolves each child once by id and fails with a NullPointerException naming the first id it
 * cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.farming.R;

public final class ArgclibFarmingItemAddSeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgSeed;

  @NonNull
  public final TextView tvName;

  private ArgclibFarmingItemAddSeedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDel, @NonNull ImageView imgSeed, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgDel = imgDel;
    this.imgSeed = imgSeed;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgclibFarmingItemAddSeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgclibFarmingItemAddSeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added by hand when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.argclib_farming_item_add_seed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArgclibFarmingItemAddSeedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order img_del, img_seed, tv_name, and the first miss ends the block. Only
    // one missing id is ever reported, even when several are absent.
    missingId: {
      id = R.id.img_del;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.img_seed;
      ImageView imgSeed = ViewBindings.findChildViewById(rootView, id);
      if (imgSeed == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ArgclibFarmingItemAddSeedBinding((LinearLayout) rootView, imgDel, imgSeed, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

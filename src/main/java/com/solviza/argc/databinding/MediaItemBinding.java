/*
 * View binding for the media_item layout. It holds the root RelativeLayout and four required child
 * views. inflate builds the view tree and passes it to bind, which looks up each child by id in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. The root also
 * serves as rlItem, so getRoot() and rlItem return the same view.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class MediaItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSize;

  private MediaItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPicture,
      @NonNull LinearLayout llDelete, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvDuration, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.llDelete = llDelete;
    this.rlItem = rlItem;
    this.tvDuration = tvDuration;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the parent's layout params are applied to root, and
    // adds the view separately afterwards. When attachToParent is true, addView is called on
    // parent, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.media_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, leaving in id the resource id that was
    // missing.
    missingId: {
      id = R.id.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.llDelete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      // rlItem needs no lookup because the root itself is the RelativeLayout. The cast fails if
      // the view passed in has any other type.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // Looks up tv_size, whose resource name differs from the field name tvSize, so renaming
      // either one requires updating this lookup.
      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      return new MediaItemBinding((RelativeLayout) rootView, ivPicture, llDelete, rlItem,
          tvDuration, tvSize);
    }
    // The id is turned into its resource name so the exception message names the view, for example
    // "Missing required view with ID: " followed by the package and the id tvDuration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

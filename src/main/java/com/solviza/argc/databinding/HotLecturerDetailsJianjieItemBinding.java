/*
 * Holds the root LinearLayout of one list item layout and its single image view. The inflate
 * overloads inflate the layout and pass the result to bind, which looks up the image by id and
 * fails with a named error if it is absent.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class HotLecturerDetailsJianjieItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgPath;

  private HotLecturerDetailsJianjieItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgPath) {
    this.rootView = rootView;
    this.imgPath = imgPath;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotLecturerDetailsJianjieItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotLecturerDetailsJianjieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false so that the call returns the item's own root
    // and not the parent. The parent only supplies layout params here. If attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.hot_lecturer_details_jianjie_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotLecturerDetailsJianjieItemBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that finds nothing breaks out of this labeled block. At that point id still holds
    // the resource id that was missing.
    missingId: {
      id = R.id.img_path;
      AppCompatImageView imgPath = ViewBindings.findChildViewById(rootView, id);
      if (imgPath == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new HotLecturerDetailsJianjieItemBinding((LinearLayout) rootView, imgPath);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

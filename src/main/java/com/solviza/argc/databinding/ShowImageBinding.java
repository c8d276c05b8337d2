/*
 * Holds the views of the `show_image` layout: a relative-layout root with a save button, a
 * zoomable photo view, a path text view and a finish icon. `inflate` inflates the layout and
 * passes the root to `bind`. `bind` looks up each child by id and builds the object only if all
 * four are found.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.zoom.PhotoView;
import com.solviza.argc.R;

public final class ShowImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final PhotoView showLocalImageview;

  @NonNull
  public final TextView showWebimageImagepathTextview;

  @NonNull
  public final ImageView tvFinish;

  private ShowImageBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
      @NonNull PhotoView showLocalImageview, @NonNull TextView showWebimageImagepathTextview,
      @NonNull ImageView tvFinish) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.showLocalImageview = showLocalImageview;
    this.showWebimageImagepathTextview = showWebimageImagepathTextview;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes `parent` with attach false, so the parent still supplies layout parameters. The view
    // is then added by hand only when `attachToParent` is true.
    View root = inflater.inflate(R.layout.show_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowImageBinding bind(@NonNull View rootView) {
    // `id` always holds the id currently being looked up. When a lookup fails, breaking out of the
    // block leaves `id` on the first missing view, and that id is the one named in the exception.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.show_local_imageview;
      PhotoView showLocalImageview = ViewBindings.findChildViewById(rootView, id);
      if (showLocalImageview == null) {
        break missingId;
      }

      id = R.id.show_webimage_imagepath_textview;
      TextView showWebimageImagepathTextview = ViewBindings.findChildViewById(rootView, id);
      if (showWebimageImagepathTextview == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      ImageView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // The cast expects the layout root to be a `RelativeLayout`. Any other root type fails here
      // with a `ClassCastException`.
      return new ShowImageBinding((RelativeLayout) rootView, btnSave, showLocalImageview,
          showWebimageImagepathTextview, tvFinish);
    }
    // Resolves the numeric id to its resource name, so the message names the missing view instead
    // of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

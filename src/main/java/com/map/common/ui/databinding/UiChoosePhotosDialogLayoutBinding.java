/*
 * Holds the LinearLayout root of ui_choose_photos_dialog_layout together with seven text views.
 * Judging by its field names, it combines a camera, photo and cancel choice list with a title,
 * content, confirm and cancel dialog. inflate inflates without attaching, adds the root to the
 * parent only when asked, then calls bind. bind looks the seven ids up in a fixed order and throws
 * as soon as one is missing, so every field of a returned instance is non-null.
 */
package com.map.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.map.common.ui.R;

/**
 * View binding for ui_choose_photos_dialog_layout.
 */
public final class UiChoosePhotosDialogLayoutBinding implements ViewBinding {
  /**
   * This is the view bind received, stored as the layout root and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvUiCancel;

  @NonNull
  public final TextView tvUiConfirm;

  @NonNull
  public final TextView tvUiContent;

  @NonNull
  public final TextView tvUiTitle;

  /**
   * The constructor is private, so instances come only from bind, which first checks that all
   * seven views exist. Every parameter is a TextView, so the order is checked only by position,
   * not by the compiler.
   */
  private UiChoosePhotosDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCamera, @NonNull TextView tvCancel, @NonNull TextView tvPhoto, @NonNull TextView tvUiCancel, @NonNull TextView tvUiConfirm, @NonNull TextView tvUiContent, @NonNull TextView tvUiTitle) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvPhoto = tvPhoto;
    this.tvUiCancel = tvUiCancel;
    this.tvUiConfirm = tvUiConfirm;
    this.tvUiContent = tvUiContent;
    this.tvUiTitle = tvUiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiChoosePhotosDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root, typically handed to a dialog as its content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiChoosePhotosDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. Attaching
    // is done separately, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ui_choose_photos_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiChoosePhotosDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this labeled block. id still holds the id that
    // failed, and that id is used for the exception message after the block.
    missingId: {
      // The lookups run in this order. If, say, tv_photo is missing, it is the one reported, and
      // tv_ui_cancel through tv_ui_title are never checked.
      id = R.id.tv_camera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_ui_cancel;
      TextView tvUiCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvUiCancel == null) {
        break missingId;
      }

      id = R.id.tv_ui_confirm;
      TextView tvUiConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvUiConfirm == null) {
        break missingId;
      }

      id = R.id.tv_ui_content;
      TextView tvUiContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUiContent == null) {
        break missingId;
      }

      id = R.id.tv_ui_title;
      TextView tvUiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUiTitle == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeeded. The cast assumes the root is a
      // LinearLayout.
      return new UiChoosePhotosDialogLayoutBinding((LinearLayout) rootView, tvCamera, tvCancel, tvPhoto, tvUiCancel, tvUiConfirm, tvUiContent, tvUiTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the error names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here rather than a null being returned, so callers never
    // hold a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

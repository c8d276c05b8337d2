/*
 * Holds the views of the dialog_common_new layout: a confirm Button and three TextViews (title,
 * content, subcontent) under a LinearLayout root. inflate produces the view tree and hands it to
 * bind. bind finds all four children by id in a fixed order and fails fast on the first one
 * absent, so a returned instance never carries a null view field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class DialogCommonNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mpDialogConfirm;

  @NonNull
  public final TextView mpDialogContent;

  @NonNull
  public final TextView mpDialogSubcontent;

  @NonNull
  public final TextView mpDialogTitle;

  private DialogCommonNewBinding(@NonNull LinearLayout rootView, @NonNull Button mpDialogConfirm,
      @NonNull TextView mpDialogContent, @NonNull TextView mpDialogSubcontent,
      @NonNull TextView mpDialogTitle) {
    this.rootView = rootView;
    this.mpDialogConfirm = mpDialogConfirm;
    this.mpDialogContent = mpDialogContent;
    this.mpDialogSubcontent = mpDialogSubcontent;
    this.mpDialogTitle = mpDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; whether the root joins it is decided by
    // attachToParent below.
    View root = inflater.inflate(R.layout.dialog_common_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonNewBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is confirm, content, subcontent, title. Example: a layout lacking
    // mp_dialog_subcontent and mp_dialog_title stops at the third lookup, so the message names
    // mp_dialog_subcontent.
    missingId: {
      id = R.id.mp_dialog_confirm;
      // findChildViewById searches under rootView; a view with that id but of another type throws
      // ClassCastException on assignment rather than breaking to the error path.
      Button mpDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (mpDialogConfirm == null) {
        break missingId;
      }

      id = R.id.mp_dialog_content;
      TextView mpDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (mpDialogContent == null) {
        break missingId;
      }

      id = R.id.mp_dialog_subcontent;
      TextView mpDialogSubcontent = ViewBindings.findChildViewById(rootView, id);
      if (mpDialogSubcontent == null) {
        break missingId;
      }

      id = R.id.mp_dialog_title;
      TextView mpDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (mpDialogTitle == null) {
        break missingId;
      }

      return new DialogCommonNewBinding((LinearLayout) rootView, mpDialogConfirm, mpDialogContent,
          mpDialogSubcontent, mpDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

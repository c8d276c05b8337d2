/*
 * Binds the ui_lib_layout_dialog_bottom_select_adress layout: a LinearLayout root with a WheelView
 * and three AppCompatTextViews, tvUiTitle, tvUiCancel and tvUiConfirm. inflate creates the tree,
 * attaches it if asked, and passes it to bind. bind resolves the four children by ID and builds a
 * holder whose fields cannot be reassigned.
 */
package com.map.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.map.common.ui.R;
import com.map.common.ui.wheelview.WheelView;

public final class UiLibLayoutDialogBottomSelectAdressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView npAdress;

  @NonNull
  public final AppCompatTextView tvUiCancel;

  @NonNull
  public final AppCompatTextView tvUiConfirm;

  @NonNull
  public final AppCompatTextView tvUiTitle;

  private UiLibLayoutDialogBottomSelectAdressBinding(@NonNull LinearLayout rootView,
      @NonNull WheelView npAdress, @NonNull AppCompatTextView tvUiCancel,
      @NonNull AppCompatTextView tvUiConfirm, @NonNull AppCompatTextView tvUiTitle) {
    this.rootView = rootView;
    this.npAdress = npAdress;
    this.tvUiCancel = tvUiCancel;
    this.tvUiConfirm = tvUiConfirm;
    this.tvUiTitle = tvUiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLibLayoutDialogBottomSelectAdressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLibLayoutDialogBottomSelectAdressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the inflater only uses parent for layout params. Attaching
    // happens below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ui_lib_layout_dialog_bottom_select_adress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLibLayoutDialogBottomSelectAdressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run np_adress, tv_ui_cancel, tv_ui_confirm, tv_ui_title, each setting id first. A
    // null result breaks out with id naming that child; for example, if only tv_ui_confirm is
    // missing, the error reports tv_ui_confirm and no holder is built.
    missingId: {
      id = R.id.np_adress;
      WheelView npAdress = ViewBindings.findChildViewById(rootView, id);
      if (npAdress == null) {
        break missingId;
      }

      id = R.id.tv_ui_cancel;
      AppCompatTextView tvUiCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvUiCancel == null) {
        break missingId;
      }

      id = R.id.tv_ui_confirm;
      AppCompatTextView tvUiConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvUiConfirm == null) {
        break missingId;
      }

      id = R.id.tv_ui_title;
      AppCompatTextView tvUiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUiTitle == null) {
        break missingId;
      }

      return new UiLibLayoutDialogBottomSelectAdressBinding((LinearLayout) rootView, npAdress,
          tvUiCancel, tvUiConfirm, tvUiTitle);
    }
    // Converts the failing int ID to its resource name so the NullPointerException message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

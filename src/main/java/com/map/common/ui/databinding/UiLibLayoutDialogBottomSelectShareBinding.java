/*
 * Binds the ui_lib_layout_dialog_bottom_select_share layout to typed fields. Either inflate builds
 * the view tree and hands it to bind, or a caller passes an existing tree straight to bind. bind
 * looks up four child views by id under a LinearLayout root and returns a holder whose final
 * fields are all set, or it throws if any one of them is absent.
 */
package com.map.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.map.common.ui.R;
import com.map.common.ui.mapbutton.MapCommonButton;

public final class UiLibLayoutDialogBottomSelectShareBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to LinearLayout, so a root of any other type
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line11;

  @NonNull
  public final MapCommonButton mbCancel;

  @NonNull
  public final RecyclerView rvShareList;

  @NonNull
  public final AppCompatTextView tvUiTitle;

  private UiLibLayoutDialogBottomSelectShareBinding(@NonNull LinearLayout rootView,
      @NonNull View line11, @NonNull MapCommonButton mbCancel, @NonNull RecyclerView rvShareList,
      @NonNull AppCompatTextView tvUiTitle) {
    this.rootView = rootView;
    this.line11 = line11;
    this.mbCancel = mbCancel;
    this.rvShareList = rvShareList;
    this.tvUiTitle = tvUiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. The returned root is then unattached and gets no
   * parent layout params.
   */
  @NonNull
  public static UiLibLayoutDialogBottomSelectShareBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLibLayoutDialogBottomSelectShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply, and attaching is always left to
    // addView below. That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ui_lib_layout_dialog_bottom_select_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLibLayoutDialogBottomSelectShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so breaking out leaves id holding the first
    // missing view. Lookups run in a fixed order: if both mb_cancel and tv_ui_title are absent,
    // the error names mb_cancel.
    missingId: {
      id = R.id.line11;
      View line11 = ViewBindings.findChildViewById(rootView, id);
      if (line11 == null) {
        break missingId;
      }

      id = R.id.mb_cancel;
      MapCommonButton mbCancel = ViewBindings.findChildViewById(rootView, id);
      if (mbCancel == null) {
        break missingId;
      }

      id = R.id.rv_share_list;
      RecyclerView rvShareList = ViewBindings.findChildViewById(rootView, id);
      if (rvShareList == null) {
        break missingId;
      }

      id = R.id.tv_ui_title;
      AppCompatTextView tvUiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUiTitle == null) {
        break missingId;
      }

      return new UiLibLayoutDialogBottomSelectShareBinding((LinearLayout) rootView, line11,
          mbCancel, rvShareList, tvUiTitle);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

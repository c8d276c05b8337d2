/*
 * Binds the ui_lib_map_select_dialog_common_layout layout to typed fields. The layout has a
 * CardView root holding two LinearLayouts, a RecyclerView list, a title and two MapCommonButton
 * buttons. inflate produces the tree and forwards it to bind, and bind finds all six required
 * descendants by id before building the holder. If any is missing it throws instead of returning a
 * partly filled binding.
 */
package com.map.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.map.common.ui.R;
import com.map.common.ui.dialog.SmartTextView;
import com.map.common.ui.mapbutton.MapCommonButton;

public final class UiLibMapSelectDialogCommonLayoutBinding implements ViewBinding {
  /**
   * The root is a CardView here, unlike the LinearLayout roots of the other dialog bindings, so
   * getRoot returns CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llUiContainer;

  @NonNull
  public final RecyclerView rvSelectList;

  /**
   * Declared as MapCommonButton despite the tv prefix; bind looks it up with that type, so the XML
   * element for tv_ui_cancel must be a MapCommonButton or a subclass.
   */
  @NonNull
  public final MapCommonButton tvUiCancel;

  @NonNull
  public final MapCommonButton tvUiConfirm;

  @NonNull
  public final SmartTextView tvUiTitle;

  private UiLibMapSelectDialogCommonLayoutBinding(@NonNull CardView rootView,
      @NonNull LinearLayout llList, @NonNull LinearLayout llUiContainer,
      @NonNull RecyclerView rvSelectList, @NonNull MapCommonButton tvUiCancel,
      @NonNull MapCommonButton tvUiConfirm, @NonNull SmartTextView tvUiTitle) {
    this.rootView = rootView;
    this.llList = llList;
    this.llUiContainer = llUiContainer;
    this.rvSelectList = rvSelectList;
    this.tvUiCancel = tvUiCancel;
    this.tvUiConfirm = tvUiConfirm;
    this.tvUiTitle = tvUiTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false; the root comes back detached.
   */
  @NonNull
  public static UiLibMapSelectDialogCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLibMapSelectDialogCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false gives the root the parent's layout params
    // without adding it. The add happens below only on request, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.ui_lib_map_select_dialog_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLibMapSelectDialogCommonLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in the order ll_list, ll_ui_container, rv_select_list, tv_ui_cancel,
    // tv_ui_confirm, tv_ui_title. Each writes its id first, so the exception always reports the
    // earliest absent id in that order, and views after it are not searched.
    missingId: {
      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.ll_ui_container;
      LinearLayout llUiContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUiContainer == null) {
        break missingId;
      }

      id = R.id.rv_select_list;
      RecyclerView rvSelectList = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectList == null) {
        break missingId;
      }

      id = R.id.tv_ui_cancel;
      MapCommonButton tvUiCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvUiCancel == null) {
        break missingId;
      }

      id = R.id.tv_ui_confirm;
      MapCommonButton tvUiConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvUiConfirm == null) {
        break missingId;
      }

      id = R.id.tv_ui_title;
      SmartTextView tvUiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUiTitle == null) {
        break missingId;
      }

      // Every lookup succeeded at this point. The cast still requires the passed root to be a
      // CardView.
      return new UiLibMapSelectDialogCommonLayoutBinding((CardView) rootView, llList, llUiContainer,
          rvSelectList, tvUiCancel, tvUiConfirm, tvUiTitle);
    }
    // Reached only through a break, with id naming the missing view. The message reports its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the ui_lib_map_dialog_common_layout layout, a dialog with title and content texts plus
 * cancel and confirm buttons, to typed fields. inflate creates the view tree and passes it to
 * bind, and bind resolves five descendants of a LinearLayout root. A holder is produced only when
 * all five ids are found; otherwise bind throws NullPointerException naming the first id it could
 * not find, so no field is ever null.
 */
package com.map.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.map.common.ui.R;
import com.map.common.ui.dialog.SmartTextView;
import com.map.common.ui.mapbutton.MapBorderTextViewButton;

/**
 * Stores one reference per required view. Callers read the public final fields directly instead of
 * repeating findViewById.
 */
public final class UiLibMapDialogCommonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llUiContainer;

  @NonNull
  public final MapBorderTextViewButton tvUiCancel;

  @NonNull
  public final MapBorderTextViewButton tvUiConfirm;

  @NonNull
  public final SmartTextView tvUiContent;

  @NonNull
  public final SmartTextView tvUiTitle;

  private UiLibMapDialogCommonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llUiContainer, @NonNull MapBorderTextViewButton tvUiCancel,
      @NonNull MapBorderTextViewButton tvUiConfirm, @NonNull SmartTextView tvUiContent,
      @NonNull SmartTextView tvUiTitle) {
    this.rootView = rootView;
    this.llUiContainer = llUiContainer;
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

  /**
   * Inflates with a null parent and no attach, leaving the caller to add getRoot to a container.
   */
  @NonNull
  public static UiLibMapDialogCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLibMapDialogCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the root is added by addView,
    // which fails if parent is null.
    View root = inflater.inflate(R.layout.ui_lib_map_dialog_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLibMapDialogCommonLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error code. id keeps
    // the value set just before the failing search, e.g. if only tv_ui_content is absent, the
    // three earlier lookups pass and id ends as R.id.tv_ui_content.
    missingId: {
      id = R.id.ll_ui_container;
      LinearLayout llUiContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUiContainer == null) {
        break missingId;
      }

      id = R.id.tv_ui_cancel;
      MapBorderTextViewButton tvUiCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvUiCancel == null) {
        break missingId;
      }

      id = R.id.tv_ui_confirm;
      MapBorderTextViewButton tvUiConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvUiConfirm == null) {
        break missingId;
      }

      id = R.id.tv_ui_content;
      SmartTextView tvUiContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUiContent == null) {
        break missingId;
      }

      id = R.id.tv_ui_title;
      SmartTextView tvUiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUiTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws ClassCastException, even when
      // all children were found.
      return new UiLibMapDialogCommonLayoutBinding((LinearLayout) rootView, llUiContainer,
          tvUiCancel, tvUiConfirm, tvUiContent, tvUiTitle);
    }
    // The message includes the resource name rather than the raw integer id, so the missing view
    // can be matched to its XML entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

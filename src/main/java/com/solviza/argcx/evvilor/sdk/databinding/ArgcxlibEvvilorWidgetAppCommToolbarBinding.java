/*
 * Exposes the toolbar widget's five views, which are inflated directly into a parent the caller
 * supplies. The only inflate overload attaches the layout's views to that parent and then calls
 * bind on the parent itself. bind therefore searches the parent's subtree for the five ids and
 * stores the parent, uncast, as the root. A missing view stops binding with a NullPointerException
 * that names its id.
 */
package com.solviza.argcx.evvilor.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argcx.evvilor.sdk.R;

/**
 * Binds argcxlib_evvilor_widget_app_comm_toolbar. The views are inflated straight into a
 * caller-supplied parent, and that parent becomes the binding's root.
 */
public final class ArgcxlibEvvilorWidgetAppCommToolbarBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever bind received; after inflate it is the caller's
   * parent, not a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View widgetBottomLineView;

  @NonNull
  public final ImageView widgetLeftBtnBack;

  @NonNull
  public final ImageView widgetRightIv;

  @NonNull
  public final TextView widgetRightTv;

  @NonNull
  public final TextView widgetTvTitleTxt;

  private ArgcxlibEvvilorWidgetAppCommToolbarBinding(@NonNull View rootView,
      @NonNull View widgetBottomLineView, @NonNull ImageView widgetLeftBtnBack,
      @NonNull ImageView widgetRightIv, @NonNull TextView widgetRightTv,
      @NonNull TextView widgetTvTitleTxt) {
    this.rootView = rootView;
    this.widgetBottomLineView = widgetBottomLineView;
    this.widgetLeftBtnBack = widgetLeftBtnBack;
    this.widgetRightIv = widgetRightIv;
    this.widgetRightTv = widgetRightTv;
    this.widgetTvTitleTxt = widgetTvTitleTxt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the dialog bindings, there is no overload without a parent and no flag to skip
   * attaching.
   */
  @NonNull
  public static ArgcxlibEvvilorWidgetAppCommToolbarBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
    // @NonNull is not enforced at run time, so this check fails fast with the message "parent"
    // before anything is inflated.
    if (root == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root and no attach flag make LayoutInflater attach the inflated views to root.
    // The return value is ignored because bind searches root directly.
    inflater.inflate(R.layout.argcxlib_evvilor_widget_app_comm_toolbar, root);
    // The search covers the whole parent, including views it held before this call.
    return bind(root);
  }

  @NonNull
  public static ArgcxlibEvvilorWidgetAppCommToolbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Checks run from widget_bottom_line_view to widget_tv_title_txt; the first null ends the
    // block with id on that entry.
    missingId: {
      id = R.id.widget_bottom_line_view;
      View widgetBottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (widgetBottomLineView == null) {
        break missingId;
      }

      id = R.id.widget_left_btn_back;
      ImageView widgetLeftBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (widgetLeftBtnBack == null) {
        break missingId;
      }

      id = R.id.widget_right_iv;
      ImageView widgetRightIv = ViewBindings.findChildViewById(rootView, id);
      if (widgetRightIv == null) {
        break missingId;
      }

      id = R.id.widget_right_tv;
      TextView widgetRightTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetRightTv == null) {
        break missingId;
      }

      id = R.id.widget_tv_title_txt;
      TextView widgetTvTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (widgetTvTitleTxt == null) {
        break missingId;
      }

      // No cast is applied to the root, so any View is accepted as long as the five children are
      // found.
      return new ArgcxlibEvvilorWidgetAppCommToolbarBinding(rootView, widgetBottomLineView,
          widgetLeftBtnBack, widgetRightIv, widgetRightTv, widgetTvTitleTxt);
    }
    // id still holds the failed lookup, for example R.id.widget_right_tv when the first three
    // views exist but that one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

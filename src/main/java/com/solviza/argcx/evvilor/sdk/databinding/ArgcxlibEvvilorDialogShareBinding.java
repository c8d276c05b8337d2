/*
 * Exposes the ten views of the share dialog layout as typed fields on a ConstraintLayout root.
 * inflate creates the view tree and passes its root to bind, and bind can also be called on an
 * existing tree. bind checks each id in a fixed order, from btn_cancel through vg_media, and calls
 * the private constructor only after all ten are found. The instance is a set of final references
 * with no other state, and a missing view produces a NullPointerException naming its id.
 */
package com.solviza.argcx.evvilor.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argcx.evvilor.sdk.R;

/**
 * Binds argcxlib_evvilor_dialog_share, whose root is a ConstraintLayout. All ten views are
 * required, and snake_case ids map to camelCase fields, e.g. btn_export_excel to btnExportExcel.
 */
public final class ArgcxlibEvvilorDialogShareBinding implements ViewBinding {
  /**
   * The object passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCollection;

  @NonNull
  public final TextView btnDownload;

  /**
   * This field and the next three are typed as LinearLayout, not TextView, so without a cast
   * callers get only View and LinearLayout methods on them.
   */
  @NonNull
  public final LinearLayout btnExportExcel;

  @NonNull
  public final LinearLayout btnExportImg;

  @NonNull
  public final LinearLayout btnWechat;

  @NonNull
  public final LinearLayout btnWechatCircle;

  /**
   * Typed as plain View, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View spline;

  /**
   * vgExport and vgMedia must both be ConstraintLayouts inside the root; a view of another class
   * with the same id fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout vgExport;

  @NonNull
  public final ConstraintLayout vgMedia;

  /**
   * Private, so instances exist only after bind has checked all ten references.
   */
  private ArgcxlibEvvilorDialogShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnCollection, @NonNull TextView btnDownload,
      @NonNull LinearLayout btnExportExcel, @NonNull LinearLayout btnExportImg,
      @NonNull LinearLayout btnWechat, @NonNull LinearLayout btnWechatCircle,
      @NonNull View spline, @NonNull ConstraintLayout vgExport,
      @NonNull ConstraintLayout vgMedia) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCollection = btnCollection;
    this.btnDownload = btnDownload;
    this.btnExportExcel = btnExportExcel;
    this.btnExportImg = btnExportImg;
    this.btnWechat = btnWechat;
    this.btnWechatCircle = btnWechatCircle;
    this.spline = spline;
    this.vgExport = vgExport;
    this.vgMedia = vgMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgcxlibEvvilorDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgcxlibEvvilorDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so the root is attached only once, in the branch
    // below; that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.argcxlib_evvilor_dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArgcxlibEvvilorDialogShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first null. If btn_wechat and vg_media are
    // both missing, the exception names btn_wechat, because the vg_media check is never reached.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_collection;
      TextView btnCollection = ViewBindings.findChildViewById(rootView, id);
      if (btnCollection == null) {
        break missingId;
      }

      id = R.id.btn_download;
      TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_export_excel;
      LinearLayout btnExportExcel = ViewBindings.findChildViewById(rootView, id);
      if (btnExportExcel == null) {
        break missingId;
      }

      id = R.id.btn_export_img;
      LinearLayout btnExportImg = ViewBindings.findChildViewById(rootView, id);
      if (btnExportImg == null) {
        break missingId;
      }

      id = R.id.btn_wechat;
      LinearLayout btnWechat = ViewBindings.findChildViewById(rootView, id);
      if (btnWechat == null) {
        break missingId;
      }

      id = R.id.btn_wechat_circle;
      LinearLayout btnWechatCircle = ViewBindings.findChildViewById(rootView, id);
      if (btnWechatCircle == null) {
        break missingId;
      }

      id = R.id.spline;
      View spline = ViewBindings.findChildViewById(rootView, id);
      if (spline == null) {
        break missingId;
      }

      // The two group lookups come last, so every button and the spline view must already be found
      // before they are checked.
      id = R.id.vg_export;
      ConstraintLayout vgExport = ViewBindings.findChildViewById(rootView, id);
      if (vgExport == null) {
        break missingId;
      }

      id = R.id.vg_media;
      ConstraintLayout vgMedia = ViewBindings.findChildViewById(rootView, id);
      if (vgMedia == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ArgcxlibEvvilorDialogShareBinding((ConstraintLayout) rootView, btnCancel,
          btnCollection, btnDownload, btnExportExcel, btnExportImg, btnWechat, btnWechatCircle,
          spline, vgExport, vgMedia);
    }
    // id holds the last value assigned before the break, which is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

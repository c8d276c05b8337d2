/*
 * Wraps the views of the api_choosephoto_activity layout: a RelativeLayout root holding camera,
 * photo, video and cancel text views and an inner LinearLayout. bind looks up five children by ID
 * in order and stops at the first missing one. clickToDismiss needs no lookup because it is the
 * root itself, so the same view is held both as rootView and as clickToDismiss.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class ApiChoosephotoActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView camera;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RelativeLayout clickToDismiss;

  @NonNull
  public final TextView photo;

  @NonNull
  public final LinearLayout popupAnima;

  @NonNull
  public final TextView video;

  private ApiChoosephotoActivityBinding(@NonNull RelativeLayout rootView, @NonNull TextView camera,
      @NonNull TextView cancel, @NonNull RelativeLayout clickToDismiss, @NonNull TextView photo,
      @NonNull LinearLayout popupAnima, @NonNull TextView video) {
    this.rootView = rootView;
    this.camera = camera;
    this.cancel = cancel;
    this.clickToDismiss = clickToDismiss;
    this.photo = photo;
    this.popupAnima = popupAnima;
    this.video = video;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApiChoosephotoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApiChoosephotoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root is returned, and parent, if any, still shapes its layout
    // params. The root is added below only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.api_choosephoto_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApiChoosephotoActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id tracks the current lookup, so a break reports the view that was missing. For example, a
    // layout lacking popup_anima yields an error naming that resource.
    missingId: {
      id = R.id.camera;
      TextView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The root is taken as this field directly, so no ID is checked for it. A root that is not a
      // RelativeLayout throws ClassCastException here, before photo is looked up.
      RelativeLayout clickToDismiss = (RelativeLayout) rootView;

      id = R.id.photo;
      TextView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.popup_anima;
      LinearLayout popupAnima = ViewBindings.findChildViewById(rootView, id);
      if (popupAnima == null) {
        break missingId;
      }

      id = R.id.video;
      TextView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      return new ApiChoosephotoActivityBinding((RelativeLayout) rootView, camera, cancel,
          clickToDismiss, photo, popupAnima, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

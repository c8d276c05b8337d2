/*
 * Wraps the views of the activity_tst_http layout. inflate loads the layout and hands its root to
 * bind, which looks up each child by ID, and the private constructor stores the found views in
 * public final fields. The root must be a LinearLayout, since bind casts it. Nothing is cached
 * between calls, so each inflate or bind builds a fresh wrapper over the given view tree.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;
import com.solviza.widget.apptitlebar.AppCommTitleBar;

public final class ActivityTstHttpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCommTitleBar AppCommTitleBar;

  @NonNull
  public final AppCompatButton z404;

  @NonNull
  public final AppCompatButton zn;

  @NonNull
  public final EditText znContent;

  @NonNull
  public final AppCompatButton zt;

  @NonNull
  public final EditText zt404Content;

  @NonNull
  public final EditText ztContent;

  private ActivityTstHttpBinding(@NonNull LinearLayout rootView,
      @NonNull AppCommTitleBar AppCommTitleBar, @NonNull AppCompatButton z404,
      @NonNull AppCompatButton zn, @NonNull EditText znContent,
      @NonNull AppCompatButton zt, @NonNull EditText zt404Content,
      @NonNull EditText ztContent) {
    this.rootView = rootView;
    this.AppCommTitleBar = AppCommTitleBar;
    this.z404 = z404;
    this.zn = zn;
    this.znContent = znContent;
    this.zt = zt;
    this.zt404Content = zt404Content;
    this.ztContent = ztContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTstHttpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTstHttpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which bind
    // needs. Passing parent still lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.activity_tst_http, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTstHttpBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each lookup stores its ID in id before searching, so the break leaves the failing ID behind.
    // For example, if z_404 is found but zn is not, id holds R.id.zn and the message names that
    // resource.
    missingId: {
      id = R.id.AppCommTitleBar;
      AppCommTitleBar AppCommTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (AppCommTitleBar == null) {
        break missingId;
      }

      id = R.id.z_404;
      AppCompatButton z404 = ViewBindings.findChildViewById(rootView, id);
      if (z404 == null) {
        break missingId;
      }

      id = R.id.zn;
      AppCompatButton zn = ViewBindings.findChildViewById(rootView, id);
      if (zn == null) {
        break missingId;
      }

      id = R.id.znContent;
      EditText znContent = ViewBindings.findChildViewById(rootView, id);
      if (znContent == null) {
        break missingId;
      }

      id = R.id.zt;
      AppCompatButton zt = ViewBindings.findChildViewById(rootView, id);
      if (zt == null) {
        break missingId;
      }

      id = R.id.zt404Content;
      EditText zt404Content = ViewBindings.findChildViewById(rootView, id);
      if (zt404Content == null) {
        break missingId;
      }

      id = R.id.ztContent;
      EditText ztContent = ViewBindings.findChildViewById(rootView, id);
      if (ztContent == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityTstHttpBinding((LinearLayout) rootView, AppCommTitleBar, z404,
          zn, znContent, zt, zt404Content, ztContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the three child views of the settings-select layout, whose root is a
 * ConstraintLayout. Both inflate overloads create the layout and pass its root to bind, which
 * looks up content, title and titleHint in that order and stops at the first absent one with a
 * NullPointerException naming its id. Callers that already hold an inflated root can call bind
 * directly.
 */
package com.solviza.argcx.cropselect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argcx.cropselect.R;

public final class ArgcxlibCropselectMpCommonViewSettingsSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind searched, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView titleHint;

  private ArgcxlibCropselectMpCommonViewSettingsSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView content, @NonNull AppCompatTextView title,
      @NonNull TextView titleHint) {
    this.rootView = rootView;
    this.content = content;
    this.title = title;
    this.titleHint = titleHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must itself be a ConstraintLayout: the cast below throws ClassCastException
   * otherwise, and it runs only after all three ids were found.
   */
  @NonNull
  public static ArgcxlibCropselectMpCommonViewSettingsSelectBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleHint;
      TextView titleHint = ViewBindings.findChildViewById(rootView, id);
      if (titleHint == null) {
        break missingId;
      }

      return new ArgcxlibCropselectMpCommonViewSettingsSelectBinding((ConstraintLayout) rootView,
          content, title, titleHint);
    }
    // getResourceName gives the full package:id/entry name, so a layout lacking titleHint yields a
    // message ending in id/titleHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ArgcxlibCropselectMpCommonViewSettingsSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equal to inflating with no parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgcxlibCropselectMpCommonViewSettingsSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here and uses parent only for layout params; attaching is done
    // by hand below. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.argcxlib_cropselect_mp_common_view_settings_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

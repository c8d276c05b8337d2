/*
 * Binds a settings input row whose ConstraintLayout root holds an edit field, a title, a title
 * hint and a unit label. inflate creates the row and calls bind. bind finds the four children in a
 * fixed order and constructs the binding only if none is missing. The fields are final, so a
 * binding always refers to the row it was built from.
 */
package com.solviza.argcx.cropselect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argcx.cropselect.R;

public final class ArgcxlibCropselectMpCommonViewSettingsInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The AppCompatEditText that the row exposes for text entry.
   */
  @NonNull
  public final AppCompatEditText edit;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Typed as a plain TextView, unlike title and unit, so only TextView methods are available
   * without a cast.
   */
  @NonNull
  public final TextView titleHint;

  @NonNull
  public final AppCompatTextView unit;

  private ArgcxlibCropselectMpCommonViewSettingsInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edit, @NonNull AppCompatTextView title,
      @NonNull TextView titleHint, @NonNull AppCompatTextView unit) {
    this.rootView = rootView;
    this.edit = edit;
    this.title = title;
    this.titleHint = titleHint;
    this.unit = unit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgcxlibCropselectMpCommonViewSettingsInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgcxlibCropselectMpCommonViewSettingsInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false ensures the row root, not the parent, goes to bind. The addView call attaches it
    // separately when requested.
    View root = inflater.inflate(R.layout.argcxlib_cropselect_mp_common_view_settings_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArgcxlibCropselectMpCommonViewSettingsInputBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Order is edit, title, titleHint, unit. If title is the first to fail, id is R.id.title, and
    // titleHint and unit are never searched.
    missingId: {
      id = R.id.edit;
      AppCompatEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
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

      id = R.id.unit;
      AppCompatTextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws once all four children have been
      // found.
      return new ArgcxlibCropselectMpCommonViewSettingsInputBinding((ConstraintLayout) rootView,
          edit, title, titleHint, unit);
    }
    // Converts the failing numeric id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

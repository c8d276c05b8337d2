/*
 * Wraps one inflated settings-input layout whose root is a ConstraintLayout, keeping final
 * references to its edit field, title, title hint and unit views. Both inflate overloads end in
 * bind, and callers holding an already-inflated view can call bind directly. bind looks up each
 * child by id and builds the instance only when all four are found. The instance keeps no state
 * beyond these references.
 */
package com.solviza.argc.databinding;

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

import com.solviza.argc.R;

public final class MpCommonViewSettingsInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edit;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView titleHint;

  @NonNull
  public final AppCompatTextView unit;

  private MpCommonViewSettingsInputBinding(@NonNull ConstraintLayout rootView,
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
  public static MpCommonViewSettingsInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpCommonViewSettingsInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false so that the returned view is the layout's
    // own root, which bind needs; attaching is then done by hand. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.mp_common_view_settings_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpCommonViewSettingsInputBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run in a fixed order: edit, title, titleHint, unit. If title and unit are both
    // absent, the break fires at title, so the error names only title.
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

      // This cast requires the layout root to be a ConstraintLayout; any other root fails here
      // with ClassCastException instead of the missing-view error.
      return new MpCommonViewSettingsInputBinding((ConstraintLayout) rootView, edit, title,
          titleHint, unit);
    }
    // Turns the numeric id left by the failed lookup into its resource name, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

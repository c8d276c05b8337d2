/*
 * Wraps the settings-select layout, holding a content text, a title and a title-hint view under a
 * ConstraintLayout root. Inflating goes through the three-argument inflate, which delegates to
 * bind once the view exists. bind succeeds only when all three children are found, and otherwise
 * throws with the name of the first one missing.
 */
package com.solviza.argc.databinding;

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

import com.solviza.argc.R;

public final class MpCommonViewSettingsSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView titleHint;

  private MpCommonViewSettingsSelectBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static MpCommonViewSettingsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpCommonViewSettingsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the layout root. When attachToParent is true, the
    // root is added to parent afterwards, and parent must not be null.
    View root = inflater.inflate(R.layout.mp_common_view_settings_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpCommonViewSettingsSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // content, then title, then titleHint are resolved in order. The first null result stops the
    // block with id still pointing at that view.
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

      // The root is cast to ConstraintLayout, so the layout must keep that root type for binding
      // to work.
      return new MpCommonViewSettingsSelectBinding((ConstraintLayout) rootView, content, title,
          titleHint);
    }
    // Reached only by a break. The message carries the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

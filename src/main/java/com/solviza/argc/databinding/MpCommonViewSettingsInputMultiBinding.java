/*
 * Wraps the multi-line settings-input layout and exposes five child views: a delete label, the
 * main edit field, a second edit field named shadow, a title and a word-count text. inflate
 * inflates the layout without attaching it, adds it to the parent by hand if asked, and then
 * passes the root to bind. bind resolves each child by id and either returns a fully populated
 * instance or throws. No mutable state is held.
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

public final class MpCommonViewSettingsInputMultiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView del;

  @NonNull
  public final AppCompatEditText edit;

  @NonNull
  public final AppCompatEditText shadow;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView tvWordCount;

  private MpCommonViewSettingsInputMultiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView del, @NonNull AppCompatEditText edit,
      @NonNull AppCompatEditText shadow, @NonNull AppCompatTextView title,
      @NonNull TextView tvWordCount) {
    this.rootView = rootView;
    this.del = del;
    this.edit = edit;
    this.shadow = shadow;
    this.title = title;
    this.tvWordCount = tvWordCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MpCommonViewSettingsInputMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpCommonViewSettingsInputMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater return the layout root itself, not the parent. Only
    // that root can be passed to bind. A null parent combined with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.mp_common_view_settings_input_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpCommonViewSettingsInputMultiBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The five ids are checked in declaration order (del, edit, shadow, title, tv_word_count). id
    // always holds the id of the lookup in progress, so after a break it names the first view not
    // found.
    missingId: {
      id = R.id.del;
      AppCompatTextView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.edit;
      AppCompatEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.shadow;
      AppCompatEditText shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_word_count;
      TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCount == null) {
        break missingId;
      }

      // Assumes the root view is a ConstraintLayout. A different root type throws
      // ClassCastException after all five lookups have succeeded.
      return new MpCommonViewSettingsInputMultiBinding((ConstraintLayout) rootView, del, edit,
          shadow, title, tvWordCount);
    }
    // The error reports a resource name rather than a raw integer, for example the name of the
    // tv_word_count id if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

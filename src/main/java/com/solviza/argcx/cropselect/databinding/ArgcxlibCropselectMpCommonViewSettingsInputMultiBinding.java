/*
 * Binds a multi-line settings input block rooted at a ConstraintLayout, with a delete label, two
 * edit fields named edit and shadow, a title and a word count text. The inflate methods build the
 * block and hand it to bind. bind looks up all five children by id, in order, and builds the
 * binding only when every one is present. Otherwise it throws, naming the first id that was not
 * found.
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

public final class ArgcxlibCropselectMpCommonViewSettingsInputMultiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView, so it is a text view rather than an image button.
   */
  @NonNull
  public final AppCompatTextView del;

  @NonNull
  public final AppCompatEditText edit;

  /**
   * Found by its own id, separate from edit, so the two fields always refer to distinct views in
   * the tree.
   */
  @NonNull
  public final AppCompatEditText shadow;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Unlike title and del, typed only as TextView.
   */
  @NonNull
  public final TextView tvWordCount;

  private ArgcxlibCropselectMpCommonViewSettingsInputMultiBinding(@NonNull ConstraintLayout rootView,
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
  public static ArgcxlibCropselectMpCommonViewSettingsInputMultiBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the block comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgcxlibCropselectMpCommonViewSettingsInputMultiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the block root. Attaching, when attachToParent is true,
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.argcxlib_cropselect_mp_common_view_settings_input_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArgcxlibCropselectMpCommonViewSettingsInputMultiBinding bind(
      @NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run del, edit, shadow, title, tv_word_count. A null at shadow, for example, leaves
    // id as R.id.shadow, and title and tv_word_count are never searched.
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

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException after
      // all five lookups succeed.
      return new ArgcxlibCropselectMpCommonViewSettingsInputMultiBinding(
          (ConstraintLayout) rootView, del, edit, shadow, title, tvWordCount);
    }
    // Only reachable by breaking out of the block above, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a layout whose root is itself a single TextView, so no child lookups are needed. inflate
 * builds the view and bind only checks it for null and casts it.
 */
package com.solviza.argc.land.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solviza.argc.land.creator.R;

import java.util.Objects;

public final class ArgclibLandcreatorItemBeidouInfoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ArgclibLandcreatorItemBeidouInfoBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgclibLandcreatorItemBeidouInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgclibLandcreatorItemBeidouInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached; with attachToParent true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.argclib_landcreator_item_beidou_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArgclibLandcreatorItemBeidouInfoBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException with the message rootView; a root that is not a
    // TextView fails the cast with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new ArgclibLandcreatorItemBeidouInfoBinding((TextView) rootView);
  }
}

/*
 * Binds the item_empty layout, whose whole content is a single TextView that is also the root. The
 * binding has no child fields, and getRoot is the only way to reach that view.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solviza.argc.R;

public final class ItemEmptyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemEmptyBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException that names rootView. A
    // non-null root that is not a TextView fails with a ClassCastException at the cast below
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemEmptyBinding((TextView) rootView);
  }
}

/*
 * Wraps the item_fragment_farming_create layout, whose root is a single TextView with no children
 * to look up. inflate builds it and optionally attaches it to a parent. bind only checks for null
 * and casts the root.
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

import java.util.Objects;

public final class ItemFragmentFarmingCreateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemFragmentFarmingCreateBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentFarmingCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentFarmingCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fragment_farming_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentFarmingCreateBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root is not a TextView. Since the root is the only view,
    // nothing else can be missing.
    return new ItemFragmentFarmingCreateBinding((TextView) rootView);
  }
}

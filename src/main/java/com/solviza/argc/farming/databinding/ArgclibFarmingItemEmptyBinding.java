/*
 * Binds the argclib_farming_item_empty layout, whose root is a single TextView with no children.
 * bind therefore does no id lookups and only wraps the root.
 */
package com.solviza.argc.farming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solviza.argc.farming.R;

public final class ArgclibFarmingItemEmptyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ArgclibFarmingItemEmptyBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgclibFarmingItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgclibFarmingItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.argclib_farming_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArgclibFarmingItemEmptyBinding bind(@NonNull View rootView) {
    // Without child lookups, this null check is the only validation; a non-TextView root fails at
    // the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ArgclibFarmingItemEmptyBinding((TextView) rootView);
  }
}

/*
 * Wraps the item_radio_logout layout, whose whole content is a single RadioButton, so the binding
 * holds only that root. inflate inflates it detached, adds it to the parent when asked, and calls
 * bind, which checks for null and casts the view.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solviza.argc.R;

public final class ItemRadioLogoutBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private ItemRadioLogoutBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_radio_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioLogoutBinding bind(@NonNull View rootView) {
    // With no child views to look up, this null check is the only validation; a view that is not a
    // RadioButton fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRadioLogoutBinding((RadioButton) rootView);
  }
}

/*
 * Wraps the item_input_email_connect layout, whose root is itself a TextView, in a view-binding
 * holder; inflate builds the view and hands it to bind, which only checks for null and casts.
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

public final class ItemInputEmailConnectBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemInputEmailConnectBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInputEmailConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInputEmailConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind runs on a detached view; attaching afterwards needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_input_email_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInputEmailConnectBinding bind(@NonNull View rootView) {
    // No child lookup happens here to fail, so null is rejected explicitly; a root that is not a
    // TextView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemInputEmailConnectBinding((TextView) rootView);
  }
}

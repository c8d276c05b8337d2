/*
 * Gives typed access to the item_red_packet_msg layout, whose root is a single AppCompatTextView
 * with no child lookups. The inflate overloads inflate the layout and then pass the view to bind,
 * which wraps it.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solviza.argc.R;

public final class ItemRedPacketMsgBinding implements ViewBinding {
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView rootView;

  private ItemRedPacketMsgBinding(@NonNull androidx.appcompat.widget.AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public androidx.appcompat.widget.AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedPacketMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPacketMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent still supplies layout params, and adds the view
    // manually only when requested.
    View root = inflater.inflate(R.layout.item_red_packet_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedPacketMsgBinding bind(@NonNull View rootView) {
    // Rejects null explicitly. The cast below throws ClassCastException if the root is not an
    // AppCompatTextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRedPacketMsgBinding((androidx.appcompat.widget.AppCompatTextView) rootView);
  }
}

/*
 * Binds the layout_service_record_share_bottom layout, whose root LinearLayout is the only view it
 * exposes. inflate builds the tree detached, optionally adds it to a parent, and passes it to
 * bind, which checks for null and wraps it.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solviza.argc.R;

public final class LayoutServiceRecordShareBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutServiceRecordShareBottomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceRecordShareBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceRecordShareBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than the inflater, so bind receives the inflated root;
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_service_record_share_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceRecordShareBottomBinding bind(@NonNull View rootView) {
    // No child lookup exists to fail first, so null is checked explicitly; the cast after it
    // throws ClassCastException for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutServiceRecordShareBottomBinding((LinearLayout) rootView);
  }
}

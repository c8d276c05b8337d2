/*
 * Binds a layout whose root is a single TextView; the holder exposes it both as the root and as
 * text1, which are the same object.
 */
package com.solviza.argc.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solviza.argc.map.R;

public final class ArgclibMapTabLayoutTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private ArgclibMapTabLayoutTextBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgclibMapTabLayoutTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgclibMapTabLayoutTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching is done by addView when asked, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.argclib_map_tab_layout_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArgclibMapTabLayoutTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    if (rootView == null) {
      // A null view fails here with the message rootView, before the cast below.
      throw new NullPointerException("rootView");
    }

    // There are no child lookups; a root that is not a TextView throws ClassCastException here.
    TextView textView = (TextView) rootView;

    return new ArgclibMapTabLayoutTextBinding((TextView) rootView, textView);
  }
}

/*
 * Wraps the argclib_farming_line_gray_h layout, which has no child views looked up by id, so the
 * binding exposes only its root View. inflate creates the view and passes it to bind, which only
 * checks it for null.
 */
package com.solviza.argc.farming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solviza.argc.farming.R;

public final class ArgclibFarmingLineGrayHBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ArgclibFarmingLineGrayHBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgclibFarmingLineGrayHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgclibFarmingLineGrayHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.argclib_farming_line_gray_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArgclibFarmingLineGrayHBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation. The root is kept as a
    // plain View, so any view type is accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ArgclibFarmingLineGrayHBinding(rootView);
  }
}

/*
 * Binds a layout made of a single TextView, so the root and the text field are the same view and
 * bind needs no id lookups.
 */
package com.solviza.argcx.eyerecognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solviza.argcx.eyerecognition.R;

public final class SdkPagerFuncLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private SdkPagerFuncLayoutBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkPagerFuncLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkPagerFuncLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sdk_pager_func_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkPagerFuncLayoutBinding bind(@NonNull View rootView) {
    // Nothing else dereferences rootView before the cast. Casting null succeeds, so without this
    // check a null root would pass through into the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    TextView text = (TextView) rootView;

    return new SdkPagerFuncLayoutBinding((TextView) rootView, text);
  }
}

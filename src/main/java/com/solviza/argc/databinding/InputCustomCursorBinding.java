/*
 * Binds a layout whose only view is an EditText at the root, which the holder exposes through
 * getRoot. inflate inflates the layout and hands the root to bind, which checks it for null and
 * casts it.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solviza.argc.R;

public final class InputCustomCursorBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  private InputCustomCursorBinding(@NonNull EditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static InputCustomCursorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputCustomCursorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the EditText itself and not the parent. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.input_custom_cursor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputCustomCursorBinding bind(@NonNull View rootView) {
    // No child lookup follows, so this explicit check is what turns a null argument into an
    // exception that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be an EditText; any other type throws
    // ClassCastException.
    return new InputCustomCursorBinding((EditText) rootView);
  }
}

/*
 * Wraps the comm_title_layout layout, whose root must be an AppCommTitleBar, as a ViewBinding with
 * no child fields. inflate creates the view and passes it to bind, which wraps an existing view.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solviza.argc.R;
import com.solviza.widget.apptitlebar.AppCommTitleBar;

import java.util.Objects;

public final class CommTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final AppCommTitleBar rootView;

  private CommTitleLayoutBinding(@NonNull AppCommTitleBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCommTitleBar getRoot() {
    return rootView;
  }

  @NonNull
  public static CommTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards. Inflating with attach true returns
    // the parent, but bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.comm_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommTitleLayoutBinding bind(@NonNull View rootView) {
    // A null view throws NullPointerException with message "rootView". A view of another type
    // fails the cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");
    return new CommTitleLayoutBinding((AppCommTitleBar) rootView);
  }
}

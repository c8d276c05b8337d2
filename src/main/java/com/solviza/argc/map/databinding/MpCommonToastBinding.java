/*
 * Holds view bindings for the mp_common_toast layout. inflate builds the view tree and then calls
 * bind, which looks up each required child by ID. If a child is missing, bind throws a
 * NullPointerException that names the first ID it could not find. Both rootView_ and rootView
 * refer to the root ConstraintLayout.
 */
package com.solviza.argc.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.map.R;

public final class MpCommonToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TextView message;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View utvBottomIconView;

  @NonNull
  public final View utvLeftIconView;

  @NonNull
  public final View utvRightIconView;

  @NonNull
  public final View utvTopIconView;

  private MpCommonToastBinding(@NonNull ConstraintLayout rootView_, @NonNull TextView message,
      @NonNull ConstraintLayout rootView, @NonNull View utvBottomIconView,
      @NonNull View utvLeftIconView, @NonNull View utvRightIconView, @NonNull View utvTopIconView) {
    this.rootView_ = rootView_;
    this.message = message;
    this.rootView = rootView;
    this.utvBottomIconView = utvBottomIconView;
    this.utvLeftIconView = utvLeftIconView;
    this.utvRightIconView = utvRightIconView;
    this.utvTopIconView = utvTopIconView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // getRoot returns the same ConstraintLayout that the public rootView field holds.
    return rootView_;
  }

  @NonNull
  public static MpCommonToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpCommonToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated without attaching to the parent, and it is added afterwards
    // only when asked. If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.mp_common_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpCommonToastBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block and skips the return. At that point id still
    // holds the ID that failed, which the code below uses in its message.
    missingId: {
      // The message text view uses the platform's android.R.id.message ID, not an ID from this
      // module.
      id = android.R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type causes a ClassCastException here.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.utvBottomIconView;
      View utvBottomIconView = ViewBindings.findChildViewById(rootView, id);
      if (utvBottomIconView == null) {
        break missingId;
      }

      id = R.id.utvLeftIconView;
      View utvLeftIconView = ViewBindings.findChildViewById(rootView, id);
      if (utvLeftIconView == null) {
        break missingId;
      }

      id = R.id.utvRightIconView;
      View utvRightIconView = ViewBindings.findChildViewById(rootView, id);
      if (utvRightIconView == null) {
        break missingId;
      }

      id = R.id.utvTopIconView;
      View utvTopIconView = ViewBindings.findChildViewById(rootView, id);
      if (utvTopIconView == null) {
        break missingId;
      }

      return new MpCommonToastBinding((ConstraintLayout) rootView, message, rootView_,
          utvBottomIconView, utvLeftIconView, utvRightIconView, utvTopIconView);
    }
    // getResourceName turns the numeric ID into its resource name, so the exception message shows
    // a readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

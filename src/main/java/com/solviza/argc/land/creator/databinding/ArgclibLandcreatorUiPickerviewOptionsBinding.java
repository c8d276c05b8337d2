/*
 * Gives typed access to an options picker layout: a divider view, an included top bar wrapped in
 * its own binding, three WheelView columns and the LinearLayout that holds them. inflate builds
 * the tree and delegates to bind. bind looks up each required id in a fixed order and stops at the
 * first missing one, throwing with that id's resource name. The included top bar is bound through
 * UiIncludePickerviewTopbarBinding, so its inner views come from that class.
 */
package com.solviza.argc.land.creator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.map.common.ui.databinding.UiIncludePickerviewTopbarBinding;
import com.map.common.ui.wheelview.WheelView;
import com.solviza.argc.land.creator.R;

public final class ArgclibLandcreatorUiPickerviewOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View iDiver;

  /**
   * Nested binding for the included top bar, built from the included root view.
   */
  @NonNull
  public final UiIncludePickerviewTopbarBinding include;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  private ArgclibLandcreatorUiPickerviewOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View iDiver, @NonNull UiIncludePickerviewTopbarBinding include,
      @NonNull WheelView options1, @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker) {
    this.rootView = rootView;
    this.iDiver = iDiver;
    this.include = include;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgclibLandcreatorUiPickerviewOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgclibLandcreatorUiPickerviewOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached; with attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.argclib_landcreator_ui_pickerview_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArgclibLandcreatorUiPickerviewOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break out of this block reports exactly the view
    // that was missing.
    missingId: {
      id = R.id.iDiver;
      View iDiver = ViewBindings.findChildViewById(rootView, id);
      if (iDiver == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Only the include root is checked here; lookups inside the included layout are left to
      // UiIncludePickerviewTopbarBinding.bind.
      UiIncludePickerviewTopbarBinding binding_include = UiIncludePickerviewTopbarBinding.bind(include);

      // The three wheels are looked up in order, and the first one missing ends the search.
      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException.
      return new ArgclibLandcreatorUiPickerviewOptionsBinding((ConstraintLayout) rootView, iDiver,
          binding_include, options1, options2, options3, optionspicker);
    }
    // Example: if options2 is absent, id still holds R.id.options2 at the break, so the message
    // names it even though iDiver, include and options1 were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

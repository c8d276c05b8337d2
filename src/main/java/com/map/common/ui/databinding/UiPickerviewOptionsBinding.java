/*
 * Binds the ui_pickerview_options layout, three WheelView columns inside a LinearLayout plus an
 * included top bar, to typed fields. inflate creates the tree under a ConstraintLayout root and
 * passes it to bind. bind finds each view by id, and wraps the included top bar in its own
 * UiIncludePickerviewTopbarBinding. A missing id ends binding with an exception naming that id.
 */
package com.map.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.map.common.ui.R;
import com.map.common.ui.wheelview.WheelView;

public final class UiPickerviewOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding, not a View: the top bar's own views are reached through this object's
   * fields.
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

  private UiPickerviewOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull UiIncludePickerviewTopbarBinding include, @NonNull WheelView options1,
      @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker) {
    this.rootView = rootView;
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
  public static UiPickerviewOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the root is added via addView after inflation, so parent must be
   * non-null in that case.
   */
  @NonNull
  public static UiPickerviewOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_pickerview_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPickerviewOptionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so the break leaves it naming the view that was not
    // found. Lookups stop at the first miss, e.g. if options2 is absent, options3 and
    // optionspicker are never searched.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The included view is handed to the nested binding's bind before options1 is looked up. Any
      // exception that call throws leaves this method before the remaining lookups run.
      UiIncludePickerviewTopbarBinding binding_include = UiIncludePickerviewTopbarBinding.bind(include);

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

      // Requires the root to be a ConstraintLayout; otherwise the cast throws after all lookups
      // have passed.
      return new UiPickerviewOptionsBinding((ConstraintLayout) rootView, binding_include, options1,
          options2, options3, optionspicker);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

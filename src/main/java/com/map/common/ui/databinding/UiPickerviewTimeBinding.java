/*
 * Binds the ui_pickerview_time layout to typed fields. The layout holds six WheelView columns for
 * year, month, day, hour, min and second in a LinearLayout, plus an included top bar. inflate
 * builds the tree under a ConstraintLayout root and passes it to bind. bind resolves each view by
 * id, and wraps the included top bar in a nested UiIncludePickerviewTopbarBinding. It returns a
 * holder only when every view is present, else it throws naming the first missing id.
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

public final class UiPickerviewTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  /**
   * The nested binding for the included top bar; its views are read through this object rather
   * than directly from rootView.
   */
  @NonNull
  public final UiIncludePickerviewTopbarBinding include;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView year;

  /**
   * Parameters follow the alphabetical field order, not the on-screen order of the wheels, so
   * callers must pass include third.
   */
  private UiPickerviewTimeBinding(@NonNull ConstraintLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull UiIncludePickerviewTopbarBinding include,
      @NonNull WheelView min, @NonNull WheelView month, @NonNull WheelView second,
      @NonNull LinearLayout timepicker, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.include = include;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiPickerviewTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params, while attaching is done separately by addView. A null
   * parent is only usable with attachToParent false.
   */
  @NonNull
  public static UiPickerviewTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_pickerview_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiPickerviewTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order day, hour, include, min, month, second, timepicker, year, each
    // storing its id first. If both month and year are absent, id ends as R.id.month because month
    // is checked earlier, and the search stops there.
    missingId: {
      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before min is looked up, so an exception thrown by the nested bind leaves this method
      // before the later wheels are checked.
      UiIncludePickerviewTopbarBinding binding_include = UiIncludePickerviewTopbarBinding.bind(include);

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The argument order matches the constructor's parameter order. The root must be a
      // ConstraintLayout or the cast throws.
      return new UiPickerviewTimeBinding((ConstraintLayout) rootView, day, hour, binding_include,
          min, month, second, timepicker, year);
    }
    // The numeric id is turned into its resource name so the exception states which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

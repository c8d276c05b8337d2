/*
 * Holds the views of choose_date_birthday_view: a LinearLayout root, cancel and submit buttons, a
 * title, a bar layout and a timepicker container with six WheelViews from year down to second.
 * inflate inflates without attaching, adds the root to the parent itself when asked, and passes
 * the root to bind. bind finds the eleven children by id in alphabetical field order, from
 * btnCancel to year, and throws on the first one missing. For example, if both month and year are
 * absent, the error names month, because month is looked up first.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;
import com.solviza.pickerview.view.WheelView;

/**
 * Every child field is final and non-null once bind succeeds, so callers can use the wheels
 * without null checks.
 */
public final class ChooseDateBirthdayViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  /**
   * Looked up like the other views, so a layout without this bar cannot be bound either.
   */
  @NonNull
  public final RelativeLayout pickerRvTopbar;

  @NonNull
  public final WheelView second;

  /**
   * The container of the wheels, exposed separately so that the whole row can be handled as one
   * view.
   */
  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView year;

  /**
   * Only stores references, because bind has already checked each of the eleven children.
   */
  private ChooseDateBirthdayViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull WheelView day, @NonNull WheelView hour,
      @NonNull WheelView min, @NonNull WheelView month, @NonNull RelativeLayout pickerRvTopbar,
      @NonNull WheelView second, @NonNull LinearLayout timepicker, @NonNull TextView tvTitle,
      @NonNull WheelView year) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.pickerRvTopbar = pickerRvTopbar;
    this.second = second;
    this.timepicker = timepicker;
    this.tvTitle = tvTitle;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseDateBirthdayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseDateBirthdayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here, so the branch below decides attachment alone. A true flag
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.choose_date_birthday_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflated views and views supplied by the caller go through the same lookups in bind.
    return bind(root);
  }

  @NonNull
  public static ChooseDateBirthdayViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so breaking out leaves it on the view that was not found.
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById searches below rootView. A null result stops the checks at this view.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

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

      id = R.id.min;
      // This wheel is named min, so the field shadows nothing here, but inside this class it is
      // the field and not Math.min.
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.picker_rv_topbar;
      RelativeLayout pickerRvTopbar = ViewBindings.findChildViewById(rootView, id);
      if (pickerRvTopbar == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root, which holds for this layout.
      return new ChooseDateBirthdayViewBinding((LinearLayout) rootView, btnCancel, btnSubmit, day,
          hour, min, month, pickerRvTopbar, second, timepicker, tvTitle, year);
    }
    // Turns the failing id into its resource name so that the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of choose_date_custom_view: a LinearLayout root and a timepicker container with
 * six WheelViews for year, month, day, hour, minute and second. Unlike the birthday layout, it has
 * no buttons, title or bar. inflate always inflates unattached, optionally adds the root to the
 * parent, and finishes in bind. bind looks up the seven children in a fixed order and throws on
 * the first one absent, so a built binding never holds a null field.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;
import com.solviza.pickerview.view.WheelView;

public final class ChooseDateCustomViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  /**
   * The wheels' container, looked up by its own id like the wheels.
   */
  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView year;

  /**
   * Only stores references. bind has already checked all seven children and cast the root.
   */
  private ChooseDateCustomViewBinding(@NonNull LinearLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull WheelView second, @NonNull LinearLayout timepicker, @NonNull WheelView year) {
    this.rootView = rootView;
    this.day = day;
    this.hour = hour;
    this.min = min;
    this.month = month;
    this.second = second;
    this.timepicker = timepicker;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseDateCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseDateCustomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true with a null parent throws at
    // addView below.
    View root = inflater.inflate(R.layout.choose_date_custom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind applies the same checks to freshly inflated views.
    return bind(root);
  }

  @NonNull
  public static ChooseDateCustomViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code while id still
    // holds its value.
    missingId: {
      id = R.id.day;
      // findChildViewById searches rootView's descendants. The first null ends the lookups, so
      // later views are not searched.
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

      // The container is checked after the wheels it holds. The lookups follow alphabetical order,
      // not the layout's nesting.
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

      // The cast assumes a LinearLayout root. A view from another layout with these ids but a
      // different root type throws ClassCastException.
      return new ChooseDateCustomViewBinding((LinearLayout) rootView, day, hour, min, month, second,
          timepicker, year);
    }
    // id is the lookup that failed. Its resource name becomes the message, for example when the
    // day wheel is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

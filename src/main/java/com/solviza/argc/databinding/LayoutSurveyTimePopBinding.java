/*
 * Gives typed access to the survey time pop-up layout: its RelativeLayout root plus two
 * LinearLayouts and four TextViews. Both inflate overloads end in bind, which looks up every
 * required id in a fixed order and only then calls the private constructor. An instance therefore
 * exists only when all six views were found and the root is a RelativeLayout.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

/**
 * This class holds a reference to the root {@link android.view.View} within a binding file and
 * any {@link android.view.View}s with a defined ID.
 */
@SuppressWarnings("unused")
public final class LayoutSurveyTimePopBinding implements ViewBinding {
  /**
   * The root of the layout associated with this binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSure;

  /**
   * Private so that bind is the only way in, which means every view field is non-null once an
   * instance is built.
   */
  private LayoutSurveyTimePopBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llSetting, @NonNull LinearLayout llTime, @NonNull TextView tvClear,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.llSetting = llSetting;
    this.llTime = llTime;
    this.tvClear = tvClear;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSurveyTimePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root stays detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSurveyTimePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done by hand below. When
    // attachToParent is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_survey_time_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSurveyTimePopBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the first missing view in lookup
    // order; if ll_setting is found but ll_time is not, the message ends with the resource name of
    // ll_time.
    int id;
    missingId: {
      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new LayoutSurveyTimePopBinding((RelativeLayout) rootView, llSetting, llTime, tvClear,
          tvEndTime, tvStartTime, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

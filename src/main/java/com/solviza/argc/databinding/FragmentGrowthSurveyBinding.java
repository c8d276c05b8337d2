/*
 * Holds typed references to the fragment_growth_survey layout: its LinearLayout root, a
 * FrameLayout content area, and a RadioGroup with two RadioButtons. The inflate overloads inflate
 * the layout and pass the root to bind. bind finds each child by id and fails with a
 * NullPointerException naming the first one it cannot find. The references are final and fixed
 * when the holder is built.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class FragmentGrowthSurveyBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final RadioButton rbData;

  @NonNull
  public final RadioButton rbReport;

  @NonNull
  public final RadioGroup rgType;

  private FragmentGrowthSurveyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout layoutContent, @NonNull RadioButton rbData,
      @NonNull RadioButton rbReport, @NonNull RadioGroup rgType) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.rbData = rbData;
    this.rbReport = rbReport;
    this.rgType = rgType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrowthSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrowthSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is added by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_growth_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrowthSurveyBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, and id still names the view that was not found.
    missingId: {
      // Checked in this order, so layout_content is reported first if several views are missing.
      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.rb_data;
      RadioButton rbData = ViewBindings.findChildViewById(rootView, id);
      if (rbData == null) {
        break missingId;
      }

      id = R.id.rb_report;
      RadioButton rbReport = ViewBindings.findChildViewById(rootView, id);
      if (rbReport == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout.
      return new FragmentGrowthSurveyBinding((LinearLayout) rootView, layoutContent, rbData,
          rbReport, rgType);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_survey_report layout, whose root is a RelativeLayout, and exposes its bt_add
 * button. The inflate methods create the view tree and delegate to bind. bind looks up the button
 * and throws if the button is absent.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class FragmentSurveyReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btAdd;

  private FragmentSurveyReportBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btAdd) {
    this.rootView = rootView;
    this.btAdd = btAdd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root afterward, so the returned root is the
    // layout's own view and not the parent.
    View root = inflater.inflate(R.layout.fragment_survey_report, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyReportBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block means a lookup failed, and id then holds the id that was missing.
    missingId: {
      id = R.id.bt_add;
      ImageButton btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      // The cast assumes the root of this layout is a RelativeLayout.
      return new FragmentSurveyReportBinding((RelativeLayout) rootView, btAdd);
    }
    // The resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

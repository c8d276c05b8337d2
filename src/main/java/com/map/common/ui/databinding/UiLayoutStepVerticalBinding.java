/*
 * Gives typed access to the single RecyclerView inside the ui_layout_step_vertical layout, whose
 * root is a LinearLayout. inflate builds the view tree and passes it to bind, which looks up the
 * list by ID and either returns the holder or throws naming the missing ID.
 */
package com.map.common.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.map.common.ui.R;

public final class UiLayoutStepVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvVerticalStepList;

  private UiLayoutStepVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvVerticalStepList) {
    this.rootView = rootView;
    this.rvVerticalStepList = rvVerticalStepList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiLayoutStepVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiLayoutStepVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so attachment happens only once below; parent then
    // supplies layout params only.
    View root = inflater.inflate(R.layout.ui_layout_step_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiLayoutStepVerticalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_vertical_step_list;
      RecyclerView rvVerticalStepList = ViewBindings.findChildViewById(rootView, id);
      if (rvVerticalStepList == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a LinearLayout fails here with
      // ClassCastException after the child lookup succeeds.
      return new UiLayoutStepVerticalBinding((LinearLayout) rootView, rvVerticalStepList);
    }
    // Reached only through break, when the lookup returned null; the resource name of id goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

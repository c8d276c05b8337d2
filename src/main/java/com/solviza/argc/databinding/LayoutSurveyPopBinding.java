/*
 * Gives typed access to the survey pop-up layout: a RelativeLayout root with an ImageView, two
 * LinearLayouts, a RecyclerView and two TextViews. Either inflate overload produces the view tree
 * and passes its root to bind. bind resolves the six children by id one after another and builds
 * the binding only if every lookup succeeds. A single missing child aborts binding with a
 * NullPointerException naming its resource id, so a caller never receives a binding with a null
 * field.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class LayoutSurveyPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkboxAll;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvSure;

  private LayoutSurveyPopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkboxAll, @NonNull LinearLayout llSetting,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvClear, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.checkboxAll = checkboxAll;
    this.llSetting = llSetting;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.tvClear = tvClear;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSurveyPopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSurveyPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching goes through addView so bind gets
    // the layout root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_survey_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSurveyPopBinding bind(@NonNull View rootView) {
    // Keeps the last attempted id for the error message built after the labeled block.
    int id;
    missingId: {
      id = R.id.checkbox_all;
      ImageView checkboxAll = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAll == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; all six children have already been
      // checked non-null.
      return new LayoutSurveyPopBinding((RelativeLayout) rootView, checkboxAll, llSetting, llTitle,
          recyclerView, tvClear, tvSure);
    }
    // getResourceName yields the package-qualified name, for example "com.solviza.argc:id/tv_sure"
    // when only tv_sure is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

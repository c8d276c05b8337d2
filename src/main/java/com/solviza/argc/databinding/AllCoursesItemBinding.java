/*
 * Wraps the views of the all_courses_item layout. inflate loads the layout with its root detached
 * from the parent and hands it to bind. bind finds five required children by ID and stops at the
 * first absent one, reporting its resource name in a NullPointerException. The root is cast to
 * FrameLayout, and the returned object keeps the root and the five views for the caller to read
 * directly.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;
import com.solviza.widget.hn.CornerConstraintLayout;

public final class AllCoursesItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CornerConstraintLayout constraintRoot;

  @NonNull
  public final ImageView imgPath;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvCurriculumName;

  @NonNull
  public final TextView tvName;

  private AllCoursesItemBinding(@NonNull FrameLayout rootView,
      @NonNull CornerConstraintLayout constraintRoot, @NonNull ImageView imgPath,
      @NonNull LinearLayout llItem, @NonNull TextView tvCurriculumName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.imgPath = imgPath;
    this.llItem = llItem;
    this.tvCurriculumName = tvCurriculumName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllCoursesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllCoursesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the call returns this layout's root. parent, when given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.all_courses_item, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllCoursesItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each step writes id before searching. For example, if img_path and ll_item are found but
    // tv_curriculumName is not, the break leaves id at R.id.tv_curriculumName and the message
    // names it.
    missingId: {
      id = R.id.constraintRoot;
      CornerConstraintLayout constraintRoot = ViewBindings.findChildViewById(rootView, id);
      if (constraintRoot == null) {
        break missingId;
      }

      id = R.id.img_path;
      ImageView imgPath = ViewBindings.findChildViewById(rootView, id);
      if (imgPath == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_curriculumName;
      TextView tvCurriculumName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurriculumName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. A root that is not a FrameLayout fails here
      // with ClassCastException.
      return new AllCoursesItemBinding((FrameLayout) rootView, constraintRoot, imgPath, llItem,
          tvCurriculumName, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

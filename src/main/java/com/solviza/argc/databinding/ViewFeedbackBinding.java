/*
 * Holds typed references to five views of R.layout.view_feedback, whose root is a ScrollView.
 * inflate builds the view tree and passes its root to bind. bind looks up each child by id in a
 * fixed order and either builds the binding or throws. There are no variables and no rebinding;
 * the references stay fixed once the object is made.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;
import com.solviza.widget.EditTextWithDel;
import com.solviza.widget.PaperButton;
import com.solviza.widget.autoFlow.AutoFlowLayout;

public final class ViewFeedbackBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AutoFlowLayout aflCotent;

  @NonNull
  public final PaperButton btnSubmit;

  @NonNull
  public final EditTextWithDel problemTypeEt;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final EditText statusDetailEt;

  private ViewFeedbackBinding(@NonNull ScrollView rootView, @NonNull AutoFlowLayout aflCotent,
      @NonNull PaperButton btnSubmit, @NonNull EditTextWithDel problemTypeEt,
      @NonNull RecyclerView rvImage, @NonNull EditText statusDetailEt) {
    this.rootView = rootView;
    this.aflCotent = aflCotent;
    this.btnSubmit = btnSubmit;
    this.problemTypeEt = problemTypeEt;
    this.rvImage = rvImage;
    this.statusDetailEt = statusDetailEt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand only when asked. This way the
    // returned root is the layout's own root; an inflate with attach set to true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.view_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any null lookup breaks out of this labeled block while id still holds the failing id. The
    // error then names the first missing view in lookup order.
    missingId: {
      id = R.id.afl_cotent;
      // findChildViewById searches the descendants of rootView for the id.
      AutoFlowLayout aflCotent = ViewBindings.findChildViewById(rootView, id);
      if (aflCotent == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      PaperButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.problem_type_et;
      EditTextWithDel problemTypeEt = ViewBindings.findChildViewById(rootView, id);
      if (problemTypeEt == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.status_detail_et;
      EditText statusDetailEt = ViewBindings.findChildViewById(rootView, id);
      if (statusDetailEt == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ScrollView.
      return new ViewFeedbackBinding((ScrollView) rootView, aflCotent, btnSubmit, problemTypeEt,
          rvImage, statusDetailEt);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, which ends in id/rv_image when rvImage is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

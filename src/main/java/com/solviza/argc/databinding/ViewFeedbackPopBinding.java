/*
 * Holds typed references to four views of R.layout.view_feedback_pop: three ImageViews and a
 * TextView inside a RelativeLayout root. inflate creates the tree and passes its root to bind.
 * bind looks up each child by id in order and either builds the binding or throws
 * NullPointerException naming the first id not found. Nothing is rebound later, since the
 * references are fixed at construction.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class ViewFeedbackPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView feedBackFuncIv;

  @NonNull
  public final ImageView ivAvtar;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final TextView tvFeedback;

  private ViewFeedbackPopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView feedBackFuncIv, @NonNull ImageView ivAvtar, @NonNull ImageView ivFeedback,
      @NonNull TextView tvFeedback) {
    this.rootView = rootView;
    this.feedBackFuncIv = feedBackFuncIv;
    this.ivAvtar = ivAvtar;
    this.ivFeedback = ivFeedback;
    this.tvFeedback = tvFeedback;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedbackPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedbackPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned root is the layout's root and not the parent. The
    // view is added to the parent by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_feedback_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedbackPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from this block leaves id set to the lookup that failed. For example, if ivFeedback
    // is absent, the message names the iv_feedback id.
    missingId: {
      id = R.id.feedBackFuncIv;
      ImageView feedBackFuncIv = ViewBindings.findChildViewById(rootView, id);
      if (feedBackFuncIv == null) {
        break missingId;
      }

      id = R.id.iv_avtar;
      ImageView ivAvtar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvtar == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new ViewFeedbackPopBinding((RelativeLayout) rootView, feedBackFuncIv, ivAvtar,
          ivFeedback, tvFeedback);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

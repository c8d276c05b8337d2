/*
 * View binding for act_base_title_pro: a LinearLayout root holding an add button, a content frame,
 * a title bar and two status views. inflate always inflates without attaching, adds the root to
 * the parent by hand when asked, then hands it to bind. bind looks up each required child by id in
 * a fixed order. It then builds the immutable holder, or throws naming the first view it could not
 * find.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;
import com.solviza.pro.titlebar.CommonTitleBar;

public final class ActBaseTitleProBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final CommonTitleBar titlebar;

  @NonNull
  public final View viewLoading;

  @NonNull
  public final View viewNoData;

  private ActBaseTitleProBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull FrameLayout layoutContent, @NonNull CommonTitleBar titlebar,
      @NonNull View viewLoading, @NonNull View viewNoData) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.layoutContent = layoutContent;
    this.titlebar = titlebar;
    this.viewLoading = viewLoading;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBaseTitleProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBaseTitleProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, so inflate returns the layout's own root
    // rather than the parent, which bind needs; attaching then happens by hand. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.act_base_title_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBaseTitleProBinding bind(@NonNull View rootView) {
    // Always holds the id most recently looked up, so after a break it names exactly the view that
    // was absent.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path; reaching the return
    // means all five views were found.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.titlebar;
      CommonTitleBar titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.view_loading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.view_no_data;
      View viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActBaseTitleProBinding((LinearLayout) rootView, btnAdd, layoutContent, titlebar,
          viewLoading, viewNoData);
    }
    // Turns the numeric id into its resource name so the message names the view; for example, a
    // missing title bar is reported by the titlebar entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

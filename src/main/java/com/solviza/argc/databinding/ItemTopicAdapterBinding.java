/*
 * Gives typed access to the three title TextViews of item_topic_adapter under a ConstraintLayout
 * root. inflate builds the layout and attaches it only on request. bind finds tv_title,
 * tv_title_info and tv_title_tag in that order, so the first one missing is the one reported.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class ItemTopicAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleInfo;

  @NonNull
  public final TextView tvTitleTag;

  private ItemTopicAdapterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleInfo, @NonNull TextView tvTitleTag) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvTitleInfo = tvTitleInfo;
    this.tvTitleTag = tvTitleTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_topic_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The three ids are checked one by one. A layout lacking only tv_title_tag gets past the
      // first two lookups and then throws naming tv_title_tag.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_info;
      TextView tvTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInfo == null) {
        break missingId;
      }

      id = R.id.tv_title_tag;
      TextView tvTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTag == null) {
        break missingId;
      }

      // The cast throws if rootView is not a ConstraintLayout.
      return new ItemTopicAdapterBinding((ConstraintLayout) rootView, tvTitle, tvTitleInfo,
          tvTitleTag);
    }
    // id still holds the last id tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

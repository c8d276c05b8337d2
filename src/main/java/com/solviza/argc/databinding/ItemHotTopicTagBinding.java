/*
 * Binds the item_hot_topic_tag layout, a FrameLayout root holding one required text view. Either
 * inflate overload inflates the layout and calls bind, which finds the text view by id and throws
 * if it is absent.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class ItemHotTopicTagBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvHotTopic;

  private ItemHotTopicTagBinding(@NonNull FrameLayout rootView, @NonNull TextView tvHotTopic) {
    this.rootView = rootView;
    this.tvHotTopic = tvHotTopic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotTopicTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotTopicTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own view, which bind needs.
    // When attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_hot_topic_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotTopicTagBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, reaching the throw always means tv_hot_topic was not found under the
    // given root.
    missingId: {
      id = R.id.tv_hot_topic;
      TextView tvHotTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTopic == null) {
        break missingId;
      }

      return new ItemHotTopicTagBinding((FrameLayout) rootView, tvHotTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

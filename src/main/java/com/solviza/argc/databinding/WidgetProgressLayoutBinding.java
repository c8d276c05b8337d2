/*
 * Binds the RectangularSquareProgress and two TextViews of the widget_progress_layout layout to
 * typed final fields. inflate attaches the layout to a parent the caller supplies, then runs bind
 * on that parent. bind resolves mRingProgress, tv_prompt and tv_prompts in that order. It stops at
 * the first missing view and throws an exception naming its resource.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;
import com.solviza.widget.lands.progress.RectangularSquareProgress;

import java.util.Objects;

public final class WidgetProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RectangularSquareProgress mRingProgress;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvPrompts;

  private WidgetProgressLayoutBinding(@NonNull View rootView,
      @NonNull RectangularSquareProgress mRingProgress, @NonNull TextView tvPrompt,
      @NonNull TextView tvPrompts) {
    this.rootView = rootView;
    this.mRingProgress = mRingProgress;
    this.tvPrompt = tvPrompt;
    this.tvPrompts = tvPrompts;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout content is added straight into parent, so a null parent is rejected before
    // inflating.
    Objects.requireNonNull(parent, "parent");
    // After this call parent holds the layout's views and is the root bind searches.
    inflater.inflate(R.layout.widget_progress_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetProgressLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that was not found,
    // e.g. R.id.tv_prompts if only the last lookup fails.
    missingId: {
      id = R.id.mRingProgress;
      RectangularSquareProgress mRingProgress = ViewBindings.findChildViewById(rootView, id);
      if (mRingProgress == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_prompts;
      TextView tvPrompts = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompts == null) {
        break missingId;
      }

      return new WidgetProgressLayoutBinding(rootView, mRingProgress, tvPrompt, tvPrompts);
    }
    // Converts the failing numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

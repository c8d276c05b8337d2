/*
 * Keeps typed references to an image, two text views and a plain view from a layout that inflates
 * into a caller-supplied parent. inflate attaches the layout to the parent and then binds against
 * the parent, which becomes the root. bind looks the four children up in a fixed order and builds
 * the binding only if every one is found. A missing child ends the lookup at once and raises
 * NullPointerException with that child's resource name, so later children are not checked.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

import java.util.Objects;

public final class WidgetMaplifeCommHeadItemFuncLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final TextView headMore;

  @NonNull
  public final TextView headText;

  /**
   * Typed as View, so any view type carrying this id satisfies the binding.
   */
  @NonNull
  public final View iGradientShadow;

  private WidgetMaplifeCommHeadItemFuncLayoutBinding(@NonNull View rootView,
      @NonNull ImageView headIv, @NonNull TextView headMore, @NonNull TextView headText,
      @NonNull View iGradientShadow) {
    this.rootView = rootView;
    this.headIv = headIv;
    this.headMore = headMore;
    this.headText = headText;
    this.iGradientShadow = iGradientShadow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMaplifeCommHeadItemFuncLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.widget_maplife_comm_head_item_func_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetMaplifeCommHeadItemFuncLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the failure path after this block can name it.
    missingId: {
      id = R.id.head_iv;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.head_more;
      TextView headMore = ViewBindings.findChildViewById(rootView, id);
      if (headMore == null) {
        break missingId;
      }

      id = R.id.head_text;
      TextView headText = ViewBindings.findChildViewById(rootView, id);
      if (headText == null) {
        break missingId;
      }

      id = R.id.iGradientShadow;
      View iGradientShadow = ViewBindings.findChildViewById(rootView, id);
      if (iGradientShadow == null) {
        break missingId;
      }

      return new WidgetMaplifeCommHeadItemFuncLayoutBinding(rootView, headIv, headMore, headText,
          iGradientShadow);
    }
    // Example: if head_text is missing, head_iv and head_more are found, id ends as R.id.head_text
    // and that name is reported, while iGradientShadow is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

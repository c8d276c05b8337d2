/*
 * Gives typed references to the search bar views of the widget_search_func_layout layout: a plain
 * View, a HnClearEditText, a back-arrow AppCompatImageView, a LinearLayout and a FrameLayout.
 * inflate places the layout into a parent the caller supplies and binds against that parent. bind
 * resolves the five IDs in a fixed order and constructs the binding only if all are present.
 * Otherwise it throws with the missing resource's name. All references are final and set once.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;
import com.solviza.widget.hn.HnClearEditText;

import java.util.Objects;

public final class WidgetSearchFuncLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Typed only as View, so callers get no more specific view API through this field.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final HnClearEditText cetSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final FrameLayout top;

  private WidgetSearchFuncLayoutBinding(@NonNull View rootView, @NonNull View bottom,
      @NonNull HnClearEditText cetSearch, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout llSearch, @NonNull FrameLayout top) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.cetSearch = cetSearch;
    this.ivBack = ivBack;
    this.llSearch = llSearch;
    this.top = top;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSearchFuncLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is merged into parent rather than given its own root, so parent must exist.
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views to parent, making parent the search root for bind.
    inflater.inflate(R.layout.widget_search_func_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetSearchFuncLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run bottom, cet_search, iv_back, ll_search, top; the first null breaks out with id
    // holding that view's ID.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cet_search;
      HnClearEditText cetSearch = ViewBindings.findChildViewById(rootView, id);
      if (cetSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.top;
      FrameLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded.
      return new WidgetSearchFuncLayoutBinding(rootView, bottom, cetSearch, ivBack, llSearch, top);
    }
    // Turns the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout that holds a NestedScrollView, a LinearLayout and a RecyclerView, with its views
 * inflated straight into a caller-given parent. inflate attaches the layout to that parent and
 * then binds against the parent, so getRoot returns the caller's view group. bind requires
 * container, jingzuo and rl_jingzuo_listview and fails on the first one it cannot find.
 */
package com.solviza.argcx.cropselect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argcx.cropselect.R;

import java.util.Objects;

public final class ArgcxlibCropselectWidgetPageJingzuoBinding implements ViewBinding {
  /**
   * The parent from inflate, or the view passed to bind, stored as a plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final LinearLayout jingzuo;

  @NonNull
  public final RecyclerView rlJingzuoListview;

  private ArgcxlibCropselectWidgetPageJingzuoBinding(@NonNull View rootView,
      @NonNull NestedScrollView container, @NonNull LinearLayout jingzuo,
      @NonNull RecyclerView rlJingzuoListview) {
    this.rootView = rootView;
    this.container = container;
    this.jingzuo = jingzuo;
    this.rlJingzuoListview = rlJingzuoListview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgcxlibCropselectWidgetPageJingzuoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflating.
    Objects.requireNonNull(parent, "parent");
    // Attaches, so the layout's views become children of parent.
    inflater.inflate(R.layout.argcxlib_cropselect_widget_page_jingzuo, parent);
    // The whole parent is searched, so a view it already held under one of these ids may be bound
    // instead.
    return bind(parent);
  }

  @NonNull
  public static ArgcxlibCropselectWidgetPageJingzuoBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.container;
      NestedScrollView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.jingzuo;
      LinearLayout jingzuo = ViewBindings.findChildViewById(rootView, id);
      if (jingzuo == null) {
        break missingId;
      }

      id = R.id.rl_jingzuo_listview;
      RecyclerView rlJingzuoListview = ViewBindings.findChildViewById(rootView, id);
      if (rlJingzuoListview == null) {
        break missingId;
      }

      return new ArgcxlibCropselectWidgetPageJingzuoBinding(rootView, container, jingzuo,
          rlJingzuoListview);
    }
    // If container exists but jingzuo does not, id is R.id.jingzuo here, and the message gives its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the wideget_app_comm_toolbar layout that holds seven named child views plus the
 * root. `inflate` inflates the layout into a required parent and then binds against that parent,
 * so the parent becomes `rootView`. `bind` looks up each id in a fixed order and stops at the
 * first one missing. It then throws a `NullPointerException` naming that id's resource, and builds
 * the binding only when all seven views are found.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

import java.util.Objects;

public final class WidegetAppCommToolbarBinding implements ViewBinding {
  /**
   * This is the view passed to `bind`; after `inflate` it is the parent, not a view from the
   * layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier leftBarrier;

  @NonNull
  public final Barrier rightBarrier;

  @NonNull
  public final View widgetBottomLineView;

  @NonNull
  public final ImageView widgetLeftBtnBack;

  @NonNull
  public final ImageView widgetRightIv;

  @NonNull
  public final TextView widgetRightTv;

  @NonNull
  public final TextView widgetTvTitleTxt;

  private WidegetAppCommToolbarBinding(@NonNull View rootView, @NonNull Barrier leftBarrier,
      @NonNull Barrier rightBarrier, @NonNull View widgetBottomLineView,
      @NonNull ImageView widgetLeftBtnBack, @NonNull ImageView widgetRightIv,
      @NonNull TextView widgetRightTv, @NonNull TextView widgetTvTitleTxt) {
    this.rootView = rootView;
    this.leftBarrier = leftBarrier;
    this.rightBarrier = rightBarrier;
    this.widgetBottomLineView = widgetBottomLineView;
    this.widgetLeftBtnBack = widgetLeftBtnBack;
    this.widgetRightIv = widgetRightIv;
    this.widgetRightTv = widgetRightTv;
    this.widgetTvTitleTxt = widgetTvTitleTxt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidegetAppCommToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent and no `attachToRoot` argument, `LayoutInflater` attaches the
    // inflated views to the parent.
    inflater.inflate(R.layout.wideget_app_comm_toolbar, parent);
    // Binds against the parent, because that is where the new views were attached.
    return bind(parent);
  }

  @NonNull
  public static WidegetAppCommToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id gets reported. For example, if both `widget_right_iv`
      // and `widget_tv_title_txt` are absent, the exception names `widget_right_iv`.
      id = R.id.leftBarrier;
      Barrier leftBarrier = ViewBindings.findChildViewById(rootView, id);
      if (leftBarrier == null) {
        break missingId;
      }

      id = R.id.rightBarrier;
      // The typed local makes the result unchecked at compile time. A view with this id but a
      // different class raises `ClassCastException`, not the missing-ID error.
      Barrier rightBarrier = ViewBindings.findChildViewById(rootView, id);
      if (rightBarrier == null) {
        break missingId;
      }

      id = R.id.widget_bottom_line_view;
      View widgetBottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (widgetBottomLineView == null) {
        break missingId;
      }

      id = R.id.widget_left_btn_back;
      ImageView widgetLeftBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (widgetLeftBtnBack == null) {
        break missingId;
      }

      id = R.id.widget_right_iv;
      ImageView widgetRightIv = ViewBindings.findChildViewById(rootView, id);
      if (widgetRightIv == null) {
        break missingId;
      }

      id = R.id.widget_right_tv;
      TextView widgetRightTv = ViewBindings.findChildViewById(rootView, id);
      if (widgetRightTv == null) {
        break missingId;
      }

      id = R.id.widget_tv_title_txt;
      TextView widgetTvTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (widgetTvTitleTxt == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new WidegetAppCommToolbarBinding(rootView, leftBarrier, rightBarrier,
          widgetBottomLineView, widgetLeftBtnBack, widgetRightIv, widgetRightTv, widgetTvTitleTxt);
    }
    // `id` still holds the id of the lookup that failed. `getResourceName` turns it into the full
    // package:type/entry name, and throws `Resources.NotFoundException` if the id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_walk_land_tip_pop layout to typed view fields. inflate builds the view tree and
 * passes its root to bind, which looks up the three required children by id and throws if any is
 * absent. The root itself is cast to RelativeLayout, so the layout's top element must be one. Once
 * constructed, the binding holds only four final view references and has no other state.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;
import com.solviza.widget.PaperButton;

public final class ViewWalkLandTipPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clickToDismiss;

  @NonNull
  public final LinearLayout popupAnima;

  @NonNull
  public final PaperButton startBtn;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has returned a
   * non-null view.
   */
  private ViewWalkLandTipPopBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clickToDismiss, @NonNull LinearLayout popupAnima,
      @NonNull PaperButton startBtn) {
    this.rootView = rootView;
    this.clickToDismiss = clickToDismiss;
    this.popupAnima = popupAnima;
    this.startBtn = startBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWalkLandTipPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWalkLandTipPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params. The
    // root is then added by hand when attachToParent is true, which means a non-null parent is
    // needed in that case.
    View root = inflater.inflate(R.layout.view_walk_land_tip_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWalkLandTipPopBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the first
    // view not found. For example, if popup_anima is missing, then click_to_dismiss was found and
    // id equals R.id.popup_anima at the break.
    int id;
    missingId: {
      id = R.id.click_to_dismiss;
      RelativeLayout clickToDismiss = ViewBindings.findChildViewById(rootView, id);
      if (clickToDismiss == null) {
        break missingId;
      }

      id = R.id.popup_anima;
      LinearLayout popupAnima = ViewBindings.findChildViewById(rootView, id);
      if (popupAnima == null) {
        break missingId;
      }

      id = R.id.start_btn;
      PaperButton startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      return new ViewWalkLandTipPopBinding((RelativeLayout) rootView, clickToDismiss, popupAnima,
          startBtn);
    }
    // getResourceName turns the int id into its package:type/name text so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

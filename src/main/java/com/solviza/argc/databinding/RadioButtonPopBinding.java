/*
 * Wraps the radio_button_pop layout in a binding with typed fields: a LinearLayout root holding a
 * ListView and a second LinearLayout. inflate builds the tree, and bind checks both children by
 * id, returning the binding or throwing with the name of the missing one.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class RadioButtonPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvPopList;

  @NonNull
  public final LinearLayout popupAnima;

  private RadioButtonPopBinding(@NonNull LinearLayout rootView, @NonNull ListView lvPopList,
      @NonNull LinearLayout popupAnima) {
    this.rootView = rootView;
    this.lvPopList = lvPopList;
    this.popupAnima = popupAnima;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioButtonPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioButtonPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the root is returned; when attachToParent is true
    // it is added by hand, which requires a parent.
    View root = inflater.inflate(R.layout.radio_button_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioButtonPopBinding bind(@NonNull View rootView) {
    int id;
    // If lv_pop_list is absent, id still equals R.id.lv_pop_list at the break and that name is
    // reported; popup_anima is checked only after it.
    missingId: {
      id = R.id.lv_pop_list;
      ListView lvPopList = ViewBindings.findChildViewById(rootView, id);
      if (lvPopList == null) {
        break missingId;
      }

      id = R.id.popup_anima;
      LinearLayout popupAnima = ViewBindings.findChildViewById(rootView, id);
      if (popupAnima == null) {
        break missingId;
      }

      return new RadioButtonPopBinding((LinearLayout) rootView, lvPopList, popupAnima);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

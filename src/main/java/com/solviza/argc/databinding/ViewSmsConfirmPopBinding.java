/*
 * Binds the seven required views of the view_sms_confirm_pop layout, one of them an EditText,
 * under a LinearLayout root. Both inflate overloads end in bind. bind looks up each id in a fixed
 * order and either builds the binding or throws a NullPointerException naming the first id that is
 * absent. The binding only holds references; it sets no text or listeners itself.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class ViewSmsConfirmPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView menu1;

  /**
   * menu2 is the only field typed EditText; if the layout used another view type under this id,
   * bind would fail with a ClassCastException when assigning it.
   */
  @NonNull
  public final EditText menu2;

  @NonNull
  public final TextView menu3;

  @NonNull
  public final TextView menu4;

  @NonNull
  public final LinearLayout popupAnima;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSmstips;

  private ViewSmsConfirmPopBinding(@NonNull LinearLayout rootView, @NonNull TextView menu1,
      @NonNull EditText menu2, @NonNull TextView menu3, @NonNull TextView menu4,
      @NonNull LinearLayout popupAnima, @NonNull TextView title, @NonNull TextView tvSmstips) {
    this.rootView = rootView;
    this.menu1 = menu1;
    this.menu2 = menu2;
    this.menu3 = menu3;
    this.menu4 = menu4;
    this.popupAnima = popupAnima;
    this.title = title;
    this.tvSmstips = tvSmstips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSmsConfirmPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root that the caller must attach or show itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSmsConfirmPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root; with attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_sms_confirm_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSmsConfirmPopBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, so when several ids are missing, the message names the
    // first of menu1, menu2, menu3, menu4, popup_anima, title and tv_smstips.
    missingId: {
      id = R.id.menu1;
      TextView menu1 = ViewBindings.findChildViewById(rootView, id);
      if (menu1 == null) {
        break missingId;
      }

      id = R.id.menu2;
      EditText menu2 = ViewBindings.findChildViewById(rootView, id);
      if (menu2 == null) {
        break missingId;
      }

      id = R.id.menu3;
      TextView menu3 = ViewBindings.findChildViewById(rootView, id);
      if (menu3 == null) {
        break missingId;
      }

      id = R.id.menu4;
      TextView menu4 = ViewBindings.findChildViewById(rootView, id);
      if (menu4 == null) {
        break missingId;
      }

      id = R.id.popup_anima;
      LinearLayout popupAnima = ViewBindings.findChildViewById(rootView, id);
      if (popupAnima == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_smstips;
      TextView tvSmstips = ViewBindings.findChildViewById(rootView, id);
      if (tvSmstips == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a LinearLayout, or the cast
      // throws.
      return new ViewSmsConfirmPopBinding((LinearLayout) rootView, menu1, menu2, menu3, menu4,
          popupAnima, title, tvSmstips);
    }
    // id still holds the id whose lookup failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

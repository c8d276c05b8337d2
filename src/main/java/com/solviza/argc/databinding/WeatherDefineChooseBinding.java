/*
 * View binding for the weather_define_choose layout, a LinearLayout root holding eight check
 * boxes. inflate always inflates detached, adds the root to the parent only when asked, and ends
 * in bind. bind looks up the eight children in order and builds the immutable holder only when all
 * are found; otherwise it throws naming the first missing ID.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class WeatherDefineChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cb01;

  @NonNull
  public final CheckBox cb02;

  @NonNull
  public final CheckBox cb03;

  @NonNull
  public final CheckBox cb04;

  @NonNull
  public final CheckBox cb05;

  @NonNull
  public final CheckBox cb06;

  @NonNull
  public final CheckBox cb07;

  @NonNull
  public final CheckBox cb08;

  /**
   * Private so instances come only from bind, which has already confirmed each view is non-null.
   */
  private WeatherDefineChooseBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cb01,
      @NonNull CheckBox cb02, @NonNull CheckBox cb03, @NonNull CheckBox cb04,
      @NonNull CheckBox cb05, @NonNull CheckBox cb06, @NonNull CheckBox cb07,
      @NonNull CheckBox cb08) {
    this.rootView = rootView;
    this.cb01 = cb01;
    this.cb02 = cb02;
    this.cb03 = cb03;
    this.cb04 = cb04;
    this.cb05 = cb05;
    this.cb06 = cb06;
    this.cb07 = cb07;
    this.cb08 = cb08;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherDefineChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to resolve the root's layout params against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherDefineChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root itself rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.weather_define_choose, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherDefineChooseBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call with id still
    // holding the ID that failed.
    missingId: {
      id = R.id.cb_01;
      CheckBox cb01 = ViewBindings.findChildViewById(rootView, id);
      if (cb01 == null) {
        break missingId;
      }

      id = R.id.cb_02;
      CheckBox cb02 = ViewBindings.findChildViewById(rootView, id);
      if (cb02 == null) {
        break missingId;
      }

      id = R.id.cb_03;
      CheckBox cb03 = ViewBindings.findChildViewById(rootView, id);
      if (cb03 == null) {
        break missingId;
      }

      id = R.id.cb_04;
      CheckBox cb04 = ViewBindings.findChildViewById(rootView, id);
      if (cb04 == null) {
        break missingId;
      }

      id = R.id.cb_05;
      CheckBox cb05 = ViewBindings.findChildViewById(rootView, id);
      if (cb05 == null) {
        break missingId;
      }

      id = R.id.cb_06;
      CheckBox cb06 = ViewBindings.findChildViewById(rootView, id);
      if (cb06 == null) {
        break missingId;
      }

      id = R.id.cb_07;
      CheckBox cb07 = ViewBindings.findChildViewById(rootView, id);
      if (cb07 == null) {
        break missingId;
      }

      id = R.id.cb_08;
      CheckBox cb08 = ViewBindings.findChildViewById(rootView, id);
      if (cb08 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, the type of rootView.
      return new WeatherDefineChooseBinding((LinearLayout) rootView, cb01, cb02, cb03, cb04, cb05,
          cb06, cb07, cb08);
    }
    // Turns the numeric ID into its resource name for a readable message, e.g. one ending in
    // id/cb_05 when only that box is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the two views of the `show_no_farm` layout, a create-farm button and a text view, under a
 * relative-layout root. `inflate` builds the layout and passes the root to `bind`, which looks up
 * both children by id. If either is missing, `bind` throws, naming the missing view.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class ShowNoFarmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btCreateFarm;

  @NonNull
  public final TextView text;

  private ShowNoFarmBinding(@NonNull RelativeLayout rootView, @NonNull Button btCreateFarm,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.btCreateFarm = btCreateFarm;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowNoFarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowNoFarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters. The view is attached by hand when
    // `attachToParent` is true.
    View root = inflater.inflate(R.layout.show_no_farm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowNoFarmBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with `id` still set to the id that was not found, so the
    // exception reports the first missing view.
    int id;
    missingId: {
      id = R.id.bt_create_farm;
      Button btCreateFarm = ViewBindings.findChildViewById(rootView, id);
      if (btCreateFarm == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a `RelativeLayout`, or the cast throws.
      return new ShowNoFarmBinding((RelativeLayout) rootView, btCreateFarm, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

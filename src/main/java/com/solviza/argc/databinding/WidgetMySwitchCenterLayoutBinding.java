/*
 * Gives callers typed references to a Barrier and two text views of the switch-center widget.
 * inflate adds the layout's views into a required parent and binds that parent. bind throws naming
 * the first of the three ids it cannot find.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

import java.util.Objects;

public final class WidgetMySwitchCenterLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier iBarrier;

  @NonNull
  public final TextView iCenterTv;

  @NonNull
  public final TextView iSwitchCenterTv;

  private WidgetMySwitchCenterLayoutBinding(@NonNull View rootView, @NonNull Barrier iBarrier,
      @NonNull TextView iCenterTv, @NonNull TextView iSwitchCenterTv) {
    this.rootView = rootView;
    this.iBarrier = iBarrier;
    this.iCenterTv = iCenterTv;
    this.iSwitchCenterTv = iSwitchCenterTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMySwitchCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a parent the two-argument inflate would not attach anything, so null is rejected
    // here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // Its return value is the parent itself, which is why it is not kept.
    inflater.inflate(R.layout.widget_my_switch_center_layout, parent);
    // The parent is the root for binding, since it now directly contains the inflated views.
    return bind(parent);
  }

  @NonNull
  public static WidgetMySwitchCenterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of the block with id still set to that view's id.
    missingId: {
      // The Barrier is required like the text views; if it is absent, binding fails even though
      // both text views exist.
      id = R.id.iBarrier;
      Barrier iBarrier = ViewBindings.findChildViewById(rootView, id);
      if (iBarrier == null) {
        break missingId;
      }

      id = R.id.iCenterTv;
      TextView iCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (iCenterTv == null) {
        break missingId;
      }

      id = R.id.iSwitchCenterTv;
      TextView iSwitchCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (iSwitchCenterTv == null) {
        break missingId;
      }

      // Built only after all three lookups succeed.
      return new WidgetMySwitchCenterLayoutBinding(rootView, iBarrier, iCenterTv, iSwitchCenterTv);
    }
    // Resolves the integer id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

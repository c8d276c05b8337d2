/*
 * Binds argclib_farming_popup_content_layout, whose root is a FrameLayout holding a SmartPopWidget
 * child. inflate always inflates without attaching, adds the root to parent itself when
 * attachToParent is true, and then hands the root to bind. bind finds the child by id and throws a
 * NullPointerException naming the resource when it is absent. The root is cast to FrameLayout, so
 * a root of any other type throws ClassCastException.
 */
package com.solviza.argc.farming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.farming.R;
import com.solviza.argc.farming.view.smartpop.SmartPopWidget;

public final class ArgclibFarmingPopupContentLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SmartPopWidget SmartPopWidget;

  private ArgclibFarmingPopupContentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull SmartPopWidget SmartPopWidget) {
    this.rootView = rootView;
    this.SmartPopWidget = SmartPopWidget;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgclibFarmingPopupContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are built for a parent and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArgclibFarmingPopupContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without adding the view yet.
    View root = inflater.inflate(R.layout.argclib_farming_popup_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArgclibFarmingPopupContentLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, naming the missing id.
    int id;
    missingId: {
      id = R.id.SmartPopWidget;
      // findChildViewById searches the descendants of rootView for the id.
      SmartPopWidget SmartPopWidget = ViewBindings.findChildViewById(rootView, id);
      if (SmartPopWidget == null) {
        break missingId;
      }

      return new ArgclibFarmingPopupContentLayoutBinding((FrameLayout) rootView, SmartPopWidget);
    }
    // id holds the lookup that failed, so the message gives that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

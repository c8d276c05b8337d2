/*
 * Holds direct references to the four ImageKeyVerticalFuncLayout children of the
 * widget_navigation_func_layout layout, so callers can reach them without calling findViewById.
 * inflate puts that layout's views into a parent the caller supplies, then passes the parent to
 * bind. bind looks up each child by ID in a fixed order. It either builds the binding or throws,
 * naming the first ID it could not find. The binding keeps no state beyond the final references it
 * captures at construction.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;
import com.solviza.widget.nav.ImageKeyVerticalFuncLayout;

import java.util.Objects;

public final class WidgetNavigationFuncLayoutBinding implements ViewBinding {
  /**
   * The view the lookups were made from; when the binding comes from inflate, this is the parent
   * that was passed in, not a fresh view of this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageKeyVerticalFuncLayout childFunc1Layout;

  @NonNull
  public final ImageKeyVerticalFuncLayout childFunc2Layout;

  @NonNull
  public final ImageKeyVerticalFuncLayout childFunc3Layout;

  @NonNull
  public final ImageKeyVerticalFuncLayout coreFuncLayout;

  private WidgetNavigationFuncLayoutBinding(@NonNull View rootView,
      @NonNull ImageKeyVerticalFuncLayout childFunc1Layout,
      @NonNull ImageKeyVerticalFuncLayout childFunc2Layout,
      @NonNull ImageKeyVerticalFuncLayout childFunc3Layout,
      @NonNull ImageKeyVerticalFuncLayout coreFuncLayout) {
    this.rootView = rootView;
    this.childFunc1Layout = childFunc1Layout;
    this.childFunc2Layout = childFunc2Layout;
    this.childFunc3Layout = childFunc3Layout;
    this.coreFuncLayout = coreFuncLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNavigationFuncLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because the layout's views go straight into parent; with a null parent there
    // would be no root to search or return.
    Objects.requireNonNull(parent, "parent");
    // This inflate overload attaches the content to parent, so parent becomes the root that bind
    // searches.
    inflater.inflate(R.layout.widget_navigation_func_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetNavigationFuncLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the missing ID. For
    // example, if child_func2_layout is absent, id equals R.id.child_func2_layout when the
    // exception below is built, and the later lookups are skipped.
    missingId: {
      id = R.id.child_func1_layout;
      ImageKeyVerticalFuncLayout childFunc1Layout = ViewBindings.findChildViewById(rootView, id);
      if (childFunc1Layout == null) {
        break missingId;
      }

      id = R.id.child_func2_layout;
      ImageKeyVerticalFuncLayout childFunc2Layout = ViewBindings.findChildViewById(rootView, id);
      if (childFunc2Layout == null) {
        break missingId;
      }

      id = R.id.child_func3_layout;
      ImageKeyVerticalFuncLayout childFunc3Layout = ViewBindings.findChildViewById(rootView, id);
      if (childFunc3Layout == null) {
        break missingId;
      }

      id = R.id.core_func_layout;
      ImageKeyVerticalFuncLayout coreFuncLayout = ViewBindings.findChildViewById(rootView, id);
      if (coreFuncLayout == null) {
        break missingId;
      }

      return new WidgetNavigationFuncLayoutBinding(rootView, childFunc1Layout, childFunc2Layout,
          childFunc3Layout, coreFuncLayout);
    }
    // Reached only after a failed lookup; the resource name turns the numeric ID into readable
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

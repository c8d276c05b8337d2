/*
 * Wraps the single text view of a layout that is inflated directly into a given parent, and
 * returns that parent as the root. bind looks the view up by id below the root and throws
 * NullPointerException with the resource name if it is absent.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

import java.util.Objects;

public final class WidgetLookupMoreStyle2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView iWatchMore;

  private WidgetLookupMoreStyle2Binding(@NonNull View rootView, @NonNull TextView iWatchMore) {
    this.rootView = rootView;
    this.iWatchMore = iWatchMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetLookupMoreStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The view is attached to parent during inflation, so bind searches parent rather than a
    // separate layout root.
    inflater.inflate(R.layout.widget_lookup_more_style2, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetLookupMoreStyle2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iWatchMore;
      TextView iWatchMore = ViewBindings.findChildViewById(rootView, id);
      if (iWatchMore == null) {
        break missingId;
      }

      return new WidgetLookupMoreStyle2Binding(rootView, iWatchMore);
    }
    // Reached only when the lookup above returned null; getResourceName turns the id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

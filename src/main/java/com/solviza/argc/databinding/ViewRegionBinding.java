/*
 * View binding for a layout holding two list views, with no data variables and no rebind step.
 * inflate adds the layout to a required parent and binds the parent itself. bind looks up both
 * lists by id under the given root and throws if either one is absent.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

import java.util.Objects;

public final class ViewRegionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ListView listView2;

  private ViewRegionBinding(@NonNull View rootView, @NonNull ListView listView,
      @NonNull ListView listView2) {
    this.rootView = rootView;
    this.listView = listView;
    this.listView2 = listView2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRegionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The layout is attached to parent, so the binding's root is parent itself and not a newly
    // created view.
    inflater.inflate(R.layout.view_region, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRegionBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id most recently looked up, so breaking out of the block names the first
    // missing view in the exception.
    missingId: {
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.listView2;
      ListView listView2 = ViewBindings.findChildViewById(rootView, id);
      if (listView2 == null) {
        break missingId;
      }

      return new ViewRegionBinding(rootView, listView, listView2);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

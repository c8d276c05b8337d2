/*
 * Binds the smartpopwidget layout, which is inflated directly into a caller's parent, and exposes
 * the IRecyclerView child found inside that parent.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;
import com.solviza.widget.hn.IRecyclerView;

public final class SmartpopwidgetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final IRecyclerView IRecyclerView;

  private SmartpopwidgetBinding(@NonNull View rootView,
      @NonNull IRecyclerView IRecyclerView) {
    this.rootView = rootView;
    this.IRecyclerView = IRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartpopwidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into parent attaches the layout's views to it, so the binding's root is parent
    // itself rather than a new view.
    inflater.inflate(R.layout.smartpopwidget, parent);
    return bind(parent);
  }

  @NonNull
  public static SmartpopwidgetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view break out to a shared error that names the resource
    // id. When the view is found, the binding is returned from inside the block.
    missingId: {
      id = R.id.IRecyclerView;
      IRecyclerView IRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (IRecyclerView == null) {
        break missingId;
      }

      return new SmartpopwidgetBinding(rootView, IRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

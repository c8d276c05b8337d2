/*
 * Binds argclib_farming_smartpopwidget, whose views are inflated straight into an existing parent.
 * inflate requires a non-null parent, inflates the layout into it and binds from that parent, so
 * getRoot() returns the parent. bind finds the IRecyclerView child by id and throws a
 * NullPointerException naming the resource when it is absent.
 */
package com.solviza.argc.farming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.farming.R;
import com.solviza.argc.farming.view.IRecyclerView;

public final class ArgclibFarmingSmartpopwidgetBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final IRecyclerView IRecyclerView;

  private ArgclibFarmingSmartpopwidgetBinding(@NonNull View rootView,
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
  public static ArgclibFarmingSmartpopwidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the inflated views are added directly to it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent.
    inflater.inflate(R.layout.argclib_farming_smartpopwidget, parent);
    // Binds from parent, so the binding's root is the caller's view, not a newly created one.
    return bind(parent);
  }

  @NonNull
  public static ArgclibFarmingSmartpopwidgetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, naming the missing id.
    int id;
    missingId: {
      id = R.id.IRecyclerView;
      // Searches the descendants of rootView for the id.
      IRecyclerView IRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (IRecyclerView == null) {
        break missingId;
      }

      return new ArgclibFarmingSmartpopwidgetBinding(rootView, IRecyclerView);
    }
    // Names the missing view's resource in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

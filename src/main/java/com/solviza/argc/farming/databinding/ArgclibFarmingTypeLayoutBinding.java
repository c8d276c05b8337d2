/*
 * Binds argclib_farming_type_layout, whose views are inflated straight into a parent the caller
 * supplies. inflate rejects a null parent, inflates into it and binds from that parent, so
 * getRoot() is the parent. bind looks for a RecyclerView with id iRecyclerView and then an
 * AppCompatTextView with id title among the descendants. When one is absent it throws a
 * NullPointerException naming that view's resource.
 */
package com.solviza.argc.farming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.farming.R;

public final class ArgclibFarmingTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView iRecyclerView;

  @NonNull
  public final AppCompatTextView title;

  private ArgclibFarmingTypeLayoutBinding(@NonNull View rootView,
      @NonNull RecyclerView iRecyclerView, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.iRecyclerView = iRecyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ArgclibFarmingTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails with the message "parent" before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the inflated views to parent.
    inflater.inflate(R.layout.argclib_farming_type_layout, parent);
    // Binds from parent, so the returned root is the caller's view.
    return bind(parent);
  }

  @NonNull
  public static ArgclibFarmingTypeLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, naming the missing id.
    int id;
    missingId: {
      // The RecyclerView is checked first; if it is missing, title is never looked up.
      id = R.id.iRecyclerView;
      RecyclerView iRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (iRecyclerView == null) {
        break missingId;
      }

      // id is replaced before the second lookup, so a missing title is reported by its own name.
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is not cast, so any View works as the root here.
      return new ArgclibFarmingTypeLayoutBinding(rootView, iRecyclerView, title);
    }
    // Turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

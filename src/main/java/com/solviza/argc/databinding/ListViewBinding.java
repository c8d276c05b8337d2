/*
 * Binds a layout whose root view is itself a RecyclerView, so no child lookup is needed. The
 * binding holds the same RecyclerView twice: once as the root returned by getRoot and once as the
 * public mRecyclerView field.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solviza.argc.R;

public final class ListViewBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  private ListViewBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewBinding bind(@NonNull View rootView) {
    // This explicit check gives a null argument a NullPointerException labelled rootView, because
    // no child lookup would otherwise reach that case.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the list itself, so mRecyclerView and rootView end up as the same object. A root
    // of any other type fails with ClassCastException.
    RecyclerView mRecyclerView = (RecyclerView) rootView;

    return new ListViewBinding((RecyclerView) rootView, mRecyclerView);
  }
}

/*
 * View-binding holder for page_contract_list: a ConstraintLayout root holding a ListView, a
 * SmartRefreshLayout and a TextView. inflate builds the view tree and hands it to bind. bind looks
 * up each child by id and throws on the first one absent, so every public field of a returned
 * instance is non-null.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solviza.argc.R;

public final class PageContractListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView lvContract;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmpty;

  private PageContractListBinding(@NonNull ConstraintLayout rootView, @NonNull ListView lvContract,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.lvContract = lvContract;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageContractListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and uses parent only for layout params, then adds the root by
    // hand. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.page_contract_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageContractListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so leaving the block by break keeps id naming
    // the view that was not found. Example: if lvContract is found but refreshLayout is not, id
    // holds R.id.refreshLayout and tvEmpty is never looked up.
    missingId: {
      id = R.id.lvContract;
      ListView lvContract = ViewBindings.findChildViewById(rootView, id);
      if (lvContract == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. A root that is not a ConstraintLayout fails
      // this cast with ClassCastException.
      return new PageContractListBinding((ConstraintLayout) rootView, lvContract, refreshLayout,
          tvEmpty);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fg_contract_list layout: a ConstraintLayout root holding a retry button, a TabLayout,
 * a contact-type label, a divider and a ViewPager. Callers either inflate it or bind an existing
 * view. bind checks the five children in order and throws NullPointerException naming the first
 * one it cannot find, so a returned binding has every field non-null.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solviza.argc.R;

public final class FgContractListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvContactType;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ViewPager viewpager;

  private FgContractListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRetry,
      @NonNull TabLayout tab, @NonNull TextView tvContactType, @NonNull View viewDivider,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.tab = tab;
    this.tvContactType = tvContactType;
    this.viewDivider = viewDivider;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgContractListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given parent layout parameters nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, so the parent can supply layout parameters while
    // addView runs only on request. A null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.fg_contract_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgContractListBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so after a break id identifies the missing
    // view. For example, id is R.id.viewpager when the first four lookups succeed.
    missingId: {
      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_contact_type;
      TextView tvContactType = ViewBindings.findChildViewById(rootView, id);
      if (tvContactType == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for any other root type.
      return new FgContractListBinding((ConstraintLayout) rootView, btnRetry, tab, tvContactType,
          viewDivider, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_single_choice_contract_center layout so callers get its RelativeLayout root, a
 * RadioButton and a TextView as final typed fields. Both inflate overloads end in bind, which
 * looks up the two children by id and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class ItemSingleChoiceContractCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton checkedView;

  @NonNull
  public final TextView text;

  private ItemSingleChoiceContractCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton checkedView, @NonNull TextView text) {
    this.rootView = rootView;
    this.checkedView = checkedView;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleChoiceContractCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleChoiceContractCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; with attach false the inflated root is returned, and it is
    // added by hand afterwards. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_single_choice_contract_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleChoiceContractCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // checkedView is searched first, so if both ids are absent the message names checkedView, and
    // text is never looked up.
    missingId: {
      id = R.id.checkedView;
      RadioButton checkedView = ViewBindings.findChildViewById(rootView, id);
      if (checkedView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the bound view to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ItemSingleChoiceContractCenterBinding((RelativeLayout) rootView, checkedView,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives callers the three text views of the banking widget and its FrameLayout root. Both inflate
 * overloads create a fresh root from the layout without letting the inflater attach it. They
 * optionally add that root to a parent themselves and then pass it to bind, which throws naming
 * the first required id it cannot find.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class WidgetMyBankingLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView entry;

  @NonNull
  public final TextView prompt;

  @NonNull
  public final TextView tvMoney;

  private WidgetMyBankingLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView entry,
      @NonNull TextView prompt, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.entry = entry;
    this.prompt = prompt;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMyBankingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params generated from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMyBankingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here; the parent only lets the inflater build layout params for
    // the root. Attaching happens below, so attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.widget_my_banking_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMyBankingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out to the error path, leaving id set to the view that was missing.
    missingId: {
      id = R.id.entry;
      TextView entry = ViewBindings.findChildViewById(rootView, id);
      if (entry == null) {
        break missingId;
      }

      id = R.id.prompt;
      TextView prompt = ViewBindings.findChildViewById(rootView, id);
      if (prompt == null) {
        break missingId;
      }

      // The resource id is tv_money while the field is tvMoney; the lookup depends on the id, not
      // the field name.
      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws a
      // ClassCastException.
      return new WidgetMyBankingLayoutBinding((FrameLayout) rootView, entry, prompt, tvMoney);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the widget_banking_entry_full layout, whose root is a FrameLayout, to the same five text
 * views by the same ids that WidgetBankingEntryBinding uses. Only the layout resource inflated
 * here differs. inflate can return a detached root or add it to a parent, and bind finds each
 * child in order and either returns the full binding or throws a NullPointerException naming the
 * first missing id.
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

/**
 * The field set matches WidgetBankingEntryBinding, but the two classes share no supertype beyond
 * ViewBinding, so code written for one cannot take the other without a separate overload.
 */
public final class WidgetBankingEntryFullBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView entry;

  @NonNull
  public final TextView prompt;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTopFloatTitle;

  private WidgetBankingEntryFullBinding(@NonNull FrameLayout rootView, @NonNull TextView entry,
      @NonNull TextView prompt, @NonNull TextView tvDesc, @NonNull TextView tvMoney,
      @NonNull TextView tvTopFloatTitle) {
    this.rootView = rootView;
    this.entry = entry;
    this.prompt = prompt;
    this.tvDesc = tvDesc;
    this.tvMoney = tvMoney;
    this.tvTopFloatTitle = tvTopFloatTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, giving an unattached root view.
   */
  @NonNull
  public static WidgetBankingEntryFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBankingEntryFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the new FrameLayout. parent, when given,
    // only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.widget_banking_entry_full, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, because addView is called on it with no
      // check first.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBankingEntryFullBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order entry, prompt, tv_desc, tv_money, tv_top_float_title. The first
      // one that returns null decides which id the error message names.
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

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_top_float_title;
      TextView tvTopFloatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopFloatTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all five children were found, so a root of another type
      // fails with ClassCastException.
      return new WidgetBankingEntryFullBinding((FrameLayout) rootView, entry, prompt, tvDesc,
          tvMoney, tvTopFloatTitle);
    }
    // Resolves the failing numeric id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

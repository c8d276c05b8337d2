/*
 * Gives typed access to a layout whose root is a FrameLayout holding five TextViews, so callers
 * need no repeated id lookups. Both inflate overloads inflate that layout and pass the result to
 * bind. bind finds each child by id in a fixed order and builds the immutable holder through the
 * private constructor. The first child that cannot be found stops the lookup and raises a
 * NullPointerException naming its id.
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

public final class WidgetBankingEntryYcBinding implements ViewBinding {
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

  private WidgetBankingEntryYcBinding(@NonNull FrameLayout rootView, @NonNull TextView entry,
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

  @NonNull
  public static WidgetBankingEntryYcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBankingEntryYcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing parent with attachToRoot false lets parent build the root's layout params while the
    // call still returns the root itself rather than the parent. Attaching is then done by hand,
    // so bind always receives the inflated FrameLayout.
    View root = inflater.inflate(R.layout.widget_banking_entry_yc, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBankingEntryYcBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the first missing view. For
    // example, if tv_money is absent, entry, prompt and tv_desc succeed and the message names
    // tv_money.
    int id;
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

      // The cast assumes the bound view is a FrameLayout. Any other root type throws
      // ClassCastException here.
      return new WidgetBankingEntryYcBinding((FrameLayout) rootView, entry, prompt, tvDesc,
          tvMoney, tvTopFloatTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

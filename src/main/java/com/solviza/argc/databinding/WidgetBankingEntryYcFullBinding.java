/*
 * Holds typed references to a FrameLayout-rooted layout with five TextViews, the same set of ids
 * as WidgetBankingEntryYcBinding but taken from the widget_banking_entry_yc_full layout. inflate
 * creates the view tree and hands its root to bind. bind walks entry, prompt, tv_desc, tv_money
 * and tv_top_float_title in that order, then builds the holder. A missing id ends the walk with a
 * NullPointerException naming it.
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

public final class WidgetBankingEntryYcFullBinding implements ViewBinding {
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

  private WidgetBankingEntryYcFullBinding(@NonNull FrameLayout rootView, @NonNull TextView entry,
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
  public static WidgetBankingEntryYcFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBankingEntryYcFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is forced to false so inflate returns the layout's own root; parent serves only
    // to supply layout params. When the caller asked to attach, the root is added afterwards with
    // addView.
    View root = inflater.inflate(R.layout.widget_banking_entry_yc_full, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBankingEntryYcFullBinding bind(@NonNull View rootView) {
    // Keeps the id currently being searched, so a break leaves the failing one here. For example,
    // if only tv_top_float_title is missing, the first four lookups pass and that name is
    // reported.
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

      // Requires the bound view to be a FrameLayout; otherwise the cast throws ClassCastException.
      return new WidgetBankingEntryYcFullBinding((FrameLayout) rootView, entry, prompt, tvDesc,
          tvMoney, tvTopFloatTitle);
    }
    // Reached only by a break. It turns the failing id into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

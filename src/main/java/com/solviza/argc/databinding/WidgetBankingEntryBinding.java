/*
 * Binds the widget_banking_entry layout, whose root is a FrameLayout, to five text views. Unlike a
 * merged layout, inflate creates a fresh root view and only adds it to the parent when asked, so
 * callers can also build a detached entry. bind looks up each child by id in a fixed order. It
 * then casts the root to FrameLayout, throws a NullPointerException naming the first missing id,
 * and keeps the root view as its root.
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
 * getRoot is narrowed to FrameLayout, so callers get the container type without casting.
 */
public final class WidgetBankingEntryBinding implements ViewBinding {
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

  private WidgetBankingEntryBinding(@NonNull FrameLayout rootView, @NonNull TextView entry,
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
   * Passes a null parent and false, so the result is detached and has no layout parameters taken
   * from a parent.
   */
  @NonNull
  public static WidgetBankingEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBankingEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so parent only supplies layout parameters for the root.
    // Attaching happens in a separate step below, which keeps root pointing at the inflated view
    // and not at parent.
    View root = inflater.inflate(R.layout.widget_banking_entry, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBankingEntryBinding bind(@NonNull View rootView) {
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

      // The cast happens only after every child was found. A root that is not a FrameLayout
      // therefore raises ClassCastException here rather than the missing-id exception.
      return new WidgetBankingEntryBinding((FrameLayout) rootView, entry, prompt, tvDesc, tvMoney,
          tvTopFloatTitle);
    }
    // id still holds the value set just before the failed lookup, so the message names the view
    // that was actually missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

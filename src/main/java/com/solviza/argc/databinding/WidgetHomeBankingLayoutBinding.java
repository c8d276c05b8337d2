/*
 * Binds a layout whose root is a FrameLayout containing an entry label, a background image, a
 * prompt and a money text view. The inflate overloads build the view without attaching it and pass
 * it to bind, which finds the four children in a set order, casts the root to FrameLayout, and
 * throws naming the first absent child.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class WidgetHomeBankingLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView entry;

  @NonNull
  public final ImageView iBgIv;

  @NonNull
  public final TextView prompt;

  @NonNull
  public final TextView tvMoney;

  private WidgetHomeBankingLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView entry,
      @NonNull ImageView iBgIv, @NonNull TextView prompt, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.entry = entry;
    this.iBgIv = iBgIv;
    this.prompt = prompt;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHomeBankingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetHomeBankingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating, so parent is required when it is true and
    // may be null otherwise.
    View root = inflater.inflate(R.layout.widget_home_banking_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetHomeBankingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Example: with entry, iBgIv and prompt present but tv_money absent, id ends as R.id.tv_money
    // and the thrown message names that resource.
    missingId: {
      id = R.id.entry;
      TextView entry = ViewBindings.findChildViewById(rootView, id);
      if (entry == null) {
        break missingId;
      }

      id = R.id.iBgIv;
      ImageView iBgIv = ViewBindings.findChildViewById(rootView, id);
      if (iBgIv == null) {
        break missingId;
      }

      id = R.id.prompt;
      TextView prompt = ViewBindings.findChildViewById(rootView, id);
      if (prompt == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass, so a missing child is reported before a
      // wrong root type.
      return new WidgetHomeBankingLayoutBinding((FrameLayout) rootView, entry, iBgIv, prompt,
          tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

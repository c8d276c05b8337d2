/*
 * Binds the dialog_commo_prompt layout: a LinearLayout root holding an ok_action TextView and a
 * prompt TextView. Callers get an instance from inflate, which may add the new root to a parent,
 * or from bind on an already inflated view.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class DialogCommoPromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView okAction;

  @NonNull
  public final TextView prompt;

  private DialogCommoPromptBinding(@NonNull LinearLayout rootView, @NonNull TextView okAction,
      @NonNull TextView prompt) {
    this.rootView = rootView;
    this.okAction = okAction;
    this.prompt = prompt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommoPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommoPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so bind runs against the root view itself rather
    // than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.dialog_commo_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommoPromptBinding bind(@NonNull View rootView) {
    int id;
    // ok_action is checked before prompt; if both are missing, only ok_action is named in the
    // message.
    missingId: {
      id = R.id.ok_action;
      TextView okAction = ViewBindings.findChildViewById(rootView, id);
      if (okAction == null) {
        break missingId;
      }

      id = R.id.prompt;
      TextView prompt = ViewBindings.findChildViewById(rootView, id);
      if (prompt == null) {
        break missingId;
      }

      // Reaching here means both views were found, so the fields marked @NonNull are not null.
      return new DialogCommoPromptBinding((LinearLayout) rootView, okAction, prompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

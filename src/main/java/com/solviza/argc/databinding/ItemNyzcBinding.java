/*
 * Wraps an inflated item_nyzc layout whose root LinearLayout doubles as the flContent field,
 * alongside three required TextViews. The inflate overloads lead to bind. bind casts the root
 * first, then looks up each TextView by id, and builds the binding through the private constructor
 * once all three exist. If one is absent, it throws a NullPointerException naming that view's
 * resource.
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

public final class ItemNyzcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout flContent;

  @NonNull
  public final TextView zyzcContentTv;

  @NonNull
  public final TextView zyzcDateTv;

  @NonNull
  public final TextView zyzcTitleTv;

  private ItemNyzcBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flContent,
      @NonNull TextView zyzcContentTv, @NonNull TextView zyzcDateTv,
      @NonNull TextView zyzcTitleTv) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.zyzcContentTv = zyzcContentTv;
    this.zyzcDateTv = zyzcDateTv;
    this.zyzcTitleTv = zyzcTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root, which is the same object stored in flContent.
    return rootView;
  }

  @NonNull
  public static ItemNyzcBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated unattached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNyzcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attachment is done separately below so the
    // flag is handled in one place.
    View root = inflater.inflate(R.layout.item_nyzc, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNyzcBinding bind(@NonNull View rootView) {
    // The root itself is the content container; the remaining children are looked up in turn.
    LinearLayout flContent = (LinearLayout) rootView;

    // Because the cast above runs before any lookup, a root that is not a LinearLayout throws
    // ClassCastException before a missing child could be reported.
    int id;
    missingId: {
      id = R.id.zyzc_content_tv;
      TextView zyzcContentTv = ViewBindings.findChildViewById(rootView, id);
      if (zyzcContentTv == null) {
        break missingId;
      }

      id = R.id.zyzc_date_tv;
      TextView zyzcDateTv = ViewBindings.findChildViewById(rootView, id);
      if (zyzcDateTv == null) {
        break missingId;
      }

      id = R.id.zyzc_title_tv;
      TextView zyzcTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (zyzcTitleTv == null) {
        break missingId;
      }

      // rootView is cast again here, so the first two constructor arguments refer to one object.
      return new ItemNyzcBinding((LinearLayout) rootView, flContent, zyzcContentTv, zyzcDateTv,
          zyzcTitleTv);
    }
    // With the content view missing, its name is reported even if the title view is missing too,
    // since content is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

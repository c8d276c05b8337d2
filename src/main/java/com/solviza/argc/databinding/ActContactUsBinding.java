/*
 * Inflates act_contact_us or wraps an existing tree of it, and keeps the root LinearLayout and the
 * ll_phone row. Both inflate paths end in bind, which looks up ll_phone. If that child is absent,
 * bind throws a NullPointerException naming the missing resource.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class ActContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPhone;

  private ActContactUsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPhone) {
    this.rootView = rootView;
    this.llPhone = llPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false and then added by hand, so bind always
    // receives the layout's own root rather than the parent. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.act_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActContactUsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so the code after the block can name whichever view was
    // missing.
    missingId: {
      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      // The cast assumes the root of act_contact_us is a LinearLayout.
      return new ActContactUsBinding((LinearLayout) rootView, llPhone);
    }
    // This line is reached only when a lookup inside the labeled block broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the dialog_messageforhn layout. The layout has a
 * LinearLayout root with a title TextView, a content TextView, a plain View, and two LinearLayout
 * rows whose IDs end in no and sure, each with a TextView of the same suffix. The inflate methods
 * inflate the layout and pass its root to bind, and a caller can also call bind directly on a root
 * that is already inflated. bind resolves every child by ID before it builds the object, so no
 * view field of a returned binding is ever null.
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

public final class DialogMessageforhnBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which declares the narrower LinearLayout type
   * instead of View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llDialogsureornoNo;

  @NonNull
  public final LinearLayout llDialogsureornoSure;

  @NonNull
  public final TextView tvDialogsureornoContent;

  @NonNull
  public final TextView tvDialogsureornoNo;

  @NonNull
  public final TextView tvDialogsureornoSure;

  @NonNull
  public final TextView tvDialogsureornoTitle;

  private DialogMessageforhnBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull LinearLayout llDialogsureornoNo, @NonNull LinearLayout llDialogsureornoSure,
      @NonNull TextView tvDialogsureornoContent, @NonNull TextView tvDialogsureornoNo,
      @NonNull TextView tvDialogsureornoSure, @NonNull TextView tvDialogsureornoTitle) {
    this.rootView = rootView;
    this.line = line;
    this.llDialogsureornoNo = llDialogsureornoNo;
    this.llDialogsureornoSure = llDialogsureornoSure;
    this.tvDialogsureornoContent = tvDialogsureornoContent;
    this.tvDialogsureornoNo = tvDialogsureornoNo;
    this.tvDialogsureornoSure = tvDialogsureornoSure;
    this.tvDialogsureornoTitle = tvDialogsureornoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageforhnBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached anywhere and its own layout_* attributes get
    // no parent to resolve against. The caller must place getRoot() in a container or dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageforhnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to resolve the root's layout parameters. Attaching is
    // always done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_messageforhn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child ID still throws even though the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static DialogMessageforhnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so when a lookup returns null the break
    // leaves id holding that exact ID for the message below. The lookups run in a fixed order, and
    // only the first missing view is reported.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_dialogsureorno_no;
      LinearLayout llDialogsureornoNo = ViewBindings.findChildViewById(rootView, id);
      if (llDialogsureornoNo == null) {
        break missingId;
      }

      id = R.id.ll_dialogsureorno_sure;
      LinearLayout llDialogsureornoSure = ViewBindings.findChildViewById(rootView, id);
      if (llDialogsureornoSure == null) {
        break missingId;
      }

      id = R.id.tv_dialogsureorno_content;
      TextView tvDialogsureornoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogsureornoContent == null) {
        break missingId;
      }

      id = R.id.tv_dialogsureorno_no;
      TextView tvDialogsureornoNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogsureornoNo == null) {
        break missingId;
      }

      id = R.id.tv_dialogsureorno_sure;
      TextView tvDialogsureornoSure = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogsureornoSure == null) {
        break missingId;
      }

      id = R.id.tv_dialogsureorno_title;
      TextView tvDialogsureornoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogsureornoTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if bind
      // was given a root that is not a LinearLayout.
      return new DialogMessageforhnBinding((LinearLayout) rootView, line, llDialogsureornoNo,
          llDialogsureornoSure, tvDialogsureornoContent, tvDialogsureornoNo, tvDialogsureornoSure,
          tvDialogsureornoTitle);
    }
    // Turns the numeric ID left in id into its full resource name, so the exception names the view
    // that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

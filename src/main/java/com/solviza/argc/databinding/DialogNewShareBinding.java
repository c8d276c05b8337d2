/*
 * Holds typed references to the views of the dialog_new_share layout: a LinearLayout root with a
 * topic TextView, a RecyclerView, a FrameLayout container, a plain View and a cancel TextView. The
 * inflate overloads inflate the layout and hand the root to bind. bind resolves every child by ID
 * and throws on the first one that is absent, so each public field of a returned binding is
 * non-null and belongs to that one inflated tree.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class DialogNewShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  /**
   * Nothing here sets an adapter or layout manager, so the caller must supply both.
   */
  @NonNull
  public final RecyclerView iContentListView;

  @NonNull
  public final FrameLayout iShareContainer;

  @NonNull
  public final View iSpline;

  @NonNull
  public final TextView iTopicTv;

  private DialogNewShareBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull RecyclerView iContentListView, @NonNull FrameLayout iShareContainer,
      @NonNull View iSpline, @NonNull TextView iTopicTv) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.iContentListView = iContentListView;
    this.iShareContainer = iShareContainer;
    this.iSpline = iSpline;
    this.iTopicTv = iTopicTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, and adds the root by hand below.
    // parent must therefore be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_new_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the first view, in the order below,
    // that was not found.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.iContentListView;
      RecyclerView iContentListView = ViewBindings.findChildViewById(rootView, id);
      if (iContentListView == null) {
        break missingId;
      }

      id = R.id.iShareContainer;
      FrameLayout iShareContainer = ViewBindings.findChildViewById(rootView, id);
      if (iShareContainer == null) {
        break missingId;
      }

      id = R.id.iSpline;
      View iSpline = ViewBindings.findChildViewById(rootView, id);
      if (iSpline == null) {
        break missingId;
      }

      id = R.id.iTopicTv;
      TextView iTopicTv = ViewBindings.findChildViewById(rootView, id);
      if (iTopicTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind throws ClassCastException for any other root
      // type.
      return new DialogNewShareBinding((LinearLayout) rootView, btnCancel, iContentListView,
          iShareContainer, iSpline, iTopicTv);
    }
    // Converts the missing ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

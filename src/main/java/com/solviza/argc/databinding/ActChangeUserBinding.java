/*
 * View binding for act_change_user: a LinearLayout root containing an action bar with back and
 * confirm views, and an EditTextWithDel input. The no-parent inflate delegates to the
 * three-argument form. That form inflates detached, optionally adds the root to the parent, and
 * calls bind. bind checks the four required ids in order. It returns an immutable holder of the
 * found views, or throws a NullPointerException naming the first id that could not be resolved.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;
import com.solviza.widget.EditTextWithDel;

public final class ActChangeUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor and is never null on a binding that bind
   * returned.
   */
  @NonNull
  public final RelativeLayout changeNameActionBar;

  @NonNull
  public final ImageView changeNameBack;

  @NonNull
  public final TextView changeNameSure;

  @NonNull
  public final EditTextWithDel etUserOld;

  private ActChangeUserBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout changeNameActionBar, @NonNull ImageView changeNameBack,
      @NonNull TextView changeNameSure, @NonNull EditTextWithDel etUserOld) {
    this.rootView = rootView;
    this.changeNameActionBar = changeNameActionBar;
    this.changeNameBack = changeNameBack;
    this.changeNameSure = changeNameSure;
    this.etUserOld = etUserOld;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActChangeUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false is the only combination that is safe here, because a true
    // attach flag would call addView on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChangeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is this layout's root, which bind casts to
    // LinearLayout; attaching is done separately below.
    View root = inflater.inflate(R.layout.act_change_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActChangeUserBinding bind(@NonNull View rootView) {
    // The last id tried stays in this variable, so after a failed lookup it identifies the missing
    // view.
    int id;
    // Each null result breaks out of this block to the exception below; if none is null, the
    // constructor call returns first.
    missingId: {
      id = R.id.change_name_action_bar;
      RelativeLayout changeNameActionBar = ViewBindings.findChildViewById(rootView, id);
      if (changeNameActionBar == null) {
        break missingId;
      }

      id = R.id.change_name_back;
      ImageView changeNameBack = ViewBindings.findChildViewById(rootView, id);
      if (changeNameBack == null) {
        break missingId;
      }

      id = R.id.change_name_sure;
      TextView changeNameSure = ViewBindings.findChildViewById(rootView, id);
      if (changeNameSure == null) {
        break missingId;
      }

      id = R.id.et_user_old;
      // The inferred target type means a view with this id that is not an EditTextWithDel throws
      // ClassCastException instead of being reported as missing.
      EditTextWithDel etUserOld = ViewBindings.findChildViewById(rootView, id);
      if (etUserOld == null) {
        break missingId;
      }

      // Every argument has passed its null check by now; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActChangeUserBinding((LinearLayout) rootView, changeNameActionBar, changeNameBack,
          changeNameSure, etUserOld);
    }
    // For example, when et_user_old is absent the message ends with that entry's resource name
    // rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

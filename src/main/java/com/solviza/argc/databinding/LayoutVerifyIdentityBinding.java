/*
 * Gives typed access to the verify identity layout: a ConstraintLayout root holding two EditTexts,
 * two TextInputLayouts and two plain Views. Every inflate path passes the root to bind, which
 * checks six required ids in order and only then builds the binding, so no field of a built
 * instance is null.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.solviza.argc.R;

/**
 * This class holds a reference to the root {@link android.view.View} within a binding file and
 * any {@link android.view.View}s with a defined ID.
 */
@SuppressWarnings("unused")
public final class LayoutVerifyIdentityBinding implements ViewBinding {
  /**
   * The root of the layout associated with this binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etIdentity;

  /**
   * Found by its own id, apart from etIdentity, and both lookups must succeed.
   */
  @NonNull
  public final TextInputLayout etIdentityRoot;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextInputLayout etNameRoot;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  /**
   * Only bind calls this, after all six lookups pass.
   */
  private LayoutVerifyIdentityBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etIdentity, @NonNull TextInputLayout etIdentityRoot,
      @NonNull EditText etName, @NonNull TextInputLayout etNameRoot, @NonNull View viewDivider1,
      @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.etIdentity = etIdentity;
    this.etIdentityRoot = etIdentityRoot;
    this.etName = etName;
    this.etNameRoot = etNameRoot;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerifyIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that attaching happens at most once, in the addView below;
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.layout_verify_identity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerifyIdentityBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves the failed id here; if only viewDivider2 is
    // missing, the message names viewDivider2 after five lookups have succeeded.
    int id;
    missingId: {
      id = R.id.etIdentity;
      EditText etIdentity = ViewBindings.findChildViewById(rootView, id);
      if (etIdentity == null) {
        break missingId;
      }

      id = R.id.etIdentity_root;
      TextInputLayout etIdentityRoot = ViewBindings.findChildViewById(rootView, id);
      if (etIdentityRoot == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etName_root;
      TextInputLayout etNameRoot = ViewBindings.findChildViewById(rootView, id);
      if (etNameRoot == null) {
        break missingId;
      }

      id = R.id.viewDivider1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.viewDivider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a wrong root type surfaces as ClassCastException
      // only when all views exist.
      return new LayoutVerifyIdentityBinding((ConstraintLayout) rootView, etIdentity,
          etIdentityRoot, etName, etNameRoot, viewDivider1, viewDivider2);
    }
    // Turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

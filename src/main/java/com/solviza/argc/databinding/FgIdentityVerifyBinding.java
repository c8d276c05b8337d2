/*
 * Holds typed references to the views of the fg_identity_verify layout, whose root must be a
 * ScrollView. Either inflate overload inflates the layout and hands the root to bind. bind looks
 * up ten child views by id in a fixed order and passes them to the private constructor. A missing
 * view aborts the whole bind with the resource name of the first id not found. The object only
 * stores references, so its fields stay valid as long as the inflated view tree is kept.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

/**
 * Instances come only from bind because the constructor is private, so every field is non-null
 * once an object exists.
 */
public final class FgIdentityVerifyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final CheckBox cbCodeVerify;

  @NonNull
  public final CheckBox cbIdentityVerify;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final ConstraintLayout vgContent;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewUpholder;

  /**
   * Both ViewStub fields refer to the stubs themselves; once a stub is inflated it is replaced in
   * the view tree, so these references no longer point at displayed views.
   */
  @NonNull
  public final ViewStub vsCodeVerify;

  @NonNull
  public final ViewStub vsIdentityVerify;

  private FgIdentityVerifyBinding(@NonNull ScrollView rootView, @NonNull TextView btnSubmit,
      @NonNull CheckBox cbCodeVerify, @NonNull CheckBox cbIdentityVerify,
      @NonNull TextView tvInfo, @NonNull TextView tvStep, @NonNull ConstraintLayout vgContent,
      @NonNull View viewDivider, @NonNull View viewUpholder, @NonNull ViewStub vsCodeVerify,
      @NonNull ViewStub vsIdentityVerify) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cbCodeVerify = cbCodeVerify;
    this.cbIdentityVerify = cbIdentityVerify;
    this.tvInfo = tvInfo;
    this.tvStep = tvStep;
    this.vgContent = vgContent;
    this.viewDivider = viewDivider;
    this.viewUpholder = viewUpholder;
    this.vsCodeVerify = vsCodeVerify;
    this.vsIdentityVerify = vsIdentityVerify;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FgIdentityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgIdentityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens separately below, and with attachToParent true a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fg_identity_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgIdentityVerifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the view that was
    // not found, which skips the constructor call. For example, a layout without vgContent leaves
    // id equal to R.id.vgContent, and the message names that resource.
    missingId: {
      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbCodeVerify;
      CheckBox cbCodeVerify = ViewBindings.findChildViewById(rootView, id);
      if (cbCodeVerify == null) {
        break missingId;
      }

      id = R.id.cbIdentityVerify;
      CheckBox cbIdentityVerify = ViewBindings.findChildViewById(rootView, id);
      if (cbIdentityVerify == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.vgContent;
      ConstraintLayout vgContent = ViewBindings.findChildViewById(rootView, id);
      if (vgContent == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewUpholder;
      View viewUpholder = ViewBindings.findChildViewById(rootView, id);
      if (viewUpholder == null) {
        break missingId;
      }

      id = R.id.vsCodeVerify;
      ViewStub vsCodeVerify = ViewBindings.findChildViewById(rootView, id);
      if (vsCodeVerify == null) {
        break missingId;
      }

      id = R.id.vsIdentityVerify;
      ViewStub vsIdentityVerify = ViewBindings.findChildViewById(rootView, id);
      if (vsIdentityVerify == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ScrollView, even when all
      // ten children were found.
      return new FgIdentityVerifyBinding((ScrollView) rootView, btnSubmit, cbCodeVerify,
          cbIdentityVerify, tvInfo, tvStep, vgContent, viewDivider, viewUpholder, vsCodeVerify,
          vsIdentityVerify);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

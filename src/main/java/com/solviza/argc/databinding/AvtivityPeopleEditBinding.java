/*
 * Gives typed, non-null references to the views of the avtivity_people_edit layout. Both inflate
 * overloads inflate the layout unattached, add it to the parent only when asked, and hand the root
 * to bind. bind looks up each required child by id in a fixed order and builds the instance only
 * if all ten are found. The first lookup that fails ends the search with a NullPointerException
 * naming that id.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

public final class AvtivityPeopleEditBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout llFarm;

  @NonNull
  public final LinearLayout llRole;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFarm;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so bind is the only way to get an instance, and every field then holds a view that
   * was found.
   */
  private AvtivityPeopleEditBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etPassword, @NonNull EditText etPhone, @NonNull EditText etRemark,
      @NonNull LinearLayout llFarm, @NonNull LinearLayout llRole, @NonNull TextView tvDelete,
      @NonNull TextView tvFarm, @NonNull TextView tvRole, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etRemark = etRemark;
    this.llFarm = llFarm;
    this.llRole = llRole;
    this.tvDelete = tvDelete;
    this.tvFarm = tvFarm;
    this.tvRole = tvRole;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtivityPeopleEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtivityPeopleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout's own root rather than the parent,
    // which bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.avtivity_people_edit, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtivityPeopleEditBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a failed lookup it still names the view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw below.
    missingId: {
      id = R.id.et_name;
      // Searches the children of rootView for the id; a view of another type under this id makes
      // the cast throw ClassCastException.
      EditText etName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ll_farm;
      LinearLayout llFarm = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFarm == null) {
        break missingId;
      }

      id = R.id.ll_role;
      LinearLayout llRole = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRole == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_farm;
      TextView tvFarm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFarm == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; a root that is not a LinearLayout makes this
      // cast throw.
      return new AvtivityPeopleEditBinding((LinearLayout) rootView, etName, etPassword, etPhone,
          etRemark, llFarm, llRole, tvDelete, tvFarm, tvRole, tvSave);
    }
    // Turns the int id into its full resource name, so a missing tv_role gives a message ending in
    // id/tv_role.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

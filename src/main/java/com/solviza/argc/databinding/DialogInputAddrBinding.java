/*
 * Holds typed references to the views of the dialog_input_addr layout: a title, four host fields,
 * a port field, a radio group with four buttons, a custom-entry container and several text views.
 * The inflate overloads build the view tree and pass its root to bind. bind looks up every
 * required child by id and returns a holder only if all are found. Otherwise it throws, naming the
 * first id it could not find. Callers read the public final fields and use getRoot to place the
 * tree.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solviza.argc.R;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once
 * an instance is returned.
 */
public final class DialogInputAddrBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree. bind casts the view it receives to LinearLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final EditText etHost1;

  @NonNull
  public final EditText etHost2;

  @NonNull
  public final EditText etHost3;

  @NonNull
  public final EditText etHost4;

  @NonNull
  public final EditText etPort;

  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final RadioButton rb01;

  @NonNull
  public final RadioButton rbCustom;

  @NonNull
  public final RadioButton rbUat;

  @NonNull
  public final RadioButton rbUat02;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView tv01Addr;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvUatAddr;

  @NonNull
  public final TextView tvUatAddr02;

  private DialogInputAddrBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogTitle,
      @NonNull EditText etHost1, @NonNull EditText etHost2, @NonNull EditText etHost3,
      @NonNull EditText etHost4, @NonNull EditText etPort, @NonNull LinearLayout llCustom,
      @NonNull RadioButton rb01, @NonNull RadioButton rbCustom, @NonNull RadioButton rbUat,
      @NonNull RadioButton rbUat02, @NonNull RadioGroup rg, @NonNull TextView tv01Addr,
      @NonNull TextView tvCancle, @NonNull TextView tvOk, @NonNull TextView tvUatAddr,
      @NonNull TextView tvUatAddr02) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.etHost1 = etHost1;
    this.etHost2 = etHost2;
    this.etHost3 = etHost3;
    this.etHost4 = etHost4;
    this.etPort = etPort;
    this.llCustom = llCustom;
    this.rb01 = rb01;
    this.rbCustom = rbCustom;
    this.rbUat = rbUat;
    this.rbUat02 = rbUat02;
    this.rg = rg;
    this.tv01Addr = tv01Addr;
    this.tvCancle = tvCancle;
    this.tvOk = tvOk;
    this.tvUatAddr = tvUatAddr;
    this.tvUatAddr02 = tvUatAddr02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputAddrBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to produce LayoutParams
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and passes the parent only so its LayoutParams apply to the root.
    // Attaching is done below because inflating with attach set would return the parent rather
    // than the layout root that bind needs.
    View root = inflater.inflate(R.layout.dialog_input_addr, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputAddrBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block lets any failed lookup skip the constructor call and go to the throw. At
    // that point id holds the id whose lookup just returned null.
    missingId: {
      // Lookups run in this fixed order. If both et_host2 and tv_ok are absent, only et_host2 is
      // reported.
      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.et_host1;
      EditText etHost1 = ViewBindings.findChildViewById(rootView, id);
      if (etHost1 == null) {
        break missingId;
      }

      id = R.id.et_host2;
      EditText etHost2 = ViewBindings.findChildViewById(rootView, id);
      if (etHost2 == null) {
        break missingId;
      }

      id = R.id.et_host3;
      EditText etHost3 = ViewBindings.findChildViewById(rootView, id);
      if (etHost3 == null) {
        break missingId;
      }

      id = R.id.et_host4;
      EditText etHost4 = ViewBindings.findChildViewById(rootView, id);
      if (etHost4 == null) {
        break missingId;
      }

      id = R.id.et_port;
      EditText etPort = ViewBindings.findChildViewById(rootView, id);
      if (etPort == null) {
        break missingId;
      }

      id = R.id.ll_custom;
      LinearLayout llCustom = ViewBindings.findChildViewById(rootView, id);
      if (llCustom == null) {
        break missingId;
      }

      id = R.id.rb_01;
      RadioButton rb01 = ViewBindings.findChildViewById(rootView, id);
      if (rb01 == null) {
        break missingId;
      }

      id = R.id.rb_custom;
      RadioButton rbCustom = ViewBindings.findChildViewById(rootView, id);
      if (rbCustom == null) {
        break missingId;
      }

      id = R.id.rb_uat;
      RadioButton rbUat = ViewBindings.findChildViewById(rootView, id);
      if (rbUat == null) {
        break missingId;
      }

      id = R.id.rb_uat02;
      RadioButton rbUat02 = ViewBindings.findChildViewById(rootView, id);
      if (rbUat02 == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.tv_01_addr;
      TextView tv01Addr = ViewBindings.findChildViewById(rootView, id);
      if (tv01Addr == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_uat_addr;
      TextView tvUatAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvUatAddr == null) {
        break missingId;
      }

      id = R.id.tv_uat_addr02;
      TextView tvUatAddr02 = ViewBindings.findChildViewById(rootView, id);
      if (tvUatAddr02 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new DialogInputAddrBinding((LinearLayout) rootView, dialogTitle, etHost1, etHost2,
          etHost3, etHost4, etPort, llCustom, rb01, rbCustom, rbUat, rbUat02, rg, tv01Addr, tvCancle,
          tvOk, tvUatAddr, tvUatAddr02);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // No holder is returned when a view is absent, so callers never see a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Declares the binding for act_binding_layout, with typed references to a back ImageView, an
 * EditTextWithDel input, two LinearLayout containers, a sendsms TextView and a ConstraintLayout
 * toolbar. The inflate and bind overloads differ only in their defaults: a missing component
 * becomes DataBindingUtil.getDefaultComponent(), and a missing parent becomes null with no
 * attaching. All of them end in ViewDataBinding with this layout id, which returns the subclass
 * the library holds for the layout.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.widget.EditTextWithDel;

public abstract class BindAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditTextWithDel etPhoneNew;

  @NonNull
  public final LinearLayout inputphoneroot;

  @NonNull
  public final LinearLayout layoutUser;

  @NonNull
  public final TextView sendsms;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Takes views that the subclass has already looked up; _localFieldCount is the number of
   * observable fields the base class tracks.
   */
  protected BindAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, EditTextWithDel etPhoneNew, LinearLayout inputphoneroot,
      LinearLayout layoutUser, TextView sendsms, ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.etPhoneNew = etPhoneNew;
    this.inputphoneroot = inputphoneroot;
    this.layoutUser = layoutUser;
    this.sendsms = sendsms;
    this.toolbar = toolbar;
  }

  @NonNull
  public static BindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<BindAccountBinding>inflateInternal(inflater, R.layout.act_binding_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached: there is no parent and nothing is attached.
    return ViewDataBinding.<BindAccountBinding>inflateInternal(inflater, R.layout.act_binding_layout, null, false, component);
  }

  public static BindAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of act_binding_layout for the library to return a binding of this
    // type.
    return (BindAccountBinding)bind(component, view, R.layout.act_binding_layout);
  }
}

/*
 * Defines the binding for the contacts_item row layout. It exposes the row's check box and three
 * text views as public fields and holds the Contact being shown, while the static inflate and bind
 * helpers create a binding for that layout or attach one to an existing view. Each helper without
 * a component argument forwards to its overload with DataBindingUtil's default component.
 * setContact is abstract and is defined by the implementing class.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.R;
import com.solviza.bean.Contact;

/**
 * Binding for contacts_item.
 */
public abstract class ContactsItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the last value passed to setContact; getContact returns it as stored, and it may be
   * null.
   */
  @Bindable
  protected Contact mContact;

  protected ContactsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbCheck, TextView tvIndex, TextView tvMobile, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck = cbCheck;
    this.tvIndex = tvIndex;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  public abstract void setContact(@Nullable Contact contact);

  @Nullable
  public Contact getContact() {
    return mContact;
  }

  @NonNull
  public static ContactsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.contacts_item against root; when attachToRoot is false,
    // the row gets layout params from root but is not added to it.
    return ViewDataBinding.<ContactsItemBinding>inflateInternal(inflater, R.layout.contacts_item, root, attachToRoot, component);
  }

  @NonNull
  public static ContactsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the row is inflated without layout params from any parent.
    return ViewDataBinding.<ContactsItemBinding>inflateInternal(inflater, R.layout.contacts_item, null, false, component);
  }

  public static ContactsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from contacts_item; the cast assumes the
    // view came from that layout.
    return (ContactsItemBinding)bind(component, view, R.layout.contacts_item);
  }
}

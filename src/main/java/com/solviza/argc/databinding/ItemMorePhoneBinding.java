/*
 * Gives typed access to the phone text view and the sec image view of item_more_phone_layout.
 * Static inflate and bind methods build the concrete binding through ViewDataBinding. The class
 * declares no bindable variable, so callers fill both views themselves through the public fields.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solviza.argc.R;

/**
 * Binding for item_more_phone_layout.
 */
public abstract class ItemMorePhoneBinding extends ViewDataBinding {
  @NonNull
  public final TextView phone;

  @NonNull
  public final ImageView sec;

  /**
   * Both views are stored once and never replaced, so they stay tied to this inflated row.
   */
  protected ItemMorePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView phone, ImageView sec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phone = phone;
    this.sec = sec;
  }

  @NonNull
  public static ItemMorePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component. With attachToRoot true, the row is added to root
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMorePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this call can only produce a binding for
    // item_more_phone_layout.
    return ViewDataBinding.<ItemMorePhoneBinding>inflateInternal(inflater, R.layout.item_more_phone_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMorePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMorePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view's layout_ attributes are dropped and the row is not
    // attached.
    return ViewDataBinding.<ItemMorePhoneBinding>inflateInternal(inflater, R.layout.item_more_phone_layout, null, false, component);
  }

  public static ItemMorePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMorePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_more_phone_layout for the cast to hold.
    return (ItemMorePhoneBinding)bind(component, view, R.layout.item_more_phone_layout);
  }
}

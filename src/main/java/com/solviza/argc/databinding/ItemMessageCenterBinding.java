/*
 * Abstract data-binding holder for the item_message_center layout. It exposes four child views and
 * one bindable variable, a HomeMessageType held in mMessageType. Subclasses implement
 * setMessageType, while the getter here returns whatever was last stored, or null before any set.
 * The static bind and inflate factories resolve DataBindingUtil's default component when none is
 * given and cast the ViewDataBinding result to this type.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.solviza.argc.R;
import com.solviza.bean.HomeMessageType;

public abstract class ItemMessageCenterBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivItemMessageCenterLogo;

  @NonNull
  public final TextView tvItemMessageCenterContent;

  @NonNull
  public final TextView tvItemMessageCenterTitle;

  @NonNull
  public final TextView tvItemMessageCenterUnreadNum;

  @Bindable
  protected HomeMessageType mMessageType;

  /**
   * The views arrive in parameter order. Both text views share a type, so passing them in the
   * wrong order would compile and wire content and title to the wrong fields.
   */
  protected ItemMessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivItemMessageCenterLogo, TextView tvItemMessageCenterContent,
      TextView tvItemMessageCenterTitle, TextView tvItemMessageCenterUnreadNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemMessageCenterLogo = ivItemMessageCenterLogo;
    this.tvItemMessageCenterContent = tvItemMessageCenterContent;
    this.tvItemMessageCenterTitle = tvItemMessageCenterTitle;
    this.tvItemMessageCenterUnreadNum = tvItemMessageCenterUnreadNum;
  }

  /**
   * Implementations must store the value in mMessageType and schedule a rebind for the views to
   * reflect it.
   */
  public abstract void setMessageType(@Nullable HomeMessageType messageType);

  @Nullable
  public HomeMessageType getMessageType() {
    return mMessageType;
  }

  public static ItemMessageCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_message_center so that the lookup yields a
    // binding of this class.
    return (ItemMessageCenterBinding)bind(component, view, R.layout.item_message_center);
  }

  @NonNull
  public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent and left detached.
    return (ItemMessageCenterBinding)inflateInternal(inflater, R.layout.item_message_center, null, false, component);
  }

  @NonNull
  public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the list parent with attachToRoot false gives the item correct layout params
    // without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMessageCenterBinding)inflateInternal(inflater, R.layout.item_message_center, root, attachToRoot, component);
  }
}

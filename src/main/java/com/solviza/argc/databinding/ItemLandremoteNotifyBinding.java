/*
 * Declares the data-binding contract for the item_landremote_notify layout. It keeps final
 * references to a rounded background image, a read-state icon, a menu icon, a divider image and
 * title, time and content text views, plus one bindable Message. Instances come from the static
 * inflate and bind overloads, which all reach the data-binding library with
 * R.layout.item_landremote_notify; the forms without a component pass DataBindingUtil's default
 * one. A caller supplies the row's data through setMessage, and the implementation reads mMessage
 * when it refreshes the views.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.solviza.argc.R;
import com.solviza.bean.Message;

public abstract class ItemLandremoteNotifyBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivMessageNotifyBg;

  @NonNull
  public final ImageView ivMessageNotifyReaded;

  @NonNull
  public final ImageView ivMessageNotifyRightMenu;

  @NonNull
  public final ImageView lineMessageNotify;

  @NonNull
  public final TextView tvMessageNotifyContent;

  @NonNull
  public final TextView tvMessageNotifyTime;

  @NonNull
  public final TextView tvMessageNotifyTitle;

  /**
   * Null until setMessage runs.
   */
  @Bindable
  protected Message mMessage;

  /**
   * Each field is assigned from the argument of the same name, and the subclass decides which
   * resolved view goes to each parameter.
   */
  protected ItemLandremoteNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivMessageNotifyBg, ImageView ivMessageNotifyReaded,
      ImageView ivMessageNotifyRightMenu, ImageView lineMessageNotify,
      TextView tvMessageNotifyContent, TextView tvMessageNotifyTime,
      TextView tvMessageNotifyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMessageNotifyBg = ivMessageNotifyBg;
    this.ivMessageNotifyReaded = ivMessageNotifyReaded;
    this.ivMessageNotifyRightMenu = ivMessageNotifyRightMenu;
    this.lineMessageNotify = lineMessageNotify;
    this.tvMessageNotifyContent = tvMessageNotifyContent;
    this.tvMessageNotifyTime = tvMessageNotifyTime;
    this.tvMessageNotifyTitle = tvMessageNotifyTitle;
  }

  /**
   * Implementations must store the value in mMessage and request a rebind, since getMessage only
   * returns the field.
   */
  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemLandremoteNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates, so both inflate paths reach inflateInternal with
    // item_landremote_notify.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLandremoteNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLandremoteNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLandremoteNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLandremoteNotifyBinding>inflateInternal(inflater, R.layout.item_landremote_notify, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLandremoteNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add getRoot to a parent itself.
    return ViewDataBinding.<ItemLandremoteNotifyBinding>inflateInternal(inflater, R.layout.item_landremote_notify, null, false, component);
  }

  @Deprecated
  public static ItemLandremoteNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view through the library and casts the result to this
    // type.
    return (ItemLandremoteNotifyBinding)bind(component, view, R.layout.item_landremote_notify);
  }
}

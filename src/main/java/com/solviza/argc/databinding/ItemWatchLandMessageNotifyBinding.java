/*
 * Binding for the item_watch_land_message_notify layout: it exposes the item's views as fields,
 * plus one bindable variable, a Message. Instances come from inflate, which builds the layout, or
 * from bind, which attaches to a view already inflated from it. The subclass's setMessage stores
 * the message and schedules a rebind; that rebind fills in the title, content and time and sets
 * the visibility of the avatar and the read marker.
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

public abstract class ItemWatchLandMessageNotifyBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivMessageNotifyAvatar;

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
   * Message shown by this item, set through setMessage; when it is null, the texts go blank and
   * both the avatar and the read marker are hidden.
   */
  @Bindable
  protected Message mMessage;

  /**
   * Takes views the subclass has already located; the subclass passes 0 for _localFieldCount
   * because nothing inside this layout is observed.
   */
  protected ItemWatchLandMessageNotifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundedImageView ivMessageNotifyAvatar,
      RoundedImageView ivMessageNotifyBg, ImageView ivMessageNotifyReaded,
      ImageView ivMessageNotifyRightMenu, ImageView lineMessageNotify,
      TextView tvMessageNotifyContent, TextView tvMessageNotifyTime,
      TextView tvMessageNotifyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMessageNotifyAvatar = ivMessageNotifyAvatar;
    this.ivMessageNotifyBg = ivMessageNotifyBg;
    this.ivMessageNotifyReaded = ivMessageNotifyReaded;
    this.ivMessageNotifyRightMenu = ivMessageNotifyRightMenu;
    this.lineMessageNotify = lineMessageNotify;
    this.tvMessageNotifyContent = tvMessageNotifyContent;
    this.tvMessageNotifyTime = tvMessageNotifyTime;
    this.tvMessageNotifyTitle = tvMessageNotifyTitle;
  }

  /**
   * The subclass marks the message dirty and requests a rebind, so the views update on the next
   * binding pass, not immediately.
   */
  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  /**
   * Uses the default binding component; root supplies layout parameters, and with attachToRoot the
   * new tree is added to root.
   */
  @NonNull
  public static ItemWatchLandMessageNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWatchLandMessageNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWatchLandMessageNotifyBinding>inflateInternal(inflater, R.layout.item_watch_land_message_notify, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWatchLandMessageNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @Deprecated
  @NonNull
  public static ItemWatchLandMessageNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWatchLandMessageNotifyBinding>inflateInternal(inflater, R.layout.item_watch_land_message_notify, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from item_watch_land_message_notify.
   */
  public static ItemWatchLandMessageNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWatchLandMessageNotifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemWatchLandMessageNotifyBinding)bind(component, view, R.layout.item_watch_land_message_notify);
  }
}

/*
 * Defines the binding for the item_fs_comment layout. It holds non-null references to the avatar,
 * the thumbs-up icon, and the comment, delete, reply, thumb-count, time and user-name text views,
 * plus two bindable variables: a comment item and a delete flag. Callers get an instance through
 * inflate or bind, which pass R.layout.item_fs_comment to the data binding library. They then set
 * the variables through the abstract setters, whose subclass pushes the values into the views on
 * the next binding pass.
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
import com.solviza.bean.FSCommentItem;

public abstract class ItemFsCommentBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivCommentThumbUp;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentDelete;

  @NonNull
  public final TextView tvCommentReply;

  @NonNull
  public final TextView tvCommentThumbUp;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Nullable Boolean that drives whether the delete text is shown. Only the subclass setter writes
   * it, and the getter returns whatever was last set, including null.
   */
  @Bindable
  protected Boolean mCanDelete;

  /**
   * Comment item whose image, content, thumb count, date, level and user name fill the row when
   * bindings execute.
   */
  @Bindable
  protected FSCommentItem mFsCommentItem;

  /**
   * Receives views the subclass has already resolved from the inflated layout. _localFieldCount
   * goes straight to ViewDataBinding and is the number of observed fields the subclass tracks.
   */
  protected ItemFsCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, ImageView ivCommentThumbUp, TextView tvComment,
      TextView tvCommentDelete, TextView tvCommentReply, TextView tvCommentThumbUp,
      TextView tvCommentTime, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCommentThumbUp = ivCommentThumbUp;
    this.tvComment = tvComment;
    this.tvCommentDelete = tvCommentDelete;
    this.tvCommentReply = tvCommentReply;
    this.tvCommentThumbUp = tvCommentThumbUp;
    this.tvCommentTime = tvCommentTime;
    this.tvUserName = tvUserName;
  }

  /**
   * The implementation stores the value and requests a rebind, so the delete view's visibility
   * changes on the next binding pass, not during this call.
   */
  public abstract void setCanDelete(@Nullable Boolean canDelete);

  @Nullable
  public Boolean getCanDelete() {
    return mCanDelete;
  }

  public abstract void setFsCommentItem(@Nullable FSCommentItem fsCommentItem);

  @Nullable
  public FSCommentItem getFsCommentItem() {
    return mFsCommentItem;
  }

  /**
   * Inflates with no parent, so the root's layout params are not applied until a caller attaches
   * the view.
   */
  @NonNull
  public static ItemFsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemFsCommentBinding)inflateInternal(inflater, R.layout.item_fs_comment, null, false, component);
  }

  /**
   * With attachToRoot true the new root is added to root; with false, root only supplies layout
   * params for the inflated view.
   */
  @NonNull
  public static ItemFsCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFsCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemFsCommentBinding)inflateInternal(inflater, R.layout.item_fs_comment, root, attachToRoot, component);
  }

  /**
   * Wraps a view that already holds item_fs_comment instead of inflating a new one, using the
   * default binding component.
   */
  public static ItemFsCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFsCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFsCommentBinding)bind(component, view, R.layout.item_fs_comment);
  }
}

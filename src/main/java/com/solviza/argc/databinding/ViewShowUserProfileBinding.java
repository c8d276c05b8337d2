/*
 * Holds typed references to the views of the view_show_user_profile layout, plus two bindable
 * variables (a ShowUserProfile and a click listener) that a concrete subclass pushes into those
 * views. The constructor only stores the views it is handed. The abstract setters leave storing
 * and rebinding to the subclass, while the getters just read the protected fields back. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout id, and fills in DataBindingUtil's default component when the caller gives
 * none.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.bean.ShowUserProfile;

public abstract class ViewShowUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCall;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final View placeholder;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCommentCountLabel;

  @NonNull
  public final TextView tvLikeCountLabel;

  @NonNull
  public final TextView tvMapCenter;

  @NonNull
  public final TextView tvMapperMark;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReadCount;

  @NonNull
  public final TextView tvReadCountLabel;

  @NonNull
  public final TextView tvShowCount;

  @NonNull
  public final TextView tvShowDetailLikeCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vgContent;

  @NonNull
  public final ConstraintLayout vgStatistics;

  @NonNull
  public final FrameLayout vgTitle;

  /**
   * Stored by the subclass's setUserProfile, which also marks the binding dirty and requests a
   * rebind; assigning the field directly skips that rebind.
   */
  @Bindable
  protected ShowUserProfile mUserProfile;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged. The view arguments arrive already
   * cast by the caller and are stored as-is in the public final fields.
   */
  protected ViewShowUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView btnCall, ImageView ivAvatar, ImageView ivCover,
      View placeholder, TextView tvCommentCount, TextView tvCommentCountLabel,
      TextView tvLikeCountLabel, TextView tvMapCenter, TextView tvMapperMark, TextView tvName,
      TextView tvReadCount, TextView tvReadCountLabel, TextView tvShowCount,
      TextView tvShowDetailLikeCount, TextView tvTitle, ConstraintLayout vgContent,
      ConstraintLayout vgStatistics, FrameLayout vgTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnCall = btnCall;
    this.ivAvatar = ivAvatar;
    this.ivCover = ivCover;
    this.placeholder = placeholder;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentCountLabel = tvCommentCountLabel;
    this.tvLikeCountLabel = tvLikeCountLabel;
    this.tvMapCenter = tvMapCenter;
    this.tvMapperMark = tvMapperMark;
    this.tvName = tvName;
    this.tvReadCount = tvReadCount;
    this.tvReadCountLabel = tvReadCountLabel;
    this.tvShowCount = tvShowCount;
    this.tvShowDetailLikeCount = tvShowDetailLikeCount;
    this.tvTitle = tvTitle;
    this.vgContent = vgContent;
    this.vgStatistics = vgStatistics;
    this.vgTitle = vgTitle;
  }

  /**
   * Abstract so the subclass can record which variable changed and schedule a rebind; null is
   * accepted, and the next binding pass then shows default values.
   */
  public abstract void setUserProfile(@Nullable ShowUserProfile userProfile);

  @Nullable
  public ShowUserProfile getUserProfile() {
    return mUserProfile;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static ViewShowUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params are not resolved
   * against any parent.
   */
  @NonNull
  public static ViewShowUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShowUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads use the same layout id, so every inflate path produces this type.
    return ViewDataBinding.<ViewShowUserProfileBinding>inflateInternal(inflater, R.layout.view_show_user_profile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewShowUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewShowUserProfileBinding>inflateInternal(inflater, R.layout.view_show_user_profile, null, false, component);
  }

  /**
   * The view must be the root of an inflated view_show_user_profile layout; the result of the
   * library bind is cast to this type.
   */
  public static ViewShowUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShowUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewShowUserProfileBinding)bind(component, view, R.layout.view_show_user_profile);
  }
}

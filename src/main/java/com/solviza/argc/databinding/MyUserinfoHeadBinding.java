/*
 * Abstract data-binding class for the widget_my_userinfo_head_layout layout. It exposes nine
 * header views and three bindable variables: a click listener, a User and a UserGrade. The getters
 * read the protected fields directly, while the setters are left abstract for a subclass to
 * implement. inflate and bind funnel into ViewDataBinding with this layout id, falling back to the
 * default binding component when none is given.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.bean.User;
import com.solviza.bean.UserGrade;
import com.solviza.view.Avatar;

public abstract class MyUserinfoHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView detailSettingsBottom;

  @NonNull
  public final Avatar ivMyAvatar2;

  @NonNull
  public final ImageView ivVipType2;

  @NonNull
  public final ConstraintLayout myInfoDetail2;

  @NonNull
  public final TextView tvFlag2;

  @NonNull
  public final TextView tvMyName2;

  @NonNull
  public final TextView vipLevelTv;

  @NonNull
  public final TextView vipLevelTv4;

  @NonNull
  public final TextView vipLevelTv4Flag;

  /**
   * These three fields start as null and hold whatever a setter assigns. They are protected so
   * subclasses can write them directly.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected User mUser;

  @Bindable
  protected UserGrade mUserGrade;

  /**
   * All views arrive already resolved. localFieldCount is forwarded unchanged to ViewDataBinding,
   * which uses it to size its observable-field tracking.
   */
  protected MyUserinfoHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView detailSettingsBottom, Avatar ivMyAvatar2, ImageView ivVipType2,
      ConstraintLayout myInfoDetail2, TextView tvFlag2, TextView tvMyName2, TextView vipLevelTv,
      TextView vipLevelTv4, TextView vipLevelTv4Flag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailSettingsBottom = detailSettingsBottom;
    this.ivMyAvatar2 = ivMyAvatar2;
    this.ivVipType2 = ivVipType2;
    this.myInfoDetail2 = myInfoDetail2;
    this.tvFlag2 = tvFlag2;
    this.tvMyName2 = tvMyName2;
    this.vipLevelTv = vipLevelTv;
    this.vipLevelTv4 = vipLevelTv4;
    this.vipLevelTv4Flag = vipLevelTv4Flag;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns null until a listener has been stored in the field.
    return mOnClickListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public User getUser() {
    // Returns the current User reference or null, with no copy made here.
    return mUser;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public UserGrade getUserGrade() {
    return mUserGrade;
  }

  public abstract void setUserGrade(@Nullable UserGrade userGrade);

  @NonNull
  public static MyUserinfoHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component. The inflated view is not attached to any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyUserinfoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyUserinfoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the header layout and returns its binding. The attach rules are
    // those of LayoutInflater.
    return ViewDataBinding.<MyUserinfoHeadBinding>inflateInternal(inflater, R.layout.widget_my_userinfo_head_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyUserinfoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // itself.
    return ViewDataBinding.<MyUserinfoHeadBinding>inflateInternal(inflater, R.layout.widget_my_userinfo_head_layout, null, false, component);
  }

  public static MyUserinfoHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyUserinfoHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the library resolves this layout id to a MyUserinfoHeadBinding
    // subclass for the given view.
    return (MyUserinfoHeadBinding)bind(component, view, R.layout.widget_my_userinfo_head_layout);
  }
}

/*
 * Declares the data-binding contract for the remote generate tips layout: public final fields for
 * its fourteen views, including a CountDownView and a HorizontalScrollAbleViewPager. It also has
 * two bindable variables, a countdown flag and a click listener. The setters are abstract, so a
 * subclass decides how a change reaches the views; the getters only return the stored fields.
 * Inflation and binding go through ViewDataBinding with this layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.solviza.argc.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.map.R;
import com.solviza.argc.map.ui.CountDownView;
import com.solviza.argc.map.ui.HorizontalScrollAbleViewPager;

public abstract class ArgclibMapRemoteGenerateTipsViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView contactUs;

  @NonNull
  public final ConstraintLayout contactUsContainer;

  @NonNull
  public final CountDownView countDownView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llRemoteTip;

  @NonNull
  public final ConstraintLayout mainViewBg;

  @NonNull
  public final TextView remoteGenerateFail;

  @NonNull
  public final TextView remoteGenerateViewBack;

  @NonNull
  public final TextView remoteGenerateViewStudyVideo;

  @NonNull
  public final View spaceFuncView;

  @NonNull
  public final HorizontalScrollAbleViewPager vp;

  /**
   * Primitive, so it reads false until setIsCountdown is called and cannot express an unset state.
   */
  @Bindable
  protected boolean mIsCountdown;

  /**
   * Nullable listener kept for the layout's click handling; null until set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Receives views already located by the subclass and stores them; _localFieldCount is forwarded
   * to ViewDataBinding for tracking observable fields.
   */
  protected ArgclibMapRemoteGenerateTipsViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomLayout, TextView contactUs,
      ConstraintLayout contactUsContainer, CountDownView countDownView, TextView desc,
      LinearLayout indicatorContainer, View line, LinearLayout llRemoteTip,
      ConstraintLayout mainViewBg, TextView remoteGenerateFail, TextView remoteGenerateViewBack,
      TextView remoteGenerateViewStudyVideo, View spaceFuncView, HorizontalScrollAbleViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.contactUs = contactUs;
    this.contactUsContainer = contactUsContainer;
    this.countDownView = countDownView;
    this.desc = desc;
    this.indicatorContainer = indicatorContainer;
    this.line = line;
    this.llRemoteTip = llRemoteTip;
    this.mainViewBg = mainViewBg;
    this.remoteGenerateFail = remoteGenerateFail;
    this.remoteGenerateViewBack = remoteGenerateViewBack;
    this.remoteGenerateViewStudyVideo = remoteGenerateViewStudyVideo;
    this.spaceFuncView = spaceFuncView;
    this.vp = vp;
  }

  public abstract void setIsCountdown(boolean isCountdown);

  public boolean getIsCountdown() {
    return mIsCountdown;
  }

  /**
   * Null clears the stored listener; because the setter is abstract, whether views are updated
   * depends on the subclass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * The default component from DataBindingUtil may be null, in which case no component is
   * supplied.
   */
  @NonNull
  public static ArgclibMapRemoteGenerateTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArgclibMapRemoteGenerateTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ArgclibMapRemoteGenerateTipsViewBinding>inflateInternal(inflater, R.layout.argclib_map_remote_generate_tips_view, parent, attachToParent, component);
  }

  @NonNull
  public static ArgclibMapRemoteGenerateTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the view is never attached and no parent layout parameters
   * apply.
   */
  @Deprecated
  @NonNull
  public static ArgclibMapRemoteGenerateTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArgclibMapRemoteGenerateTipsViewBinding>inflateInternal(inflater, R.layout.argclib_map_remote_generate_tips_view, null, false, component);
  }

  /**
   * Binds an existing view with the default component, assuming the view is the root of this
   * layout.
   */
  public static ArgclibMapRemoteGenerateTipsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the generic binding that ViewDataBinding.bind returns for this layout id; the cast
   * assumes the view came from this layout.
   */
  @Deprecated
  public static ArgclibMapRemoteGenerateTipsViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ArgclibMapRemoteGenerateTipsViewBinding)bind(component, view, R.layout.argclib_map_remote_generate_tips_view);
  }
}

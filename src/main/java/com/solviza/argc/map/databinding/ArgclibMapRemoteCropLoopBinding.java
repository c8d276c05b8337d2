/*
 * Declares the data-binding contract for the remote crop loop layout: public final fields for its
 * views, plus two bindable variables, a detail image bean and a nullable Integer scene type. The
 * setters are abstract, so what a change does to the views depends on the subclass; in
 * ArgclibMapRemoteCropLoopBindingImpl only the scene type triggers a rebind. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and the overloads without
 * a component pass DataBindingUtil.getDefaultComponent().
 */
package com.solviza.argc.map.databinding;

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

import com.solviza.argc.map.R;
import com.solviza.argc.map.bean.RemoteDetailImageBean;

public abstract class ArgclibMapRemoteCropLoopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout landRemoteCloudDesc;

  @NonNull
  public final ConstraintLayout landRemoteLoopViewCc;

  @NonNull
  public final ConstraintLayout landRemoteLoopViewDesc;

  @NonNull
  public final View leftLine;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView loopShow;

  @NonNull
  public final TextView loopShowTitle;

  @NonNull
  public final View middleLine;

  @NonNull
  public final ConstraintLayout remoteAnalysisDetail;

  @NonNull
  public final TextView remoteAnalysisInfo;

  @NonNull
  public final TextView remoteCloud;

  @NonNull
  public final TextView remoteCloudLabel;

  @NonNull
  public final TextView remoteDate;

  @NonNull
  public final TextView remoteDetailCloud;

  @NonNull
  public final TextView remoteDetailCloudValue;

  @NonNull
  public final ImageView remoteLegend;

  @NonNull
  public final ConstraintLayout remoteLoopRoot;

  @NonNull
  public final TextView remoteNum;

  @NonNull
  public final TextView remoteNumValue;

  @NonNull
  public final TextView remoteTheme;

  @NonNull
  public final TextView remoteThemeValue;

  @NonNull
  public final View rightLine;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  @NonNull
  public final TextView value4;

  @NonNull
  public final TextView value5;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ConstraintLayout viewRemoteLoopRoot;

  /**
   * Last bean passed to setLandRemoteBean; null until set, and read back through
   * getLandRemoteBean.
   */
  @Bindable
  protected RemoteDetailImageBean mLandRemoteBean;

  /**
   * Boxed so it can be null; the implementation unboxes null to 0 when it computes visibility.
   */
  @Bindable
  protected Integer mSceneType;

  /**
   * Stores views that were already located; _localFieldCount, the number of observable fields the
   * binding tracks, is passed on to ViewDataBinding unchanged.
   */
  protected ArgclibMapRemoteCropLoopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout landRemoteCloudDesc, ConstraintLayout landRemoteLoopViewCc,
      ConstraintLayout landRemoteLoopViewDesc, View leftLine, View line, ImageView loopShow,
      TextView loopShowTitle, View middleLine, ConstraintLayout remoteAnalysisDetail,
      TextView remoteAnalysisInfo, TextView remoteCloud, TextView remoteCloudLabel,
      TextView remoteDate, TextView remoteDetailCloud, TextView remoteDetailCloudValue,
      ImageView remoteLegend, ConstraintLayout remoteLoopRoot, TextView remoteNum,
      TextView remoteNumValue, TextView remoteTheme, TextView remoteThemeValue, View rightLine,
      TextView value1, TextView value2, TextView value3, TextView value4, TextView value5,
      View viewLine, ConstraintLayout viewRemoteLoopRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.landRemoteCloudDesc = landRemoteCloudDesc;
    this.landRemoteLoopViewCc = landRemoteLoopViewCc;
    this.landRemoteLoopViewDesc = landRemoteLoopViewDesc;
    this.leftLine = leftLine;
    this.line = line;
    this.loopShow = loopShow;
    this.loopShowTitle = loopShowTitle;
    this.middleLine = middleLine;
    this.remoteAnalysisDetail = remoteAnalysisDetail;
    this.remoteAnalysisInfo = remoteAnalysisInfo;
    this.remoteCloud = remoteCloud;
    this.remoteCloudLabel = remoteCloudLabel;
    this.remoteDate = remoteDate;
    this.remoteDetailCloud = remoteDetailCloud;
    this.remoteDetailCloudValue = remoteDetailCloudValue;
    this.remoteLegend = remoteLegend;
    this.remoteLoopRoot = remoteLoopRoot;
    this.remoteNum = remoteNum;
    this.remoteNumValue = remoteNumValue;
    this.remoteTheme = remoteTheme;
    this.remoteThemeValue = remoteThemeValue;
    this.rightLine = rightLine;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
    this.value5 = value5;
    this.viewLine = viewLine;
    this.viewRemoteLoopRoot = viewRemoteLoopRoot;
  }

  /**
   * In ArgclibMapRemoteCropLoopBindingImpl this only stores the bean, so no views are refreshed by
   * it.
   */
  public abstract void setLandRemoteBean(@Nullable RemoteDetailImageBean landRemoteBean);

  @Nullable
  public RemoteDetailImageBean getLandRemoteBean() {
    return mLandRemoteBean;
  }

  /**
   * In the implementation 0 or null shows the description panel and hides the analysis views, and
   * any other value does the reverse, once the scheduled rebind runs.
   */
  public abstract void setSceneType(@Nullable Integer sceneType);

  @Nullable
  public Integer getSceneType() {
    return mSceneType;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil, which may be null.
   */
  @NonNull
  public static ArgclibMapRemoteCropLoopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true and a non-null parent the inflated root is added to parent; the
   * component supplies binding adapter instances and may be null.
   */
  @Deprecated
  @NonNull
  public static ArgclibMapRemoteCropLoopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ArgclibMapRemoteCropLoopBinding>inflateInternal(inflater, R.layout.argclib_map_remote_crop_loop, parent, attachToParent, component);
  }

  @NonNull
  public static ArgclibMapRemoteCropLoopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the view stays unattached and no parent layout parameters are
   * generated for its root.
   */
  @Deprecated
  @NonNull
  public static ArgclibMapRemoteCropLoopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArgclibMapRemoteCropLoopBinding>inflateInternal(inflater, R.layout.argclib_map_remote_crop_loop, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static ArgclibMapRemoteCropLoopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArgclibMapRemoteCropLoopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a generic binding for the layout id; the cast assumes it was
    // created for this layout.
    return (ArgclibMapRemoteCropLoopBinding)bind(component, view, R.layout.argclib_map_remote_crop_loop);
  }
}

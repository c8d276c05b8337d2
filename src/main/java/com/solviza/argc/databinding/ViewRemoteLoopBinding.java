/*
 * Abstract data binding for the remote loop layout. It holds final fields for the layout's text
 * views, image views, divider lines and constraint containers, plus two bindable inputs: an
 * AppRemoteImageBean and a nullable scene type. A subclass supplies the two setters and the view
 * updates; this class only stores the views and offers getters. The inflate and bind factories
 * pass R.layout.view_remote_loop to the data binding runtime, which builds the concrete binding
 * for that layout.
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
import com.solviza.bean.AppRemoteImageBean;

public abstract class ViewRemoteLoopBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so the views cannot be swapped
   * after construction.
   */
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
   * Holds the last bean passed to setLandRemoteBean; it is null before the first call.
   */
  @Bindable
  protected AppRemoteImageBean mLandRemoteBean;

  /**
   * A boxed Integer rather than an int, so the scene type can be null, which it is until the
   * setter is first called.
   */
  @Bindable
  protected Integer mSceneType;

  /**
   * Parameters follow the fields in alphabetical order, and a subclass must pass views in exactly
   * this order; swapping two of the same type would still compile but bind the wrong views.
   */
  protected ViewRemoteLoopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout landRemoteCloudDesc, ConstraintLayout landRemoteLoopViewCc,
      ConstraintLayout landRemoteLoopViewDesc, View leftLine, View line, ImageView loopShow,
      TextView loopShowTitle, View middleLine, ConstraintLayout remoteAnalysisDetail,
      TextView remoteAnalysisInfo, TextView remoteCloud, TextView remoteCloudLabel,
      TextView remoteDate, TextView remoteDetailCloud, TextView remoteDetailCloudValue,
      ImageView remoteLegend, ConstraintLayout remoteLoopRoot, TextView remoteNum,
      TextView remoteNumValue, TextView remoteTheme, TextView remoteThemeValue, View rightLine,
      TextView value1, TextView value2, TextView value3, TextView value4, TextView value5,
      View viewLine, ConstraintLayout viewRemoteLoopRoot) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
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
   * Abstract so the subclass can both store the bean and schedule its rebind; writing
   * mLandRemoteBean directly would skip that step.
   */
  public abstract void setLandRemoteBean(@Nullable AppRemoteImageBean LandRemoteBean);

  @Nullable
  public AppRemoteImageBean getLandRemoteBean() {
    return this.mLandRemoteBean;
  }

  /**
   * A null argument is allowed and leaves the scene type unset.
   */
  public abstract void setSceneType(@Nullable Integer SceneType);

  @Nullable
  public Integer getSceneType() {
    return this.mSceneType;
  }

  @NonNull
  public static ViewRemoteLoopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRemoteLoopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRemoteLoopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ViewRemoteLoopBinding>inflateInternal(inflater, R.layout.view_remote_loop, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewRemoteLoopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the parent; with false the parent only supplies
    // the layout params.
    return ViewDataBinding.<ViewRemoteLoopBinding>inflateInternal(inflater, R.layout.view_remote_loop, root, attachToRoot, component);
  }

  public static ViewRemoteLoopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRemoteLoopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the runtime's bind returns a general ViewDataBinding for the
    // given layout id.
    return (ViewRemoteLoopBinding)bind(component, view, R.layout.view_remote_loop);
  }
}

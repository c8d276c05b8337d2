/*
 * Declares the typed holder for the act_farmer_show_publish layout: public final fields expose its
 * views, and five bindable variables hold the values the layout reads. Callers get an instance
 * from inflate or bind, which pass the layout resource to the data binding runtime.
 * ActFarmerShowPublishBindingImpl supplies the constructor arguments from the inflated tree and
 * implements the abstract setters. Each getter returns whatever its setter last stored, or null
 * before any setter has run.
 */
package com.solviza.argc.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.argc.common.view.ArgcPositionSearchView;
import com.solviza.bean.FarmerShow;
import com.zhy.view.flowlayout.FlowLayout;

/**
 * Abstract because the subclass owns the dirty tracking and the rebinding; this class only keeps
 * view references and variable values.
 */
public abstract class ActFarmerShowPublishBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addTopicArea;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnGoSetting;

  @NonNull
  public final FrameLayout btnSubmit;

  @NonNull
  public final CheckBox cbSaveLocal;

  @NonNull
  public final TextView etLocation;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivAdressIcon;

  @NonNull
  public final ImageView ivSlideButton;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final LinearLayout lvLineOne;

  @NonNull
  public final LinearLayout lvLineTwo;

  @NonNull
  public final TextView moreTopic;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ConstraintLayout topicArea;

  @NonNull
  public final FlowLayout topicContainer;

  @NonNull
  public final FlowLayout topicRecommandContainer;

  @NonNull
  public final TextView tvAdressTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ArgcPositionSearchView viewPositionSearch;

  /**
   * Bindable variables: the subclass setters write these fields and the getters below return them
   * directly.
   */
  @Bindable
  protected FarmerShow mFarmerShow;

  @Bindable
  protected Activity mHost;

  @Bindable
  protected Integer mLocateStatus;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected Boolean mRedPacketEnabled;

  /**
   * Receives the views found in the inflated hierarchy in a fixed parameter order, so argument
   * order must match the field order. _localFieldCount goes to the base class, which uses it to
   * size its tracking of observed fields.
   */
  protected ActFarmerShowPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addTopicArea, ImageView btnBack, TextView btnGoSetting, FrameLayout btnSubmit,
      CheckBox cbSaveLocal, TextView etLocation, EditText etTitle, ImageView ivAdressIcon,
      ImageView ivSlideButton, ImageView ivThumbnail, LinearLayout lvLineOne, LinearLayout lvLineTwo,
      TextView moreTopic, ConstraintLayout toolbar, ConstraintLayout topicArea,
      FlowLayout topicContainer, FlowLayout topicRecommandContainer, TextView tvAdressTip,
      TextView tvTitle, View viewDivider, ArgcPositionSearchView viewPositionSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTopicArea = addTopicArea;
    this.btnBack = btnBack;
    this.btnGoSetting = btnGoSetting;
    this.btnSubmit = btnSubmit;
    this.cbSaveLocal = cbSaveLocal;
    this.etLocation = etLocation;
    this.etTitle = etTitle;
    this.ivAdressIcon = ivAdressIcon;
    this.ivSlideButton = ivSlideButton;
    this.ivThumbnail = ivThumbnail;
    this.lvLineOne = lvLineOne;
    this.lvLineTwo = lvLineTwo;
    this.moreTopic = moreTopic;
    this.toolbar = toolbar;
    this.topicArea = topicArea;
    this.topicContainer = topicContainer;
    this.topicRecommandContainer = topicRecommandContainer;
    this.tvAdressTip = tvAdressTip;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
    this.viewPositionSearch = viewPositionSearch;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setFarmerShow(@Nullable FarmerShow farmerShow);

  @Nullable
  public FarmerShow getFarmerShow() {
    // Returns the same object the setter received, so edits written back from the title field show
    // up here.
    return mFarmerShow;
  }

  public abstract void setHost(@Nullable Activity host);

  @Nullable
  public Activity getHost() {
    return mHost;
  }

  public abstract void setRedPacketEnabled(@Nullable Boolean redPacketEnabled);

  @Nullable
  public Boolean getRedPacketEnabled() {
    return mRedPacketEnabled;
  }

  public abstract void setLocateStatus(@Nullable Integer locateStatus);

  @Nullable
  public Integer getLocateStatus() {
    return mLocateStatus;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the process-wide default binding component; when attachToRoot is true the new root is
   * added to root.
   */
  @NonNull
  public static ActFarmerShowPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no container layout params are applied and the result is not
   * attached.
   */
  @NonNull
  public static ActFarmerShowPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActFarmerShowPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The runtime picks the binding class for this layout id; the type argument fixes the cast
    // target.
    return ViewDataBinding.<ActFarmerShowPublishBinding>inflateInternal(inflater, R.layout.act_farmer_show_publish, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActFarmerShowPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as above, but root supplies the layout params and, with attachToRoot, receives the new
    // view.
    return ViewDataBinding.<ActFarmerShowPublishBinding>inflateInternal(inflater, R.layout.act_farmer_show_publish, root, attachToRoot, component);
  }

  /**
   * For a view that was already inflated from this layout, using the default component.
   */
  public static ActFarmerShowPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActFarmerShowPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns what the base bind resolves for this layout id, cast to this type.
    return (ActFarmerShowPublishBinding)bind(component, view, R.layout.act_farmer_show_publish);
  }
}

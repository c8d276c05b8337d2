/*
 * Declares typed handles for the twelve views of the act_add_topic layout, four observable
 * variables and the static factory methods. View fields are final and set once through the
 * protected constructor by a concrete subclass. The variable fields are protected and @Bindable,
 * read through public getters and written by the subclass in the abstract setters. Both inflate
 * and bind overloads funnel into the deprecated variants that call ViewDataBinding with
 * R.layout.act_add_topic.
 */
package com.solviza.argc.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.R;
import com.solviza.bean.FarmerShow;

public abstract class ActAddTopicBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTopic;

  @NonNull
  public final LinearLayout addTopicArea;

  @NonNull
  public final TextView btnAddTopic;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView relatedTopicList;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ConstraintLayout topicArea;

  @NonNull
  public final EditText topicKey;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWordCount;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  /**
   * Each variable slot starts null and holds whatever its setter last stored.
   */
  @Bindable
  protected FarmerShow mFarmerShow;

  @Bindable
  protected Activity mHost;

  /**
   * Boxed Integer, so it is null when never set rather than 0.
   */
  @Bindable
  protected Integer mLocateStatus;

  /**
   * A binding variable, not a listener on the root view; the concrete binding hands it to
   * btnAddTopic during executeBindings.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observable fields the library tracks; ActAddTopicBindingImpl
   * passes 0.
   */
  protected ActAddTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addTopic, LinearLayout addTopicArea, TextView btnAddTopic, ImageView btnBack,
      RecyclerView relatedTopicList, ConstraintLayout toolbar, ConstraintLayout topicArea,
      EditText topicKey, TextView tvTitle, TextView tvWordCount, View viewDivider, View viewDivider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addTopic = addTopic;
    this.addTopicArea = addTopicArea;
    this.btnAddTopic = btnAddTopic;
    this.btnBack = btnBack;
    this.relatedTopicList = relatedTopicList;
    this.toolbar = toolbar;
    this.topicArea = topicArea;
    this.topicKey = topicKey;
    this.tvTitle = tvTitle;
    this.tvWordCount = tvWordCount;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
  }

  @Nullable
  public FarmerShow getFarmerShow() {
    return mFarmerShow;
  }

  /**
   * Implementations may also mark dirty bits and schedule a rebind; any view updates happen later
   * in executeBindings, not inside the setter.
   */
  public abstract void setFarmerShow(@Nullable FarmerShow farmerShow);

  @Nullable
  public Activity getHost() {
    return mHost;
  }

  /**
   * The Activity stored here is read by the concrete binding when btnBack is clicked.
   */
  public abstract void setHost(@Nullable Activity host);

  @Nullable
  public Integer getLocateStatus() {
    return mLocateStatus;
  }

  public abstract void setLocateStatus(@Nullable Integer locateStatus);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @NonNull
  public static ActAddTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActAddTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActAddTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActAddTopicBinding>inflateInternal(inflater, R.layout.act_add_topic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActAddTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root element's layout params are not applied until the caller attaches the
    // view.
    return ViewDataBinding.<ActAddTopicBinding>inflateInternal(inflater, R.layout.act_add_topic, null, false, component);
  }

  public static ActAddTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActAddTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from R.layout.act_add_topic.
    return (ActAddTopicBinding)bind(component, view, R.layout.act_add_topic);
  }
}

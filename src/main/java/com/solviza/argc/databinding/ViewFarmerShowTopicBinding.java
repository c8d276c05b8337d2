/*
 * Declares the views and bindable variables of a topic item layout, with factories that inflate or
 * bind view_farmer_show_topic. A subclass passes in the three views and implements setTopic and
 * setOnClickListener. The getters return what those setters stored in the protected fields. The
 * non-deprecated factories add DataBindingUtil's default component and call the deprecated ones,
 * which pass the layout id to inflateInternal or bind.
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

public abstract class ViewFarmerShowTopicBinding extends ViewDataBinding{

  @NonNull
  public final TextView content;
  @NonNull
  public final ImageView del;
  @NonNull
  public final TextView jing;
  /**
   * Null until setTopic runs. It is a plain String, so showing a new topic means calling the
   * setter again.
   */
  @Bindable
  protected String mTopic;
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views must come in the declared order. content and jing share a type, so swapping them
   * would still compile.
   */
  protected ViewFarmerShowTopicBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView content, ImageView del, TextView jing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.del = del;
    this.jing = jing;
  }

  public abstract void setTopic(@Nullable String topic);

  @Nullable
  public String getTopic() {
    return mTopic;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ViewFarmerShowTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewFarmerShowTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewFarmerShowTopicBinding bind(@NonNull View view) {
    // The view has to be the root of a view_farmer_show_topic layout, and the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ViewFarmerShowTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFarmerShowTopicBinding>inflateInternal(inflater, com.solviza.argc.R.layout.view_farmer_show_topic, root, attachToRoot, component);
  }
  @Deprecated
  @NonNull
  public static ViewFarmerShowTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFarmerShowTopicBinding>inflateInternal(inflater, com.solviza.argc.R.layout.view_farmer_show_topic, null, false, component);
  }
  @Deprecated
  @NonNull
  public static ViewFarmerShowTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewFarmerShowTopicBinding)bind(component, view, com.solviza.argc.R.layout.view_farmer_show_topic);
  }
}

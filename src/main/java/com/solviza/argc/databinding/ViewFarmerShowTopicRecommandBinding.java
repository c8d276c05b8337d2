/*
 * Declares the three bound views and the three variables for
 * R.layout.view_farmer_show_topic_recommand, plus the static entry points that produce a binding
 * for it. The variable fields hold whatever the abstract setters last stored there; a subclass
 * implements those setters, and the getters return the fields unchanged. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
 * When no component is passed, DataBindingUtil's default component is used.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public abstract class ViewFarmerShowTopicRecommandBinding extends ViewDataBinding {
  @Bindable
  protected Object mTag;

  @Bindable
  protected String mTopic;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView jing;

  @NonNull
  public final LinearLayout recommandRoot;

  /**
   * The view references are final and set once here. _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected ViewFarmerShowTopicRecommandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, TextView jing, LinearLayout recommandRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.jing = jing;
    this.recommandRoot = recommandRoot;
  }

  /**
   * This stores a binding variable. It is not View.setTag, since this class is a binding and not a
   * view.
   */
  public abstract void setTag(@Nullable Object tag);

  public abstract void setTopic(@Nullable String topic);

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public Object getTag() {
    return mTag;
  }

  @Nullable
  public String getTopic() {
    return mTopic;
  }

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ViewFarmerShowTopicRecommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The object returned is the implementation the library
    // picks for this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewFarmerShowTopicRecommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFarmerShowTopicRecommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false gives a detached view whose root layout parameters
    // are not resolved against any parent.
    return ViewDataBinding.<ViewFarmerShowTopicRecommandBinding>inflateInternal(inflater, R.layout.view_farmer_show_topic_recommand, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewFarmerShowTopicRecommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFarmerShowTopicRecommandBinding>inflateInternal(inflater, R.layout.view_farmer_show_topic_recommand, root, attachToRoot, component);
  }

  public static ViewFarmerShowTopicRecommandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFarmerShowTopicRecommandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view tree already inflated from this layout. The layout id selects the
    // implementation, and the cast narrows the result to this type.
    return (ViewFarmerShowTopicRecommandBinding)bind(component, view, R.layout.view_farmer_show_topic_recommand);
  }
}

/*
 * Exposes the views of fragment_hot_farmer_show as typed fields, plus three bindable variables: a
 * hot-topic list, a popular-user list and a click listener. The getters return the protected
 * fields. The abstract setters are left to a concrete subclass, which the library chooses when the
 * layout is inflated or bound. Every inflate and bind overload goes through ViewDataBinding with
 * R.layout.fragment_hot_farmer_show, using DataBindingUtil's default component when none is
 * passed.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.R;
import com.solviza.bean.SearchFarmerShowBean;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public abstract class FragmentHotFarmerShowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionBarBack;

  @NonNull
  public final ImageView actionBarBg;

  @NonNull
  public final ImageView actionBarGrayLine;

  @NonNull
  public final ImageView hotTopicGrayLine;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final ImageView popularUserGrayLine;

  @NonNull
  public final RecyclerView rlPopularUser;

  @NonNull
  public final TagFlowLayout tflHotTopic;

  @NonNull
  public final TextView tvEmptyHotTopic;

  @NonNull
  public final TextView tvEmptyPopularUser;

  @NonNull
  public final TextView tvHotTopic;

  @NonNull
  public final TextView tvPopularUser;

  @NonNull
  public final TextView tvSearchFarmerShow;

  /**
   * Hot-topic entries, kept by reference; getHotTopicList returns this same list, or null before a
   * setter runs.
   */
  @Bindable
  protected List<SearchFarmerShowBean> mHotTopicList;

  /**
   * Binding variable set through setOnClickListener and returned unchanged by its getter, or null
   * until set; it is not a View's own listener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Popular-user entries, kept by reference like the hot-topic list.
   */
  @Bindable
  protected List<SearchFarmerShowBean> mPopularUserList;

  protected FragmentHotFarmerShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView actionBarBack, ImageView actionBarBg,
      ImageView actionBarGrayLine, ImageView hotTopicGrayLine, NestedScrollView nsv,
      ImageView popularUserGrayLine, RecyclerView rlPopularUser, TagFlowLayout tflHotTopic,
      TextView tvEmptyHotTopic, TextView tvEmptyPopularUser, TextView tvHotTopic,
      TextView tvPopularUser, TextView tvSearchFarmerShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarBack = actionBarBack;
    this.actionBarBg = actionBarBg;
    this.actionBarGrayLine = actionBarGrayLine;
    this.hotTopicGrayLine = hotTopicGrayLine;
    this.nsv = nsv;
    this.popularUserGrayLine = popularUserGrayLine;
    this.rlPopularUser = rlPopularUser;
    this.tflHotTopic = tflHotTopic;
    this.tvEmptyHotTopic = tvEmptyHotTopic;
    this.tvEmptyPopularUser = tvEmptyPopularUser;
    this.tvHotTopic = tvHotTopic;
    this.tvPopularUser = tvPopularUser;
    this.tvSearchFarmerShow = tvSearchFarmerShow;
  }

  /**
   * This class only declares the setter and returns the field; storing the value and updating
   * views belong to the concrete subclass.
   */
  public abstract void setHotTopicList(@Nullable List<SearchFarmerShowBean> hotTopicList);

  @Nullable
  public List<SearchFarmerShowBean> getHotTopicList() {
    return mHotTopicList;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setPopularUserList(@Nullable List<SearchFarmerShowBean> popularUserList);

  @Nullable
  public List<SearchFarmerShowBean> getPopularUserList() {
    return mPopularUserList;
  }

  /**
   * Non-deprecated entry point that forwards to the four-argument overload with the default
   * component, so it behaves the same as passing that component explicitly.
   */
  @NonNull
  public static FragmentHotFarmerShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHotFarmerShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads that take an explicit component; inflateInternal inflates the layout and
   * returns the binding the library creates for it.
   */
  @Deprecated
  @NonNull
  public static FragmentHotFarmerShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHotFarmerShowBinding>inflateInternal(inflater, R.layout.fragment_hot_farmer_show, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHotFarmerShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentHotFarmerShowBinding>inflateInternal(inflater, R.layout.fragment_hot_farmer_show, null, false, component);
  }

  public static FragmentHotFarmerShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHotFarmerShowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id makes the library build the binding class registered for
    // fragment_hot_farmer_show; the cast expects that class to extend this one.
    return (FragmentHotFarmerShowBinding)bind(component, view, R.layout.fragment_hot_farmer_show);
  }
}

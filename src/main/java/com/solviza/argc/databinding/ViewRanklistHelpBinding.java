/*
 * Declares the typed view fields and the bindable state for the rank list help layout, and leaves
 * the three setters to ViewRanklistHelpBindingImpl, which stores values and schedules view
 * updates. The inflate and bind factories hand R.layout.view_ranklist_help to the data binding
 * runtime, which builds the concrete binding. The overloads without a component fill in the
 * default component and forward to the deprecated ones, which do the work.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.R;

public abstract class ViewRanklistHelpBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnShowMore;

  @NonNull
  public final ImageView noRankList;

  @NonNull
  public final RecyclerView rvRankList;

  @NonNull
  public final ImageView tvRanklistTitle;

  @NonNull
  public final View viewDivider;

  /**
   * The getters read these backing fields directly; only the subclass setters write them and mark
   * them dirty.
   */
  @Bindable
  protected boolean mIsEmpty;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected boolean mShowMore;

  /**
   * The views come from the subclass's mapped bindings array, in this parameter order;
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected ViewRanklistHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnShowMore, ImageView noRankList, RecyclerView rvRankList, ImageView tvRanklistTitle,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowMore = btnShowMore;
    this.noRankList = noRankList;
    this.rvRankList = rvRankList;
    this.tvRanklistTitle = tvRanklistTitle;
    this.viewDivider = viewDivider;
  }

  public abstract void setIsEmpty(boolean IsEmpty);

  public boolean getIsEmpty() {
    return this.mIsEmpty;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return this.mOnClickListener;
  }

  public abstract void setShowMore(boolean ShowMore);

  public boolean getShowMore() {
    return this.mShowMore;
  }

  @NonNull
  public static ViewRanklistHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRanklistHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRanklistHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ViewRanklistHelpBinding>inflateInternal(inflater, R.layout.view_ranklist_help, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewRanklistHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRanklistHelpBinding>inflateInternal(inflater, R.layout.view_ranklist_help, root, attachToRoot, component);
  }

  public static ViewRanklistHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRanklistHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the runtime's bind returns a general ViewDataBinding for the
    // given layout id.
    return (ViewRanklistHelpBinding)bind(component, view, R.layout.view_ranklist_help);
  }
}

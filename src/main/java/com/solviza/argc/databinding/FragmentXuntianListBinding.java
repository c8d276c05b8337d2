/*
 * Declares the data-binding contract for the fragment_xuntian_list layout. It exposes thirteen
 * view references and one bindable click-listener variable. The static factories either inflate
 * the layout or wrap an existing view, and the non-deprecated ones use the default binding
 * component from DataBindingUtil. A concrete subclass supplies the listener setter and the logic
 * that pushes the listener onto views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solviza.argc.R;
import com.solviza.widget.EmptyTextView;

public abstract class FragmentXuntianListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPatrolLandListHead;

  @NonNull
  public final ImageView create;

  @NonNull
  public final TextView endtimeLabel;

  @NonNull
  public final ImageView ivPatrolLandBack;

  @NonNull
  public final ImageView ivPatrolLandMenu;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout listArea;

  @NonNull
  public final SmartRefreshLayout refreshPatrolLand;

  @NonNull
  public final RecyclerView rlPatrolLandList;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final ConstraintLayout screenViewgroup;

  @NonNull
  public final TextView screentimeValue;

  @NonNull
  public final EmptyTextView tvEmptyData;

  /**
   * This is the single bindable variable. It is written only through the subclass setter and read
   * back by getOnClickListener and during rebinding.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes each view in from its mapped bindings array. _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected FragmentXuntianListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPatrolLandListHead, ImageView create, TextView endtimeLabel,
      ImageView ivPatrolLandBack, ImageView ivPatrolLandMenu, View line,
      ConstraintLayout listArea, SmartRefreshLayout refreshPatrolLand,
      RecyclerView rlPatrolLandList, ConstraintLayout rootConstraintLayout,
      ConstraintLayout screenViewgroup, TextView screentimeValue, EmptyTextView tvEmptyData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPatrolLandListHead = clPatrolLandListHead;
    this.create = create;
    this.endtimeLabel = endtimeLabel;
    this.ivPatrolLandBack = ivPatrolLandBack;
    this.ivPatrolLandMenu = ivPatrolLandMenu;
    this.line = line;
    this.listArea = listArea;
    this.refreshPatrolLand = refreshPatrolLand;
    this.rlPatrolLandList = rlPatrolLandList;
    this.rootConstraintLayout = rootConstraintLayout;
    this.screenViewgroup = screenViewgroup;
    this.screentimeValue = screentimeValue;
    this.tvEmptyData = tvEmptyData;
  }

  /**
   * The implementation stores the listener, marks it dirty and schedules a rebind, so the views
   * get the new listener on the next binding pass rather than at once.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * The three convenience overloads only fill in DataBindingUtil's default component and delegate
   * to the deprecated variants that take a component explicitly.
   */
  @NonNull
  public static FragmentXuntianListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentXuntianListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentXuntianListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentXuntianListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_xuntian_list into root, honouring attachToRoot, and
    // returns the binding created for that layout.
    return ViewDataBinding.<FragmentXuntianListBinding>inflateInternal(inflater, R.layout.fragment_xuntian_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentXuntianListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always inflates with no parent and without attaching, leaving the caller to
    // add the root view.
    return ViewDataBinding.<FragmentXuntianListBinding>inflateInternal(inflater, R.layout.fragment_xuntian_list, null, false, component);
  }

  @Deprecated
  public static FragmentXuntianListBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a plain ViewDataBinding for the given layout ID, so the cast
    // narrows it to this type.
    return (FragmentXuntianListBinding)bind(component, view, R.layout.fragment_xuntian_list);
  }
}

/*
 * Abstract data binding for the act_farm_manager layout. It exposes the search box, action bar,
 * back and search icons, farm list, action-bar title and create labels, and a shadow view. It also
 * holds five bindable variables: the list adapter, click listener, search state, shadow flag and
 * title. The getters read the protected fields directly, while all five setters are abstract and
 * left to the concrete subclass. The static inflate and bind factories resolve the layout through
 * ViewDataBinding and use DataBindingUtil's default component when none is given.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.adapter.FarmManageAdapter;
import com.solviza.argc.R;
import com.solviza.widget.EditTextWithDel;

public abstract class FarmManageActivityView extends ViewDataBinding {
  @NonNull
  public final EditTextWithDel etSearchKeyword;

  @NonNull
  public final RelativeLayout farmManagerActionBar;

  @NonNull
  public final ImageView farmManagerBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView lvFarm;

  @NonNull
  public final TextView tvActionBarTitle;

  @NonNull
  public final TextView tvCreateFarm;

  @NonNull
  public final View vShadow;

  /**
   * Until the matching setter is called, each getter returns the field's default: null for the
   * adapter, listener and title, and false for the two boolean flags.
   */
  @Bindable
  protected FarmManageAdapter mAdapter;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected boolean mSearchStatus;

  @Bindable
  protected boolean mShowShadow;

  @Bindable
  protected String mTitle;

  /**
   * The eight views are stored as the subclass resolved them and never reassigned. The bindable
   * fields start unset and are filled only later through the setters.
   */
  protected FarmManageActivityView(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextWithDel etSearchKeyword, RelativeLayout farmManagerActionBar,
      ImageView farmManagerBack, ImageView ivSearch, RecyclerView lvFarm, TextView tvActionBarTitle,
      TextView tvCreateFarm, View vShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearchKeyword = etSearchKeyword;
    this.farmManagerActionBar = farmManagerActionBar;
    this.farmManagerBack = farmManagerBack;
    this.ivSearch = ivSearch;
    this.lvFarm = lvFarm;
    this.tvActionBarTitle = tvActionBarTitle;
    this.tvCreateFarm = tvCreateFarm;
    this.vShadow = vShadow;
  }

  public abstract void setAdapter(@Nullable FarmManageAdapter adapter);

  @Nullable
  public FarmManageAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setSearchStatus(boolean searchStatus);

  /**
   * The boolean getters use get rather than is, and they can never return null because the backing
   * fields are primitives.
   */
  public boolean getSearchStatus() {
    return mSearchStatus;
  }

  public abstract void setShowShadow(boolean showShadow);

  public boolean getShowShadow() {
    return mShowShadow;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FarmManageActivityView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FarmManageActivityView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The one-argument factories pass DataBindingUtil's default component. view must come from
   * act_farm_manager for the cast in the two-argument bind to succeed.
   */
  public static FarmManageActivityView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FarmManageActivityView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With a null root and false it
    // comes back detached, as the two-argument overload below always does.
    return ViewDataBinding.<FarmManageActivityView>inflateInternal(inflater, R.layout.act_farm_manager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FarmManageActivityView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FarmManageActivityView>inflateInternal(inflater, R.layout.act_farm_manager, null, false, component);
  }

  @Deprecated
  public static FarmManageActivityView bind(@NonNull View view, @Nullable Object component) {
    return (FarmManageActivityView)bind(component, view, R.layout.act_farm_manager);
  }
}

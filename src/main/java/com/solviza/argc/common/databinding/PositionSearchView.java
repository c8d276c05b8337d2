/*
 * Binds the layout argclib_common_view_position_search. It exposes seven of its views as final
 * fields and holds five bindable variables: the empty state, the dark background, status-bar
 * insets, whether there is a keyword, and a click listener. Each getter returns its stored field,
 * while the setters are abstract, so a concrete binding subclass stores the value and applies it
 * to the views. Every inflate overload ends in ViewDataBinding.inflateInternal with the same
 * layout id, and bind attaches to a view already inflated from that layout.
 */
package com.solviza.argc.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solviza.argc.common.R;

/**
 * Binding for argclib_common_view_position_search.
 */
public abstract class PositionSearchView extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final View statusBar;

  @NonNull
  public final View viewLine;

  @Bindable
  protected boolean mIsEmpty;

  @Bindable
  protected boolean mIsDarkBg;

  /**
   * The only boxed variable, so unlike the other flags it can be null, and it is null until a
   * value is set.
   */
  @Bindable
  protected Boolean mHasStatusBarInsets;

  @Bindable
  protected boolean mHasKeyword;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Receives the views already found in the inflated layout and keeps them; the local field count
   * goes to ViewDataBinding unchanged.
   */
  protected PositionSearchView(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, ImageView ivBack, ImageView ivClose, RecyclerView mRecyclerView, RelativeLayout rlTitle, View statusBar, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.mRecyclerView = mRecyclerView;
    this.rlTitle = rlTitle;
    this.statusBar = statusBar;
    this.viewLine = viewLine;
  }

  public abstract void setIsEmpty(boolean isEmpty);

  public boolean getIsEmpty() {
    return mIsEmpty;
  }

  public abstract void setIsDarkBg(boolean isDarkBg);

  public boolean getIsDarkBg() {
    return mIsDarkBg;
  }

  public abstract void setHasStatusBarInsets(@Nullable Boolean hasStatusBarInsets);

  @Nullable
  public Boolean getHasStatusBarInsets() {
    return mHasStatusBarInsets;
  }

  public abstract void setHasKeyword(boolean hasKeyword);

  public boolean getHasKeyword() {
    return mHasKeyword;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static PositionSearchView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component set in DataBindingUtil, so callers don't pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PositionSearchView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PositionSearchView>inflateInternal(inflater, R.layout.argclib_common_view_position_search, root, attachToRoot, component);
  }

  @NonNull
  public static PositionSearchView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PositionSearchView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and attachToRoot false give a detached layout, whose root layout attributes have
    // no parent to be applied against.
    return ViewDataBinding.<PositionSearchView>inflateInternal(inflater, R.layout.argclib_common_view_position_search, null, false, component);
  }

  public static PositionSearchView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PositionSearchView bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the given layout id resolving to this binding class.
    return (PositionSearchView)bind(component, view, R.layout.argclib_common_view_position_search);
  }
}

/*
 * Declares the views of the home live section and one bindable flag, mShowCodeCommunication, that
 * controls whether ivOneCodeCommunication is shown. The views are an ImageView, an IRecyclerView
 * list and a TextView. The subclass implements the setter so that a change is recorded and the
 * views rebind, while the getter here returns the stored value, which is false until set. The
 * inflate and bind overloads all end in inflateInternal or bind with the live-section layout
 * resource, using DataBindingUtil's default component unless one is given.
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
import com.solviza.argc.R;
import com.solviza.widget.hn.IRecyclerView;

/**
 * Binding for layout_home_map_live.
 */
public abstract class HomeLiveViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOneCodeCommunication;

  @NonNull
  public final IRecyclerView listview;

  @NonNull
  public final TextView mapeLifeMore;

  /**
   * The subclass reads this when bindings run; while it is false, the icon is hidden.
   */
  @Bindable
  protected boolean mShowCodeCommunication;

  protected HomeLiveViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivOneCodeCommunication, IRecyclerView listview, TextView mapeLifeMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOneCodeCommunication = ivOneCodeCommunication;
    this.listview = listview;
    this.mapeLifeMore = mapeLifeMore;
  }

  /**
   * Implementations must mark the binding dirty and request a rebind, or the icon will not change.
   */
  public abstract void setShowCodeCommunication(boolean showCodeCommunication);

  public boolean getShowCodeCommunication() {
    return mShowCodeCommunication;
  }

  @NonNull
  public static HomeLiveViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLiveViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeLiveViewBinding>inflateInternal(inflater, R.layout.layout_home_map_live, root, attachToRoot, component);
  }

  @NonNull
  public static HomeLiveViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeLiveViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent; the caller must add the returned root.
    return ViewDataBinding.<HomeLiveViewBinding>inflateInternal(inflater, R.layout.layout_home_map_live, null, false, component);
  }

  public static HomeLiveViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeLiveViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeLiveViewBinding)bind(component, view, R.layout.layout_home_map_live);
  }
}

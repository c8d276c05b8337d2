/*
 * Binding for the remote viewer layout, exposing ten views as public final fields and two bindable
 * inputs: an open flag and a thematic code. The constructor receives views a subclass has already
 * resolved and only stores them. Instances come from inflate or bind. The overloads without a
 * component forward DataBindingUtil's default component to the deprecated overloads, which inflate
 * or bind R.layout.argclib_map_view_remote_viewer. setIsOpen and setThematicCode are abstract so
 * the subclass can mark its dirty state and request a rebind when either input changes.
 */
package com.solviza.argc.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solviza.argc.map.R;
import com.solviza.argc.map.widget.NewFramLayout;
import com.solviza.argc.map.widget.YearDisplay;
import com.solviza.argc.map.widget.dateaxis.ArgcxRemoteDateAxis;
import com.solviza.argc.map.widget.vipremote.VipRemoteLayout;

public abstract class RemoteViewerView extends ViewDataBinding {
  @NonNull
  public final ArgcxRemoteDateAxis iArgcxRemoteDateAxis;

  @NonNull
  public final RecyclerView productionDate;

  @NonNull
  public final TextView remoteBottomTips;

  @NonNull
  public final ConstraintLayout remoteBottomTipsGroup;

  /**
   * This NewFramLayout comes from the layout and is separate from the _root constructor parameter,
   * which is the top-level view handed to ViewDataBinding.
   */
  @NonNull
  public final NewFramLayout root;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView rvThematic;

  @NonNull
  public final YearDisplay tvYear;

  @NonNull
  public final FrameLayout vgYear;

  @NonNull
  public final VipRemoteLayout vipRemoteLayout;

  /**
   * Boxed, so it can be null before anything is set, and code that reads it must handle null.
   */
  @Bindable
  protected Boolean mIsOpen;

  /**
   * Stays null until setThematicCode runs, and getThematicCode returns the stored reference
   * directly.
   */
  @Bindable
  protected String mThematicCode;

  protected RemoteViewerView(Object _bindingComponent, View _root, int _localFieldCount,
      ArgcxRemoteDateAxis iArgcxRemoteDateAxis, RecyclerView productionDate, TextView remoteBottomTips,
      ConstraintLayout remoteBottomTipsGroup, NewFramLayout root, RecyclerView rvDate,
      RecyclerView rvThematic, YearDisplay tvYear, FrameLayout vgYear,
      VipRemoteLayout vipRemoteLayout) {
    // _localFieldCount is the number of observable fields the subclass tracks, and the shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.iArgcxRemoteDateAxis = iArgcxRemoteDateAxis;
    this.productionDate = productionDate;
    this.remoteBottomTips = remoteBottomTips;
    this.remoteBottomTipsGroup = remoteBottomTipsGroup;
    this.root = root;
    this.rvDate = rvDate;
    this.rvThematic = rvThematic;
    this.tvYear = tvYear;
    this.vgYear = vgYear;
    this.vipRemoteLayout = vipRemoteLayout;
  }

  public abstract void setIsOpen(@Nullable Boolean isOpen);

  @Nullable
  public Boolean getIsOpen() {
    return mIsOpen;
  }

  public abstract void setThematicCode(@Nullable String thematicCode);

  @Nullable
  public String getThematicCode() {
    return mThematicCode;
  }

  @NonNull
  public static RemoteViewerView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RemoteViewerView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RemoteViewerView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemoteViewerView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RemoteViewerView>inflateInternal(inflater, R.layout.argclib_map_view_remote_viewer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RemoteViewerView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached hierarchy that the caller must attach
    // itself.
    return ViewDataBinding.<RemoteViewerView>inflateInternal(inflater, R.layout.argclib_map_view_remote_viewer, null, false, component);
  }

  @Deprecated
  public static RemoteViewerView bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id, so the result is cast
    // back to this type.
    return (RemoteViewerView)bind(component, view, R.layout.argclib_map_view_remote_viewer);
  }
}

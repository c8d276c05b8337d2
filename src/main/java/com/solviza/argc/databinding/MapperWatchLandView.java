/*
 * Declares the typed binding for the maper_watchland_fragment layout. Its back button, map and
 * remote controls, tip texts and container layouts are final fields set once by the constructor.
 * Two bindable variables are kept in protected fields: a shared click listener and the flag
 * choosing between the watch-land tab and the remote view. Their setters are abstract so the
 * concrete binding can record dirty bits and schedule a rebind; the getters read the fields
 * directly. Every inflate and bind overload reaches ViewDataBinding with this layout id, and the
 * ones without a component pass DataBindingUtil's default.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.remote.RemoteViewer;
import com.solmera.amap.MapViewLayout;

public abstract class MapperWatchLandView extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout clRemoteSample;

  @NonNull
  public final TextView cloudOverTips;

  @NonNull
  public final ImageView createWatchland;

  @NonNull
  public final ImageView ivRemoteSample;

  @NonNull
  public final ImageView landlist;

  @NonNull
  public final LinearLayout llMapControl;

  @NonNull
  public final LinearLayout llMapControlRemote;

  @NonNull
  public final ImageView mapLand;

  @NonNull
  public final TextView mapLandTv;

  @NonNull
  public final ImageView mapRemote;

  @NonNull
  public final TextView mapRemoteTv;

  @NonNull
  public final MapViewLayout mapViewLayout;

  @NonNull
  public final ImageView mapglobal;

  @NonNull
  public final ImageView mapglobalRemote;

  @NonNull
  public final ImageView myLocation;

  @NonNull
  public final ImageView myLocationRemote;

  @NonNull
  public final TextView remoteBottomTips;

  @NonNull
  public final ConstraintLayout remoteBottomTipsGroup;

  @NonNull
  public final ImageView remoteHelp;

  @NonNull
  public final RemoteViewer remoteView;

  @NonNull
  public final ConstraintLayout switchView;

  @NonNull
  public final ConstraintLayout topViewgroup;

  /**
   * Null until setOnClickListener is called; the concrete binding hands this one listener to each
   * button it wires.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Kept boxed so it may be null. The concrete binding unboxes null as false, which selects the
   * remote-view arrangement of controls.
   */
  @Bindable
  protected Boolean mIsShowWatchLandTab;

  /**
   * Only stores the views. Visibility and listeners are applied later by the concrete binding's
   * executeBindings.
   */
  protected MapperWatchLandView(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ConstraintLayout clRemoteSample, TextView cloudOverTips,
      ImageView createWatchland, ImageView ivRemoteSample, ImageView landlist,
      LinearLayout llMapControl, LinearLayout llMapControlRemote, ImageView mapLand,
      TextView mapLandTv, ImageView mapRemote, TextView mapRemoteTv, MapViewLayout mapViewLayout,
      ImageView mapglobal, ImageView mapglobalRemote, ImageView myLocation,
      ImageView myLocationRemote, TextView remoteBottomTips, ConstraintLayout remoteBottomTipsGroup,
      ImageView remoteHelp, RemoteViewer remoteView, ConstraintLayout switchView,
      ConstraintLayout topViewgroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.clRemoteSample = clRemoteSample;
    this.cloudOverTips = cloudOverTips;
    this.createWatchland = createWatchland;
    this.ivRemoteSample = ivRemoteSample;
    this.landlist = landlist;
    this.llMapControl = llMapControl;
    this.llMapControlRemote = llMapControlRemote;
    this.mapLand = mapLand;
    this.mapLandTv = mapLandTv;
    this.mapRemote = mapRemote;
    this.mapRemoteTv = mapRemoteTv;
    this.mapViewLayout = mapViewLayout;
    this.mapglobal = mapglobal;
    this.mapglobalRemote = mapglobalRemote;
    this.myLocation = myLocation;
    this.myLocationRemote = myLocationRemote;
    this.remoteBottomTips = remoteBottomTips;
    this.remoteBottomTipsGroup = remoteBottomTipsGroup;
    this.remoteHelp = remoteHelp;
    this.remoteView = remoteView;
    this.switchView = switchView;
    this.topViewgroup = topViewgroup;
  }

  /**
   * Implementations store the listener in mOnClickListener, so getOnClickListener sees it and the
   * next rebind applies it.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Changing the flag only marks the binding dirty; view visibility updates when pending bindings
   * run.
   */
  public abstract void setIsShowWatchLandTab(@Nullable Boolean isShowWatchLandTab);

  @Nullable
  public Boolean getIsShowWatchLandTab() {
    // Returns the stored value as is, possibly null; it is not turned into false here.
    return mIsShowWatchLandTab;
  }

  @NonNull
  public static MapperWatchLandView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapperWatchLandView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, so root must then be non-null.
    return ViewDataBinding.<MapperWatchLandView>inflateInternal(inflater, R.layout.maper_watchland_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MapperWatchLandView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapperWatchLandView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MapperWatchLandView>inflateInternal(inflater, R.layout.maper_watchland_fragment, null, false, component);
  }

  public static MapperWatchLandView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapperWatchLandView bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a maper_watchland_fragment layout.
    return (MapperWatchLandView)bind(component, view, R.layout.maper_watchland_fragment);
  }
}

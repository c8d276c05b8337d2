/*
 * Gives typed access to the views of the land plot guide dialog layout and holds one bindable
 * click listener. Every static inflate and bind method ends in ViewDataBinding's inflateInternal
 * or bind with that one layout id. When the caller passes no binding component, DataBindingUtil's
 * default is used. The concrete subclass decides how setOnClickListener turns a new listener into
 * view updates.
 */
package com.solviza.argc.land.creator.databinding;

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

import com.solviza.argc.common.view.LocalVideoPlayer;
import com.solviza.argc.land.creator.R;

public abstract class LandPlotGuideView extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnCreate;

  @NonNull
  public final LocalVideoPlayer player;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBg;

  /**
   * Written only through the subclass's setOnClickListener. It is read back by getOnClickListener
   * and by the subclass's binding pass, which hands it to the close and create buttons.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * arrive already cast from the subclass's binding slots, in this parameter order.
   */
  protected LandPlotGuideView(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, TextView btnCreate, LocalVideoPlayer player, TextView tvTitle,
      View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnCreate = btnCreate;
    this.player = player;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static LandPlotGuideView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LandPlotGuideView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LandPlotGuideView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both overloads without a component end up here or in the overload below. They differ only in
    // whether a parent and an attach flag are supplied.
    return (LandPlotGuideView)ViewDataBinding.inflateInternal(inflater, R.layout.argclib_landcreator_dialog_land_plot_guide, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LandPlotGuideView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attaching, so the inflated root is returned without being
    // added to any container.
    return (LandPlotGuideView)ViewDataBinding.inflateInternal(inflater, R.layout.argclib_landcreator_dialog_land_plot_guide, null, false, component);
  }

  public static LandPlotGuideView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandPlotGuideView bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return (LandPlotGuideView)bind(component, view, R.layout.argclib_landcreator_dialog_land_plot_guide);
  }
}

/*
 * Declares the typed handle for the watchland_detail layout: one final field per view with an id,
 * plus a single bindable click listener. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.watchland_detail, and the
 * shorter overloads fill in DataBindingUtil's default component. Changing the listener goes
 * through the abstract setOnClickListener, so the concrete subclass decides when the views
 * actually receive it.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.solviza.view.AudioRecorderButton;

/**
 * Subclasses supply setOnClickListener and the binding pass; the view fields are set once in the
 * constructor and never reassigned.
 */
public abstract class WatchLandNewDetailViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addimage;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnMore;

  @NonNull
  public final LinearLayout clWatchlandAdd;

  @NonNull
  public final ConstraintLayout clWatchlandSend;

  @NonNull
  public final EditText edConsult;

  @NonNull
  public final AudioRecorderButton idRecorderButton;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout llConsult;

  @NonNull
  public final RecyclerView lvConsult;

  @NonNull
  public final ImageView messageType;

  @NonNull
  public final TextView newTypeName;

  @NonNull
  public final ConstraintLayout rightMessageBtnGroup;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCameraPhoto;

  @NonNull
  public final TextView tvCameraVideo;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final RelativeLayout watchlandloctv;

  /**
   * Read by getOnClickListener and written by the subclass's setter, which also schedules the
   * rebind; it stays null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view argument is
   * stored as given, in the order the subclass pulls them out of its mapped bindings array.
   */
  protected WatchLandNewDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addimage, ImageButton btnBack, ImageButton btnMore, LinearLayout clWatchlandAdd,
      ConstraintLayout clWatchlandSend, EditText edConsult, AudioRecorderButton idRecorderButton,
      View line, ConstraintLayout llConsult, RecyclerView lvConsult, ImageView messageType,
      TextView newTypeName, ConstraintLayout rightMessageBtnGroup,
      SmartRefreshLayout smartRefreshLayout, RelativeLayout toolbar, TextView tvCamera,
      TextView tvCameraPhoto, TextView tvCameraVideo, TextView tvSend,
      RelativeLayout watchlandloctv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addimage = addimage;
    this.btnBack = btnBack;
    this.btnMore = btnMore;
    this.clWatchlandAdd = clWatchlandAdd;
    this.clWatchlandSend = clWatchlandSend;
    this.edConsult = edConsult;
    this.idRecorderButton = idRecorderButton;
    this.line = line;
    this.llConsult = llConsult;
    this.lvConsult = lvConsult;
    this.messageType = messageType;
    this.newTypeName = newTypeName;
    this.rightMessageBtnGroup = rightMessageBtnGroup;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolbar = toolbar;
    this.tvCamera = tvCamera;
    this.tvCameraPhoto = tvCameraPhoto;
    this.tvCameraVideo = tvCameraVideo;
    this.tvSend = tvSend;
    this.watchlandloctv = watchlandloctv;
  }

  /**
   * Returns the last value stored, whether or not a binding pass has pushed it to the views yet.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * The shown implementation stores the listener, marks it dirty and requests a rebind, so the
   * buttons change on the next binding pass rather than immediately.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Same as the four-argument form, with DataBindingUtil's default component filled in.
   */
  @NonNull
  public static WatchLandNewDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static WatchLandNewDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WatchLandNewDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking inflate overloads reach the shared inflateInternal with this layout
    // id, so the layout choice lives in one place per overload.
    return ViewDataBinding.<WatchLandNewDetailViewBinding>inflateInternal(inflater, R.layout.watchland_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WatchLandNewDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WatchLandNewDetailViewBinding>inflateInternal(inflater, R.layout.watchland_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from watchland_detail, using the default component.
   */
  public static WatchLandNewDetailViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WatchLandNewDetailViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding.bind returns for this layout id is of this
    // type.
    return (WatchLandNewDetailViewBinding)bind(component, view, R.layout.watchland_detail);
  }
}

/*
 * Holds typed references to the six views of the act_remote_learn layout and two bindable
 * variables, a RemoteLearnActivity host and a click listener, whose setters a subclass provides.
 * The static inflate methods build the layout and its binding together. The bind methods attach a
 * binding to a view tree already inflated from that layout. The overloads without a component
 * argument fetch DataBindingUtil's default component and forward to the deprecated overloads that
 * take one, so every creation path ends in the same layout id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solviza.activity.RemoteLearnActivity;
import com.solviza.argc.R;

/**
 * Binding for act_remote_learn.
 */
public abstract class ActRemoteLearnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView callPhone;

  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final RecyclerView rvRemoteVideo;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final LinearLayout vgTitle;

  /**
   * Returned by getHost and written by the subclass setter, which also schedules the rebind that
   * pushes the host into the views.
   */
  @Bindable
  protected RemoteLearnActivity mHost;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each view is stored once in a final field, so the references stay fixed for the life of the
   * binding; _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ActRemoteLearnBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, TextView callPhone, SmartRefreshLayout ptr, RecyclerView rvRemoteVideo, TextView tvEmpty, LinearLayout vgTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.callPhone = callPhone;
    this.ptr = ptr;
    this.rvRemoteVideo = rvRemoteVideo;
    this.tvEmpty = tvEmpty;
    this.vgTitle = vgTitle;
  }

  /**
   * The implementation stores the host, marks it changed and schedules a rebind rather than
   * updating views at once.
   */
  public abstract void setHost(@Nullable RemoteLearnActivity host);

  @Nullable
  public RemoteLearnActivity getHost() {
    return mHost;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActRemoteLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRemoteLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActRemoteLearnBinding>inflateInternal(inflater, R.layout.act_remote_learn, root, attachToRoot, component);
  }

  @NonNull
  public static ActRemoteLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRemoteLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This passes a null parent and false, so the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<ActRemoteLearnBinding>inflateInternal(inflater, R.layout.act_remote_learn, null, false, component);
  }

  public static ActRemoteLearnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActRemoteLearnBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an act_remote_learn layout; the base bind finds the binding for
    // that layout id, and the cast narrows it to this type.
    return (ActRemoteLearnBinding)bind(component, view, R.layout.act_remote_learn);
  }
}

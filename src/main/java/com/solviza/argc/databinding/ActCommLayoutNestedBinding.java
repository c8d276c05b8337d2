/*
 * Holds typed references to a title bar, a frame container, an image view and a text view from the
 * act_comm_layout_nested layout. It also provides static factories to inflate that layout or to
 * attach to a view tree already built from it. Each factory without a component argument forwards
 * to the deprecated overload, passing DataBindingUtil's default component. That overload passes
 * the layout resource id to ViewDataBinding, which creates the concrete binding. All four view
 * fields are final and are assigned only in the constructor.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;
import com.solviza.widget.apptitlebar.AppCommTitleBar;

public abstract class ActCommLayoutNestedBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView content;

  @NonNull
  public final AppCommTitleBar iAppCommTitleBar;

  @NonNull
  public final TextView share;

  /**
   * Receives views that the subclass has already located, in the order container, content, title
   * bar, share, and passes _localFieldCount to ViewDataBinding unchanged.
   */
  protected ActCommLayoutNestedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView content, AppCommTitleBar iAppCommTitleBar,
      TextView share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.content = content;
    this.iAppCommTitleBar = iAppCommTitleBar;
    this.share = share;
  }

  @NonNull
  public static ActCommLayoutNestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCommLayoutNestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, and with a null root nothing is
    // attached.
    return ViewDataBinding.<ActCommLayoutNestedBinding>inflateInternal(inflater, R.layout.act_comm_layout_nested, root, attachToRoot, component);
  }

  @NonNull
  public static ActCommLayoutNestedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActCommLayoutNestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and never attaches the result.
    return ViewDataBinding.<ActCommLayoutNestedBinding>inflateInternal(inflater, R.layout.act_comm_layout_nested, null, false, component);
  }

  public static ActCommLayoutNestedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActCommLayoutNestedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from act_comm_layout_nested, because the
    // lookup uses that layout id.
    return (ActCommLayoutNestedBinding)bind(component, view, R.layout.act_comm_layout_nested);
  }
}

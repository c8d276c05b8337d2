/*
 * Typed binding for the task screen layout that keeps final references to its views and one
 * bindable click listener. The references cover an app bar, a calendar view, a LinearLayout with
 * four arrow ImageViews, and a web view, and all are passed once to the constructor. The abstract
 * setOnClick is implemented by the subclass, which attaches the listener to the four ImageViews.
 * Static inflate overloads without a component forward to those taking one with DataBindingUtil's
 * default component, ending in inflateInternal with control_fragment_task. bind does the same for
 * an existing view.
 */
package com.solviza.fertilizer.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.haibin.calendarview.CalendarView;
import com.solviza.argc.webview.ArgcBridgeWebView;
import com.solviza.center.widget.AppBarTitle;
import com.solviza.fertilizer.control.R;

/**
 * Binding for control_fragment_task.
 */
public abstract class ControlFragmentTaskBinding extends ViewDataBinding {
  @NonNull
  public final AppBarTitle appbar;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivDoubleLeft;

  @NonNull
  public final ImageView ivDoubleRight;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout vgCalendarBar;

  @NonNull
  public final ArgcBridgeWebView webView;

  /**
   * Shared by all four arrow ImageViews once bindings run, and read back through getOnClick.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * Argument order differs from the slot order in the bindings array, so the subclass must cast
   * each slot to the matching parameter.
   */
  protected ControlFragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarTitle appbar, CalendarView calendarView, ImageView ivDoubleLeft, ImageView ivDoubleRight, ImageView ivLeft, ImageView ivRight, LinearLayout vgCalendarBar, ArgcBridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.calendarView = calendarView;
    this.ivDoubleLeft = ivDoubleLeft;
    this.ivDoubleRight = ivDoubleRight;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.vgCalendarBar = vgCalendarBar;
    this.webView = webView;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ControlFragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlFragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControlFragmentTaskBinding>inflateInternal(inflater, R.layout.control_fragment_task, root, attachToRoot, component);
  }

  @NonNull
  public static ControlFragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlFragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root view.
    return ViewDataBinding.<ControlFragmentTaskBinding>inflateInternal(inflater, R.layout.control_fragment_task, null, false, component);
  }

  public static ControlFragmentTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlFragmentTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for control_fragment_task and narrows it to this type; the view must
    // come from that layout.
    return (ControlFragmentTaskBinding)bind(component, view, R.layout.control_fragment_task);
  }
}

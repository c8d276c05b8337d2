/*
 * Holds the binding for a swipe-to-dismiss dialog layout: public handles to its title, message,
 * three buttons, content group, background view and SwipeLayout, plus static factories. Every
 * inflate overload ends in inflateInternal with argclib_common_dialog_swipe_dismiss. bind attaches
 * to a view already inflated from that layout, and the forms without a component use
 * DataBindingUtil's default component. A concrete subclass supplies the located views through the
 * protected constructor.
 */
package com.solviza.argc.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.solviza.argc.common.R;

public abstract class SwipeDismissView extends ViewDataBinding {

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnNeutral;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout vgContent;

  @NonNull
  public final View viewBackground;

  /**
   * The fields are final and have no setters, so the view handles stay fixed for the life of the
   * binding.
   */
  protected SwipeDismissView(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, TextView btnNeutral, SwipeLayout swipeLayout,
      TextView tvMsg, TextView tvTitle, ConstraintLayout vgContent, View viewBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnNeutral = btnNeutral;
    this.swipeLayout = swipeLayout;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
    this.vgContent = vgContent;
    this.viewBackground = viewBackground;
  }

  @NonNull
  public static SwipeDismissView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwipeDismissView inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout id passed decides which binding class inflateInternal
    // produces.
    return (SwipeDismissView)ViewDataBinding.inflateInternal(inflater, R.layout.argclib_common_dialog_swipe_dismiss, root, attachToRoot, component);
  }

  @NonNull
  public static SwipeDismissView inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SwipeDismissView inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return (SwipeDismissView)ViewDataBinding.inflateInternal(inflater, R.layout.argclib_common_dialog_swipe_dismiss, null, false, component);
  }

  public static SwipeDismissView bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwipeDismissView bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this same layout, because the layout id tells the binding machinery
    // which binding class to build for it.
    return (SwipeDismissView)ViewDataBinding.bind(component, view, R.layout.argclib_common_dialog_swipe_dismiss);
  }
}

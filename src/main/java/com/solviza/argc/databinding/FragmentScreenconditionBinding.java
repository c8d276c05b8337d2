/*
 * Holds typed references to the views of the fragment_screencondition layout and a bindable click
 * listener, and offers static factories that inflate that layout or attach to an already inflated
 * view. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component on to the overloads that take one. Those overloads hand the layout id to
 * ViewDataBinding, which builds the binding object for that layout. Subclasses must implement
 * setOnClickListener, while the getter only returns the stored field.
 */
package com.solviza.argc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solviza.argc.R;

public abstract class FragmentScreenconditionBinding extends ViewDataBinding {
  @NonNull
  public final TextView begintimeLabel;

  @NonNull
  public final TextView begintimeValue;

  @NonNull
  public final ConstraintLayout begintimeViewgroup;

  @NonNull
  public final TextView endtimeLabel;

  @NonNull
  public final TextView endtimeValue;

  @NonNull
  public final ConstraintLayout endtimeViewgroup;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final TextView submit;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  /**
   * Bindable listener state, written by the subclass setter and read back by getOnClickListener;
   * null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Only stores the view references passed in; the caller must supply them in this parameter
   * order, with _localFieldCount giving the number of observed fields.
   */
  protected FragmentScreenconditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView begintimeLabel, TextView begintimeValue, ConstraintLayout begintimeViewgroup,
      TextView endtimeLabel, TextView endtimeValue, ConstraintLayout endtimeViewgroup,
      ImageView imageBack, TextView submit, RelativeLayout titleBar, View viewDivider,
      View viewDivider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.begintimeLabel = begintimeLabel;
    this.begintimeValue = begintimeValue;
    this.begintimeViewgroup = begintimeViewgroup;
    this.endtimeLabel = endtimeLabel;
    this.endtimeValue = endtimeValue;
    this.endtimeViewgroup = endtimeViewgroup;
    this.imageBack = imageBack;
    this.submit = submit;
    this.titleBar = titleBar;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
  }

  /**
   * Implementations store the listener, mark it changed and schedule a rebind so the views pick it
   * up.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentScreenconditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on; when attachToRoot is true, root must be the parent that
    // receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentScreenconditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for an already inflated view of this layout using the default component.
   */
  public static FragmentScreenconditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentScreenconditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the inflated view.
    return ViewDataBinding.<FragmentScreenconditionBinding>inflateInternal(inflater, R.layout.fragment_screencondition, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentScreenconditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentScreenconditionBinding>inflateInternal(inflater, R.layout.fragment_screencondition, null, false, component);
  }

  @Deprecated
  public static FragmentScreenconditionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_screencondition.
    return (FragmentScreenconditionBinding)bind(component, view, R.layout.fragment_screencondition);
  }
}
